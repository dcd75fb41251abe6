/*
 * Hosts the barcode scanner as a child fragment and reacts to what it reports. onAttach creates
 * the CameraPermissionViewModel and registers for child attaches, so the scanner child gets its
 * rationale text and dialog options as arguments. onViewCreated sets this fragment as the
 * scanner's result listener, shows a rationale dialog whenever showRationale becomes true and sets
 * up the toolbar menu. A scanned barcode leads to product details with the list id from this
 * fragment's arguments, and the help menu item leads to the help screen.
 */
package com.dorredor.android.productsearch.barcodescan.ui

import android.content.Context
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentOnAttachListener
import barcode.AttachFragmentListener
import app.ui.bindings.AbstractProductScanPermissionBinding
import com.dorredor.android.barcode.ui.BarcodeScannerFragment
import com.dorredor.android.core_ui.DataBindingFragment
import com.dorredor.android.core_navigation.navitems.product.ProductDetailNavigationItem
import com.dorredor.android.core_navigation.navitems.product.ProductDetailNavigationItem.ProductDetailsBundle
import com.dorredor.android.productsearch.nav.items.product.ProductScannerHelpNavigationItem
import com.dorredor.android.dortatia.R
import components.FragmentComponent
import app.di.AppComponent
import app.di.CoreComponent
import app.task.CoreComponentHolder
import kotlinx.coroutines.e0_2
import navhost.navControllerOf
import navigator.navigateTo
import camera.permission.CameraPermissionViewModel
import camera.permission.CameraPermissionViewModelFactory
import toolbars.bindToolbarNavigation
import wiring.ScannerComponentBuilder

class ProductBarcodeScannerFragment : DataBindingFragment<AbstractProductScanPermissionBinding>(),
    AttachFragmentListener,
    FragmentOnAttachListener,
    Toolbar.OnMenuItemClickListener {
    override fun layoutId(): Int = R.layout.product_barcode_scanner_fragment

    lateinit var viewModel: CameraPermissionViewModel

    // List id passed in by ProductBarcodeScanNavigationItem, read on first use
    private val listIdArg: Long? by lazy {
        // The safe cast turns missing arguments, a missing key or a non-Long value into null
        // instead of a crash.
        arguments?.get("ProductBarcodeScanNavigationItem.LIST_ID") as? Long
    }

    /**
     * Only the child in barcodeScannerView gets arguments. It is called only for children attached
     * after registration in onAttach, when viewModel is already set.
     */
    override fun onAttachFragment(fragmentManager: FragmentManager, fragment: Fragment) {
        if (fragment.id == R.id.barcodeScannerView) {
            val bundle = Bundle()
            // The child receives the resolved text, not the resource id, so it does not need to
            // look up the string itself.
            bundle.putString("rationale", getString(viewModel.rationaleMessageRes))
            bundle.putSerializable("options", viewModel.dialogOptions)
            fragment.arguments = bundle
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val builder = ScannerComponentBuilder(null)
        builder.coreComponent = CoreComponentHolder.coreComponent
        builder.fragment = this
        val component = FragmentComponent(
            builder.coreComponent as CoreComponent,
            builder.fragment as ProductBarcodeScannerFragment
        )
        // Both the context and the product lookup come from casting the core component to
        // AppComponent, which throws if it is some other CoreComponent.
        val appContext = (component.coreComponent as AppComponent).context()
        e0_2.E(appContext)
        val analytics = component.productSearchAnalytics()
        val productLookup = (component.coreComponent as AppComponent).productLookupRepositoryProvider.get()
        e0_2.E(productLookup)
        val factory = CameraPermissionViewModelFactory(
                appContext,
                analytics,
                productLookup
        )
        val fragment = component.fragment as ProductBarcodeScannerFragment
        // The instance is scoped to this fragment, so the child-argument callback, the view
        // observers and the permission callbacks all share it.
        viewModel = androidx.lifecycle.ViewModelProvider(fragment, factory).get(CameraPermissionViewModel::class.java) as CameraPermissionViewModel
        // Registered once per attach and before the view is inflated, so the scanner child passes
        // through onAttachFragment.
        childFragmentManager.addFragmentOnAttachListener(this)
    }
    override fun onMenuItemClick(item: MenuItem): Boolean {
        // Returning true marks the help click as handled; any other menu id returns false and is
        // left to the toolbar.
        return when (item.itemId) {
            R.id.menu_product_scanner_help -> {
                val helpItem = ProductScannerHelpNavigationItem()
                navigateTo(this, helpItem.destinationId, helpItem.arguments, null)
                true
            }
            else -> false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewBinding.viewModel = viewModel
        // The cast throws unless the layout has already placed a BarcodeScannerFragment at
        // barcodeScannerView by the time the view exists.
        val scannerFragment = childFragmentManager.findFragmentById(R.id.barcodeScannerView) as BarcodeScannerFragment

        // This is the route by which the scanner can reach onBarcodeScanned and the permission
        // callbacks below.
        scannerFragment.resultListener = this

        // The button's only action is resetBarcodeScanned on the scanner child.
        viewBinding.requestPermissionButton.setOnClickListener { scannerFragment.resetBarcodeScanned() }

        // Observing with viewLifecycleOwner drops the observer when the view is destroyed. A
        // recreated view whose value is still true shows the dialog again, because LiveData
        // redelivers its latest value. A false or null value shows nothing.
        viewModel.showRationale.observe(viewLifecycleOwner) {
            if (it == true) {
                AlertDialog.Builder(requireContext())
                    .setMessage(viewModel.rationaleMessageRes)
                    .show()
            }
        }

        viewBinding.toolbar.apply {
            inflateMenu(R.menu.product_scanner_toolbar_menu)
            setOnMenuItemClickListener(this@ProductBarcodeScannerFragment)
            bindToolbarNavigation(navControllerOf(this@ProductBarcodeScannerFragment))
        }
    }

    // A scanned barcode opens that product's details, for the list the scan was started from.
    override fun onBarcodeScanned(barcode: String) {
        // A null listIdArg is passed into the Barcode bundle unchanged.
        val item = ProductDetailNavigationItem(ProductDetailsBundle.Barcode(listIdArg, barcode))
        navigateTo(this, item.requestCode, item.extras, null)
    }

    override fun onCameraPermissionGranted() {
        // The check avoids setting false when the value is already false or null, since every
        // write notifies the observer.
        if (viewModel.showRationale.value == true) viewModel.showRationale.value = false
    }

    // Without the camera the rationale and the permission button take the scanner's place.
    override fun onCameraPermissionDenied() {
        // Each denial writes true again, so each one fires the observer and opens another dialog.
        viewModel.showRationale.value = true
    }

    companion object {
        const val defaultState = 0
    }
}
