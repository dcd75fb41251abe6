package app.profile;

import com.dorredor.android.capp_network.bff_domain.api.models.UpdateColesProfileResponse;

import app.result2.Result2;

import runtime.Failure;
import app.result2.Unit;

import app.coroutine.context.Continuation;

import coroutines.SuspendLambdaBase;

import ixbetor.SharedHelpers;

import functions.BinaryFunction;

/**
 * Pulls the message text out of a Result2 holding an UpdateColesProfileResponse; it never returns
 * null.
 */
public final class ResponseMessageExtractor extends SuspendLambdaBase implements BinaryFunction {
    public ResponseMessageExtractor(Continuation continuation) {
        super(2, continuation);
    }

    @Override // coroutines.SuspendLambdaBase
    public final Continuation create(Object obj, Continuation continuation) {
        ResponseMessageExtractor responseMessageExtractor = new ResponseMessageExtractor(continuation);
        responseMessageExtractor.result = obj;
        return responseMessageExtractor;
    }

    @Override // functions.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        Object obj3 = ((Result2) obj).value;
        Continuation continuation = (Continuation) obj2;
        Unit unit = Unit.INSTANCE;
        return ((ResponseMessageExtractor) create(new Result2(obj3), continuation)).invokeSuspend(unit);
    }

    @Override // coroutines.SuspendLambdaBase
    public final Object invokeSuspend(Object obj) {
        SharedHelpers.unwrapOrThrow(obj);
        Object obj2 = ((Result2) this.result).value;
        // A Failure, a null response and a null message all give "". A value of any other type
        // throws ClassCastException on the cast below.
        if (obj2 instanceof Failure) {
            obj2 = null;
        }
        UpdateColesProfileResponse response = (UpdateColesProfileResponse) obj2;
        String message = response != null ? response.message : null;
        return message == null ? "" : message;
    }

    public Object result;
}
