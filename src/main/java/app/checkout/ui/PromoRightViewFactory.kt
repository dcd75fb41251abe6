/*
 * Supplies a factory that builds a PromoRightView from a Context.
 */
package app.checkout.ui

import android.content.Context
import promo.right.PromoRightView

object PromoRightViewFactory : Function1<Context, PromoRightView> {
    override fun invoke(ctx: Context) = PromoRightView(ctx)
}
