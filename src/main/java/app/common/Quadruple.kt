/*
 * Bundles four independently typed, read-only values; omitted ones default to null.
 */
package app.common

class Quadruple<A, B, C, D>(
        val first: A? = null,
        val second: B? = null,
        val third: C? = null,
        val fourth: D? = null
)
