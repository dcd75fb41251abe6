/*
 * Gson transfer object that reads the token from the memberEcntToken field.
 */
package au.com.sydarex.identity.ecnt

import com.google.gson.annotations.SerializedName

data class EcntDto(@SerializedName("memberEcntToken") val ecnt: String)
