/*
 * Feeds one bottom navigation tab's title and its selected and unselected icon ids to the tab
 * layout library through the CustomTabEntity getters.
 */
package app.common

import com.flyco.tablayout.listener.CustomTabEntity

/**
 * 底部导航栏的Item
 */
class TabItem : CustomTabEntity {
    var title: String
    var selectedIcon: Int = 0
    var unSelectedIcon: Int = 0


    /**
     * Title-only tabs keep both icon ids at 0.
     */
    constructor(title: String) {
        this.title = title
    }

    constructor(title: String, selectedIcon: Int, unSelectedIcon: Int) {
        this.title = title
        this.selectedIcon = selectedIcon
        this.unSelectedIcon = unSelectedIcon
    }

    override fun getTabTitle(): String {
        return title
    }

    override fun getTabSelectedIcon(): Int {
        return selectedIcon
    }

    override fun getTabUnselectedIcon(): Int {
        return unSelectedIcon
    }

}
