/*
 * Builds a fresh CatalogueHomeView from the supplied Context on each call and returns it untyped.
 */
package app.checkout.ui

import android.content.Context
import app.catalogue.ui.CatalogueHomeView
import kotlin.jvm.functions.Function1

internal object PageIndicatorViewFunction : Function1<Context, Any?> {
    public override fun invoke(view: Context): Any? {
        return CatalogueHomeView(view)
    }
}
