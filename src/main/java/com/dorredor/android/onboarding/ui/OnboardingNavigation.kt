package com.dorredor.android.onboarding.ui

import android.app.Activity
import androidx.navigation.NavController
import app.onboarding4.OnboardingNavEvent
import app.onboarding4.OnboardingRouteAction
import app.onboarding4.OnboardingWhatsNewAction

/**
 * Carries out an onboarding navigation event: what's new opens in the onboarding graph, the route
 * to the main screen starts it and closes onboarding.
 */
fun NavController.navigate(event: OnboardingNavEvent) {
    when (event) {
        is OnboardingWhatsNewAction -> navigate(event.navigationItem.requestCode, event.navigationItem.extras)
        is OnboardingRouteAction -> {
            context.startActivity(event.target.intent)
            (context as? Activity)?.finish()
        }
    }
}
