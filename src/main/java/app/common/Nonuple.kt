/*
 * Groups nine values of independent types; each one is nullable, read-only and defaults to null
 * when omitted.
 */
package app.common

class Nonuple<A, B, C, D, E, F, G, H, I>(
        val first: A? = null,
        val second: B? = null,
        val third: C? = null,
        val fourth: D? = null,
        val fifth: E? = null,
        val sixth: F? = null,
        val seventh: G? = null,
        val eighth: H? = null,
        val ninth: I? = null
)
