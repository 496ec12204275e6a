/*
 * Single callback that receives a text-event title item, which may be null.
 */
package tabletitle

interface EventTitleClickListener {
    fun onTextEventTitleClick(item: LiveEventTitleItem?)
}
