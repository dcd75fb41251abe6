package com.dorredor.android.core_ui.glide

import android.app.ActivityManager
import android.content.Context
import app.logging.DortatiaHelpers
import checks.NullChecks
import com.bumptech.glide.e_2
import decodeoptions.CheckoutUiEvent
import decoding.PartnerSdkCallback
import app.image.b_2
import w9.d_2

class ColesGlideModule : DortatiaHelpers(0) {
    override fun registerComponents(context: Context, builder: e_2) {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Low-RAM devices decode bitmaps as RGB_565, at two bytes per pixel instead of four for
        // ARGB_8888. This halves bitmap memory but gives up alpha and some colour depth.
        val format = if (activityManager.isLowRamDevice) {
            b_2.PREFER_RGB_565
        } else {
            b_2.PREFER_ARGB_8888
        }
        val baseOptions = d_2()
        NullChecks.checkNotNull(format)
        val requestOptions =
            baseOptions.v(PartnerSdkCallback.decodeFormat, format).v(CheckoutUiEvent.decodeFormat, format)
                .e()
        builder.k = com.bumptech.glide.d_2(requestOptions)
    }
}
