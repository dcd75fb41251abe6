/*
 * Records a user's answer to the notification-consent prompt. grantConsent and declineConsent each
 * wrap a fresh action object, GrantConsentAction or DeclineConsentAction, around this manager.
 * They pass it, with Dispatchers.getIO() and the caller's continuation, to
 * CoroutineBuilders.withContext. The actions read this manager's pushHandler, profileRepository
 * and onboardingRepository fields directly, so those fields are the state shared with them.
 */
package app.notifications2;

import app.coroutine.builders.CoroutineBuilders;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.engine2.DispatcherProvider;
import app.profile.ProfileRepository;
import app.push.PushHandler;
import kotlin.Unit;

import com.google.android.play.core.assetpacks.z0_2;

import kotlinx.coroutines.Dispatchers;

import settings.GeneralSettings;

public final class NotificationConsentManager implements ConsentAction {

    public final PushHandler pushHandler;
    public final ProfileRepository profileRepository;
    public final GeneralSettings onboardingRepository;
    public final DispatcherProvider dispatcherProvider;

    public NotificationConsentManager(PushHandler pushHandler,
                                      ProfileRepository profileRepository,
                                      GeneralSettings onboardingRepository,
                                      DispatcherProvider dispatcherProvider) {
        super();
        // Each of the four dependencies goes through z0_2.r with its parameter name before any
        // field is assigned.
        z0_2.r("pushHandler", pushHandler);
        z0_2.r("profileRepository", profileRepository);
        z0_2.r("onboardingRepository", onboardingRepository);
        z0_2.r("dispatcherProvider", dispatcherProvider);
        this.pushHandler = pushHandler;
        this.profileRepository = profileRepository;
        this.onboardingRepository = onboardingRepository;
        this.dispatcherProvider = dispatcherProvider;
    }

    public final Object declineConsent(Continuation continuation) {
        Object obj = CoroutineBuilders.withContext(Dispatchers.getIO(), new DeclineConsentAction(this, null), continuation);
        // COROUTINE_SUSPENDED is returned unchanged so the caller suspends; any completed value is
        // replaced by Unit, so callers never see the action's own result.
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }
        return Unit.INSTANCE;
    }

    public final Object grantConsent(Continuation continuation) {
        Object obj = CoroutineBuilders.withContext(Dispatchers.getIO(), new GrantConsentAction(this, null), continuation);
        // Same handling as declineConsent: the suspension marker passes through, and anything else
        // becomes Unit.
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }
        return Unit.INSTANCE;
    }
}
