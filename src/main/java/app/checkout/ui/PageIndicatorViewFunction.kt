package app.checkout.ui

import android.content.Context
import app.catalogue.ui.CatalogueHomeView
import functions.UnaryFunction

/**
 * Creates a new CatalogueHomeView for the given context on every call.
 */
internal object PageIndicatorViewFunction : UnaryFunction<Context, Any?> {
    public override fun invoke(view: Context): Any? {
        return CatalogueHomeView(view)
    }
}
