/*
 * Packs the arguments for one of four screen composables into a single (Composer, Int) lambda.
 * Each constructor records a mode and stores its values in the untyped first, second, third and
 * callback fields. invoke switches on mode and casts those fields back to the types that
 * constructor stored. Mode 0 shows a ModalSheet containing BottomSheetContentLambda, mode 1 calls
 * a_2.V, mode 2 calls ScreenModelSheet.content, and any other mode calls SectionList.content. Only
 * mode 0 runs its own skip check; the others pass changed or 1 through w_2.E1.
 */
package app.theme.styles

import androidx.compose.foundation.layout.c_2
import androidx.compose.ui.Modifier
import androidx.room.migration.bundle.a_2
import savelist.UiState
import app.models.ScreenModel
import app.sections.SectionList
import app.sheets.ScreenModelSheet
import androidx.compose.runtime.Composer
import app.ui.graphics.Palette
import app.ui.shape.Shapes
import app.ui.sheet.ModalSheet
import app.ui.sheet.SheetState
import com.dorredor.android.core_ui.compose.component.BottomSheetContentLambda
import com.google.android.play.core.assetpacks.p0_2
import com.google.crypto.tink.internal.w_2
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class ComposableSectionLambda : Lambda<Unit>, Function2<Composer, Int, Unit> {

    // Selects which composable this lambda renders
    val mode: Int
    /**
     * The meaning of first, second and third depends on mode. For example, mode 1 keeps onAction
     * in first, but mode 2 keeps it in second.
     */
    val first: Any?
    val second: Any?
    val third: Any?
    val borderWidth: Float
    /**
     * Holds onSelect in modes 0 to 2, which is cast to Function1, and content in mode 3, which is
     * cast to Function2.
     */
    val callback: Function<*>
    val changed: Int

    constructor(
        modifier: Modifier,
        title: String,
        entries: List<*>,
        borderWidth: Float,
        content: Function2<Composer, Int, Unit>,
        changed: Int,
    ) : super(2) {
        // Mode 3 is handled by the else branch, so any mode other than 0, 1 or 2 takes this path.
        this.mode = 3
        this.first = modifier
        this.second = title
        this.third = entries
        this.borderWidth = borderWidth
        this.callback = content
        this.changed = changed
    }

    constructor(
        model: ScreenModel,
        borderWidth: Float,
        onDismiss: Function0<Unit>,
        onAction: Function0<Unit>,
        onSelect: Function1<Any?, Unit>,
        changed: Int,
    ) : super(2) {
        this.mode = 2
        this.first = model
        this.borderWidth = borderWidth
        this.third = onDismiss
        this.second = onAction
        this.callback = onSelect
        this.changed = changed
    }

    constructor(
        state: UiState,
        borderWidth: Float,
        onDismiss: Function0<Unit>,
        onAction: Function0<Unit>,
        onSelect: Function1<Any?, Unit>,
        changed: Int,
    ) : super(2) {
        this.mode = 1
        this.second = state
        this.borderWidth = borderWidth
        this.third = onDismiss
        this.first = onAction
        this.callback = onSelect
        this.changed = changed
    }

    constructor(
        sheetState: SheetState,
        state: UiState,
        borderWidth: Float,
        onDismiss: Function0<Unit>,
        onSelect: Function1<Any?, Unit>,
        changed: Int,
    ) : super(2) {
        // This is the only constructor that takes a SheetState; it is stored in first and passed
        // to ModalSheet.layout.
        this.mode = 0
        this.first = sheetState
        this.second = state
        this.borderWidth = borderWidth
        this.third = onDismiss
        this.callback = onSelect
        this.changed = changed
    }

    /**
     * The generic casts below check only the raw class, such as Function1, and not its type
     * arguments. A callback with an incompatible parameter type therefore fails only when it is
     * called. A cast that disagrees with its constructor throws ClassCastException here, at
     * invoke, rather than at construction.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, flags: Int) {
        when (mode) {
            0 -> {
                if ((flags and 0xb) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val modifier = c_2.d(Modifier)
                val scrimColor = Palette.scrim
                val cornerSize = 16f
                val shape = Shapes.roundedCorner(cornerSize, cornerSize, 0.0f, 0.0f, 12)
                ModalSheet.layout(
                    p0_2.C(
                        composer,
                        -894480749,
                        BottomSheetContentLambda(
                            second as UiState,
                            borderWidth,
                            third as Function0<Unit>,
                            callback as Function1<Any?, Unit>,
                            this.changed
                        )
                    ),
                    modifier,
                    first as SheetState,
                    false,
                    shape,
                    0.0f,
                    0L,
                    0L,
                    scrimColor,
                    DefaultSheetContent.content,
                    composer,
                    905970230,
                    232
                )
                return
            }

            1 -> {
                // onAction comes from first and onDismiss from third here, matching where the mode
                // 1 constructor stored them.
                a_2.V(
                    second as UiState,
                    borderWidth,
                    third as Function0<Unit>,
                    first as Function0<Unit>,
                    callback as Function1<Any?, Unit>,
                    composer,
                    w_2.E1(changed or 1)
                )
                return
            }

            2 -> {
                // Here second holds onAction, the reverse of mode 1's layout; reading first as the
                // action would fail the cast on a ScreenModel.
                ScreenModelSheet.content(
                    first as ScreenModel,
                    borderWidth,
                    third as Function0<Unit>,
                    second as Function0<Unit>,
                    callback as Function1<Any?, Unit>,
                    composer,
                    w_2.E1(changed or 1)
                )
                return
            }

            else -> {
                // Only the mode 3 constructor leads here, so first, second and third hold the
                // Modifier, the title and the entries list.
                SectionList.content(
                    first as Modifier,
                    second as String,
                    third as List<*>,
                    borderWidth,
                    callback as Function2<Composer, Int, Unit>,
                    composer,
                    w_2.E1(changed or 1)
                )
                return
            }
        }
    }
}
