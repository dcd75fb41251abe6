/*
 * Builds a fresh InfoMessageView from the supplied Context on each call and returns it untyped.
 */
package app.checkout.ui

import android.content.Context
import app.infomessage.InfoMessageView
import kotlin.jvm.functions.Function1

internal object ImageCarouselViewFunction : Function1<Context, Any?> {
    public override fun invoke(view: Context): Any? {
        return InfoMessageView(view)
    }
}
