/*
 * Two callbacks, one for each event-list mode: special and text.
 */
package tabletitle

interface EventListSwitchCallback {
    fun onSpecialListSelected()
    fun onTextListSelected()
}
