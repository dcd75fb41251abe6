/*
 * Shows the order confirmation trolley screen in Compose. In onAttach the fragment reads an
 * OrderConfirmTrolley from its arguments, builds a component from itself and that trolley, and
 * gets an OrderConfirmTrolleyViewModel from a ViewModelProvider scoped to this fragment.
 * onCreateView then passes that view model to OrderConfirmTrolleyScreen. The lateinit view model
 * must be assigned in onAttach before onCreateView reads it.
 */
package com.dorredor.android.trolley.ui.order_confirm_trolley

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.n2_2
import androidx.fragment.app.Fragment
import com.dorredor.android.core_models.checkout.order_confirm.OrderConfirmTrolley
import app.di.CoreComponent
import app.task.CoreComponentHolder
import kotlinx.coroutines.e0_2
import orderconfirm.OrderConfirmTrolleyViewModel
import orderconfirmdi.ComponentMarker
import orderconfirmdi.OrderConfirmTrolleyComponent
import orderconfirmmodule.OrderConfirmTrolleyModule

internal class OrderConfirmTrolleyFragment : Fragment() {

    /**
     * Assigned only in onAttach; reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: OrderConfirmTrolleyViewModel

    override fun onAttach(
        context: Context,
    ) {
        super.onAttach(context)

        val orderConfirmationTrolley: OrderConfirmTrolley = lazy {
            // requireArguments throws IllegalStateException when the fragment has no arguments
            // bundle, and the !! throws a NullPointerException when BUNDLE_KEY_TROLLEY is absent,
            // so either failure happens during attach.
            requireArguments().getParcelable<OrderConfirmTrolley>("BUNDLE_KEY_TROLLEY")!!
        }.value

        // Assembles the screen's dependency graph and creates the view model.
        val builder = OrderConfirmTrolleyComponent(null as ComponentMarker?)
        builder.dependency = CoreComponentHolder.coreComponent
        builder.fragment = this
        builder.trolley = orderConfirmationTrolley
        e0_2.B(CoreComponent::class.java, builder.dependency as CoreComponent)
        e0_2.B(OrderConfirmTrolley::class.java, builder.trolley as OrderConfirmTrolley)

        val component = OrderConfirmTrolleyComponent(
            builder.fragment as OrderConfirmTrolleyFragment,
            builder.trolley as OrderConfirmTrolley,
        )
        val factory = OrderConfirmTrolleyModule(component.dependency as OrderConfirmTrolley)
        // ViewModelProvider returns a stored view model of this class when this fragment's store
        // already holds one; the factory only runs when none is stored.
        viewModel = androidx.lifecycle.ViewModelProvider(component.fragment as OrderConfirmTrolleyFragment, factory)
            .get(OrderConfirmTrolleyViewModel::class.java) as OrderConfirmTrolleyViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        setViewCompositionStrategy(
            strategy = n2_2.a,
        )

        setContent {
            OrderConfirmTrolleyScreen(
                viewModel = viewModel,
            )
        }
    }

}
