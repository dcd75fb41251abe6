/*
 * Shows the barcode scanner help screen. onAttach builds a FragmentComponent from the core
 * component and this fragment, then gets a BrameFenViewModel through a factory that is given the
 * product search analytics. onViewCreated reads that viewModel, so it relies on attach having run
 * first. The view then binds the viewModel, connects the toolbar to the nav controller, tracks one
 * state event and fills the expandable list with the scanner tips.
 */
package com.dorredor.android.productsearch.barcodescan.help.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import analytics2.AnalyticsData
import analytics2.AnalyticsKind
import app.ui.bindings.AbstractProductScannerHelpBinding
import com.dorredor.android.core_ui.DataBindingFragment
import com.dorredor.android.dortatia.R
import components.FragmentComponent
import app.di.CoreComponent
import app.task.CoreComponentHolder
import app.bramefen.BrameFenViewModel
import app.bramefen.BrameFenViewModelFactory
import app.scanner.ScannerHelpAdapter
import app.scanner.ScannerHelpTip
import injection.HelpComponentBuilder
import navhost.navControllerOf
import toolbars.bindToolbarNavigation

class ProductScannerHelpFragment : DataBindingFragment<AbstractProductScannerHelpBinding>() {
    override fun layoutId(): Int = R.layout.product_scanner_help_fragment

    private lateinit var viewModel: BrameFenViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The builder only carries the core component and this fragment into FragmentComponent,
        // and the casts below assume both were set just above.
        val builder = HelpComponentBuilder(null)
        builder.coreComponent = CoreComponentHolder.coreComponent
        builder.fragment = this
        val component = FragmentComponent(
            builder.coreComponent as CoreComponent,
            builder.fragment as ProductScannerHelpFragment
        )
        val factory = BrameFenViewModelFactory(
            component.productSearchAnalytics()
        )
        val fragment = component.fragment as ProductScannerHelpFragment
        // ViewModelProvider is keyed on this fragment, so an existing BrameFenViewModel is reused
        // while the fragment's store lives. The factory is rebuilt on every attach but is only
        // needed when no instance exists yet.
        viewModel = androidx.lifecycle.ViewModelProvider(fragment, factory).get(BrameFenViewModel::class.java) as BrameFenViewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewBinding.viewModel = viewModel

        viewBinding.toolbar.apply {
            bindToolbarNavigation(navControllerOf(this@ProductScannerHelpFragment))
        }

        val analytics = viewModel.analytics
        // The event is tracked each time a view is created, so coming back to this screen from the
        // back stack records it again.
        analytics.tracker.track(
            AnalyticsData(AnalyticsKind.STATE, "colesapp:products:finder:scan:help", null)
        )

        // values() returns the tips in declaration order, so the list follows the order of the
        // enum.
        viewBinding.expandableList.setAdapter(ScannerHelpAdapter(ScannerHelpTip.values()))
    }
}
