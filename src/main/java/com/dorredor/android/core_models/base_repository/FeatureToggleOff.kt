package com.dorredor.android.core_models.base_repository

/**
 * Toggle is off or functionality not required
 */
data class FeatureToggleOff(override val message: String? = "Toggle is off or functionality not required") : DomainException(message = message)
