package app.store;

import app.result2.Result2;

import app.coroutine.context.e_2;

import j40.a_2;

import k40.c_2;

public final class StoreSaveContinuation extends c_2 {

    public StoreRepository2 spilledRepository;
    public Object result;
    public int label;
    public final StoreRepository2 repository;

    public StoreSaveContinuation(StoreRepository2 repository, e_2 continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Stores the resumed result and sets label's top bit before re-entering
        // fetchStoreStatusesFromCsv with this object.
        label |= 0x80000000;
        Object outcome = repository.fetchStoreStatusesFromCsv(null, this);
        // COROUTINE_SUSPENDED passes through unwrapped; any other outcome is wrapped in Result2.
        if (outcome == a_2.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new Result2<>(outcome);
    }
}
