/*
 * Stores the arguments for either a PrimaryListRow or an InfoCard and draws the chosen one when
 * invoked with a Composer. The Modifier constructor sets kind 0 and puts the modifier in leading
 * and the click handler in trailing. The other constructor sets kind 1 and puts the subtitle and
 * the image there. invoke switches on kind and casts leading and trailing back. It forwards the
 * stored changed flags with the low bit set and the default flags as given.
 */
package com.dorredor.android.core_ui.compose.component

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.google.crypto.tink.internal.w_2
import infocard.InfoCards
import kotlin.jvm.internal.Lambda
import listrow.ListRows
import androidx.compose.ui.graphics.ImageBitmap

class ComponentSlotLambda : Lambda<Unit>, Function2<Composer, Int, Unit> {
    val kind: Int
    val primaryValue: Int
    val secondaryValue: Int
    val title: String
    /**
     * Typed Any because it holds a Modifier for kind 0 and a String for kind 1.
     */
    val leading: Any
    val trailing: Any
    val changedFlags: Int
    val defaultFlags: Int

    constructor(
        primaryValue: Int,
        secondaryValue: Int,
        title: String,
        subtitle: String,
        image: ImageBitmap,
        changedFlags: Int,
        defaultFlags: Int,
    ) : super(2) {
        // Kind 1 keeps the subtitle in leading and the image in trailing. invoke casts them back
        // to String and ImageBitmap, so these slots must stay paired with this kind.
        this.kind = 1
        this.primaryValue = primaryValue
        this.secondaryValue = secondaryValue
        this.title = title
        this.leading = subtitle
        this.trailing = image
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    constructor(
        modifier: Modifier,
        primaryValue: Int,
        title: String,
        secondaryValue: Int,
        onClick: () -> Unit,
        changedFlags: Int,
        defaultFlags: Int,
    ) : super(2) {
        // Kind 0 keeps the Modifier in leading and the click callback in trailing, which matches
        // the casts in the first branch of invoke.
        this.kind = 0
        this.leading = modifier
        this.primaryValue = primaryValue
        this.title = title
        this.secondaryValue = secondaryValue
        this.trailing = onClick
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            // PrimaryListRow takes title before secondaryValue, while InfoCard takes both Ints
            // before title, so the two branches order the same fields differently.
            0 -> ListRows.PrimaryListRow(
                leading as Modifier, primaryValue, title, secondaryValue, trailing as () -> Unit,
                composer, w_2.E1(changedFlags or 1), defaultFlags
            )
            else -> InfoCards.InfoCard(
                primaryValue, secondaryValue, title, leading as String, trailing as ImageBitmap,
                composer, w_2.E1(changedFlags or 1), defaultFlags
            )
        }
    }
}
