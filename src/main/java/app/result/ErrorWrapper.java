/*
 * AuthUiState that carries an error value; it rejects a null error at construction and returns the
 * same object from progressMessage.
 */
package app.result;

import app.persistence.SdkInitializer;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorWrapper extends AuthUiState {
    public final SdkInitializer error;

    public ErrorWrapper(SdkInitializer sdkInitializer) {
        super();
        Intrinsics.checkNotNullParameter(sdkInitializer, "message");
        this.error = sdkInitializer;
    }

    @Override
    public SdkInitializer progressMessage() {
        return this.error;
    }
}
