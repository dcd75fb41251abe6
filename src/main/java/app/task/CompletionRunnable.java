/*
 * Holds a target, a payload and a kind fixed at construction, and on run performs the matching
 * action. Depending on the kind, it delivers a task outcome to a success, failure or result
 * listener under the notifier's lock, forwards a sync result or failure, resumes a coroutine
 * continuation, or starts a select clause's block. Target and payload are cast to the types each
 * kind expects.
 */
package app.task;

import app.completion.CheckoutUiEvent;
import app.completion.EmptySimilarNavItem;
import app.completion.ErrorState;
import app.completion.RpcCallback;
import app.crashlytics.report.ChangeBrateNixAction;
import app.dispatch2.DispatchingCallback;
import app.navigation.delegates.TaggedHolder;
import app.persistence.SdkInitializer;
import app.pulltorefresh.AssetPackTask;
import app.sync.ApiListSyncRequestCompanion;
import app.sync.HomeCompanion;
import app.threading.AdditionalInfoResponseCompanion;

import com.google.android.gms.internal.clearcut.v_2;
import com.google.android.play.core.assetpacks.z0_2;

import java.util.concurrent.Callable;

import kotlinx.coroutines.e0_2;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CoroutineDispatcher;

import ixbetor.SharedHelpers;

/**
 * Runs one of several deferred actions, selected by {@code kind}.
 */
public final class CompletionRunnable implements Runnable {

    public final int kind;
    public final Object target;
    public final Object payload;

    public CompletionRunnable(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * The arguments land swapped: the first becomes payload and the second becomes target, unlike
     * the other constructor.
     */
    public CompletionRunnable(Object target, Object payload, int kind) {
        this.kind = kind;
        this.payload = target;
        this.target = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                TaskCompletionNotifier notifier = (TaskCompletionNotifier) this.target;
                synchronized (notifier.lock) {
                    TaskCompletionNotifier notifier1 = (TaskCompletionNotifier) this.target;
                    // The listener is checked again under the lock because this runs later, on the
                    // notifier's executor.
                    if ((SuccessListener) notifier1.listener != null) {
                        ((SuccessListener) ((TaskCompletionNotifier) this.target).listener).onSuccess((AssetPackTask) this.payload);
                    }
                }
                break;
            }

            case 1: {
                TaskCompletionNotifier notifier2 = (TaskCompletionNotifier) this.target;
                synchronized (notifier2.lock) {
                    TaskCompletionNotifier notifier3 = (TaskCompletionNotifier) this.target;
                    if ((FailureListener) notifier3.listener != null) {
                        FailureListener failureListener = (FailureListener) notifier3.listener;
                        AssetPackTask task = (AssetPackTask) this.payload;
                        Exception exception;
                        // The exception is read under the task's own lock, nested inside the
                        // notifier's lock.
                        synchronized (task.lock) {
                            exception = (Exception) task.exception;
                        }
                        failureListener.onFailure(exception);
                    }
                }
                break;
            }

            case 2: {
                TaskCompletionNotifier notifier4 = (TaskCompletionNotifier) this.target;
                synchronized (notifier4.lock) {
                    TaskCompletionNotifier notifier5 = (TaskCompletionNotifier) this.target;
                    // Hands the task's getResult() to cleanOldFiles on the listener.
                    if ((DisclaimerConfigsCompanion) notifier5.listener != null) {
                        ((DispatchingCallback) ((DisclaimerConfigsCompanion) ((TaskCompletionNotifier) this.target).listener)).cleanOldFiles(((AssetPackTask) this.payload).getResult());
                    }
                }
                break;
            }
            case 3:
                ChangeBrateNixAction changeBrateNixAction = (ChangeBrateNixAction) this.target;
                ChangeBrateNixAction.process(changeBrateNixAction, ((TaggedHolder) this.payload));
                break;
            case 4:
                try {
                    // The Callable produces a follow-up task, and a listener wrapping this
                    // runnable is attached with the DEFAULT executor. Any exception from either
                    // step fails the RpcCallback target.
                    EmptySimilarNavItem task = (EmptySimilarNavItem) ((Callable) this.payload).call();
                    v_2 completionListener = new v_2(16, this);
                    ErrorState errorState = (ErrorState) task;
                    errorState.addListener(CheckoutUiEvent.DEFAULT, completionListener);
                } catch (Exception e) {
                    ((RpcCallback) this.target).fail(e);
                }
                break;
            case 5:
                ApiListSyncRequestCompanion syncRequestCompanion = (ApiListSyncRequestCompanion) this.target;
                try {
                    ((HomeCompanion) ((ApiListSyncRequestCompanion) this.target).callback).onSuccess((String) this.payload);
                } catch (Exception e) {
                    syncRequestCompanion.onFailure(e);
                }
                break;
            case 6:
                try {
                    ((HomeCompanion) ((ApiListSyncRequestCompanion) this.target).callback).onFailure((Throwable) this.payload);
                    return;
                } catch (Throwable ignored) {
                }
                break;
            case 7: {
                CancellableContinuation continuation = (CancellableContinuation) this.target;
                CoroutineDispatcher result = (CoroutineDispatcher) this.payload;
                ((CancellableContinuationImpl) continuation).resumeUndispatched(result, kotlin.Unit.INSTANCE);
                break;
            }

            case 8: {
                // The same resume as kind 7 with the fields reversed: the continuation is in
                // payload and the value in target.
                CancellableContinuation continuation = (CancellableContinuation) this.payload;
                AdditionalInfoResponseCompanion value = (AdditionalInfoResponseCompanion) this.target;
                ((CancellableContinuationImpl) continuation).resumeUndispatched(value, kotlin.Unit.INSTANCE);
                break;
            }

            case 9: {
                kotlinx.coroutines.selects.c_2 selectInstance = (kotlinx.coroutines.selects.c_2) this.payload;
                // The block starts only when C() on the select instance returns true.
                if (selectInstance.C()) {
                    kotlin.jvm.functions.Function1 block = (kotlin.jvm.functions.Function1) this.target;
                    try {
                        z0_2.r("<this>", block);
                        kotlin.coroutines.Continuation created;
                        // A compiled suspend lambda creates its continuation directly. Any other
                        // block goes through createCoroutineUnintercepted. In both cases the
                        // select instance is the completion.
                        if (block instanceof kotlin.coroutines.jvm.internal.BaseContinuationImpl) {
                            created = ((kotlin.coroutines.jvm.internal.BaseContinuationImpl) block).create(selectInstance);
                        } else {
                            kotlin.coroutines.CoroutineContext context = selectInstance.getContext();
                            created = kotlin.coroutines.intrinsics.IntrinsicsKt.createCoroutineUnintercepted(block, selectInstance);
                        }
                        SdkInitializer.resumeCancellable(e0_2.r0(created), kotlin.Unit.INSTANCE, null);
                    } catch (Throwable th) {
                        // A failure while starting is passed to Z0 together with the select
                        // instance.
                        androidx.room.migration.bundle.a_2.Z0(th, selectInstance);
                        throw null;
                    }
                }
                break;
            }
            default:
                // Any other kind resumes the payload continuation with the target exception
                // wrapped as a failure result.
                e0_2.r0((kotlin.coroutines.Continuation) this.payload).resumeWith(SharedHelpers.wrapFailure((Exception) this.target));
                break;
        }
    }
}
