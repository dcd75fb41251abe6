/*
 * Suspend lambda that wipes the Sydarex partner SDK's secure storage, resets the SDK, then clears
 * the manager's cached customer details. invoke builds a fresh instance through create, runs
 * invokeSuspend synchronously and returns Unit. The CoroutineScope argument is cast but otherwise
 * unused.
 */
package app.melbelix;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import au.com.sydarex.partner.sdk.profile.SydarexPartnerSDK;
import kotlinx.coroutines.CoroutineScope;
import ixbetor.SharedHelpers;

public final class ClearSydarexSession extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SydarexSdkManager manager;

    public ClearSydarexSession(SydarexSdkManager sydarexSdkManager, Continuation continuation) {
        super(2, continuation);
        this.manager = sydarexSdkManager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClearSydarexSession(this.manager, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ClearSydarexSession session = (ClearSydarexSession) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        session.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SharedHelpers.unwrapOrThrow(obj);
        SydarexPartnerSDK.Companion companion = SydarexPartnerSDK.Companion;
        // The steps run in this order, so if clearSecureStorage or reset throws, the cached
        // customer details are left as they were.
        companion.clearSecureStorage();
        companion.reset();
        this.manager.getCustomerDetailsRepository().getCustomerDetails().clear();
        return Unit.INSTANCE;
    }
}
