package app.store;

import app.collection.CollectionUtils2;
import app.function.BinaryFunction;

import com.dorredor.android.capp_network.bff_domain.api.models.store.StoreStatusResponse;
import com.dorredor.android.capp_network.bff_domain.api.models.store.StoresStatusesResponse;

import app.result2.t_2;

import app.coroutine.context.e_2;

import k40.SuspendLambdaBase;

import ixbetor.SharedHelpers;

public final class StoreOpenStatusMapper extends SuspendLambdaBase implements BinaryFunction {

    public Object value;

    public StoreOpenStatusMapper(e_2 continuation) {
        super(2, continuation);
    }

    @Override
    public final e_2 create(Object value, e_2 continuation) {
        StoreOpenStatusMapper copy = new StoreOpenStatusMapper(continuation);
        copy.value = value;
        return copy;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // The first argument must be a StoresStatusesResponse, or the cast fails.
        return ((StoreOpenStatusMapper) create((StoresStatusesResponse) first, (e_2) second)).invokeSuspend(t_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SharedHelpers.unwrapOrThrow(result);
        // Only the first store in the response is read; later entries never change the result.
        StoreStatusResponse response = (StoreStatusResponse) CollectionUtils2.firstOrNull(((StoresStatusesResponse) value).stores);
        // No status entry counts as open; otherwise only status 1 is open.
        boolean isOpen = true;
        if (response != null) {
            Integer status = response.status;
            // A null status counts as closed: status 1 gives true, while 0, 2 or null give false.
            if ((status == null || status.intValue() != 1 ? 0 : 1) == 0) {
                isOpen = false;
            }
        }
        return isOpen;
    }
}
