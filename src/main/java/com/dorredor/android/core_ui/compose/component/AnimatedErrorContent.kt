/*
 * Holds the arguments of a warning card and, when invoked inside an AnimatedVisibility scope,
 * draws it with showWarningCard on the given composer.
 */
package com.dorredor.android.core_ui.compose.component

import androidx.compose.ui.Modifier
import app.ui.effects.PlainText
import app.ui.effects.UiText
import androidx.compose.runtime.Composer
import app.ui.compose4.AnimatedVisibilityScope
import app.animation.VisibleState
import app.crashlytics.report.showWarningCard

class AnimatedErrorContent(
    val modifier: Modifier,
    val title: UiText,
    val subtitle: UiText?,
    val state: NotificationType2?,
    val index: Int,
    val visibleState: VisibleState,
    val onClick: () -> Unit
) : Function3<@ParameterName(name = "\$this\$AnimatedVisibility") AnimatedVisibilityScope, @ParameterName(
    name = "target"
) Composer, @ParameterName(
    name = "\$changed"
) Int, Unit> {
    override fun invoke(p1: AnimatedVisibilityScope, target: Composer, p3: Int) {
        // A missing subtitle becomes empty plain text and a missing state falls back to ERROR, so
        // showWarningCard never gets null for these. The scope p1 and the flags p3 are not used.
        val text = subtitle ?: PlainText("")
        val notificationType = state ?: NotificationType2.ERROR
        val composable = ActionContent(visibleState, 3, onClick)
        // The flags argument keeps bits 1 to 3 of index and moves bits 7 to 9 down into bits 4 to
        // 6, counting from 0. For index 255 that is 14 or 16, which gives 30.
        showWarningCard(
            modifier,
            title,
            text,
            notificationType,
            false,
            composable,
            null,
            null,
            null,
            null,
            target,
            index and 14 or ((index shr 3) and 112),
            976
        )
    }
}
