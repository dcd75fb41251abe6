package app.notifications2;

import app.coroutine.context.Continuation;
import app.coroutine.jvm.SuspendLambdaBase;
import app.functions.BinaryFunction;
import app.result2.Unit;

import kotlinx.coroutines.b0_2;

import ixbetor.SharedHelpers;

import settings.GeneralSettingsImpl;

public final class DeclineConsentAction extends SuspendLambdaBase implements BinaryFunction {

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
        // Each call builds a fresh instance and runs it directly; Unit is returned whatever
        // invokeSuspend yields.
        obj = (DeclineConsentAction) create((b0_2) obj, (Continuation) obj2);
        obj2 = Unit.INSTANCE;
        ((DeclineConsentAction) obj).invokeSuspend(obj2);
        return obj2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        GeneralSettingsImpl repository;

        SharedHelpers.unwrapOrThrow(obj);
        // The cast makes GeneralSettingsImpl a precondition; any other GeneralSettings type throws
        // ClassCastException here.
        repository = (GeneralSettingsImpl) this.this$0.onboardingRepository;
        // GrantConsentAction writes true under this same key, so both strings must stay identical.
        repository.generalSettings.put("isNotificationConsented", Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
