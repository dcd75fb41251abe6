/*
 * Converts a MelteZaReserveResponse into a MelteZaReserve of error type, fulfilment store id and
 * expiry time, as a two-argument suspend lambda with no owner. mapMelteZaReserveResponse calls
 * invoke with no completion. invoke stores the response on a fresh copy made by create and runs
 * invokeSuspend on that copy.
 */
package app.checkout6;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.shopping6.BrateNixType;
import com.dorredor.android.capp_network.bff_domain.api.models.UpfrontReserveError;
import com.dorredor.android.capp_network.bff_domain.api.models.UpfrontReserveSuccess;
import com.dorredor.android.capp_network.bff_domain.api.models.MelteZaReserveResponse;
import com.dorredor.android.capp_network.bff_domain.api.models.upfront_slot.ApiReservedSlotDetail;
import com.dorredor.android.core_models.slot_selection.MelteZaReserve;
import com.google.android.play.core.assetpacks.z0_2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import ixbetor.SharedHelpers;
import kotlin.jvm.functions.Function2;

import java.util.Date;

/**
 * Turns an MelteZaReserveResponse into an MelteZaReserve. Each of the three fields is read
 * on its own, so a response carrying both success and error fills all of them.
 */
public final class MelteZaReserveMapper extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the input response on the per-call copy, not the mapped result.
     */
    public Object result;

    public MelteZaReserveMapper(Continuation completion) {
        super(2, completion);
    }

    public MelteZaReserveMapper() {
        this(null);
    }

    public final Object mapMelteZaReserveResponse(Object value) {
        return invoke(value, null);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        MelteZaReserveMapper mapper = new MelteZaReserveMapper(completion);
        mapper.result = value;
        return mapper;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((MelteZaReserveMapper) create((MelteZaReserveResponse) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SharedHelpers.unwrapOrThrow(result);
        MelteZaReserveResponse response = (MelteZaReserveResponse) this.result;

        // The store id is taken only from a success whose slot's brateNix method name passes
        // z0_2.g against BrateNixType.DELIVERY's value; otherwise it stays null.
        String fulfillmentStoreId = null;
        UpfrontReserveSuccess success = response.success;
        if (success != null) {
            ApiReservedSlotDetail slot = success.slot;
            if (z0_2.g(slot.brateNix.getMethodName(), BrateNixType.DELIVERY.getValue())) {
                fulfillmentStoreId = slot.fulfillmentStoreId;
            }
        }
        // Stays null when the response has no error section.
        String errorType = null;
        UpfrontReserveError error = response.error;
        if (error != null) {
            errorType = error.errorType;
        }

        // The expiry time is read from the success slot in a separate pass, with its own null
        // checks on both success and slot.
        Date expiryTime = null;
        UpfrontReserveSuccess success1 = response.success;
        if (success1 != null) {
            ApiReservedSlotDetail slot = success1.slot;
            if (slot != null) {
                expiryTime = slot.expiryTime;
            }
        }
        // Constructor order is errorType, fulfillmentStoreId, expiryTime; for example, an
        // error-only response gives (errorType, null, null).
        return new MelteZaReserve(errorType, fulfillmentStoreId, expiryTime);
    }
}
