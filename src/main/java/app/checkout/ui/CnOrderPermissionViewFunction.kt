package app.checkout.ui

import android.content.Context
import app.lordania.PermissionsInlineView
import functions.UnaryFunction

/**
 * Creates a new PermissionsInlineView for the given context on every call.
 */
internal object CnOrderPermissionViewFunction : UnaryFunction<Context, Any?> {
    public override fun invoke(view: Context): Any? {
        return PermissionsInlineView(view)
    }
}
