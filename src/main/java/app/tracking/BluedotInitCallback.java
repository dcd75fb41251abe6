/*
 * Turns the result of Bluedot SDK initialisation into log output and resumes the waiting
 * coroutine. A null error means success and logs one info line. A non-null error logs a failure
 * line, and only when debugLogging is set does it also log an InitializationException carrying the
 * error's reason and code.
 */
package app.tracking;

import au.com.melmeren.point.net.engine.BDError;

import com.dorredor.android.core_bluedot.exceptions.InitializationException;
import com.google.android.play.core.assetpacks.z0_2;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

import logging.LogSink;

public final class BluedotInitCallback {
    public final TrackingController bluedotHolder;
    public final Continuation continuation;
    public final boolean debugLogging;

    public BluedotInitCallback(TrackingController bluedotHolder, boolean debugLogging, Continuation continuation) {
        this.bluedotHolder = bluedotHolder;
        this.debugLogging = debugLogging;
        this.continuation = continuation;
    }

    public final void onInitResult(BDError error) {
        String errorMessage;
        int errorCode;
        if (error != null) {
            ((LogSink) this.bluedotHolder.logger).info("Bluedot sdk failed to initialise");

            if (this.debugLogging) {
                errorMessage = error.d();
                z0_2.q("error.reason", errorMessage);
                errorCode = error.b();
                ((LogSink) this.bluedotHolder.logger).error(new InitializationException(errorMessage, errorCode));
            }
        } else {
            ((LogSink) this.bluedotHolder.logger).info("Bluedot sdk initialised successfully");
        }

        // Both paths resume with Unit, so a failed initialisation does not stop the suspended
        // caller.
        Unit value = Unit.INSTANCE;
        this.continuation.resumeWith(value);
    }
}
