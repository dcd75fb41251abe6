/*
 * Handles each BrateNix value passed to it as a two-argument suspend lambda. invoke builds a new
 * instance through create, which stores the value in brateNix and hands on the same view model. It
 * then calls invokeSuspend directly, which reads the store id and mode code and launches the
 * update in the view model's scope.
 */
package app.suggestedlist;

import app.coroutine.builders.CoroutineBuilders;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import com.dorredor.android.core_models.shopping_mode.BrateNix;

import kotlinx.coroutines.e0_2;

import ixbetor.SharedHelpers;

/**
 * Runs once per emitted BrateNix. It launches a BrateNixUpdateCoroutine and returns
 * without waiting for the update to finish.
 */
public final class BrateNixCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Typed as Object and set only by create; invokeSuspend casts it to BrateNix.
     */
    public Object brateNix;
    public final SuggestedListDetailsViewModel viewModel;

    public BrateNixCollector(SuggestedListDetailsViewModel viewModel, Continuation continuation) {
        // Arity 2 matches invoke's two arguments: the emitted value and the continuation.
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        BrateNixCollector brateNixCollector = new BrateNixCollector(this.viewModel, continuation);
        brateNixCollector.brateNix = obj;
        return brateNixCollector;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // A fresh collector per value keeps brateNix from being shared between emissions.
        BrateNixCollector collector = (BrateNixCollector) create((BrateNix) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SharedHelpers.unwrapOrThrow(obj);
        BrateNix brateNix = (BrateNix) this.brateNix;
        String storeId = brateNix.getStoreId();
        // mode is read as a field, with no null check, so a BrateNix whose mode is null throws
        // NullPointerException here before anything is launched.
        String modeCode = brateNix.mode.getCode();
        SuggestedListDetailsViewModel viewModel = this.viewModel;
        // Both strings are read before launching, so the coroutine gets plain values and not the
        // BrateNix object.
        CoroutineBuilders.launch(e0_2.k0(viewModel), null, null, new BrateNixUpdateCoroutine(viewModel, storeId, modeCode, null), 3);
        return Unit.INSTANCE;
    }
}
