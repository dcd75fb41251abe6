/*
 * Fragment that inflates a fixed layout and, once its view exists, shows a message dialog whose
 * type comes from the fragment argument "inactive_shopping_method_dialog_config". It also holds a
 * navigation-for-result link to ChangeBrateNixNavigationItem, whose results go to a
 * NavigationResultHandler bound to this fragment.
 */
package com.dorredor.android.dortatia.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import au.com.melmeren.point.net.engine.k1_2
import productsearch.CallbackDispatcher
import callbacks.DialogActions
import com.dorredor.android.core_navigation.navitems.shopping_methods.ChangeBrateNixNavigationItem
import com.dorredor.android.core_ui.NavigationForResult
import com.dorredor.android.core_ui.dialog.MessageDialogConfig
import com.dorredor.android.core_ui.dialog.MessageDialogType
import com.dorredor.android.dortatia.R
import dialogs.DialogExtensions
import navigation.NavigationResultHandler
import app.orderdetails.FragmentArgumentLoader

class InactiveBrateNixDialog : Fragment() {
    // Dialog type, read lazily from the fragment arguments
    @JvmField
    val dialogConfig: Lazy<Any?> =
        k1_2.E0(FragmentArgumentLoader(this, "inactive_shopping_method_dialog_config", null, 21))

    /**
     * Set up as a property initializer, so the link exists from construction, before any view
     * callback runs.
     */
    @JvmField
    val brateNixViewModel: NavigationForResult = NavigationForResult(
        this,
        ChangeBrateNixNavigationItem::class,
        NavigationResultHandler(6, this)
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Passing false leaves attaching to the fragment system; the container only supplies
        // layout parameters.
        return inflater.inflate(R.layout.layout_inactive_shopping_method, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The cast triggers the lazy argument read here; it fails if the argument is null or not a
        // MessageDialogType.
        DialogExtensions.showDialog(
            this,
            MessageDialogConfig(
                dialogConfig.value as MessageDialogType,
                CallbackDispatcher(9, this),
                DialogActions.DEFAULT_ACTION,
                4
            )
        )
    }
}
