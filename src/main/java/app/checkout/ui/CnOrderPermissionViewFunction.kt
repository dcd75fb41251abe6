/*
 * Builds a fresh PermissionsInlineView from the supplied Context on each call and returns it
 * untyped.
 */
package app.checkout.ui

import android.content.Context
import app.lordania.PermissionsInlineView
import kotlin.jvm.functions.Function1

internal object CnOrderPermissionViewFunction : Function1<Context, Any?> {
    public override fun invoke(view: Context): Any? {
        return PermissionsInlineView(view)
    }
}
