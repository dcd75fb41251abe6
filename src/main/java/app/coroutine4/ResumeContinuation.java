package app.coroutine4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Result;
import app.result2.ResultBox;

/**
 * State for one suspended fetchShoppingList call. The fetcher reads label and result back from
 * this object.
 */
public final class ResumeContinuation extends ContinuationImpl {

    public final ShoppingListFetcher fetcher;
    public Object result;
    public int label;


    public ResumeContinuation(ShoppingListFetcher shoppinglistfetcher, Continuation continuation)
    {
        super(continuation);
        fetcher = shoppinglistfetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        result = obj;
        // Sign bit marks this continuation as being resumed
        label = label | Integer.MIN_VALUE;
        // The fetcher is re-entered with null and false. Passing this object lets it continue from
        // the stored label instead of starting over.
        obj = fetcher.fetchShoppingList(null, false, this);
        // The suspension marker must reach the caller unwrapped. Only a finished value is wrapped
        // in Result.
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED)
        {
            return obj;
        } else
        {
            return ResultBox.box(obj);
        }
    }
}
