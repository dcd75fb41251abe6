/*
 * Holds a configuration id and search history display limit; both fields are required when
 * decoded.
 */
package com.dorredor.android.core_models.app_versioning

import kotlinx.serialization.Serializable

@Serializable
data class AppVersioningConfiguration(
    val id: Int,
    val searchHistoryDisplayLimit: Int
)
