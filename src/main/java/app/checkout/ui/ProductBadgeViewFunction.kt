package app.checkout.ui

import android.content.Context
import app.ui.multiline.MultiLineButtonView
import kotlin.jvm.functions.Function1

/**
 * Creates a new MultiLineButtonView for the given context on every call.
 */
internal object ProductBadgeViewFunction : Function1<Context, Any?> {
    public override fun invoke(view: Context): Any? {
        return MultiLineButtonView(view)
    }
}
