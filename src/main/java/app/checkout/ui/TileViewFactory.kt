/*
 * Supplies a factory that builds a CarouselView from a Context.
 */
package app.checkout.ui

import android.content.Context
import app.home.delegate.CarouselView

internal object TileViewFactory : Function1<Context, CarouselView> {
    override fun invoke(ctx: Context) = CarouselView(ctx)
}
