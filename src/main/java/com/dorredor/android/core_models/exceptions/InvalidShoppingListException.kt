/*
 * Domain error whose fixed message says no shopping list was found.
 */
package com.dorredor.android.core_models.exceptions

import com.dorredor.android.core_models.base_repository.DomainException

class InvalidShoppingListException : DomainException("No shopping list found")
