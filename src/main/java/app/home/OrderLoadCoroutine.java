/*
 * Coroutine body that takes an order id and starts a VelraLixReadyHandler for it. create binds the
 * id to a fresh copy, and invoke runs that copy's body straight away. The body launches the
 * handler and does not wait for it.
 */
package app.home;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import app.crashlytics.report.BannerContentKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import com.google.android.play.core.assetpacks.z0_2;
import ixbetor.SharedHelpers;

/**
 * Coroutine body that receives an order id and launches the
 * VelraLixReadyHandler for it in the view model's scope.
 */
public final class OrderLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create. invokeSuspend reads it as a String, so a coroutine run without create
     * would pass null on.
     */
    public Object orderId;
    public final HomeViewModel viewModel;

    public OrderLoadCoroutine(HomeViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public Continuation create(Object value, Continuation continuation) {
        HomeViewModel viewModel = this.viewModel;
        OrderLoadCoroutine coroutine = new OrderLoadCoroutine(viewModel, continuation);
        coroutine.orderId = value;
        return coroutine;
    }

    @Override
    public Object invoke(Object o1, Object o2) {
        // The first argument is cast to String here, so an id of another type fails before any
        // work is done.
        OrderLoadCoroutine coro = (OrderLoadCoroutine) this.create((String) o1, (Continuation) o2);
        Unit ret = Unit.INSTANCE;
        coro.invokeSuspend(ret);
        return ret;
    }

    @Override
    public Object invokeSuspend(Object response) {
        SharedHelpers.unwrapOrThrow(response);
        String orderId = (String) this.orderId;
        HomeViewModel viewModel = this.viewModel;
        viewModel.getClass();
        z0_2.r("orderId", orderId);
        // The handler gets the view model, false and the id. It is launched in the scope that
        // e0_2.k0 returns for the view model, and this body returns Unit without waiting for it.
        BannerContentKt.launch(kotlinx.coroutines.e0_2.k0(viewModel), null, null, new VelraLixReadyHandler(viewModel, false, orderId, null), 3);
        return Unit.INSTANCE;
    }
}
