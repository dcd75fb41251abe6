/*
 * Coroutine body, shaped as a two-argument suspend lambda, that registers a fragment result
 * listener for a navigation request. create copies the captured fragment and NavigationForResult
 * into a fresh instance bound to the given continuation. invoke runs that instance with Unit, and
 * invokeSuspend does the work in one step without suspending.
 */
package com.dorredor.android.core_ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import ixbetor.SharedHelpers;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import app.runtime.MultiTask;

public final class FragmentResultContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Fragment $this_fragmentResultContinuation;
    public final NavigationForResult $this_suspendingNavigate;

    public FragmentResultContinuation(Fragment fragment, NavigationForResult navigationForResult, Continuation continuation) {
        super(2, continuation);
        this.$this_fragmentResultContinuation = fragment;
        this.$this_suspendingNavigate = navigationForResult;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FragmentResultContinuation(this.$this_fragmentResultContinuation, this.$this_suspendingNavigate, continuation);
    }

    @Override
    public final Object invoke(Object b0Var, Object continuation) {
        return ((FragmentResultContinuation) create((CoroutineScope) b0Var, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SharedHelpers.unwrapOrThrow(result);
        Fragment fragment = this.$this_fragmentResultContinuation;
        FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
        NavigationForResult navigationForResult = this.$this_suspendingNavigate;
        // The listener lives on the parent FragmentManager under requestKey, with the fragment as
        // lifecycle owner, so it is removed when the fragment is destroyed; a later registration
        // for the same key replaces it.
        parentFragmentManager.setFragmentResultListener(navigationForResult.requestKey, fragment, new MultiTask(fragment, 3, navigationForResult));
        return Unit.INSTANCE;
    }
}
