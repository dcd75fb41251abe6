/*
 * Holds the arguments of one of two composable calls and replays that call when it is invoked with
 * a Composer and a changed mask. The constructor that ran fixes kind. The UiText constructor sets
 * 0 and routes to a_2.d0, and the Modifier constructor sets 1 and routes to
 * CommonComponents.TitledScreen. The fields are typed Any so both constructors can share them, and
 * invoke casts each one back to the type its constructor stored.
 */
package com.dorredor.android.core_ui.compose.component

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.room.migration.bundle.a_2
import com.google.crypto.tink.internal.w_2
import common.CommonComponents
import kotlin.jvm.internal.Lambda
import toolbar.ToolbarStyle
import app.ui.effects.UiText

class ButtonRowLambda : Lambda<Unit>, Function2<Composer, Int, Unit> {
    /**
     * Set to 0 by the UiText constructor and to 1 by the Modifier constructor; any value other
     * than 0 takes the TitledScreen branch in invoke.
     */
    val kind: Int
    val composition: Any
    val uri: Any
    /**
     * The only field that keeps the same Boolean meaning in both constructors, so it is passed to
     * either target without a cast.
     */
    val context: Boolean
    val title: Any
    val icon: Any
    val onClick: () -> Unit
    val content: () -> Unit
    val onSecondaryAction: () -> Unit
    /**
     * These are the caller's changed flags, captured when the object is built. invoke forwards
     * them with the low bit set and does not use the changed argument it receives itself.
     */
    val changedFlags: Int
    val defaultFlags: Int

    /**
     * Kind 1 stores a Modifier, a String, a ToolbarStyle and a composable icon, which the else
     * branch of invoke casts back to those same types.
     */
    constructor(
        composition: Modifier,
        uri: String,
        context: Boolean,
        title: ToolbarStyle,
        icon: (Composer, Int) -> Unit,
        onClick: () -> Unit,
        content: () -> Unit,
        onSecondaryAction: () -> Unit,
        changedFlags: Int,
        defaultFlags: Int
    ) : super(2) {
        this.kind = 1
        this.composition = composition
        this.uri = uri
        this.context = context
        this.title = title
        this.icon = icon
        this.onClick = onClick
        this.content = content
        this.onSecondaryAction = onSecondaryAction
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    constructor(
        composition: UiText,
        uri: UiText,
        onClick: () -> Unit,
        content: () -> Unit,
        title: UiText,
        onSecondaryAction: () -> Unit,
        icon: UiText,
        context: Boolean,
        changedFlags: Int,
        defaultFlags: Int
    ) : super(2) {
        this.kind = 0
        this.composition = composition
        this.uri = uri
        this.onClick = onClick
        this.content = content
        this.title = title
        this.onSecondaryAction = onSecondaryAction
        this.icon = icon
        this.context = context
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // Every cast must match what the chosen constructor stored; a mismatch only shows up as a
        // ClassCastException when invoke runs.
        when (kind) {
            0 -> a_2.d0(
                composition as UiText, uri as UiText, onClick, content, title as UiText, onSecondaryAction,
                icon as UiText, context, composer, w_2.E1(changedFlags or 1), defaultFlags
            )
            else -> CommonComponents.TitledScreen(
                composition as Modifier, uri as String, context, title as ToolbarStyle,
                icon as (Composer, Int) -> Unit, onClick, content, onSecondaryAction,
                composer, w_2.E1(changedFlags or 1), defaultFlags
            )
        }
    }
}
