/*
 * Carries seven nullable, read-only values; being a plain class, its instances compare by
 * reference.
 */
package app.common

class Septuple<A, B, C, D, E, F, G>(
        val first: A? = null,
        val second: B? = null,
        val third: C? = null,
        val fourth: D? = null,
        val fifth: E? = null,
        val sixth: F? = null,
        val seventh: G? = null
)
