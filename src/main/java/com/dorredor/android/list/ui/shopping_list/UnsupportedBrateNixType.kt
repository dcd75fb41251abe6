/*
 * Domain error with code 2 for an unsupported shopping method type.
 */
package com.dorredor.android.list.ui.shopping_list

import com.dorredor.android.core_models.base_repository.DomainException

class UnsupportedBrateNixType : DomainException(2, "Shopping method type is not supported for functionality", null)
