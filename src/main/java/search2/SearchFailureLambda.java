/*
 * Turns a failure Throwable into the repository's domain form by calling domainExceptionMapper.
 * Calls flow from invoke to create, which builds a new instance bound to the same repository and
 * keeps the throwable in L$0. They then reach invokeSuspend, which checks its resume value with
 * SharedHelpers.unwrapOrThrow before mapping.
 */
package search2;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import ixbetor.SharedHelpers;

public final class SearchFailureLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final ProductRepository this$0;

    public SearchFailureLambda(ProductRepository repository, Continuation continuation) {
        super(2, continuation);
        this.this$0 = repository;
    }

    @Override
    public final Object invoke(Object th, Object continuation) {
        return ((SearchFailureLambda) create((Throwable) th, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object candidate, Continuation continuation) {
        // A new instance per call keeps each throwable in its own L$0 instead of sharing one field
        // across calls.
        SearchFailureLambda searchFailureLambda = new SearchFailureLambda(this.this$0, continuation);
        searchFailureLambda.L$0 = candidate;
        return searchFailureLambda;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        SharedHelpers.unwrapOrThrow($result);
        Throwable throwable = (Throwable) this.L$0;
        return this.this$0.domainExceptionMapper.invoke(throwable);
    }
}
