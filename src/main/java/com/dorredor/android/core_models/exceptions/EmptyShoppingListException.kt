/*
 * Domain error whose fixed message says the user has no valid shopping list.
 */
package com.dorredor.android.core_models.exceptions

import com.dorredor.android.core_models.base_repository.DomainException

class EmptyShoppingListException : DomainException("User has no valid shopping list")
