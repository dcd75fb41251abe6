/*
 * Holds an ecnt token string as the domain value.
 */
package au.com.sydarex.identity.ecnt

data class Ecnt(
    internal val ecnt: String,
)
