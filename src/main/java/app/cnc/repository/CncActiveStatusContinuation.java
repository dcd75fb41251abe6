/*
 * Suspend lambda that reduces a CnCLocationStatusListResponse to a Boolean based on its first
 * location. invoke casts its arguments, lets create bind the response to a fresh instance, and
 * runs that instance's invokeSuspend with Unit, so a call through invoke never changes the
 * instance it was made on.
 */
package app.cnc.repository;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

import com.dorredor.android.capp_network.bff_domain.api.models.shopping_mode.CnCLocationStatusListResponse;
import com.dorredor.android.capp_network.bff_domain.api.models.shopping_mode.CnCLocationStatusResponse;

import collections.CollectionUtils;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import ixbetor.SharedHelpers;

import kotlin.jvm.functions.Function2;

final public class CncActiveStatusContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object listResponse;

    public CncActiveStatusContinuation(Continuation completion) {
        super(2, completion);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CncActiveStatusContinuation copy = new CncActiveStatusContinuation(continuation);

        copy.listResponse = obj;
        return copy;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CncActiveStatusContinuation) create((CnCLocationStatusListResponse) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SharedHelpers.unwrapOrThrow(obj);
        // Only the first entry of locations is read, so later locations never change the answer.
        CnCLocationStatusResponse firstOrNull = (CnCLocationStatusResponse) CollectionUtils.firstOrNull(((CnCLocationStatusListResponse) this.listResponse).locations);
        // Without any location the status counts as active.
        boolean z = true;
        if (firstOrNull != null) {
            Integer num = firstOrNull.status;
            // Only a status of exactly 1 gives true; a null status or another number such as 0 or
            // 2 gives false.
            if (num == null || num.intValue() != 1) {
                z = false;
            }
        }
        // The primitive result is boxed to Boolean because invokeSuspend returns Object.
        return z;
    }
}
