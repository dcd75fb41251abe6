/*
 * Packs one of three composable calls into a single two-argument callback. The call is chosen by
 * kind, which is fixed by whichever public constructor runs. Each constructor maps its typed
 * arguments onto the shared untyped fields fragment, items and listener. invoke casts them back to
 * the types that constructor took, then calls the matching composable. Every branch passes changed
 * or'd with 1 through w_2.E1 and forwards changedFlags, and the composer's own int argument is
 * never read.
 */
package com.dorredor.android.core_ui.compose.component

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.dorredor.android.productdetails.zoom.ui.IxbeTorFragment
import items.DisplayItem
import kotlin.jvm.internal.Lambda
import shared.SharedComposables

/**
 * The constructor is private so that kind always matches the argument types the casts in invoke
 * expect; only the three constructors below can set it.
 */
class ComponentRenderLambda2 private constructor(
    // Selects which composable this lambda renders
    val kind: Int,
    val modifier: Modifier,
    val index: Int,
    val changed: Int,
    val changedFlags: Int,
    val fragment: Any?,
    val items: Any?,
    val listener: Any?
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    /**
     * Sets kind 0: two DisplayItem values and a two-argument listener, drawn by DualItemLayout.
     */
    constructor(
        modifier: Modifier,
        index: Int,
        fragment: DisplayItem,
        items: DisplayItem,
        listener: Function2<*, *, *>,
        changed: Int,
        changedFlags: Int
    ) : this(0, modifier, index, changed, changedFlags, fragment, items, listener)

    /**
     * Sets kind 1: a nullable String, Double and String drawn by ValueLabel, which takes index
     * after these three values rather than before them.
     */
    constructor(
        modifier: Modifier,
        fragment: String?,
        items: Double?,
        listener: String?,
        index: Int,
        changed: Int,
        changedFlags: Int
    ) : this(1, modifier, index, changed, changedFlags, fragment, items, listener)

    /**
     * Sets kind 2, the else branch. It hands the fragment itself to ProductImageCarousel, with
     * modifier placed after the listener.
     */
    constructor(
        fragment: IxbeTorFragment,
        items: List<*>,
        index: Int,
        listener: b0.g0_2,
        modifier: Modifier,
        changed: Int,
        changedFlags: Int
    ) : this(2, modifier, index, changed, changedFlags, fragment, items, listener)

    override fun invoke(composer: Composer, intValue: Int) {
        when (kind) {
            0 -> SharedComposables.DualItemLayout(
                modifier, index, fragment as DisplayItem, items as DisplayItem, listener as Function2<*, *, *>, composer,
                com.google.crypto.tink.internal.w_2.E1(changed or 1), changedFlags
            )
            1 -> SharedComposables.ValueLabel(
                modifier, fragment as String?, items as Double?, listener as String?, index, composer,
                com.google.crypto.tink.internal.w_2.E1(changed or 1), changedFlags
            )
            else -> IxbeTorFragment.ProductImageCarousel(
                fragment as IxbeTorFragment, items as List<*>, index, listener as b0.g0_2, modifier, composer,
                com.google.crypto.tink.internal.w_2.E1(changed or 1), changedFlags
            )
        }
    }
}
