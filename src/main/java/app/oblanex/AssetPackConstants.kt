/*
 * Holds a class-name log tag and a lateinit field that must be assigned before it is read.
 */
package app.oblanex

import com.google.android.play.core.assetpacks.z0_2

object AssetPackConstants {
    @JvmField
    val TAG: String? = AssetPackConstants::class.simpleName
    lateinit var assetPackManager: z0_2
}
