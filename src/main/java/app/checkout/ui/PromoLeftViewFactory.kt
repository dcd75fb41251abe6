/*
 * Supplies a factory that builds a PromoLeftView from a Context.
 */
package app.checkout.ui

import android.content.Context
import app.promo.left.PromoLeftView

object PromoLeftViewFactory : Function1<Context, PromoLeftView> {
    override fun invoke(ctx: Context) = PromoLeftView(ctx)
}
