package app.checkout.ui

import android.content.Context
import app.promo.PromoLeadingV2View
import functions.UnaryFunction

/**
 * Creates a new PromoLeadingV2View for the given context on every call.
 */
internal object MediaControlViewFunction : UnaryFunction<Context, Any?> {
    public override fun invoke(view: Context): Any? {
        return PromoLeadingV2View(view)
    }
}
