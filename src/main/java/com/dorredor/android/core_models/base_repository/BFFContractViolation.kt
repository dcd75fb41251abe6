package com.dorredor.android.core_models.base_repository

/**
 * This exception represents an exception that is related to a contract issue with data coming from the BFF.
 */
data class BFFContractViolation(override val message: String?) : DomainException(message = message)
