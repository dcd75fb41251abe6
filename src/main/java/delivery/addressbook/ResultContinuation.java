package delivery.addressbook;

import androidx.annotation.NonNull;

import kotlin.coroutines.Continuation;
import kotlin.Result;
import app.result2.ResultBox;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AddressEditViewModel owner;

    public ResultContinuation(AddressEditViewModel addressEditViewModel, Continuation continuation) {
        super(continuation);
        owner = addressEditViewModel;
    }

    /**
     * Stores the resumed value and calls checkNicknameExists again with this continuation. A
     * suspension marker is returned as is; any other value is wrapped in Result.
     */
    @Override
    public final Object invokeSuspend(@NonNull Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        Object checkNicknameExists = AddressEditViewModel.checkNicknameExists(owner, null, this);
        if (checkNicknameExists == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return checkNicknameExists;
        }
        return ResultBox.box(checkNicknameExists);
    }
}
