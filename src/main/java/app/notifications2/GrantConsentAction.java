/*
 * Runs the push steps for granting notification consent, then writes true under
 * "isNotificationConsented" in the manager's settings store. setupPush always runs first. After
 * that the device is registered for the signed-in user, or syncPushSettings is called when no user
 * id is available. NotificationConsentManager.grantConsent hands one of these to a coroutine
 * builder, and invoke makes a fresh copy via create and runs invokeSuspend once, with no
 * suspension point.
 */
package app.notifications2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import ixbetor.SharedHelpers;

import settings.GeneralSettingsImpl;

public final class GrantConsentAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object scope;
    public final NotificationConsentManager this$0;

    public GrantConsentAction(NotificationConsentManager notificationConsentManager, Continuation continuation) {
        super(2, continuation);
        this.this$0 = notificationConsentManager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Unlike the decline action, the copy keeps the scope argument in its scope field.
        GrantConsentAction grantConsentAction = new GrantConsentAction(this.this$0, continuation);
        grantConsentAction.scope = obj;
        return grantConsentAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        obj = (GrantConsentAction) create((CoroutineScope) obj, (Continuation) obj2);
        obj2 = Unit.INSTANCE;
        ((GrantConsentAction) obj).invokeSuspend(obj2);
        return obj2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        GeneralSettingsImpl repository2;

        SharedHelpers.unwrapOrThrow(obj);
        // obj is reused as a flag: Unit after registering, null when getUserId returns null.
        // Example: id "u1" registers "u1" and skips syncPushSettings, while a null id skips
        // registration and calls syncPushSettings.
        NotificationConsentManager notificationConsentManager = this.this$0;
        notificationConsentManager.pushHandler.setupPush();
        final String userId = notificationConsentManager.profileRepository.getUserId();
        if (userId!=null) {
            notificationConsentManager.pushHandler.registerDevice(userId);
            obj = Unit.INSTANCE;
        } else {
            obj = null;
        }
        if (obj == null) {
            notificationConsentManager.pushHandler.syncPushSettings();
        }
        // The same GeneralSettingsImpl cast requirement applies here, and the flag is written only
        // after the push calls have returned.
        repository2 = (GeneralSettingsImpl) this.this$0.onboardingRepository;
        repository2.generalSettings.put("isNotificationConsented", Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
