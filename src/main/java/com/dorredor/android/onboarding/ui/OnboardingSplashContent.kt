package com.dorredor.android.onboarding.ui

import androidx.compose.runtime.Composable

/**
 * The splash step shows nothing while it hands over to the next step.
 */
val signInContent: @Composable () -> Unit = {}
