/*
 * Dispatches on id to one of several unrelated callbacks that share four captured values, whose
 * types are fixed only by the branch that casts them. Ids 0 and 2 go through onAnimationFrame, and
 * id 1 advances a set of h0_2 entries from a frame time. Ids 3, 4 and 10 use the
 * DisposableEffectScope overload and ids 6 and 8 the z.x_2 overload. Id 5 sets a BooleanRef and
 * forwards a back stack entry to a NavController, id 7 binds a CnCOrderView, and id 9 fills
 * semantics for a card. Values passed in the wrong slot for their id throw ClassCastException when
 * first used.
 */
package app.animation

import android.content.Context
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View

import cardactions.CardActionLambda
import cards.CardModel

import com.dorredor.android.core_models.home.LayoutItem
import com.dorredor.android.core_ui.compose.component.HeaderTextContent

import components.AccessibilityActionLambda
import components.LayoutItemLambdas
import components.SelectFilterLambdas
import components.SelectFilterOptionItem
import components.SelectFilterSingletons

import filters.FilterGroup

import io.sentry.android.navigation.SentryNavigationListener
import io.sentry.compose.SentryLifecycleObserver

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

import app.ui.compose3.k2_2
import androidx.compose.runtime.State
import app.ui.compose3.q3_2

import rows.LayoutItemRowContent

import app.animation.d_2
import app.animation.h0_2
import app.animation.l_2
import app.animation.m0_2
import app.animation.n_2
import app.animation.o0_2

import app.lordania.CnCOrderView
import app.lordania.CncOrderClickHandler
import app.lordania.CncOrderItem
import app.lordania.CncOrderProgressDescription
import app.lordania.CncOrderText

import views.setOnSingleClickListener
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Lambda that picks its behaviour by [id]; the meaning of the four captured values
 * [first], [second], [third] and [fourth] depends on that [id].
 */
@Suppress("UNCHECKED_CAST")
class MultiPurposeLambda(val first: Any?, val second: Any?, val third: Any?, val fourth: Any?, val id: Int) : Lambda<Any?>(1), (Any?) -> Any? {
    /**
     * Places the values in the slots that id 5 reads: the NavController in first, the destination
     * in second, the arguments in third and the BooleanRef in fourth.
     */
    constructor(boundReached: Ref.BooleanRef, navigatorState: androidx.navigation.NavController, destination: androidx.navigation.NavDestination, arguments: Bundle?) :
        this(navigatorState, destination, arguments, boundReached, 5)

    /**
     * Builds the effect result for ids 3, 4 and, through the else branch, 10. Every branch works
     * only from captured values, and scope itself is never read.
     */
    fun invoke(scope: androidx.compose.runtime.DisposableEffectScope): androidx.compose.runtime.DisposableEffectResult {
        return when (id) {
            // Only when first is non-null and state.b() is true is state.d replaced. In every case
            // the branch returns f0.v_2(0).
            3 -> {
                val textInputService = first as g2.e0_2?
                if (textInputService != null) {
                    val state = second as f0.e2_2
                    if (state.b()) {
                        state.d = io.sentry.hints.i_2.d(textInputService, third as g2.d0_2, state.c, fourth as g2.m_2, state.r, state.s)
                    }
                }
                f0.v_2(0)
            }
            // Wraps the two State values in a provider and checks what it produces before
            // registering. A null value skips the check, and a value that registry.a rejects
            // throws IllegalArgumentException.
            4 -> {
                val registry = first as x0.j_2
                val valueProvider = x0.d_2(third as State<*>, fourth as State<*>, registry)
                val value = valueProvider.invoke()
                if (value != null && !registry.a(value)) {
                    // A y0.r_2 whose f() is none of p0.k1_2.a, q3_2.a or k2_2.a gets the custom
                    // SnapshotMutationPolicy message. Other y0.r_2 values get the message naming
                    // their content, and all remaining values get the generic one.
                    val message = if (value is y0.r_2) {
                        if (value.f() !== p0.k1_2.a && value.f() !== q3_2.a && value.f() !== k2_2.a) {
                            "If you use a custom SnapshotMutationPolicy for your MutableState you have to write a custom Saver"
                        } else {
                            "MutableState containing " + value.value +
                                " cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it as a stateSaver parameter to rememberSaveable()."
                        }
                    } else {
                        "$value cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it to rememberSaveable()."
                    }
                    throw IllegalArgumentException(message)
                }
                // Registration uses the key held in second, and the returned entry is wrapped in
                // d.c_2 as the effect result.
                val entry = registry.c(second as String, valueProvider)
                d.c_2(6, entry)
            }
            else -> {
                // Both flags are read from their State once, when the effect starts, so later
                // changes to those States do not reach the listener created here.
                val navController = first as androidx.navigation.NavHostController
                val enableNavigationBreadcrumbs = (third as State<*>).value as Boolean
                val enableNavigationTracing = (fourth as State<*>).value as Boolean
                val listener = SentryNavigationListener(enableNavigationBreadcrumbs, enableNavigationTracing)
                val observer = SentryLifecycleObserver(navController, listener)
                val lifecycle = second as androidx.lifecycle.Lifecycle
                // The observer is added to the lifecycle held in second, and the returned o0_2
                // keeps both the observer and that lifecycle.
                lifecycle.addObserver(observer)
                o0_2(observer, 11, lifecycle)
            }
        }
    }

    /**
     * Emits list content into scope for id 6 and, through the else branch, for id 8. The scope is
     * cast to z.j_2 to reach q and r.
     */
    fun invoke(scope: z.x_2) {
        when (id) {
            // Emits, in order, a keyed header from the title in second, a leading item, one entry
            // per option of the FilterGroup in first, and a trailing item.
            6 -> {
                val header = com.google.android.play.core.oblanex.p0_2.D(795954429,
                    HeaderTextContent(second as String, 2), true)
                val lazyList = scope as z.j_2
                lazyList.q("select-filter-header", "select-filter-header", header)
                z.x_2.a(scope, null, SelectFilterSingletons.leadingItem, 3)
                val filterGroup = first as FilterGroup
                val options = filterGroup.options
                val contentType = SelectFilterLambdas.contentType
                val selectedOptions = third as List<*>
                val onOptionClicked = fourth as Function2<*, *, *>
                // The count is options.size and the key argument is null. Each option entry gets
                // the selected options from third and the click callback from fourth.
                lazyList.r(options.size, null, n7.l_2(options, 3, contentType),
                    com.google.android.play.core.oblanex.p0_2.D(-632812321,
                        SelectFilterOptionItem(options, selectedOptions, onOptionClicked, filterGroup), true))
                z.x_2.a(scope, null, SelectFilterSingletons.trailingItem, 3)
            }
            else -> {
                // Emits all rows in one call of items.size entries, keyed through
                // LayoutItemLambdas.key. The same list is handed to each row's content twice,
                // along with the title, the click callback and the LayoutItem.
                val items = first as List<*>
                val title = second as String
                val onItemClicked = third as Function3<*, *, *, *>
                val item = fourth as LayoutItem
                val size = items.size
                val key = fh.h_2(items, LayoutItemLambdas.key, 4)
                val contentType = s.y_2(15, items)
                val content = com.google.android.play.core.oblanex.p0_2.D(-1091073711,
                    LayoutItemRowContent(items, items, title, onItemClicked, item), true)
                (scope as z.j_2).r(size, key, contentType, content)
            }
        }
    }

    /**
     * Most branches return Unit. Ids 3, 4 and 10 return a DisposableEffectResult, and any id
     * outside 0 to 10 returns null.
     */
    override fun invoke(p1: Any?): Any? {
        return when (id) {
            0 -> {
                onAnimationFrame(p1 as l_2)
                Unit
            }
            // Advances every h0_2 in clockScope.a from one frame time. When first holds a non-null
            // State, that State's value replaces p1 as the play time.
            1 -> {
                val frameTime = (p1 as Number).toLong()
                val startTime = (first as androidx.compose.runtime.MutableState<*>).value as State<*>?
                val playTime = if (startTime != null) (startTime.value as Number).toLong() else frameTime
                val clockScope = second as m0_2
                val scopedAnimations = clockScope.a
                val durationScale = third as Ref.FloatRef
                val coroutineScope = fourth as kotlinx.coroutines.CoroutineScope
                if (clockScope.c == Long.MIN_VALUE ||
                    durationScale.element != g6.z_2.d0(coroutineScope.coroutineContext)) {
                    // If startFrameTimeNanos is Long.MIN_VALUE or duration changed, consider it
                    // as the first frame for all scheduled animations and skip the clock
                    // duration.
                    clockScope.c = frameTime
                    // Force-skip next frame for every listener.
                    val count = scopedAnimations.c
                    val animations = scopedAnimations.a
                    for (i in 0 until count) {
                        (animations[i] as h0_2).g = true
                    }
                    // After updating the skip flag, save the current clock duration as the latest.
                    durationScale.element = g6.z_2.d0(coroutineScope.coroutineContext)
                }
                // The scale is read after the possible update above, so a changed scale already
                // applies on this frame.
                val scale = durationScale.element
                if (scale == 0f) {
                    // When clock hasn't released a frame yet, send an initial value to each
                    // scheduled animations for recomposition.
                    val count = scopedAnimations.c
                    val animations = scopedAnimations.a
                    for (i in 0 until count) {
                        val anim = animations[i] as h0_2
                        val initialValueAtZeroTime = anim.e.d
                        anim.d.value = initialValueAtZeroTime
                        // Setting g again makes the first frame with a nonzero scale restart this
                        // entry's offset at that frame's play time.
                        anim.g = true
                    }
                } else {
                    // Play time in current animation duration scale.
                    val playTimeNanos = ((playTime - clockScope.c) / scale).toLong()
                    // Track if every animation is finished.
                    var allFinished = true
                    // Example: with clockScope.c = 1,000, playTime = 5,000 and scale 2,
                    // playTimeNanos is (5,000 - 1,000) / 2 = 2,000.
                    val count = scopedAnimations.c
                    val animations = scopedAnimations.a
                    for (i in 0 until count) {
                        val anim = animations[i] as h0_2
                        // Finished entries are skipped. A flagged entry takes the current
                        // playTimeNanos as its offset h, so its own play time starts at 0. For
                        // example, h = 2,000 on that frame and playTimeNanos = 2,500 on the next
                        // frame give 500.
                        if (!anim.f) {
                            anim.i.b.value = false
                            if (anim.g) {
                                anim.g = false
                                anim.h = playTimeNanos
                            }
                            val animationPlayTimeNanos = playTimeNanos - anim.h
                            anim.d.value = anim.e.b(animationPlayTimeNanos)
                            anim.f = anim.e.g(animationPlayTimeNanos)
                        }
                        // allFinished stays true only if every entry has f set, including entries
                        // that finished on earlier frames. clockScope.d then holds whether any
                        // entry is still running, and an empty set gives false.
                        if (!anim.f) {
                            allFinished = false
                        }
                    }
                    clockScope.d.value = !allFinished
                }
                Unit
            }
            2 -> {
                onAnimationFrame(p1 as l_2)
                Unit
            }
            3 -> invoke(p1 as androidx.compose.runtime.DisposableEffectScope)
            4 -> invoke(p1 as androidx.compose.runtime.DisposableEffectScope)
            // The BooleanRef in fourth is set before the NavController call, so it is already true
            // even if that call throws. The entry from p1 is forwarded with an empty list.
            5 -> {
                val entry = p1 as androidx.navigation.NavBackStackEntry
                (fourth as Ref.BooleanRef).element = true
                (first as androidx.navigation.NavController).a(second as androidx.navigation.NavDestination, third as Bundle?, entry, emptyList())
                Unit
            }
            6 -> {
                invoke(p1 as z.x_2)
                Unit
            }
            // Stores the three callbacks on the view first and then binds each section of the
            // item's content. Every section sets its visibility in both branches, so binding a new
            // item over an old one leaves no section shown only because of the old item.
            7 -> {
                val cnCOrderView = p1 as CnCOrderView
                val item = first as CncOrderItem
                val onButtonClicked = second as (Any?, Any?) -> Unit
                val onCloseClicked = third as (Any?) -> Unit
                val onTileClicked = fourth as (Any?) -> Unit
                cnCOrderView.onButtonClicked = onButtonClicked
                cnCOrderView.onCloseClicked = onCloseClicked
                cnCOrderView.onTileClicked = onTileClicked
                val binding = cnCOrderView.viewBinding
                val content = item.content
                binding.cncOrderIcon.setImageDrawable(g3.b_2.b(cnCOrderView.context, content.header.iconRes))
                val header = content.header
                binding.cncOrderTitle.text = header.title.resolve(cnCOrderView.resources)
                binding.cncOrderSubtitle.text = header.subtitle.resolve(cnCOrderView.resources)
                val label = binding.cncOrderLabel
                label.text = header.label.resolve(cnCOrderView.resources)
                label.contentDescription = header.labelContentDescription.resolve(cnCOrderView.resources)
                val closeButton = binding.cncOrderCloseButton
                val isClosable = header.isClosable
                closeButton.visibility = if (isClosable) View.VISIBLE else View.GONE
                if (isClosable) {
                    // The handler gets the whole content object, not the view.
                    closeButton.setOnSingleClickListener(CncOrderClickHandler(0, content))
                }
                val errorLayout = binding.cncOrderErrorLayout
                val error = content.error
                if (error != null) {
                    errorLayout.visibility = View.VISIBLE
                    binding.cncOrderErrorTitle.text = error.title.resolve(cnCOrderView.resources)
                    val errorMessage = binding.cncOrderErrorMessage
                    val message = error.message
                    if (message != null) {
                        errorMessage.visibility = View.VISIBLE
                        errorMessage.text = message.resolve(cnCOrderView.resources)
                    } else {
                        errorMessage.visibility = View.GONE
                    }
                } else {
                    errorLayout.visibility = View.GONE
                }
                val statusGroup = binding.cncOrderStatusGroup
                val orderContent = binding.cncOrderOrderContent
                val status = content.status
                if (status != null) {
                    val orderProgress = status.progress
                    val progressDescription: CncOrderText = CncOrderProgressDescription(orderProgress)
                    binding.cncOrderStatus.contentDescription = progressDescription.resolve(cnCOrderView.resources)
                    binding.cncOrderStatusText.text = orderProgress.label.resolve(cnCOrderView.resources)
                    binding.cncOrderProgress.progress = orderProgress.progress
                    // The color resource is resolved against the view's context and applied with
                    // SRC_IN, so the icon keeps its shape but takes that single color.
                    val color = g3.c_2.a(cnCOrderView.context, orderProgress.colorRes)
                    binding.cncOrderStatusIcon.setColorFilter(color, PorterDuff.Mode.SRC_IN)
                    val statusContent = status.content
                    // Status content is shown only when there is no error, so the error layout and
                    // the order content are never visible together.
                    if (statusContent != null && error == null) {
                        orderContent.text = statusContent.resolve(cnCOrderView.resources)
                        orderContent.visibility = View.VISIBLE
                    } else {
                        orderContent.visibility = View.GONE
                    }
                    statusGroup.visibility = View.VISIBLE
                } else {
                    orderContent.visibility = View.GONE
                    statusGroup.visibility = View.GONE
                }
                val buttonLayout = binding.cncOrderButtonLayout
                val buttons = content.buttons
                // A null buttons hides the whole layout. Otherwise each of tertiary, secondary and
                // retry is shown with its own text, enabled and loading state, or is hidden on its
                // own.
                if (buttons != null) {
                    val tertiaryButton = binding.cncOrderTertiaryButton
                    val tertiary = buttons.tertiary
                    if (tertiary != null) {
                        tertiaryButton.setText(tertiary.text.resolve(cnCOrderView.resources))
                        tertiaryButton.visibility = View.VISIBLE
                        tertiaryButton.isEnabled = tertiary.isEnabled
                        tertiaryButton.setLoading(tertiary.isLoading)
                    } else {
                        tertiaryButton.visibility = View.GONE
                    }
                    val secondaryButton = binding.cncOrderSecondaryButton
                    val secondary = buttons.secondary
                    if (secondary != null) {
                        secondaryButton.setText(secondary.text.resolve(cnCOrderView.resources))
                        secondaryButton.visibility = View.VISIBLE
                        secondaryButton.isEnabled = secondary.isEnabled
                        secondaryButton.setLoading(secondary.isLoading)
                    } else {
                        secondaryButton.visibility = View.GONE
                    }
                    val retryButton = binding.cncOrderRetryButton
                    val retry = buttons.retry
                    if (retry != null) {
                        retryButton.setText(retry.text.resolve(cnCOrderView.resources))
                        retryButton.visibility = View.VISIBLE
                        retryButton.isEnabled = retry.isEnabled
                        retryButton.setLoading(retry.isLoading)
                    } else {
                        retryButton.visibility = View.GONE
                    }
                    buttonLayout.visibility = View.VISIBLE
                } else {
                    buttonLayout.visibility = View.GONE
                }
                // The item is assigned only after every view has been bound from it.
                cnCOrderView.item = item
                Unit
            }
            8 -> {
                invoke(p1 as z.x_2)
                Unit
            }
            // Joins the card's labels with ", ", mapping each one through p4.k_2 with the context,
            // and passes the text to y1.t_2.f. It then builds the action list for y1.t_2.g.
            9 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                val card = first as CardModel
                val context = second as Context
                y1.t_2.f(receiver, card.labels.joinToString(", ", transform = p4.k_2(context, 2) as (Any?) -> CharSequence))
                val primaryActionLabel = third as String
                val secondaryActionLabel = fourth as String
                // The order is fixed: primary, then secondary, then the group's actions in list
                // order. A null action, group or action list adds nothing. Labels for the first
                // two come from third and fourth, and group action labels are resolved from the
                // context.
                val actions = buildList {
                    val primaryAction = card.primaryAction
                    if (primaryAction != null) {
                        add(y1.d_2(primaryActionLabel, AccessibilityActionLambda(24, primaryAction)))
                    }
                    val secondaryAction = card.secondaryAction
                    if (secondaryAction != null) {
                        add(y1.d_2(secondaryActionLabel, AccessibilityActionLambda(25, secondaryAction)))
                    }
                    val actionGroup = card.actionGroup
                    if (actionGroup != null) {
                        val groupActions = actionGroup.actions
                        if (groupActions != null) {
                            for (action in groupActions) {
                                add(y1.d_2(action.label.resolve(context), CardActionLambda(3, action)))
                            }
                        }
                    }
                }
                y1.t_2.g(receiver, actions)
                Unit
            }
            10 -> invoke(p1 as androidx.compose.runtime.DisposableEffectScope)
            else -> {
                val classDescriptor = first as g50.g_2?
                if (classDescriptor != null) {
                    l60.c_2.f(classDescriptor)
                }
                null
            }
        }
    }

    /**
     * Called only for ids 0 and 2, so the else branch serves id 2. For id 0 the slots hold the
     * animatable, the n_2, the optional block and the BooleanRef from AnimateToSuspendLambda.
     */
    fun onAnimationFrame(scope: l_2) {
        when (id) {
            0 -> {
                val animatable = first as d_2
                g6.z_2.R0(scope, animatable.c)
                // The block runs on every frame. Only when d_2.a returns a value different from
                // scope.b() is that value also written into animatable.c.b and the n_2, scope.a()
                // called and the BooleanRef set, which AnimateToSuspendLambda later reports as
                // BoundReached.
                val clamped = d_2.a(animatable, scope.b())
                if (clamped != scope.b()) {
                    animatable.c.b.value = clamped
                    (second as n_2).b.value = clamped
                    val block = third as ((d_2) -> Unit)?
                    block?.invoke(animatable)
                    scope.a()
                    (fourth as Ref.BooleanRef).element = true
                } else {
                    val block = third as ((d_2) -> Unit)?
                    block?.invoke(animatable)
                }
            }
            else -> {
                // Passes the change since the last stored value to v.o1_2.a and then stores the
                // new value in first. Example: last 10 and new 25 give delta 15. A return of 14
                // differs by 1 and calls scope.a(), while a return of 14.8 does not.
                val value = (scope.b() as Number).toFloat()
                val lastValue = first as Ref.FloatRef
                val delta = value - lastValue.element
                val consumed = (second as v.o1_2).a(delta)
                lastValue.element = (scope.b() as Number).toFloat()
                (third as Ref.FloatRef).element = (scope.a.b.invoke(scope.f) as Number).toFloat()
                if (Math.abs(delta - consumed) > 0.5f) {
                    scope.a()
                }
                // Fails when the fourth captured value is missing
                fourth as v.k_2
            }
        }
    }
}
