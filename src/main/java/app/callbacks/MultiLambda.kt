/*
 * Packs many one-argument callbacks into a single Function1 with five untyped slots, first to
 * fifth, that each kind casts differently. The object-taking invoke casts its argument by kind and
 * either handles it inline or forwards it to a typed overload. The inline cases are cursor
 * drawing, back-stack restore, key building, category view setup, banner position capture and
 * switch changes. Kinds 0 and 2 go to the DisposableEffectScope overload and kinds 5 and 6 go to
 * the SemanticsPropertyReceiver overload, and both overloads branch on kind again. For this
 * reason, the slot order set by each secondary constructor must match what that kind's branch
 * casts.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.callbacks

import androidx.compose.ui.text.TextLayoutResult
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import app.locationtracking.BannerState
import app.locationtracking.BannerViewModel
import banner.OfferBanner
import app.locationtracking.OfferType2
import app.browse.category.BrowseByCategoryContent
import app.browse.category.BrowseByCategoryItem
import app.browse.category.BrowseByCategoryView
import categories.CategoriesIdle
import categories.CategoriesLoaded
import com.dorredor.android.core_models.home.LayoutItem
import com.dorredor.android.core_ui.compose.component.ClickActionLambda
import com.google.android.play.core.assetpacks.a0_2
import com.google.android.play.core.assetpacks.p0_2
import androidx.activity.compose.ActivityResultLauncherHolder
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.text.DefaultCursorThickness
import androidx.compose.foundation.text.LegacyTextFieldState as e2_2
import androidx.compose.foundation.text.TextLayoutResultProxy as f2_2
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue as d0_2
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupLayout
import androidx.compose.ui.window.PopupProperties
import androidx.navigation.addEntryToBackStack
import java.io.Serializable
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref.IntRef as v_2
import kotlin.jvm.internal.Ref.ObjectRef
import androidx.navigation.NavController
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import toggle.SwitchChangedBlock
import app.ui.helpers.a1_2
import y1.t_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.AnnotatedString

/**
 * Slots are stored as Any? with no checks, so a slot of the wrong type only fails with
 * ClassCastException when invoke casts it.
 */
class MultiLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val kind: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * Swaps the third and fourth arguments, so the String given as arg4 lands in third, the slot
     * the branches read as their string.
     */
    constructor(
        arg1: Any?,
        arg2: Any?,
        arg3: Any?,
        arg4: String?,
        arg5: Any?,
        kind: Int,
    ) : this(
        first = arg1,
        second = arg2,
        third = arg4,
        fourth = arg3,
        fifth = arg5,
        kind = kind,
    )

    /**
     * Reorders the arguments: for example, arg1 "x", arg2 s and arg3 "y" give first = s, second =
     * "y" and third = "x".
     */
    constructor(
        arg1: String?,
        arg2: Serializable?,
        arg3: CharSequence?,
        arg4: Any?,
        arg5: Any?,
        kind: Int,
    ) : this(
        first = arg2,
        second = arg3,
        third = arg1,
        fourth = arg4,
        fifth = arg5,
        kind = kind,
    )

    /**
     * Fixes kind to 8 and puts bannerValue in fifth, so the kind 8 branch reads the banner from
     * fifth and writes positions into first to fourth.
     */
    constructor(
        bannerValue: MutableState<Any?>?,
        defaultPosition: MutableState<Any?>?,
        specialsPosition: MutableState<Any?>?,
        sydarexPosition: MutableState<Any?>?,
        dalreVelPosition: MutableState<Any?>?,
    ) : this(
        first = defaultPosition,
        second = specialsPosition,
        third = sydarexPosition,
        fourth = dalreVelPosition,
        fifth = bannerValue,
        kind = 8,
    )

    /**
     * Kind 0 registers with the registry under third's key and keeps the launcher in the holder;
     * any other kind shows the popup. Both return the onDispose result, which undoes the setup
     * when the effect leaves the composition.
     */
    fun invoke(scope: DisposableEffectScope): DisposableEffectResult = when (kind) {
        0 -> {
            val holder = first as ActivityResultLauncherHolder<Any?>
            holder.launcher = (second as ActivityResultRegistry).register(
                third as String,
                fourth as ActivityResultContract<Any?, Any?>,
                ActivityResultCallback { ((fifth as State<*>).value as (Any?) -> Unit)(it) },
            )
            scope.onDispose { holder.unregister() }
        }

        else -> {
            val popup = first as PopupLayout
            popup.show()
            // The argument order differs from the slot order: second's () -> Unit comes first,
            // then fourth's properties, third's string and fifth's layout direction.
            popup.updateParameters(second as () -> Unit, fourth as PopupProperties, third as String, fifth as LayoutDirection)
            scope.onDispose {
                popup.disposeComposition()
                popup.dismiss()
            }
        }
    }

    /**
     * Kind 5 builds text from third and second, sets it and a click action built from first,
     * fourth and fifth. Any other kind joins the slot strings into one text for t_2.f.
     */
    fun invoke(receiver: SemanticsPropertyReceiver) {
        when (kind) {
            5 -> {
                val description = third as String?
                if (description != null) {
                    // String plus a nullable object concatenates, so a null second appends "null";
                    // for example, "Save" with a null second gives "Savenull".
                    t_2.f(receiver, description + (second as AnnotatedString?))
                }
                t_2.i(receiver, 0)
                t_2.e(receiver, first as String?, ClickActionLambda(fourth as (Any?) -> Unit, 1, fifth as a2.e_2))
            }

            else -> {
                t_2.h(receiver, 1)
                val suffix = third as String
                val text: String
                // With a non-empty suffix, first, second and fourth are joined with ", " in a
                // builder that a0_2.n extends with fifth and the suffix. With an empty suffix,
                // first and the suffix are left out.
                if (suffix.length > 0) {
                    val firstPart = first as String?
                    val secondPart = second as String?
                    val thirdPart = fourth as String?
                    val fourthPart = fifth as String?
                    text = a0_2.n(
                        StringBuilder().append(firstPart).append(", ").append(secondPart).append(", ").append(thirdPart),
                        ", ",
                        fourthPart,
                        ", ",
                        suffix,
                    )
                } else {
                    // For example, "a", "b" and "c" give "a, b, c", and a null slot becomes the
                    // text "null".
                    text = (second as String?) + ", " + (fourth as String?) + ", " + (fifth as String?)
                }
                t_2.f(receiver, text)
            }
        }
    }

    /**
     * Dispatches on kind; kinds above 8 and negative kinds fall to the switch branch at the end.
     */
    override fun invoke(obj: Any?): Any? = when (kind) {
        0 -> invoke(obj as DisposableEffectScope)

        1 -> {
            val drawScope = obj as ContentDrawScope
            val nodeScope = drawScope
            nodeScope.drawContent()
            // The animated value is clamped to 0..1, so 1.4 becomes 1 and -0.2 becomes 0. At 0
            // only the content is drawn and no line.
            val alpha = ((first as Animatable<*, *>).value as Number).toFloat().coerceIn(0.0f, 1.0f)
            if (alpha != 0.0f) {
                val offsetMapping = second as OffsetMapping
                val selection = (third as d0_2).selection
                // The selection start is an offset in the original text. Mapping it through
                // offsetMapping gives the offset in the transformed text that the layout result
                // uses.
                val cursorOffset = offsetMapping.originalToTransformed(selection.start)
                val layoutState: f2_2? = (fourth as e2_2).layoutResult
                val layoutResult: TextLayoutResult? = layoutState?.value
                val cursorRect = if (layoutResult != null) {
                    layoutResult.getCursorRect(cursorOffset)
                } else {
                    // Without a layout result, the cursor becomes a zero rect at the origin and
                    // the line has zero length.
                    Rect(0.0f, 0.0f, 0.0f, 0.0f)
                }
                val strokeWidth = with(nodeScope) { DefaultCursorThickness.toPx() }
                // Adding half the stroke to the left edge puts the line's left side on the cursor
                // rect. For example, a 2 px stroke at left 10 centres the line at x 11, and with
                // width 100 any x above 99 is clamped to 99.
                val halfWidth = strokeWidth / 2
                var x = cursorRect.left + halfWidth
                val maxX = nodeScope.size.width - halfWidth
                // Keep the cursor line inside the drawing area
                if (x > maxX) {
                    x = maxX
                }
                val start = Offset(x, cursorRect.top)
                val end = Offset(x, cursorRect.bottom)
                drawScope.drawLine(fifth as Brush, start, end, strokeWidth, alpha = alpha)
            }
            Unit
        }

        2 -> invoke(obj as DisposableEffectScope)

        // Sets first to true and restores the entries from the shared start index in third up to
        // and including entry. third then moves past entry, so the next call continues from there.
        // For example, start 0 and an entry at index 2 restore entries 0 to 2 and leave the start
        // at 3.
        3 -> {
            val entry = obj as androidx.navigation.NavBackStackEntry
            (first as kotlin.jvm.internal.Ref.BooleanRef).element = true
            val entries = second as List<androidx.navigation.NavBackStackEntry>
            val index = entries.indexOf(entry)
            val restoredEntries: List<androidx.navigation.NavBackStackEntry>
            // An entry not in the list restores nothing and leaves the start index unchanged.
            if (index != -1) {
                val restoredCount = third as v_2
                val from = restoredCount.element
                val to = index + 1
                // subList needs from to be at most to, so entries must arrive in list order; an
                // entry before the current start throws IndexOutOfBoundsException.
                restoredEntries = entries.subList(from, to)
                restoredCount.element = to
            } else {
                restoredEntries = emptyList()
            }
            (fourth as NavController).addEntryToBackStack(entry.destination, fifth as Bundle?, entry, restoredEntries)
            Unit
        }

        // Builds a colon-separated key, where a non-null third replaces the name looked up in
        // first's list. For example, prefix "p", index 1, names [a, b] and middle and last values
        // x and y give "p:b:x:y". The index must be valid for every list that is read.
        4 -> {
            val index = (obj as Number).toInt()
            val label = third as String?
            val name = label ?: ((first as ObjectRef<*>).element as List<*>)[index] as String?
            val prefix = second as String?
            val middle = ((fourth as ObjectRef<*>).element as List<*>)[index]
            val last = ((fifth as ObjectRef<*>).element as List<*>)[index]
            prefix + ":" + name + ":" + middle + ":" + last
        }

        5 -> {
            invoke(obj as SemanticsPropertyReceiver)
            Unit
        }

        6 -> {
            invoke(obj as SemanticsPropertyReceiver)
            Unit
        }

        7 -> {
            // The four callbacks are installed before the state is checked, so the fetch for an
            // idle state runs the new fetchCategories with the item's position.
            val view = obj as BrowseByCategoryView
            val item = first as BrowseByCategoryItem
            val ctaClicked = second as Function2<Any?, Any?, Unit>
            val fetchCategories = third as Function1<Any?, Unit>
            val categoryClick = fourth as Function3<Any?, Any?, Any?, Unit>
            val trackRetryAction = fifth as () -> Unit
            view.ctaClicked = ctaClicked
            view.fetchCategories = fetchCategories
            view.categoryClick = categoryClick
            view.trackRetryAction = trackRetryAction
            val model = item.model
            val state = model.state
            if (state is CategoriesIdle) {
                val position = item.position()
                view.fetchCategories.invoke(position)
            }
            // categories gets the loaded list only in the loaded state; any other state sets it to
            // null.
            val loaded: CategoriesLoaded? = if (state is CategoriesLoaded) state else null
            view.categories = if (loaded != null) loaded.categories else null
            val layoutItem: LayoutItem = model.layoutItem
            // Content is set on every call from the state and layout item read above.
            view.binding.composeView.setContent(
                p0_2.D(773479056, BrowseByCategoryContent(state, layoutItem, view, item, 1), true)
            )
            Unit
        }

        8 -> {
            val coordinates = obj as LayoutCoordinates
            // The coordinates go through a1_2.i0 into the MutableState that matches the banner:
            // first for DEFAULT or FALLBACK, and second, third or fourth by offer type for an
            // OfferBanner. Any other banner value writes nothing.
            val bannerValue = (fifth as State<*>).value as BannerViewModel?
            if (bannerValue == BannerState.DEFAULT || bannerValue == BannerState.FALLBACK) {
                (first as MutableState<Any?>).value = a1_2.i0(coordinates)
            } else if (bannerValue is OfferBanner) {
                // Offer types other than these three leave every position unchanged.
                when (bannerValue.offerType) {
                    OfferType2.SPECIALS -> (second as MutableState<Any?>).value = a1_2.i0(coordinates)
                    OfferType2.SYDAREX -> (third as MutableState<Any?>).value = a1_2.i0(coordinates)
                    OfferType2.BOUGHT_BEFORE -> (fourth as MutableState<Any?>).value = a1_2.i0(coordinates)
                    else -> {}
                }
            }
            Unit
        }

        else -> {
            // first is called directly with the new value. A SwitchChangedBlock built from
            // fourth's view and the third and fifth strings then goes to t00.e_2.H1 with second's
            // CoroutineScope.
            val checked = obj as Boolean
            (first as Function1<Any?, Any?>).invoke(checked)
            t00.e_2.H1(
                second as kotlinx.coroutines.CoroutineScope,
                null,
                null,
                SwitchChangedBlock(fourth as View, checked, third as String, fifth as String, null),
                3,
            )
            Unit
        }
    }
}
