/*
 * A ViewModelProvider factory that keeps the notification-enable bundle and four collaborators. On
 * each create call it builds a new NotificationEnableViewModel from them in a fixed argument
 * order.
 */
package notification2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.notifications2.NotificationConsentManager;
import app.onboarding.NotificationPromptPolicy;
import app.onboarding.PermissionStatusChecker;
import app.session2.ToggleState;

import com.dorredor.android.core_navigation.navitems.common.NotificationEnableNavigationItem;
import com.google.android.play.core.assetpacks.z0_2;

import notification.NotificationEnableViewModel;

public final class NotificationEnableViewModelFactory implements ViewModelProvider.Factory {
    public final NotificationEnableNavigationItem.NotificationEnableBundle bundle;
    public final ToggleState notificationState;
    public final PermissionStatusChecker repository;
    public final NotificationPromptPolicy settings;
    public final NotificationConsentManager preferences;

    public NotificationEnableViewModelFactory(NotificationEnableNavigationItem.NotificationEnableBundle notificationEnableBundle, ToggleState toggleState, PermissionStatusChecker permissionStatusChecker, NotificationPromptPolicy notificationPromptPolicy, NotificationConsentManager notificationConsentManager) {
        // Only the bundle is checked here; the other four arguments are stored as given.
        z0_2.r("bundle", notificationEnableBundle);
        this.bundle = notificationEnableBundle;
        this.notificationState = toggleState;
        this.repository = permissionStatusChecker;
        this.settings = notificationPromptPolicy;
        // Field names differ from their types, e.g. repository holds the permission checker and
        // preferences holds the consent manager.
        this.preferences = notificationConsentManager;
    }

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public ViewModel create(Class cls) {
        z0_2.r("modelClass", cls);
        // The requested class is not used beyond the z0_2.r call, so every create returns a
        // NotificationEnableViewModel whatever class is asked for.
        return new NotificationEnableViewModel(this.bundle, this.notificationState, this.repository, this.settings, this.preferences);
    }
}
