/*
 * Three composable bodies share this class: a row with an optional icon before caller content
 * (variant 0), a popup placed by OffsetPositionProvider (variant 1), and a column slot that hands
 * a UiState and two callbacks to a_2.B0 (variant 2). Each constructor fixes the variant and packs
 * its arguments into the untyped leading, body and trailing fields plus dimension. invoke casts
 * them back, so a field's meaning depends on which constructor ran.
 */
package com.dorredor.android.core_ui.compose.component

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import popup.PopupLayouts
import resources.ResourceLoader
import savelist.UiState
import theme.ColorLocals
import theme.ComposableContent
import app.ui.compose2.ThemeColors

@OptIn(InternalComposeApi::class)
class SheetButtonLambda : Lambda<Unit>, Function3<Any?, Any?, Any?, Unit> {
    val variant: Int
    /**
     * Holds the UiState, icon resource or dismiss callback for variants 2, 0 and 1; body and
     * trailing are split the same way per constructor.
     */
    val leading: Any?
    val dimension: Float
    val body: Any?
    val trailing: Any?
    val changedFlags: Int

    constructor(state: UiState, dimension: Float, onDismiss: Function0<*>, onEvent: Function1<*, *>, changedFlags: Int) : super(3) {
        this.variant = 2
        this.leading = state
        this.dimension = dimension
        this.body = onDismiss
        this.trailing = onEvent
        this.changedFlags = changedFlags
    }

    constructor(iconRes: Int?, content: Function3<*, *, *, *>, changedFlags: Int, contentDescription: String?, spacing: Float) : super(3) {
        this.variant = 0
        this.leading = iconRes
        this.body = content
        this.changedFlags = changedFlags
        this.trailing = contentDescription
        this.dimension = spacing
    }

    constructor(onDismiss: Function0<*>, changedFlags: Int, offset: Float, anchorState: MutableState<*>, content: Function2<*, *, *>) : super(3) {
        this.variant = 1
        this.leading = onDismiss
        this.changedFlags = changedFlags
        this.dimension = offset
        this.body = anchorState
        this.trailing = content
    }

    override fun invoke(scope: Any?, composerValue: Any?, flagsValue: Any?) {
        when (variant) {
            0 -> {
                val rowScope = scope as RowScope
                val composer = composerValue as Composer
                var flags = (flagsValue as Number).toInt()
                // When bits 1 to 3 of flags are zero, the scope's change state is not yet known,
                // so it is filled in: 4 when composer.changed(rowScope) reports a change, 2
                // otherwise.
                if ((flags and 0xe) == 0) {
                    flags = flags or if (composer.changed(rowScope)) 4 else 2
                }
                // Mask 0x5b keeps bits 0, 1, 3, 4 and 6; a result of 18 means only bits 1 and 4
                // are set, e.g. flags 0x12, and the body is skipped when the composer allows it.
                if ((flags and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // The replaceable group opened next wraps only the icon branch, so the slots are
                // grouped the same way whether or not an icon is shown.
                val iconRes = leading as Int?
                composer.startReplaceableGroup(-2067245124)
                if (iconRes != null) {
                    val contentDescription = trailing as String?
                    androidx.compose.material3.y_2.a(
                        ResourceLoader.painterResource(iconRes, composer), contentDescription, null,
                        (composer.consume(ColorLocals.LocalColors) as ThemeColors).contentColor(), composer,
                        changedFlags shr 12 and 0x70 or 8, 4
                    )
                    androidx.compose.foundation.layout.a_2.d(
                        androidx.compose.foundation.layout.c_2.p(Modifier, dimension), composer, 0
                    )
                }
                composer.endReplaceableGroup()
                // Caller content gets bits 1 to 3 of flags plus bits 22 to 24 of changedFlags
                // moved down to bits 4 to 6, e.g. changedFlags 0x400000 adds 0x10.
                @Suppress("UNCHECKED_CAST")
                (body as Function3<RowScope, Composer, Int, Unit>).invoke(
                    rowScope, composer, flags and 0xe or (changedFlags shr 18 and 0x70)
                )
            }
            1 -> {
                scope as AnimatedVisibilityScope
                val composer = composerValue as Composer
                (flagsValue as Number).toInt()
                // changedFlags bits 7 to 9 shift down to bits 4 to 6 and 0xc00 is always added;
                // for changedFlags 0x80 the flags become 0xc10.
                PopupLayouts.showPopup(
                    OffsetPositionProvider(body as MutableState<*>, dimension), leading as Function0<*>, null,
                    com.google.android.play.core.oblanex.p0_2.C(
                        composer, -812461009, ComposableContent(changedFlags, 17, trailing as Function2<*, *, *>)
                    ),
                    composer, changedFlags shr 3 and 0x70 or 0xc00, 4
                )
            }
            else -> {
                scope as ColumnScope
                val composer = composerValue as Composer
                val flags = (flagsValue as Number).toInt()
                if ((flags and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Keeps bits 4 to 9 of changedFlags, sets bit 3, and moves bits 13 to 15 down to
                // 10 to 12; for changedFlags 0x2010 the result is 0x10 or 8 or 0x400 = 0x418.
                androidx.room.migration.bundle.a_2.B0(
                    leading as UiState?, dimension, body as Function0<*>?, trailing as Function1<*, *>?, composer,
                    changedFlags and 0x70 or 8 or (changedFlags and 0x380) or (changedFlags shr 3 and 0x1c00)
                )
            }
        }
    }
}
