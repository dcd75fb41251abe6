package app.list.sync;

import app.list.model.ListSyncRequest;

import app.result2.t_2;

import ixbetor.SharedHelpers;

// Suspend lambda that turns a sync request into a flow fetching that list.
public final class ConcurrentFetchWorker extends k40.h_2 implements q40.n_2 {

    /**
     * Suspend lambda taking two arguments (super(2, ...)). Each create makes a fresh instance, so
     * the request set on one run never leaks into another.
     */
    public final ShoppingListSyncer syncer;

    public Object request;

    public ConcurrentFetchWorker(ShoppingListSyncer syncer, i40.e_2 continuation) {
        super(2, continuation);
        this.syncer = syncer;
    }

    @Override
    public final i40.e_2 create(Object request, i40.e_2 completion) {
        ConcurrentFetchWorker jobSuspendLambda = new ConcurrentFetchWorker(this.syncer, completion);
        jobSuspendLambda.request = request;
        return jobSuspendLambda;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        // obj1 must be a ListSyncRequest; any other type throws ClassCastException here.
        return ((ConcurrentFetchWorker) create((ListSyncRequest) obj1, (i40.e_2) obj2)).invokeSuspend(t_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The incoming result goes through unwrapOrThrow before the stored request is used.
        SharedHelpers.unwrapOrThrow(obj);
        ListSyncRequest listSyncRequest = (ListSyncRequest) this.request;
        return new kotlinx.coroutines.flow.k_2(new ListFetchFlow(syncer, listSyncRequest, null));
    }
}
