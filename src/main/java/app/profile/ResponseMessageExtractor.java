/*
 * Turns the Result of a profile-update call into display text. invoke unwraps and rewraps the
 * Result, and create stores it in result on a fresh instance. invokeSuspend then runs immediately
 * to read the response's message.
 */
package app.profile;

import com.dorredor.android.capp_network.bff_domain.api.models.UpdateColesProfileResponse;

import kotlin.Result;
import app.result2.ResultBox;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import ixbetor.SharedHelpers;

import kotlin.jvm.functions.Function2;

/**
 * Pulls the message text out of a Result holding an UpdateColesProfileResponse; it never returns
 * null.
 */
public final class ResponseMessageExtractor extends SuspendLambda implements Function2<Object, Object, Object> {
    public ResponseMessageExtractor(Continuation continuation) {
        super(2, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        ResponseMessageExtractor responseMessageExtractor = new ResponseMessageExtractor(continuation);
        responseMessageExtractor.result = obj;
        return responseMessageExtractor;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Object obj3 = ResultBox.unbox(obj);
        Continuation continuation = (Continuation) obj2;
        Unit unit = Unit.INSTANCE;
        return ((ResponseMessageExtractor) create(ResultBox.box(obj3), continuation)).invokeSuspend(unit);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        SharedHelpers.unwrapOrThrow(obj);
        Object obj2 = ResultBox.unbox(this.result);
        // A failed Result is treated like a missing response, so a failure and a success without a
        // message both end up as the empty string below.
        if (ResultBox.exceptionOrNull(obj2) != null) {
            obj2 = null;
        }
        UpdateColesProfileResponse response = (UpdateColesProfileResponse) obj2;
        String message = response != null ? response.message : null;
        // Example: a success whose message is "Saved" yields "Saved"; a failure or a null message
        // yields "".
        return message == null ? "" : message;
    }

    public Object result;
}
