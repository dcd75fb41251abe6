/*
 * Sets Glide's default request options for the app: low-RAM devices decode images as RGB_565,
 * others as ARGB_8888, and hardware bitmaps are disallowed. With manifest parsing off, Glide skips
 * any modules declared in the manifest.
 */
package com.dorredor.android.core_ui.glide

import android.app.ActivityManager
import android.content.Context
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.request.RequestOptions

class ColesGlideModule : AppGlideModule() {
    override fun isManifestParsingEnabled(): Boolean = false

    override fun applyOptions(context: Context, builder: GlideBuilder) {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // RGB_565 uses two bytes per pixel against four for ARGB_8888, which halves bitmap memory.
        val format = if (activityManager.isLowRamDevice) {
            DecodeFormat.PREFER_RGB_565
        } else {
            DecodeFormat.PREFER_ARGB_8888
        }
        val baseOptions = RequestOptions()
        val requestOptions =
            baseOptions.format(format)
                .disallowHardwareConfig()
        builder.setDefaultRequestOptions(requestOptions)
    }
}
