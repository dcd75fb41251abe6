/*
 * Domain error whose fixed message says no list items can go to the trolley.
 */
package com.dorredor.android.core_models.exceptions

import com.dorredor.android.core_models.base_repository.DomainException

class NoEligibleItemsException : DomainException("No eligible items in list to send to trolley")
