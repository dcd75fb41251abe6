/*
 * Adobe callback that decodes a string response with the given serializer and resumes a waiting
 * coroutine with the result. Decoding goes through EnvironmentConfig.Default. A
 * SerializationException is wrapped and recorded, while other exceptions are logged only when the
 * sink is in debug mode. On either failure, and for a null response, the continuation resumes with
 * null. Resuming a Kotlin continuation a second time is an error, so each handler instance must
 * receive only one callback.
 */
package marketing.target;

import com.adobe.marketing.mobile.AdobeCallback;
import com.dorredor.android.core_marketing.analytics.adobe.target.TargetResponseDecodingException;

import kotlin.coroutines.Continuation;
import kotlinx.serialization.DeserializationStrategy;

import app.text.EnvironmentConfig;


import logging.LogSink;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;

public final class TargetResponseHandler implements AdobeCallback<String> {
    public final Continuation continuation;
    public final DeserializationStrategy serializer;
    public final TargetDependencies reporter;

    public TargetResponseHandler(Continuation safeContinuation, KSerializer kSerializer, TargetDependencies targetDependencies) {
        this.continuation = safeContinuation;
        this.serializer = kSerializer;
        this.reporter = targetDependencies;
    }

    @Override
    public final void call(String string) {
        handleResponse(string);
    }

    public final void handleResponse(String string) {
        Object obj = null;
        if (string != null) {
            try {
                // A null response skips decoding entirely and leaves obj null.
                obj = EnvironmentConfig.Default.decodeFromString(serializer, string);
            } catch (SerializationException exception) {
                // Serialization failures are recorded whether or not the sink is in debug mode;
                // obj stays null.
                TargetResponseDecodingException exception2 = new TargetResponseDecodingException(exception);
                ((LogSink) reporter.reporter).recordException(exception2);
            } catch (Exception exception) {
                LogSink logSink = (LogSink) reporter.reporter;
                logSink.getClass();
                // Exceptions other than serialization failures are only logged when isDebug is
                // true, and otherwise they are dropped silently.
                if (logSink.isDebug) {
                    logSink.log(exception);
                    exception.getMessage();
                }
            }
        }
        // This runs on every path: the decoded value on success, or null for a null string or any
        // caught failure.
        this.continuation.resumeWith(obj);
    }
}
