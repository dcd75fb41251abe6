/*
 * Hosts a checkout error review list whose inputs come from the parcelled bundle in the fragment
 * arguments. onAttach builds a Dagger component from that bundle to inject the view model, so
 * every later step can use it. onViewCreated wires the toolbar, list adapter, continue button and
 * Compose banner, then observes four view model streams with viewLifecycleOwner through handler
 * objects. dismissItem and onItemClick take a row view and scroll the list to that row's position
 * after a 500 ms delay.
 */
package com.dorredor.android.trolley.ui.error_review

import app.adapter.DelegateAdapter
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.n2_2
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.room.migration.bundle.a_2
import app.trolley.checkout.CheckoutErrorReviewViewModel
import app.trolley.checkout.ErrorReviewEventHandler
import app.trolley.checkout.ErrorReviewResultHandler
import app.trolley.checkout.ErrorReviewStateReference
import com.dorredor.android.core_navigation.NavigationResult
import com.dorredor.android.core_ui.NavigationForResult
import com.dorredor.android.dortatia.R
import com.dorredor.android.trolley.databinding.CheckoutErrorReviewFragmentBinding
import com.dorredor.android.trolley.ui.trolley_review.TrolleyReviewNavigationItem
import javax.inject.Inject
import navhost.navController
import observation.observeWith
import app.task.CoreComponentHolder
import widgets.setUpWithNavigation

class CheckoutErrorReviewFragment : Fragment() {


    /**
     * Set only by the inject call in onAttach; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModel: CheckoutErrorReviewViewModel

    /**
     * Assigned in onCreateView; synchronous uses apply !!, so they must run after the view exists,
     * while the delayed lambdas use ?. instead.
     */
    var binding: CheckoutErrorReviewFragmentBinding? = null
    /**
     * Built once per fragment instance on first use in onViewCreated, with the fragment passed to
     * the row delegate.
     */
    private val adapter by lazy {
        DelegateAdapter(DismissibleInventoryItemDelegateAdapter(this))
    }

    /**
     * requireArguments throws when there are no arguments, and requireNotNull throws when the key
     * is missing or holds null.
     */
    private val bundle: CheckoutErrorReviewBundle by lazy {
        requireNotNull(
            requireArguments().getParcelable<CheckoutErrorReviewBundle>("BUNDLE_KEY_CHECKOUT_ERROR_REVIEW")
        )
    }

    /**
     * Registered at construction for TrolleyReviewNavigationItem results; only a Success result is
     * passed on to a_2.Y1, other results are dropped.
     */
    val viewModelDelegate =
        NavigationForResult(this, TrolleyReviewNavigationItem::class) {
            if (it is NavigationResult.Success) {
                a_2.Y1(this, it)
            }
        }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Reading the lazy property here forces the argument lookup before injection, so bad
        // arguments fail in onAttach.
        val bundle = bundle
        DaggerCheckoutErrorReviewFragmentComponent.builder()
            .coreComponent(CoreComponentHolder.coreComponent)
            .fragment(this)
            .checkoutErrorReviewBundle(bundle)
            .build()
            .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Default to a cancelled result
        a_2.Y1(this, NavigationResult.Cancelled)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        val viewBinding = CheckoutErrorReviewFragmentBinding.bind(
            inflater.inflate(R.layout.checkout_error_review_fragment, container, false)
        )
        binding = viewBinding
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding!!.checkoutErrorReviewToolbar.apply {
            setUpWithNavigation(this@CheckoutErrorReviewFragment.navController())
            setNavigationOnClickListener {
                // Going through the activity's back dispatcher lets any registered back callbacks
                // run first.
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }

        binding!!.recyclerView.adapter = adapter
        binding!!.bottomButtonSection.continueButton.setOnClickListener {
            // The outcome of the reserve call reaches the screen only through the streams observed
            // below.
            viewModel.reserveCheckout()
        }
        binding!!.topBanner.apply {
            setViewCompositionStrategy(n2_2.a)
            setContent {
                // The banner collects only while RESUMED, starting from the current failed
                // validations.
                val state by viewModel.items
                    .collectAsStateWithLifecycle(minActiveState = Lifecycle.State.RESUMED)
                TopBannerRow(bundle.bannerTitle, bundle.bannerSubtitle, state as List<*>)
            }
        }

        // ErrorReviewResultHandler serves two streams below, told apart by its integer argument;
        // all observers stop with the view lifecycle.
        viewModel.checkoutEvents.observeWith(viewLifecycleOwner, ErrorReviewStateReference(0, adapter))

        // True once every failed validation is resolved.
        viewModel.mergedTrolleyFlow.observeWith(viewLifecycleOwner, ErrorReviewResultHandler(this, 0))

        // Blocking progress while the reserve call runs.
        viewModel.errorEvents.observeWith(viewLifecycleOwner, ErrorReviewResultHandler(this, 1))

        viewModel.reserveEvents.observeWith(viewLifecycleOwner, ErrorReviewEventHandler(this))
    }

    fun dismissItem(view: View) {
        // The position is read now, before the delay, since the row may be gone once the lambda
        // runs.
        val index = binding!!.recyclerView.getChildAdapterPosition(view)
        // Wait for the item animation before scrolling
        a_2.F1(a_2.l1(this), 500L) {
            // The safe calls make the scroll a no-op if binding is null when the delay ends.
            binding?.recyclerView?.scrollToPosition(index)
        }
    }

    fun onItemClick(view: View) {
        val index = binding!!.recyclerView.getChildAdapterPosition(view)
        // A row that is being removed has no adapter position (-1), and a smooth scroll to it throws.
        if (index < 0) return
        a_2.F1(a_2.l1(this), 500L) {
            binding?.recyclerView?.smoothScrollToPosition(index)
        }
    }

}
