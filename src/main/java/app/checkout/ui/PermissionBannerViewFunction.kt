/*
 * Builds a new PermissionBannerView from the given Context each time it is invoked and returns it
 * untyped.
 */
package app.checkout.ui

import android.content.Context
import app.permissionbanner.PermissionBannerView
import kotlin.jvm.functions.Function1

internal object PermissionBannerViewFunction : Function1<Context, Any?> {
    public override fun invoke(view: Context): Any? {
        return PermissionBannerView(view)
    }
}
