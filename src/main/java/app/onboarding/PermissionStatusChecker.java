/*
 * Reports which permission the app still needs. It reads Android's location and notification
 * permission state from the context, plus a stored notification-consent flag.
 * getRequiredPermission checks location first, when the caller asks for it. It then returns None
 * only when notifications are both granted and consented, and otherwise returns a Notification
 * carrying both flags.
 */
package app.onboarding;

import android.content.Context;
import android.os.Build;

import androidx.room.migration.bundle.a_2;

import com.dorredor.android.core_models.RequiredPermission;
import com.google.android.play.core.assetpacks.z0_2;

import compat.CheckoutViewModel;
import compat.ColorResourcesHolder;

import settings.GeneralSettingsImpl;

import whatsnew.OnboardingUseCase;
import whatsnew.WhatsNewChecker;

public final class PermissionStatusChecker {
    public final Context context;
    public final OnboardingUseCase onboardingUseCase;

    public PermissionStatusChecker(Context context, OnboardingUseCase onboardingUseCase) {
        z0_2.r("context", context);
        z0_2.r("onboardingUseCase", onboardingUseCase);
        this.context = context;
        this.onboardingUseCase = onboardingUseCase;
    }

    public final boolean isLocationPermissionGranted() {
        // A result of 0 from checkPermission is treated as granted. Any other value counts as not
        // granted.
        return ColorResourcesHolder.checkPermission(this.context, "android.permission.ACCESS_FINE_LOCATION") == 0;
    }

    public final RequiredPermission requiredPermission(boolean z) {
        return getRequiredPermission(z);
    }

    /**
     * If z is true and fine location is missing, Location wins even when notifications are also
     * missing. With z false, location is never considered.
     */
    public final RequiredPermission getRequiredPermission(boolean z) {
        if (z && !isLocationPermissionGranted()) {
            return RequiredPermission.Location.instance;
        }
        if (isNotificationPermissionGranted()) {
            // Consent is read from the boolean "isNotificationConsented", which defaults to false
            // when absent. The casts require the use case to be a WhatsNewChecker backed by
            // GeneralSettingsImpl, or they throw a ClassCastException.
            if (((GeneralSettingsImpl) ((WhatsNewChecker) this.onboardingUseCase).onboardingRepository).generalSettings.getBoolean("isNotificationConsented", false)) {
                return RequiredPermission.None.instance;
            }
            // This branch runs when notifications are granted but not consented, so the result is
            // Notification(true, false).
            return new RequiredPermission.Notification(isNotificationPermissionGranted(), ((GeneralSettingsImpl) ((WhatsNewChecker) this.onboardingUseCase).onboardingRepository).generalSettings.getBoolean("isNotificationConsented", false));
        }
        return new RequiredPermission.Notification(isNotificationPermissionGranted(), ((GeneralSettingsImpl) ((WhatsNewChecker) this.onboardingUseCase).onboardingRepository).generalSettings.getBoolean("isNotificationConsented", false));
    }

    /**
     * Each call builds a new CheckoutViewModel and checks again, with no caching.
     * POST_NOTIFICATIONS is a runtime permission only from API 33. There, both it and a_2.L1 must
     * pass; below 33, a_2.L1 alone decides.
     */
    public final boolean isNotificationPermissionGranted() {
        CheckoutViewModel checkoutViewModel = new CheckoutViewModel(this.context);
        boolean z = Build.VERSION.SDK_INT >= 33;
        if (z) {
            if ((ColorResourcesHolder.checkPermission(this.context, "android.permission.POST_NOTIFICATIONS") == 0) && a_2.L1(checkoutViewModel)) {
                return true;
            }
        } else if (a_2.L1(checkoutViewModel)) {
            return true;
        }
        return false;
    }
}
