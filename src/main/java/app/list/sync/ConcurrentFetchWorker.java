/*
 * A two-argument suspend lambda that turns a ListSyncRequest into a cold flow. invoke casts its
 * first argument to ListSyncRequest and calls create, which builds a fresh instance carrying the
 * same syncer and that request. invokeSuspend on that instance returns a flow whose collection is
 * handed to ListFetchFlow.collectInto. Nothing is fetched when invoke returns; the work runs only
 * when the returned flow is collected.
 */
package app.list.sync;

import app.list.model.ListSyncRequest;

import kotlin.Unit;

import ixbetor.SharedHelpers;

// Suspend lambda that turns a sync request into a flow fetching that list.
public final class ConcurrentFetchWorker extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final ShoppingListSyncer syncer;

    /**
     * Set only by create, not by the constructor, so an instance built directly holds null here
     * until create fills it.
     */
    public Object request;

    public ConcurrentFetchWorker(ShoppingListSyncer syncer, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.syncer = syncer;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object request, kotlin.coroutines.Continuation completion) {
        ConcurrentFetchWorker jobSuspendLambda = new ConcurrentFetchWorker(this.syncer, completion);
        jobSuspendLambda.request = request;
        return jobSuspendLambda;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        // A first argument that is not a ListSyncRequest fails here with ClassCastException,
        // before any flow exists.
        return ((ConcurrentFetchWorker) create((ListSyncRequest) obj1, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SharedHelpers.unwrapOrThrow(obj);
        ListSyncRequest listSyncRequest = (ListSyncRequest) this.request;
        // The request is read into a local before the lambda, so each collection of the flow uses
        // the request this instance was created with.
        return kotlinx.coroutines.flow.FlowKt.flow((collector, continuation) -> new ListFetchFlow(syncer, listSyncRequest).collectInto((kotlinx.coroutines.flow.FlowCollector) collector, (kotlin.coroutines.Continuation) continuation));
    }
}
