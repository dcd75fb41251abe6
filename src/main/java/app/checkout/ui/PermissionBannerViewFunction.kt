package app.checkout.ui

import android.content.Context
import app.permissionbanner.PermissionBannerView
import functions.UnaryFunction

/**
 * Creates a new PermissionBannerView for the given context on every call.
 */
internal object PermissionBannerViewFunction : UnaryFunction<Context, Any?> {
    public override fun invoke(view: Context): Any? {
        return PermissionBannerView(view)
    }
}
