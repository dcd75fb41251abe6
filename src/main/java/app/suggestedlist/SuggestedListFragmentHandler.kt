/*
 * Fragment-side callbacks for the suggested list screen: two take a throwable and one opens the
 * trolley picker. The first error handler ignores the throwable and makes a call with the fragment
 * and the contact-us feedback string. The second launches ReloadSuggestedList in the view model's
 * scope. The picker handler builds picker items from the config, then calls openTrolleyPicker with
 * the product id, unit price, quantity and availability read from the config.
 */
package app.suggestedlist

import androidx.lifecycle.viewModelScope
import app.navigation.navigateTo
import app.navitems.NavigationItem
import app.trolleynavigation.openTrolleyPicker
import app.trolleypicker.DefaultTrolleyPickerConfig
import app.trolleypicker.TrolleyPickerConfig
import app.trolleypicker.TrolleyPickerItems
import com.dorredor.android.core_navigation.navitems.trolley.TrolleyPickerBundle
import com.dorredor.android.list.ui.shopping_lists_v2.details.suggested.SuggestedListDetailsFragment
import com.dorredor.android.dortatia.R
import kotlinx.coroutines.launch

class SuggestedListFragmentHandler(val suggestedListDetailsFragment: SuggestedListDetailsFragment) : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        androidx.room.migration.bundle.a_2.o2(suggestedListDetailsFragment, suggestedListDetailsFragment.getString(R.string.deeplink_feedback_contactus))
    }
}

class TrolleyPickerConfigHandler(val suggestedListDetailsFragment: SuggestedListDetailsFragment) : Function1<TrolleyPickerConfig, Unit> {
    override fun invoke(config: TrolleyPickerConfig) {
        val viewModel = suggestedListDetailsFragment.viewModel
        // The fragment's toString() serves as the request key passed with the picker items.
        val requestKey = suggestedListDetailsFragment.toString()
        val item = TrolleyPickerItems.create(
            config,
            TrolleyPickerBundle.TrolleyPickerAnalyticsContext.SuggestedLists(viewModel.pageNameProvider.pageName()),
            requestKey
        )
        // Any other TrolleyPickerConfig type throws ClassCastException here, after the picker
        // items have already been built.
        val productConfig = config as DefaultTrolleyPickerConfig
        openTrolleyPicker(
            viewModel,
            productConfig.productId(),
            null,
            viewModel.listArgs.listName,
            productConfig.pricing().unitPrice.amount,
            productConfig.quantity(),
            productConfig.availability().isAvailable(),
            item
        )
    }
}

class SuggestedListFragmentHandler1(val suggestedListDetailsFragment: SuggestedListDetailsFragment) : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        val viewModel = suggestedListDetailsFragment.viewModel
        // The throwable is not inspected; every error leads to a reload.
        viewModel.viewModelScope.launch(block = ReloadSuggestedList(viewModel))
    }
}
