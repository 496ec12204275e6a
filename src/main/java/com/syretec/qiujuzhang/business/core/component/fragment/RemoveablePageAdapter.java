/*
 * ViewPager adapter that serves fragments straight from a caller-owned list and reports every page
 * as changed, so removing a list entry and then notifying drops that page.
 */
package com.syretec.qiujuzhang.business.core.component.fragment;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

/*
 * 单个Fragment可以整个被删除掉的PageAdapter
 */
public class RemoveablePageAdapter extends FragmentStatePagerAdapter {

    /**
     * Held by reference, not copied: edits to the caller's list show up in getCount and getItem
     * after notifyDataSetChanged.
     */
    private ArrayList<Fragment> fragments;

    public RemoveablePageAdapter(@NonNull FragmentManager fm, ArrayList<Fragment> fragmentList) {
        super(fm);
        this.fragments = fragmentList;
        this.notifyDataSetChanged();
    }

    /**
     * 重新排列，child都会重新加载
     *
     * @param object 实例对象
     * @return 始终返回POSITION_NONE
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return this.fragments.get(position);
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }
}
