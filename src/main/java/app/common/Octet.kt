/*
 * Holds eight independently typed values, each read-only and null unless passed in.
 */
package app.common

class Octet<A, B, C, D, E, F, G, H>(
        val first: A? = null,
        val second: B? = null,
        val third: C? = null,
        val fourth: D? = null,
        val fifth: E? = null,
        val sixth: F? = null,
        val seventh: G? = null,
        val eighth: H? = null
)
