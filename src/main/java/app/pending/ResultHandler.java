/*
 * Handles messages on the given Looper's thread according to their what code. Code 1 hands a
 * result to its callback, and code 2 settles a BasePendingResult with Status.g. Any other code is
 * logged.
 */
package app.pending;

import android.os.Looper;
import android.os.Message;
import android.util.Pair;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import app.screens.ViewHelpers;
import logging.AppLog;
import strings.HashUtils;

public final class ResultHandler extends com.google.android.gms.internal.measurement.f0_2 {
    public ResultHandler(Looper looper) {
        super(looper);
    }

    @Override
    public final void handleMessage(Message msg) {
        int what = msg.what;
        switch (what) {
            // The casts and requireValue run first, so a wrong payload type fails there. The
            // result then goes to the callback; an exception from it is rethrown.
            case 1:
                Pair params = (Pair) msg.obj;
                ViewHelpers.requireValue(params.first);
                Result result = (Result) params.second;
                try {
                    ((ResultCallback) params.first).onResult(result);
                } catch (RuntimeException e) {
                    androidx.compose.ui.platform.r0_2 pending = BasePendingResult.s;
                    throw e;
                }
                break;
            case 2:
                // The check and both writes run while holding pendingResult.n, so code that
                // synchronizes on that object sees them together. If I0() already returns true,
                // nothing changes.
                BasePendingResult pendingResult = (BasePendingResult) msg.obj;
                Status status = Status.g;
                synchronized (pendingResult.n) {
                    if (!pendingResult.I0()) {
                        pendingResult.J0(pendingResult.H0(status));
                        pendingResult.q = true;
                    }
                }
                break;
            default:
                // An unknown code is logged rather than thrown, and the new Exception gives the
                // log a stack trace of this call.
                AppLog.log(
                        "BasePendingResult",
                        HashUtils.concat(45, "Don't know how to handle message: ", what),
                        new Exception());
                break;
        }
    }
}
