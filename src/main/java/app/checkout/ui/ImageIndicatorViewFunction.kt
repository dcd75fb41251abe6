/*
 * Builds a fresh BrowseByCategoryView from the supplied Context on each call and returns it
 * untyped.
 */
package app.checkout.ui

import android.content.Context
import app.browse.category.BrowseByCategoryView
import kotlin.jvm.functions.Function1

internal object ImageIndicatorViewFunction : Function1<Context, Any?> {
    public override fun invoke(view: Context): Any? {
        return BrowseByCategoryView(view)
    }
}
