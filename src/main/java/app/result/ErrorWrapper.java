package app.result;

import app.persistence.SdkInitializer;

import com.google.android.play.core.assetpacks.Intrinsics;

public final class ErrorWrapper extends AuthUiState {
    public final SdkInitializer error;

    public ErrorWrapper(SdkInitializer sdkInitializer) {
        super();
        // A null error is rejected up front. The check reports it under the name "message".
        Intrinsics.checkNotNullParameter("message", sdkInitializer);
        this.error = sdkInitializer;
    }
}
