/*
 * One `(Composer, Int)` function object serves four composable call sites, and the stored `kind`
 * picks which one runs again with the stored arguments. Kind 0 calls `ListSelectionContent`, kind
 * 1 calls `ScreenStateContent`, and any other value except 2 calls `BottomSheetContent`. Each of
 * these gets `this.changed or 1` passed through `w_2.E1`. Kind 2 wraps `SheetContentLambda` in a
 * composable lambda and passes it, with the stored sheet state, to `r4_2.a`. The secondary
 * constructors decide the kind, and each branch casts `receiver`, `content` and `extra` to its own
 * types, so a wrong pairing throws `ClassCastException`.
 */
package addtolists.ui

import androidx.compose.runtime.Composer
import app.locationtracking.BottomSheetModel
import brimebex.ScreenState
import com.google.android.play.core.assetpacks.p0_2
import com.google.crypto.tink.internal.w_2
import app.ui.compose2.r4_2
import app.ui.compose2.s4_2
import app.addtolist.BottomSheetContent
import app.addtolist.ComposableSingletons
import app.addtolist.SheetContentLambda
import app.crashlytics.report.ScreenStateContent
import app.ui.helpers.ListSelectionContent
import f1.g
import androidx.compose.ui.graphics.Color

// Restart and content lambdas of several composables, selected by [kind].
@Suppress("UNCHECKED_CAST")
class ComposeLambdaWrapper private constructor(
    private val kind: Int,
    private val receiver: Any,
    private val size: Float,
    private val onFirst: () -> Unit,
    private val onSecond: () -> Unit,
    private val content: Function<*>,
    private val extra: Any,
    private val changed: Int,
) : Function2<Composer, Int, Unit> /* = (Composer, Int) -> Unit */ {

    /**
     * Sets kind to 3, which reaches the `else` branch and renders `BottomSheetContent` with this
     * model as the receiver.
     */
    constructor(
        model: BottomSheetModel,
        size: Float,
        onFirst: () -> Unit,
        onSecond: () -> Unit,
        content: Function1<*, *>,
        extra: () -> Unit,
        changed: Int,
    ) : this(3, model, size, onFirst, onSecond, content, extra, changed)

    /**
     * Sets kind to 2: the sheet state takes the `receiver` slot and the model goes into `extra`,
     * where branch 2 casts it back to `BottomSheetModel`.
     */
    constructor(
        sheetState: s4_2,
        model: BottomSheetModel,
        size: Float,
        onFirst: () -> Unit,
        onSecond: () -> Unit,
        content: Function1<*, *>,
        changed: Int,
    ) : this(2, sheetState, size, onFirst, onSecond, content, model, changed)

    /**
     * The caller supplies `kind` here, and the receiver must match that branch's cast. `content`
     * comes before `onSecond` in this parameter list, unlike in the primary constructor.
     */
    constructor(
        receiver: Any,
        size: Float,
        onFirst: () -> Unit,
        content: Function<*>,
        onSecond: () -> Unit,
        extra: () -> Unit,
        changed: Int,
        kind: Int,
    ) : this(kind, receiver, size, onFirst, onSecond, content, extra, changed)

    /**
     * The `changed` argument is read only by branch 2's skip check; the other branches pass the
     * stored `this.changed` instead.
     */
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        when (kind) {
            0 ->
                ListSelectionContent(
                    receiver as UiState,
                    size,
                    onFirst,
                    content as (Any?, Any?) -> Unit,
                    onSecond,
                    extra as () -> Unit,
                    composer,
                    w_2.E1(this.changed or 1),
                )
            1 ->
                ScreenStateContent(
                    receiver as ScreenState,
                    size,
                    onFirst,
                    content as (Any?) -> Unit,
                    onSecond,
                    extra as () -> Unit,
                    composer,
                    w_2.E1(this.changed or 1),
                )
            2 -> {
                // The group is skipped only when the masked `changed` bits equal 2 and the
                // composer reports skipping; otherwise the sheet is emitted again.
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The sheet body is built from `SheetContentLambda`, which carries the model
                    // held in `extra`, the size, both callbacks, the content and `this.changed`.
                    r4_2.a(
                        p0_2.C(
                            composer,
                            534636905,
                            SheetContentLambda(
                                extra as BottomSheetModel,
                                size,
                                onFirst,
                                onSecond,
                                content as (Any?) -> Unit,
                                this.changed,
                            ),
                        ),
                        androidx.compose.foundation.layout.c_2.d(androidx.compose.ui.Modifier),
                        receiver as s4_2,
                        false,
                        e0.g_2.d(16f, 16f, 0f, 0f, 12),
                        0f,
                        0L,
                        0L,
                        Color.g,
                        ComposableSingletons.mainContent,
                        composer,
                        905970230,
                        232,
                    )
                }
            }
            else ->
                BottomSheetContent(
                    receiver as BottomSheetModel,
                    size,
                    onFirst,
                    onSecond,
                    content as (Any?) -> Unit,
                    extra as () -> Unit,
                    composer,
                    w_2.E1(this.changed or 1),
                )
        }
    }
}
