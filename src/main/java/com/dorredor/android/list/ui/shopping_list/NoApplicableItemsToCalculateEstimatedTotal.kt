package com.dorredor.android.list.ui.shopping_list

import com.dorredor.android.core_models.base_repository.DomainException

/**
 * Uses code 2, as UnsupportedBrateNixType does, so the type tells them apart.
 */
class NoApplicableItemsToCalculateEstimatedTotal : DomainException(2, "No unchecked or priced items", null)
