/*
 * Holds six nullable values of separate types, each defaulting to null.
 */
package app.common

class Sextuple<A, B, C, D, E, F>(
        val first: A? = null,
        val second: B? = null,
        val third: C? = null,
        val fourth: D? = null,
        val fifth: E? = null,
        val sixth: F? = null
)
