package app.checkout.ui

import android.content.Context
import app.lordania.CncOrderView
import kotlin.jvm.functions.Function1

/**
 * Creates a new CncOrderView for the given context on every call.
 */
internal object ProductInfoViewFunction : Function1<Context, Any?> {
    public override fun invoke(view: Context): Any? {
        return CncOrderView(view)
    }
}
