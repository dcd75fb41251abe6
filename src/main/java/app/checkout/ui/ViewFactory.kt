/*
 * Creates a new PromoBottomView for the given Context on every call.
 */
package app.checkout.ui

import android.content.Context
import promo.bottom.PromoBottomView

object ViewFactory : (Context) -> PromoBottomView {
    override fun invoke(context: Context): PromoBottomView = PromoBottomView(context)
}
