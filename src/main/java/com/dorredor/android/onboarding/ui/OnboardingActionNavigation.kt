package com.dorredor.android.onboarding.ui

import android.content.res.Resources
import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkRequest
import app.compose.helpers.ComposeUiHelpers.Companion.toDeepLinkUri
import app.navigation.actions.OpenDeeplink

/**
 * Carries out an action sent to the onboarding activity. A deep link opens only when the
 * onboarding graph matches it; any other action is dropped.
 */
fun NavController.navigateAction(action: Any?, resources: Resources) {
    if (action is OpenDeeplink) {
        val request = NavDeepLinkRequest(action.deeplinkUri.toDeepLinkUri(resources), null, null)
        if (graph.matchDeepLink(request) != null) {
            navigate(request)
        }
    }
}
