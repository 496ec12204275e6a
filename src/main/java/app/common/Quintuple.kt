/*
 * Five-value holder; every slot is optional and null when not supplied.
 */
package app.common

class Quintuple<A, B, C, D, E>(
        val first: A? = null,
        val second: B? = null,
        val third: C? = null,
        val fourth: D? = null,
        val fifth: E? = null
)
