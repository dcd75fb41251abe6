/*
 * Holds the saved state of a suspended loadCarousel call on a CarouselDataSource; when the
 * coroutine resumes, invokeSuspend stores the resumed value, flags label and calls loadCarousel
 * again with this object as its continuation.
 */
package app.carousel;

import app.config2.AppConfig;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.Result;
import app.result2.ResultBox;

import java.util.List;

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
        // Setting the sign bit of label follows the Kotlin coroutine convention that lets a
        // suspend function tell a resume from a fresh call.
        this.label |= Integer.MIN_VALUE;
        Object res = owner.loadCarousel(null, this);
        // The suspend marker is passed up unchanged; any other value is wrapped in Result.
        return (res == CoroutineSingletons.COROUTINE_SUSPENDED) ? res : ResultBox.box(res);
    }
}
