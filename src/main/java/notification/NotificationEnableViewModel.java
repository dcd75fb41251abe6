/*
 * Holds the inputs for the notification-enable screen and an outgoing event stream. The
 * constructor keeps the bundle and four collaborators, then creates a channel and exposes it as
 * the state flow. state is derived from scope, so scope must be assigned first. Collectors of
 * state get events only through sends on scope, and this constructor makes none.
 */
package notification;

import androidx.lifecycle.ViewModel;

import app.notifications2.PushUseCase;
import app.onboarding.NotificationPromptPolicy;
import app.onboarding.PermissionStatusChecker;
import app.session2.ToggleState;
import app.task.MissingFieldThrower;

import kotlinx.coroutines.channels.Channel;

import com.dorredor.android.core_navigation.navitems.common.NotificationEnableNavigationItem;
import com.google.android.play.core.assetpacks.z0_2;

import channels.ChannelFactory;

import kotlinx.coroutines.flow.Flow;

public final class NotificationEnableViewModel extends ViewModel {
    public final NotificationEnableNavigationItem.NotificationEnableBundle bundle;
    public final ToggleState checkoutNotifier;
    public final PermissionStatusChecker permissionsFacade;
    public final NotificationPromptPolicy permissionsUseCase;
    public final PushUseCase pushUseCase;
    public final Channel scope;
    public final Flow state;

    public NotificationEnableViewModel(NotificationEnableNavigationItem.NotificationEnableBundle notificationEnableBundle, ToggleState toggleState, PermissionStatusChecker permissionStatusChecker, NotificationPromptPolicy notificationPromptPolicy, PushUseCase pushUseCase2) {
        z0_2.r("bundle", notificationEnableBundle);
        z0_2.r("checkoutNotifier", toggleState);
        z0_2.r("permissionsFacade", permissionStatusChecker);
        z0_2.r("permissionsUseCase", notificationPromptPolicy);
        z0_2.r("pushUseCase", pushUseCase2);
        this.bundle = notificationEnableBundle;
        this.checkoutNotifier = toggleState;
        this.permissionsFacade = permissionStatusChecker;
        this.permissionsUseCase = notificationPromptPolicy;
        this.pushUseCase = pushUseCase2;
        // The arguments to createChannel are passed through as given. state wraps this same
        // channel, so scope and state refer to one event queue.
        this.scope = ChannelFactory.createChannel(0, null, 7);
        this.state = MissingFieldThrower.receiveAsFlow(this.scope);
    }
}
