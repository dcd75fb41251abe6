/*
 * Carries three Sentry sampling rates as Doubles.
 */
package com.dorredor.android.core_models.app_versioning.appconfigs

import kotlinx.serialization.Serializable

/**
 * No defaults are given, so decoding fails when any rate is absent.
 */
@Serializable
data class SentryOptions(
    @JvmField
    val sampleRate: Double,
    @JvmField
    val tracesSampleRate: Double,
    @JvmField
    val profilingSampleRate: Double
)
