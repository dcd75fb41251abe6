package au.com.sydarex.identity.ecnt

import f20.c_2

/**
 * Response shape; EcntService copies ecnt into Ecnt without change.
 */
data class EcntDto(@c_2("memberEcntToken") val ecnt: String)
