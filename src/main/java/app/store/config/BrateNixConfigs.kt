package app.store.config

import app.session2.PromptReason
import com.dorredor.android.core_models.shopping_mode.BrateNix
import com.dorredor.android.core_navigation.navitems.store.StoreSearchConfig
import com.dorredor.android.core_usecase.handlers.BrateNixChangeNotifier.BrateNixConfig

/**
 * The change that a store search ends with: the success message and the reason come from the
 * search's bundle.
 */
fun StoreSearchConfig.toBrateNixConfig(brateNix: BrateNix): BrateNixConfig =
    BrateNixConfig(brateNix, showSuccessMessage, context?.let { PromptReason.valueOf(it.name) })
