package app.checkout.ui

import android.content.Context
import app.ui.multiline.MultiLineButtonView
import functions.UnaryFunction

/**
 * Creates a new MultiLineButtonView for the given context on every call.
 */
internal object ProductBadgeViewFunction : UnaryFunction<Context, Any?> {
    public override fun invoke(view: Context): Any? {
        return MultiLineButtonView(view)
    }
}
