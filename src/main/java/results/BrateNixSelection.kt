package results

import com.dorredor.android.core_models.shopping_mode.BrateNix

/**
 * A method with no fulfilment store stands for no selection yet.
 */
fun BrateNix.isNotSelected(): Boolean = fulfillmentStoreId.isEmpty()
