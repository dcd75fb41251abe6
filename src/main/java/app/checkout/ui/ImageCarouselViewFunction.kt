package app.checkout.ui

import android.content.Context
import app.infomessage.InfoMessageView
import functions.UnaryFunction

/**
 * Creates a new InfoMessageView for the given context on every call.
 */
internal object ImageCarouselViewFunction : UnaryFunction<Context, Any?> {
    public override fun invoke(view: Context): Any? {
        return InfoMessageView(view)
    }
}
