/*
 * Captures every argument of ComposeFunctions.RenderComponent so the call can be stored and run
 * later as a Function2 composable body. The incoming changed value is ignored, and changedFlags
 * with its low bit set, changedFlags2 and defaultFlags are passed instead.
 */
package com.dorredor.android.core_ui.compose.component

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import com.google.crypto.tink.internal.w_2
import composables.ComposeFunctions
import kotlin.jvm.functions.Function2
import kotlin.Unit
import androidx.compose.ui.text.SpanStyle

class ComponentRenderLambda(
    val modifier: Modifier,
    val title: String,
    val subtitle: String?,
    val textStyle: SpanStyle,
    val extras: Map<*, *>,
    val maxLines: Int,
    val enabled: Boolean,
    val flags: Int,
    val onClick: Function1<*, *>,
    val cardStyle: TextStyle,
    val onLongClick: Function1<*, *>,
    val label: String?,
    val changedFlags: Int,
    val changedFlags2: Int,
    val defaultFlags: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // The argument order must follow RenderComponent's parameters. Title, subtitle and label
        // are all strings, and onClick and onLongClick share a type, so a swap would still
        // compile.
        ComposeFunctions.RenderComponent(
            modifier, title, subtitle, textStyle, extras,
            maxLines, enabled, flags, onClick, cardStyle,
            onLongClick, label, composer,
            w_2.E1(changedFlags or 1),
            w_2.E1(changedFlags2),
            defaultFlags
        )
    }
}
