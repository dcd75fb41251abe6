/*
 * Suspend lambda that reads a store-status response and returns whether the store counts as open,
 * looking only at the first entry of its stores list.
 */
package app.store;

import collections.CollectionUtils;
import kotlin.jvm.functions.Function2;

import com.dorredor.android.capp_network.bff_domain.api.models.store.StoreStatusResponse;
import com.dorredor.android.capp_network.bff_domain.api.models.store.StoresStatusesResponse;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import ixbetor.SharedHelpers;

public final class StoreOpenStatusMapper extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object value;

    public StoreOpenStatusMapper() {
        this(null);
    }

    public StoreOpenStatusMapper(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        StoreOpenStatusMapper copy = new StoreOpenStatusMapper(continuation);
        copy.value = value;
        return copy;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Each call runs a fresh copy holding the response; a first argument of any other type
        // fails the cast.
        return ((StoreOpenStatusMapper) create((StoresStatusesResponse) first, (Continuation) second)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SharedHelpers.unwrapOrThrow(result);
        StoreStatusResponse response = (StoreStatusResponse) CollectionUtils.firstOrNull(((StoresStatusesResponse) value).getStores());
        // No status entry counts as open; otherwise only status 1 is open.
        boolean isOpen = true;
        if (response != null) {
            Integer status = response.getStatus();
            // The ternary gives 1 when the status equals 1 and 0 otherwise, and 0 clears isOpen:
            // status 1 returns true, status 2 or null returns false, and a missing first entry
            // leaves true.
            if ((status == null || status.intValue() != 1 ? 0 : 1) == 0) {
                isOpen = false;
            }
        }
        // The primitive is autoboxed to Boolean as the lambda's result.
        return isOpen;
    }
}
