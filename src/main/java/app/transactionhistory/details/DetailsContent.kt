/*
 * Composable content lambdas for the transaction details screen, chosen by kind. The outer kind
 * takes the scaffold's PaddingValues, applies them to a container and gives that container, as
 * content, a kind-0 instance of this same class with the same scrollState and padding. Kind 0 runs
 * inside BoxWithConstraints and decides whether the available width exceeds the layout's maximum
 * content width. It then lays out a lazy column whose item content is remembered per scrollState
 * and width mode.
 */
package app.transactionhistory.details

import a1.EmptyModifier
import app.messaging3.ComposerSentinel
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import app.crashlytics.report.BannerContentKt
import app.shared.AppUtils
import app.reflect.ScreenLayoutKt
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.PaddingValues

class DetailsContent(
    val scrollState: MutableState,
    val padding: Int,
    val kind: Int
) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        when (kind) {
            0 -> {
                val boxScope = scope as BoxWithConstraintsScope
                val composerArg = composer as Composer
                val changedFlags = (changed as Number).toInt()
                // When the caller's flags say nothing about the scope argument, the composer is
                // asked whether the scope changed, and 4 or 2 is merged into the flags
                // accordingly.
                val dirty = if ((changedFlags and 0xe) == 0) {
                    changedFlags or (if ((composerArg as Composer).changed(boxScope)) 4 else 2)
                } else {
                    changedFlags
                }
                // If the flags show nothing changed and the composer is skipping, the previous
                // output is kept and nothing new is emitted.
                if ((dirty and 0x5b) == 18) {
                    val impl = composerArg as Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // isWide is true only when maxWidth is strictly greater than the maximum content
                // width, so equal widths count as narrow.
                val isWide = boxScope.maxWidth.compareTo(ScreenLayoutKt.maxContentSize(composerArg).width) > 0
                // The base modifier receives 16 when wide and 0 otherwise, and the result is then
                // passed through withScrolling.
                val modifier = BannerContentKt.withScrolling(
                    androidx.compose.foundation.layout.c_2.c(
                        androidx.compose.foundation.layout.a_2.s(
                            EmptyModifier.INSTANCE,
                            if (isWide) 16f else 0f,
                            0f,
                            2,
                        )
                    ),
                    0f,
                    composerArg,
                    1,
                )
                val listState = kotlin.jvm.internal.j_2.c1(composerArg)
                val contentPadding = androidx.compose.foundation.layout.a_2.c(0f, 0f, 0f, 16f, 7)
                val impl = composerArg as Composer
                impl.startReplaceableGroup(511388516)
                // The non-short-circuit or makes the composer check and record both inputs on
                // every pass, even when the first one has already changed.
                val invalid = impl.changed(isWide) or impl.changed(scrollState)
                var content = impl.getRemembered()
                // A new DetailsListContent is built and remembered when either input changed or
                // nothing has been remembered yet; otherwise the same instance is reused, so the
                // lazy column receives stable content.
                if (invalid || content === ComposerSentinel.EMPTY) {
                    content = DetailsListContent(scrollState, isWide)
                    impl.setRemembered(content)
                }
                impl.endReplaceableGroup()
                @Suppress("UNCHECKED_CAST")
                ScreenLayoutKt.lazyColumn(
                    modifier,
                    listState,
                    contentPadding,
                    false,
                    null,
                    null,
                    null,
                    false,
                    content as Function1<Any?, Unit>,
                    impl,
                    384,
                    248,
                )
            }
            else -> {
                val paddingValues = scope as PaddingValues
                val composerArg = composer as Composer
                val changedFlags = (changed as Number).toInt()
                // The flag handling matches kind 0 but applies to the PaddingValues argument.
                val dirty = if ((changedFlags and 0xe) == 0) {
                    changedFlags or (if ((composerArg as Composer).changed(paddingValues)) 4 else 2)
                } else {
                    changedFlags
                }
                if ((dirty and 0x5b) == 18) {
                    val impl = composerArg as Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                androidx.compose.foundation.layout.a_2.a(
                    androidx.compose.foundation.layout.c_2.d(
                        androidx.compose.foundation.layout.a_2.p(EmptyModifier.INSTANCE, paddingValues)
                    ),
                    AppUtils.CONTENT_ALIGNMENT,
                    false,
                    com.google.android.play.core.oblanex.p0_2.C(
                        composerArg,
                        948589419,
                        DetailsContent(scrollState, padding, 0),
                    ),
                    composerArg,
                    3120,
                    4,
                )
            }
        }
    }
}
