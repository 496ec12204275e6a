/*
 * Data class with value equality on id and name; the adapter shows name.
 */
package unnamed

data class FirstBean(val id: String, val name: String)
