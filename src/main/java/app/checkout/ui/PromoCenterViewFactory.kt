/*
 * Supplies a factory that builds a PromoCenterView from a Context.
 */
package app.checkout.ui

import android.content.Context
import app.promo.center.PromoCenterView

object PromoCenterViewFactory : Function1<Context, PromoCenterView> {
    override fun invoke(ctx: Context) = PromoCenterView(ctx)
}
