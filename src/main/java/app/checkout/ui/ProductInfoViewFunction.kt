package app.checkout.ui

import android.content.Context
import app.lordania.CncOrderView
import functions.UnaryFunction

/**
 * Creates a new CncOrderView for the given context on every call.
 */
internal object ProductInfoViewFunction : UnaryFunction<Context, Any?> {
    public override fun invoke(view: Context): Any? {
        return CncOrderView(view)
    }
}
