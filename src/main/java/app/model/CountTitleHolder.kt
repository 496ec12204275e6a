/*
 * Plain mutable holder pairing an optional count with an optional title name, both starting null.
 */
package app.model

class CountTitleHolder {
    var count: Int? = null
    var titleName: String? = null
}
