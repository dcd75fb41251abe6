/*
 * Holds the saved state of a suspended loadProducts call on a CarouselDataSource; on resume
 * invokeSuspend stores the value, flags label and re-enters loadProducts with all three leading
 * arguments null and this object as continuation.
 */
package app.carousel;

import app.config2.AppConfig;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.Result;
import app.result2.ResultBox;

public final class LoadProductContinuation extends ContinuationImpl {
    public final CarouselDataSource owner;

    public Object result;
    public int label;
    public CarouselDataSource delegate;
    public String categoryId;
    public String storeId;
    public AppConfig request;
    public String query;

    public LoadProductContinuation(CarouselDataSource delegate, Continuation completion) {
        super(completion);
        this.owner = delegate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks label as belonging to a resumed call rather than a fresh one,
        // following the Kotlin coroutine convention.
        this.label |= Integer.MIN_VALUE;
        Object res = owner.loadProducts(null, null, null, this);
        // The suspend marker is passed up unchanged; any other value is wrapped in Result.
        return (res == CoroutineSingletons.COROUTINE_SUSPENDED) ? res : ResultBox.box(res);
    }
}
