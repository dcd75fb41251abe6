/*
 * Plain wrappers with the same names as NotificationEnableViewModelFactory and
 * PermissionStatusChecker that pass every argument on unchanged and in order, so callers can use
 * these parameter names. Neither wrapper adds any logic.
 */
package com.dorredor.android.permissions.notification

import android.content.Context
import app.notifications2.NotificationConsentManager
import app.onboarding.NotificationPromptPolicy
import app.onboarding.PermissionStatusChecker
import app.session2.ToggleState
import com.dorredor.android.core_navigation.navitems.common.NotificationEnableNavigationItem
import notification2.NotificationEnableViewModelFactory
import whatsnew.OnboardingUseCase

// The factory and the checker under the argument names this screen passes.
internal fun NotificationEnableViewModelFactory(
    notificationEnableBundle: NotificationEnableNavigationItem.NotificationEnableBundle,
    featureFlagProvider: ToggleState,
    permissionStatusChecker: PermissionStatusChecker,
    notificationPromptPolicy: NotificationPromptPolicy,
    notificationConsentManager: NotificationConsentManager,
): NotificationEnableViewModelFactory = NotificationEnableViewModelFactory(
    notificationEnableBundle, featureFlagProvider, permissionStatusChecker, notificationPromptPolicy,
    notificationConsentManager,
)

/**
 * Hands context and whatsNewChecker on in the same order.
 */
internal fun PermissionStatusChecker(context: Context, whatsNewChecker: OnboardingUseCase): PermissionStatusChecker =
    PermissionStatusChecker(context, whatsNewChecker)
