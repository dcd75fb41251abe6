/*
 * Captures every argument of a_2.O, from the modifier and the enabled and inProgress switches
 * through an icon resource, caption, float and content lambda, and replays that call when invoked
 * with a Composer. Nothing is computed at construction; the fields are plain copies of the
 * constructor arguments.
 */
package com.dorredor.android.core_ui.compose.component

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.google.crypto.tink.internal.w_2
import kotlin.jvm.internal.Lambda

class IconTextButtonLambda : Lambda<Unit>, Function2<Composer, Int, Unit> {
    val modifier: Modifier
    val enabled: Boolean
    val inProgress: Boolean
    val onClick: Function0<*>
    /**
     * iconRes and caption may be null and reach a_2.O as null without any check here.
     */
    val iconRes: Int?
    val caption: String?
    val state: Float
    val content: Function3<*, *, *, *>
    val changedFlags: Int
    val defaultFlags: Int

    constructor(
        modifier: Modifier,
        enabled: Boolean,
        inProgress: Boolean,
        onClick: Function0<*>,
        iconRes: Int?,
        caption: String?,
        state: Float,
        content: Function3<*, *, *, *>,
        changedFlags: Int,
        defaultFlags: Int
    ) : super(2) {
        this.modifier = modifier
        this.enabled = enabled
        this.inProgress = inProgress
        this.onClick = onClick
        this.iconRes = iconRes
        this.caption = caption
        this.state = state
        this.content = content
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    override fun invoke(composer: Composer, changed: Int) {
        // Arguments keep constructor order, with the composer inserted before the flags;
        // changedFlags gets bit 0 set first.
        androidx.room.migration.bundle.a_2.O(
            modifier, enabled, inProgress, onClick, iconRes, caption, state, content, composer,
            w_2.E1(changedFlags or 1), defaultFlags
        )
    }
}
