/*
 * Wraps a call to Screens.ContentWrapper in a two-argument Composer function, keeping every
 * argument so the call can be repeated with the values given at construction.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.velrofen

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda
import app.shoppinglist.dao.Screens

class ContentWrapperLambda(
    val groupId: Int,
    val index: Int,
    val onClick: () -> Unit,
    val enabled: Boolean,
    val duration: Long,
    val content: Function2<Composer, Int, Unit>,
    val changedFlags: Int,
    val defaultFlags: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // The changed argument is ignored; the stored changedFlags, with bit 0 set, go through
        // updateChangedFlags instead.
        Screens.ContentWrapper(
            groupId,
            index,
            onClick,
            enabled,
            duration,
            content,
            composer,
            updateChangedFlags(changedFlags or 1),
            defaultFlags
        )
    }
}
