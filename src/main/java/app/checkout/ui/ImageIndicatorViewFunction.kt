package app.checkout.ui

import android.content.Context
import app.browse.category.BrowseByCategoryView
import functions.UnaryFunction

/**
 * Creates a new BrowseByCategoryView for the given context on every call.
 */
internal object ImageIndicatorViewFunction : UnaryFunction<Context, Any?> {
    public override fun invoke(view: Context): Any? {
        return BrowseByCategoryView(view)
    }
}
