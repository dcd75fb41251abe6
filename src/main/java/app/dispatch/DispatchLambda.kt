/*
 * Bundles many small zero-argument closures into one class: invoke switches on caseIndex and casts
 * receiver, state and extra to whatever that case needs. Each instance must therefore be built
 * with values of the types its case expects, or a ClassCastException follows. Cases 10, 11 and 20
 * go to invokeCondition and return a Boolean. A listed set of action cases go to invokeAction and
 * return Unit, and the rest compute their result inline. Cases 10 and 11 keep values between calls
 * by writing their readings back into two MutableState holders.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.dispatch

import android.os.CancellationSignal
import android.view.View
import arguments.ScreenArguments
import builders.BuilderLambda
import cards.Card
import cards.CardActions
import cards.CardRow
import carousels.CarouselSection
import com.dorredor.android.core_models.home.Cta
import com.dorredor.android.core_models.home.LayoutItem
import effects.HideKeyboardTask
import effects.UpdateStateTask
import events.AnalyticsEvent
import events.EventType
import feedback.Feedback
import java.io.ByteArrayInputStream
import java.lang.reflect.Type
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import lists.ListDetails
import lists.ListSummary
import presenters.Presenter
import presenters.PresenterComponent
import products.ProductActions
import products.ProductRow
import products.ProductTile
import app.shoppinglist5.ShoppingListDetailsViewModel
import suggestions.SuggestedListsSection
import app.analytics.AnalyticsTracker
import trolley.DismissFeedbackTask
import trolley.TrolleyViewModel
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize

/**
 * One `() -> Any?` standing in for many small lambdas: [caseIndex] picks the body, and
 * [receiver], [state] and [extra] are the values that body captured.
 */
@Suppress("UNCHECKED_CAST")
class DispatchLambda(
    @JvmField val caseIndex: Int,
    @JvmField val receiver: Any?,
    @JvmField val state: Any?,
    @JvmField val extra: Any?,
) : Lambda<Any?>(0), () -> Any? {

    /**
     * Reorders the arguments into the primary constructor, so the first argument becomes the state
     * field and caseIndex still comes last.
     */
    constructor(state: androidx.compose.runtime.State<*>?, receiver: Any?, extra: Any?, caseIndex: Int) :
        this(caseIndex, receiver, state, extra)

    /**
     * Same reordering for callers holding two MutableState values: the second argument is stored
     * as extra and the third as state.
     */
    constructor(receiver: v.w1_2?, extra: androidx.compose.runtime.MutableState<*>?, state: androidx.compose.runtime.MutableState<*>?, caseIndex: Int) :
        this(caseIndex, receiver, state, extra)

    /**
     * Answers the Boolean cases. For 10 and 11, extra holds the index seen last time and state the
     * offset seen last time. If the stored index differs from the current one, the result is
     * whether it was larger; otherwise it is whether the stored offset is at least the current
     * one. Stored 5 against current 3 gives true, while stored 3 with offset 40 against current 3
     * with offset 60 gives false. Any other caseIndex falls to the last branch, which invoke
     * reaches only with 20.
     */
    fun invokeCondition(): Boolean = when (caseIndex) {
        // True while the list has not moved forward since the last check; then remembers the current position.
        10 -> {
            val previousIndex = extra as androidx.compose.runtime.MutableState<Any?>
            val index = (previousIndex.value as Number).toInt()
            val gridState = receiver as a0.l0_2
            val result = if (index != gridState.g()) {
                (previousIndex.value as Number).toInt() > gridState.g()
            } else {
                ((state as androidx.compose.runtime.MutableState<Any?>).value as Number).toInt() >= gridState.h()
            }
            // Both holders are written on every call, whatever the result, so the next comparison
            // always runs against this call's readings.
            val previousOffset = state as androidx.compose.runtime.MutableState<Any?>
            previousIndex.value = gridState.g()
            previousOffset.value = gridState.h()
            result
        }
        // Same comparison as case 10, read from a LazyListState through h() and i().
        11 -> {
            val previousIndex = extra as androidx.compose.runtime.MutableState<Any?>
            val index = (previousIndex.value as Number).toInt()
            val listState = receiver as LazyListState
            val result = if (index != listState.h()) {
                (previousIndex.value as Number).toInt() > listState.h()
            } else {
                ((state as androidx.compose.runtime.MutableState<Any?>).value as Number).toInt() >= listState.i()
            }
            val previousOffset = state as androidx.compose.runtime.MutableState<Any?>
            previousIndex.value = listState.h()
            previousOffset.value = listState.i()
            result
        }
        else -> if ((receiver as ShoppingListDetailsViewModel).combineLists) {
            (state as List<*>).isNotEmpty() || (extra as List<*>).isNotEmpty()
        } else {
            (extra as List<*>).isNotEmpty()
        }
    }

    /**
     * Runs the side-effect cases. Any caseIndex not matched here, which from invoke means 24,
     * calls R0 on field a of the receiver with state and extra.
     */
    fun invokeAction() {
        when (caseIndex) {
            // Removes state as an attach-state listener from the view, then removes extra from the
            // collection reached through P0(view).a.
            4 -> {
                val view: View = receiver as androidx.compose.ui.platform.a_2
                view.removeOnAttachStateChangeListener(state as k.f_2?)
                val poolingListener = extra as androidx.compose.ui.platform.k2_2
                com.google.crypto.tink.internal.w_2.P0(view).a.remove(poolingListener)
            }
            // Walks the list from index 0 to size - 1; an empty list gives last = -1 and nothing
            // runs. For each element whose a() result is an r2.m_2, a fresh r2.f_2 is filled by
            // scope.b, and each collected action is then applied to layoutState in order.
            5 -> {
                val list = receiver as List<*>
                val layoutState = state as r2.y_2?
                val references = extra as r2.q_2
                val last = list.size - 1
                if (last >= 0) {
                    var index = 0
                    while (true) {
                        val next = index + 1
                        val parentData = (list[index] as s1.j0).a()
                        val scope = parentData as? r2.m_2
                        if (scope != null) {
                            val container = r2.f_2(scope.a.a)
                            scope.b.invoke(container)
                            for (action in container.b as ArrayList<(Any?) -> Any?>) {
                                action(layoutState)
                            }
                        }
                        // The cast result is added for every element, so an element that is not an
                        // r2.m_2 adds a null entry and references.f grows by exactly list.size.
                        references.f.add(scope)
                        // With three elements the loop handles 0, 1 and 2, then returns once next
                        // reaches 3.
                        if (next > last) {
                            return
                        }
                        index = next
                    }
                }
            }
            // Calls e() on the receiver before handing field b of extra to the state callback.
            6 -> {
                (receiver as androidx.paging.compose.e_2).e()
                (state as (Any?) -> Any?).invoke((extra as s4.m0_2).b)
            }
            // Passes the card together with the position reported by its CardRow.
            8 -> (receiver as CardActions).onCardClick.invoke(state as Card?, (extra as CardRow).position())
            9 -> {
                // onLinkClicked runs before the string is passed to a on extra, so it has already
                // run even if that later call throws.
                val sv = receiver as String
                val onLinkClicked = state as () -> Any?
                val uriHandler = extra as androidx.compose.ui.platform.j2_2
                onLinkClicked()
                (uriHandler as androidx.compose.ui.platform.w0_2).a(sv)
            }
            12 -> {
                // A null controller skips the hide request; the state callback still runs and
                // receives extra, which may itself be null.
                val keyboardController = receiver as androidx.compose.ui.platform.h1_2?
                if (keyboardController != null) {
                    (keyboardController.a.a as g2.i0_2).a(g2.f0_2.HideKeyboard)
                }
                (state as (Any?) -> Any?).invoke(extra as String?)
            }
            // A LayoutItem without a carousel sends an empty list, so the callback never gets null
            // as its first argument.
            13 -> {
                val item = state as LayoutItem
                val callback = receiver as (Any?, Any?) -> Unit
                val st = item.carousel
                callback(st?.items ?: emptyList<Any?>(), (extra as CarouselSection).content())
            }
            // Title and lists are null when suggestedLists is null; the third argument is the hash
            // of the section model's id, so equal ids give the same number.
            14 -> {
                val item = state as LayoutItem
                val callback = receiver as (Any?, Any?, Int) -> Unit
                val sl = item.suggestedLists
                callback(sl?.title, sl?.lists, (extra as SuggestedListsSection).model.id.hashCode())
            }
            // A null Cta reports an empty label and link to the first callback, and onCta still
            // runs afterwards with that null.
            15 -> {
                val store = state as Cta?
                val callback = receiver as (String, Any?) -> Unit
                callback(store?.label ?: "", store?.link ?: "")
                val onCta = extra as (Cta?) -> Unit
                onCta(store)
            }
            16 -> {
                val callback = receiver as (Cta?, String) -> Unit
                callback(state as Cta?, extra as String? ?: "")
            }
            17 -> (receiver as ProductActions).onProductClick.invoke(
                (state as ProductTile).product.id(),
                (extra as ProductRow).position(),
            )
            // The count is the number of items in the ListDetails, for example 4 for four items,
            // while id and name come from the ListSummary.
            18 -> {
                val callback = receiver as (Long?, Any?, Int?) -> Unit
                val summary = state as ListSummary
                val id = summary.id
                val count = (extra as ListDetails).items.size
                callback(id, summary.name, count)
            }
            19 -> {
                (receiver as (String?, String?) -> Unit)(state as String?, extra as String?)
            }
            // Applies the feedback first. Only when the BooleanRef flag is set is the dismiss
            // event tracked and a DismissFeedbackTask passed to H1 with k0(viewModel).
            // feedbackModal.j(null) runs in both cases, after everything else.
            21 -> {
                val viewModel = receiver as TrolleyViewModel
                TrolleyViewModel.applyFeedback(viewModel, state as Feedback?)
                if ((extra as Ref.BooleanRef).element) {
                    val analytics = viewModel.analytics
                    val event = AnalyticsEvent(EventType.ACTION, "colesapp:trolley:feedback-modal:dismiss", null)
                    (analytics.tracker as AnalyticsTracker).track(event)
                    t00.e_2.H1(kotlinx.coroutines.e0_2.k0(viewModel), null, null, DismissFeedbackTask(viewModel, null), 3)
                }
                viewModel.feedbackModal.j(null)
            }
            // The HideKeyboardTask is handed to H1 with the receiver scope before the state
            // callback is invoked.
            22 -> {
                t00.e_2.H1(
                    receiver as kotlinx.coroutines.CoroutineScope, null, null,
                    HideKeyboardTask(extra as androidx.compose.ui.platform.h1_2?, null), 3,
                )
                (state as () -> Any?)()
            }
            // Builds an UpdateStateTask from state and extra and hands it to H1 with the receiver
            // scope.
            23 -> {
                t00.e_2.H1(
                    receiver as kotlinx.coroutines.CoroutineScope, null, null,
                    UpdateStateTask(state as u.s2_2?, extra as androidx.compose.runtime.MutableState<*>?, null), 3,
                )
            }
            else -> (receiver as io.sentry.android.sqlite.b_2).a.R0(state as String?, extra as Array<Any?>?)
        }
    }

    /**
     * Each case casts its captured values and returns a result. Any index not listed, such as 28,
     * builds a serial descriptor.
     */
    override fun invoke(): Any? = when (caseIndex) {
        // Applies the function held in the State to the Density in receiver and takes field a of
        // the result. When both that value and the anchor in extra pass a1, the result packs g of
        // the two; if either fails, the constant d is used instead.
        0 -> {
            val center = (((state as androidx.compose.runtime.State<*>).value as (Any?) -> Any?)(receiver as Density?) as e1.c_2).a
            val anchor: androidx.compose.runtime.State<*> = extra as androidx.compose.runtime.MutableState<*>
            val packed = if (com.google.crypto.tink.internal.w_2.a1((anchor.value as e1.c_2).a) &&
                com.google.crypto.tink.internal.w_2.a1(center)
            ) {
                e1.c_2.g((anchor.value as e1.c_2).a, center)
            } else {
                e1.c_2.d
            }
            e1.c_2(packed)
        }
        // Reads the current range from listState.a.f and combines it with the State value into the
        // map passed to z.o_2 along with extra.
        1 -> {
            val value = (state as androidx.compose.runtime.State<*>).value as z.j_2?
            val listState = receiver as LazyListState
            val range = listState.a.f.value as IntRange?
            val keyIndexMap = androidx.compose.foundation.lazy.layout.w0_2(range, value)
            val itemScope = extra as androidx.compose.foundation.lazy.a_2?
            z.o_2(listState, value, itemScope, keyIndexMap)
        }
        // The count comes from calling extra on every invocation, so it reflects that function's
        // current return value.
        2 -> {
            val content = (state as androidx.compose.runtime.State<*>).value as Function4<*, *, *, *, *>?
            val key = receiver as ((Any?) -> Any?)?
            val count = ((extra as () -> Any?)() as Number).toInt()
            b0.r_2(count, key, content)
        }
        3 -> {
            // When O0 finds no rectangle, the result is null.
            val node = receiver as c0.l_2
            val rect = c0.l_2.O0(node, state as LayoutCoordinates?, extra as (() -> Any?)?)
            if (rect != null) {
                val p = node.p as v.f_2
                // check throws IllegalStateException with this message when p.l compares equal to
                // 0L under IntSize.a.
                check(!IntSize.a(p.l, 0L)) {
                    "Expected BringIntoViewRequester to not be used before parents are placed."
                }
                // The offset is negated in both coordinates before f is applied, so an offset of
                // (10, 20) becomes (-10, -20).
                val offset = p.v(p.l, rect)
                rect.f(com.google.crypto.tink.internal.w_2.r(-e1.c_2.d(offset), -e1.c_2.e(offset)))
            } else {
                null
            }
        }
        // Builds a new Presenter on every call from the component's source, mapper and logger,
        // plus the arguments and callback in state and extra.
        7 -> {
            val component = receiver as PresenterComponent
            val source = component.source
            val mapper = component.mapper
            val logger = component.logger
            Presenter(source, mapper, logger, state as ScreenArguments?, extra as ((Any?, Any?, Any?) -> Any?)?)
        }
        10, 11, 20 -> invokeCondition()
        // These cases produce Unit, so callers of invoke get Unit for them.
        4, 5, 6, 8, 9, 12, 13, 14, 15, 16, 17, 18, 19, 21, 22, 23, 24 -> {
            invokeAction()
            Unit
        }
        // Calls g1 on field a of the receiver with state and extra and returns its result.
        25 -> (receiver as io.sentry.android.sqlite.b_2).a.g1(state as a5.f_2?, extra as CancellationSignal?)
        // Resolves a supertype to its generic Java form. It must be a class, must map to a Java
        // class through j, and must be the direct superclass of data.b or one of its interfaces.
        // Each failure throws e40.i_2 with a message naming the supertype.
        26 -> {
            val superClass = (receiver as v60.a0_2).A0().c()
            if (superClass !is g50.g_2) {
                throw e40.i_2("Supertype not a class: $superClass", 1)
            }
            val superJavaClass = a50.y1_2.j(superClass)
                ?: throw e40.i_2("Unsupported superclass of ${state as a50.t_2?}: $superClass", 1)
            val data = extra as a50.w_2
            val isSuperclass = data.b.superclass == superJavaClass
            val jClass = data.b
            val genericSuperclass: Type
            if (isSuperclass) {
                genericSuperclass = jClass.genericSuperclass
            } else {
                // getInterfaces and getGenericInterfaces list interfaces in the same order, so an
                // interface found at position 1 yields genericInterfaces[1].
                val index = jClass.interfaces.indexOf(superJavaClass)
                if (index < 0) {
                    throw e40.i_2("No superclass of ${state as a50.t_2?} in Java reflection for $superClass", 1)
                }
                genericSuperclass = jClass.genericInterfaces[index]
            }
            genericSuperclass
        }
        // Calls a on the receiver, cast to f60.c_2, with the stream from state and the registry p
        // reached through extra.
        27 -> {
            val parser = receiver as f60.a0_2
            val stream = state as ByteArrayInputStream?
            val registry = ((extra as t60.p_2).b.b as r60.n_2).p
            (parser as f60.c_2).a(stream, registry)
        }
        else -> {
            // Builds a descriptor for serialName with kind b and no element descriptors, passing a
            // BuilderLambda with case 15 over the serializer and serializer array.
            val serialName = receiver as String?
            val kind = l70.c_2.b
            val descriptors = emptyArray<SerialDescriptor>()
            val serializer = state as k70.d_2?
            val serializers = extra as Array<KSerializer<*>>?
            qz.j_2.B(serialName, kind, descriptors, BuilderLambda(serializer, 15, serializers))
        }
    }
}
