/*
 * Records that notification consent was declined by writing false under "isNotificationConsented"
 * in the manager's settings store. NotificationConsentManager.declineConsent builds one with a
 * null completion and hands it to a coroutine builder. invoke makes a fresh copy through create
 * and runs invokeSuspend once, which finishes without suspending.
 */
package app.notifications2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import ixbetor.SharedHelpers;

import settings.GeneralSettingsImpl;

public final class DeclineConsentAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public final NotificationConsentManager this$0;

    public DeclineConsentAction(NotificationConsentManager notificationConsentManager, Continuation continuation) {
        super(2, continuation);
        this.this$0 = notificationConsentManager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DeclineConsentAction(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create ignores the scope argument, but this cast still requires a CoroutineScope, or
        // ClassCastException is thrown; invoke returns Unit whatever invokeSuspend returns.
        obj = (DeclineConsentAction) create((CoroutineScope) obj, (Continuation) obj2);
        obj2 = Unit.INSTANCE;
        ((DeclineConsentAction) obj).invokeSuspend(obj2);
        return obj2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        GeneralSettingsImpl repository;

        SharedHelpers.unwrapOrThrow(obj);
        // The manager's onboardingRepository must be a GeneralSettingsImpl; any other
        // GeneralSettings implementation fails here with ClassCastException.
        repository = (GeneralSettingsImpl) this.this$0.onboardingRepository;
        repository.generalSettings.put("isNotificationConsented", Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
