package app.carousel;

import app.config2.AppConfig;

import app.coroutine.context.Continuation;

import app.coroutine.intrinsics.CoroutineSingletons;

import app.coroutine.jvm.ContinuationImpl;

import app.result2.Result2;

import java.util.List;

/**
 * Holds the suspended state of a loadCarousel call and re-enters that call when resumed.
 */
public final class LoadHomeContinuation extends ContinuationImpl {
    public final CarouselDataSource owner;

    public Object result;
    public int label;
    public CarouselDataSource delegate;
    public AppConfig request;
    public List items;

    public LoadHomeContinuation(CarouselDataSource delegateDataSource, Continuation completion) {
        super(completion);
        this.owner = delegateDataSource;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label and keeps its lower bits, marking this continuation as
        // resumed for loadCarousel.
        this.label |= Integer.MIN_VALUE;
        Object res = owner.loadCarousel(null, this);
        // The suspend marker is passed up unchanged; any other value is wrapped in Result2.
        return (res == CoroutineSingletons.COROUTINE_SUSPENDED) ? res : new Result2<>(res);
    }
}
