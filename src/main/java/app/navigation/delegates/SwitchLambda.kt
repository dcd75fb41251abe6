package app.navigation.delegates

import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import app.catalogue3.CatalogueViewModel
import app.cnc.search.CnCSearchResultNavigation
import app.cnc.search.ErrorState
import cncresult.GenericErrorState
import app.cnc.search.LoadingState
import cncresult.LocationDisabledState
import cncresult.LocationFixUnavailableState
import cncresult.NoLocationState
import cncresult.NoNearbyLocationState
import app.cnc.search.ResultsState
import cncresult.SearchResultState
import cncsuggestions.CnCSearchSuggestionsViewModel
import search.SearchQueryEmitter
import com.adobe.marketing.mobile.Event
import com.dorredor.android.click_and_collect.result.ui.CnCSearchResultFragment
import com.dorredor.android.click_and_collect.suggestions.ui.CnCSearchSuggestionsFragment
import com.dorredor.android.core_ui.compose.component.BadgeStyle
import com.dorredor.android.core_ui.custom_views.ErrorView
import com.dorredor.android.dortatia.R
import java.io.IOException
import java.util.concurrent.CancellationException
import java.util.concurrent.Future
import kotlin.jvm.internal.Lambda
import app.shopping.UseCaseHolder
import productlist.ProductListConfig
import productsearch.ProductSearchConfig
import app.shopping6.BrateNixType
import auth2.SignOutLauncher
import app.search3.ProductSortOrder
import views.populateErrorView
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.unit.Density
import androidx.paging.LoadType
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Single-argument lambda shared by many call sites: [kind] selects the behaviour
 * and [target] holds the captured value.
 */
class SwitchLambda(val kind: Int, val target: Any?) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Branches that do not return fall through to the Unit at the end. Any kind not listed,
     * including values above 28, takes the else branch and must receive a SemanticsPropertyReceiver.
     */
    override fun invoke(value: Any?): Any? {
        // Dispatch on kind fixes the runtime type expected for both value and target. A mismatch
        // shows up as a ClassCastException at the cast, not as a quiet no-op. Several kinds
        // forward to the overloads below, which switch on kind again, so any kind routed there
        // must be one that those overloads handle.
        when (kind) {
            // Kind 0 forwards value to target's c and then returns true rather than Unit.
            0 -> {
                (target as q0.g_2).c(value as a1.k_2)
                return true
            }
            // Kind 1 does work only when scope.A() is true; otherwise it falls through to the Unit
            // result. When it runs, it calls the snapshot observer that delegate.d supplies,
            // passing the scope, delegate.J and a new u_2 built from the same scope and delegate.
            1 -> {
                val scope = value as androidx.compose.ui.platform.e2_2
                val delegate = target as androidx.compose.ui.platform.j0
                androidx.compose.ui.platform.j0.K
                if (scope.A()) {
                    val snapshotObserver: u1.p1_2 = delegate.d.getSnapshotObserver()
                    val u = androidx.compose.ui.platform.u_2(scope, 1, delegate)
                    snapshotObserver.a(scope, delegate.J, u)
                }
            }
            2 -> {
                // Kinds 2 and 9 share the androidx.compose.runtime.DisposableEffectScope overload. There, kind 2 has its own branch and
                // every other kind is treated as the androidx.navigation.NavHostController controller case.
                return invoke(value as androidx.compose.runtime.DisposableEffectScope)
            }
            3 -> {
                (target as i70.r_2).s(Unit)
            }
            4 -> {
                invoke(value as SemanticsPropertyReceiver)
            }
            // Kind 5 does not pass the incoming request on as it is. It builds a copy with the
            // first constructor argument set to null and the other four fields carried over,
            // resolves that copy and returns its value.
            5 -> {
                val resolver = target as f2.t_2
                val request = value as f2.o0_2
                return resolver.a(f2.o0_2(null, request.b, request.c, request.d, request.e)).getValue()
            }
            6 -> {
                a0.b_2.y(value)
                throw NullPointerException()
            }
            7 -> {
                (target as u1.f0_2).v0(value as Density)
                return Unit
            }
            // Kind 8 copies each transform property onto the scope only when it is not NaN, so NaN
            // means that the scope's current value stays unchanged.
            8 -> {
                val transform = target as u2.g_2
                val scope = value as f1.y_2
                // The two origin components are written together: if at least one is set, a
                // missing one defaults to 0.5f. For example, f = NaN and g = 0.2f gives an origin
                // built from (0.5f, 0.2f), while both NaN skips the write entirely.
                if (!transform.f.isNaN() || !transform.g.isNaN()) {
                    val origin: Long = androidx.compose.ui.graphics.a_2.i(
                        if (transform.f.isNaN()) 0.5f else transform.f,
                        if (!transform.g.isNaN()) transform.g else 0.5f
                    )
                    (scope as f1.m0_2).m = origin
                }
                if (!transform.h.isNaN()) {
                    (scope as f1.m0_2).i = transform.h
                }
                if (!transform.i.isNaN()) {
                    (scope as f1.m0_2).j = transform.i
                }
                if (!transform.j.isNaN()) {
                    (scope as f1.m0_2).k = transform.j
                }
                if (!transform.k.isNaN()) {
                    (scope as f1.m0_2).d = transform.k
                }
                if (!transform.l.isNaN()) {
                    (scope as f1.m0_2).e = transform.l
                }
                if (!transform.m.isNaN()) {
                    (scope as f1.m0_2).f = transform.m
                }
                // The same pairing applies to n and o, but a missing half defaults to 1.0f: n = 2f
                // with o = NaN sets a = 2f and b = 1f.
                if (!transform.n.isNaN() || !transform.o.isNaN()) {
                    val layer = scope as f1.m0_2
                    layer.a = if (transform.n.isNaN()) 1.0f else transform.n
                    layer.b = if (!transform.o.isNaN()) transform.o else 1.0f
                }
                if (!transform.p.isNaN()) {
                    (scope as f1.m0_2).c = transform.p
                }
            }
            // Kind 9 reaches the NavHostController branch of the DisposableEffectScope overload,
            // so its target must be a NavHostController.
            9 -> {
                return invoke(value as androidx.compose.runtime.DisposableEffectScope)
            }
            10 -> {
                // Identity comparison is enough because LoadType is an enum. The result is true
                // only when value's a field is the captured LoadType.
                return (value as s4.b_2).a === (target as LoadType)
            }
            // value may be null here. onError switches on kind again, and kind 26 lands in its
            // final branch.
            11, 12, 14, 15, 16, 26 -> {
                onError(value as Throwable?)
            }
            // Returns true at the first element of stash.a for which filter.c holds. It returns
            // false when none does, including when stash.a is empty.
            13 -> {
                val stash = value as s4.o4_2
                val filter = target as IntRange
                for (i in stash.a) {
                    if (filter.c(i)) {
                        return true
                    }
                }
                return false
            }
            // Kind 17 only checks that value is an IOException and then sets the target's k flag;
            // nothing from the exception itself is stored.
            17 -> {
                value as IOException
                (target as u6.g_2).k = true
            }
            // Kind 20 takes the final branch of matches.
            18, 20 -> {
                return matches(value as n7.o_2)
            }
            // Kind 19 does not handle the error on the calling path. It submits a new j_2 carrying
            // this lambda, the error and 17 to whatever hub.h() returns.
            19 -> {
                val error = value as n7.k_2
                val hub = (target as p3.a_2).b as n7.j_2
                n7.j_2.o
                hub.h().submit(androidx.appcompat.widget.j_2(this, error, 17))
            }
            // Kinds 21 and 22 have their own branches in buildProductItemDataSource; kind 23 uses
            // its final branch and so needs a ProductSearchConfig.
            21, 22, 23 -> {
                buildProductItemDataSource(value as UseCaseHolder)
            }
            // Kind 24 renders a SearchResultState into the fragment's views. binding!! requires
            // the fragment's binding to be set when this runs; otherwise a NullPointerException is
            // thrown.
            24 -> {
                val state = value as SearchResultState
                val fragment = target as CnCSearchResultFragment
                val binding: androidx.appcompat.widget.e4_2 = fragment.binding!!
                val isResults = state is ResultsState
                val relativeLayout: View = binding.g as RelativeLayout
                // The relative layout and the frame layout
                // are opposites, so exactly one of them is shown for any state.
                relativeLayout.setVisibility(if (!isResults) View.VISIBLE else View.GONE)
                val progressBar: View = binding.h as ProgressBar
                // The progress bar and the error view each follow only their own state type,
                // independent of the results check above.
                progressBar.setVisibility(if (state is LoadingState) View.VISIBLE else View.GONE)
                val errorLayout: View = binding.c as ErrorView
                errorLayout.setVisibility(if (state is ErrorState) View.VISIBLE else View.GONE)
                val frameLayout: View = binding.f as FrameLayout
                frameLayout.setVisibility(if (isResults) 0 else 8)
                // Only the error view's content is set below. A state that matches none of these
                // types leaves whatever the view showed for an earlier state.
                if (state is GenericErrorState) {
                    val errorView = binding.c as ErrorView
                    populateErrorView(errorView, CnCSearchResultNavigation(fragment, 0), CnCSearchResultNavigation(fragment, 1))
                } else if (state is NoLocationState) {
                    val errorView = binding.c as ErrorView
                    errorView.setTitle(errorView.getContext().getString(R.string.click_collect_error_no_location_title))
                    errorView.setMessage(errorView.getContext().getString(R.string.click_collect_error_no_location_subtitle, state.query))
                    f3.g_2.a
                    errorView.setError(g3.b_2.b(errorView.getContext(), R.drawable.ic_search))
                    errorView.setPrimaryButtonVisibility(false)
                    errorView.setSecondaryButtonVisibility(false)
                } else if (state is LocationDisabledState) {
                    val errorView = binding.c as ErrorView
                    errorView.setTitle(errorView.getContext().getString(R.string.click_collect_error_location_disabled_title))
                    errorView.setMessage(errorView.getContext().getString(R.string.click_collect_error_location_disabled_subtitle))
                    f3.g_2.a
                    errorView.setError(g3.b_2.b(errorView.getContext(), R.drawable.ic_alert))
                    // LocationDisabledState is the only case here that shows a primary button, and
                    // that button is wired to navigation 2. GenericErrorState instead passes
                    // navigations 0 and 1 to populateErrorView.
                    errorView.setPrimaryButtonAction(errorView.getContext().getString(R.string.location_permission_request_btn), CnCSearchResultNavigation(fragment, 2))
                    errorView.setPrimaryButtonVisibility(true)
                    errorView.setSecondaryButtonVisibility(false)
                } else if (state is LocationFixUnavailableState) {
                    val errorView = binding.c as ErrorView
                    errorView.setTitle(errorView.getContext().getString(R.string.click_collect_error_location_fix_not_available_title))
                    errorView.setMessage(errorView.getContext().getString(R.string.click_collect_error_location_fix_not_available_subtitle))
                    f3.g_2.a
                    errorView.setError(g3.b_2.b(errorView.getContext(), R.drawable.ic_alert))
                    errorView.setPrimaryButtonVisibility(false)
                    errorView.setSecondaryButtonVisibility(false)
                } else if (state is NoNearbyLocationState) {
                    val errorView = binding.c as ErrorView
                    errorView.setTitle(errorView.getContext().getString(R.string.click_collect_error_no_location_title))
                    errorView.setMessage(errorView.getContext().getString(R.string.click_collect_error_no_nearby_location_subtitle))
                    f3.g_2.a
                    errorView.setError(g3.b_2.b(errorView.getContext(), R.drawable.ic_search))
                    errorView.setPrimaryButtonVisibility(false)
                    errorView.setSecondaryButtonVisibility(false)
                }
            }
            // Kind 25 hands t00.e_2.H1 a SearchQueryEmitter built from the fragment's view model
            // and the query, together with the result of e0_2.k0 on that view model.
            25 -> {
                val query = value as String
                val viewModel: CnCSearchSuggestionsViewModel = (target as CnCSearchSuggestionsFragment).viewModel
                t00.e_2.H1(kotlinx.coroutines.e0_2.k0(viewModel), null, null, SearchQueryEmitter(viewModel, query, null), 3)
            }
            // Both conditions must hold for a true result. Because && stops early, any type other
            // than INSTORE returns false without looking at order.
            27 -> {
                val order = value as ProductSortOrder
                return target as BrateNixType === BrateNixType.INSTORE && p80.f_2.T(ProductSortOrder.BEST_SELLER).contains(order)
            }
            28 -> {
                invoke(value as SemanticsPropertyReceiver)
            }
            else -> {
                invoke(value as SemanticsPropertyReceiver)
            }
        }
        return Unit
    }

    /**
     * Returns d.c_2(9, view) for kind 2 and d.c_2(12, controller) for every other kind. Which
     * branch runs depends only on kind and target.
     */
    fun invoke(scope: androidx.compose.runtime.DisposableEffectScope): androidx.compose.runtime.DisposableEffectResult {
        when (kind) {
            2 -> {
                val view = target as androidx.compose.ui.platform.j1_2
                return d.c_2(9, view)
            }
            else -> {
                val controller: androidx.navigation.NavController = target as androidx.navigation.NavHostController
                controller.u = true
                controller.F()
                return d.c_2(12, controller)
            }
        }
    }

    /**
     * Kinds 4 and 28 read a non-null target. Every other kind that reaches here, including
     * negative kinds and kinds above 28 from the main invoke, treats target as an optional y1.f_2.
     */
    fun invoke(receiver: SemanticsPropertyReceiver) {
        when (kind) {
            4 -> {
                y1.t_2.i(receiver, (target as y1.h_2).a)
            }
            28 -> {
                y1.t_2.f(receiver, (target as BadgeStyle).description)
            }
            else -> {
                // A null target is allowed and makes this call do nothing.
                val info = target as y1.f_2?
                if (info != null) {
                    y1.t_2.h(receiver, info.a)
                }
            }
        }
    }

    /**
     * Kinds 21 and 23 bind three use cases from their config in the same order: result, then
     * observe, then state. Kind 22 binds only the result use case, taken from a
     * CatalogueViewModel.
     */
    fun buildProductItemDataSource(holder: UseCaseHolder) {
        when (kind) {
            21 -> {
                val config = target as ProductListConfig
                holder.bindResultUseCase(config.resultUseCase)
                holder.observeUseCase(config.observeUseCase)
                holder.bindStateUseCase(config.stateUseCase)
            }
            22 -> {
                holder.bindResultUseCase((target as CatalogueViewModel).resultUseCase)
            }
            else -> {
                val config = target as ProductSearchConfig
                holder.bindResultUseCase(config.resultUseCase)
                holder.observeUseCase(config.observeUseCase)
                holder.bindStateUseCase(config.stateUseCase)
            }
        }
    }

    /**
     * Every branch except 16 ignores e and reacts the same way whether or not an error is given.
     * Kind 26 clears the SignOutLauncher's continuation.
     */
    fun onError(e: Throwable?) {
        when (kind) {
            11 -> {
                ((target as com.facebook.d_2).c as MutableSharedFlow<Any?>).tryEmit(null)
            }
            12 -> {
                (target as s4.f4_2).e(null)
            }
            14 -> {
                (target as kotlinx.coroutines.Job).b(null)
            }
            15 -> {
                (target as kotlinx.coroutines.Job).b(null)
            }
            // Kind 16 treats e == null as normal completion, which requires request.a to be done
            // already; otherwise an IllegalArgumentException is thrown.
            16 -> {
                val request = target as k5.p_2
                if (e == null) {
                    if (!request.a.isDone()) {
                        throw IllegalArgumentException("Failed requirement.".toString())
                    }
                } else if (e is CancellationException) {
                    request.a.cancel(true)
                } else {
                    val future: v5.j_2 = request.a
                    val cause: Throwable? = e.cause
                    future.j(cause ?: e)
                }
            }
            else -> {
                (target as SignOutLauncher).continuation = null
            }
        }
    }

    /**
     * Kind 18 compares the event's g with listener.n. On a match it cancels the listener's o
     * future without interrupting it if it is running; a null future is skipped but still counts
     * as a match. Kind 20 only compares listener.n with the target's b string and has no side
     * effect.
     */
    fun matches(listener: n7.o_2): Boolean {
        when (kind) {
            18 -> {
                val event: Event = (target as kotlin.jvm.internal.x_2).a as Event
                if (event.g == listener.n) {
                    val future: Future<*>? = listener.o
                    future?.cancel(false)
                    return true
                }
                return false
            }
            else -> {
                return listener.n == (target as g6.b0_2).b as String
            }
        }
    }
}
