package app.result;

import app.persistence.SdkInitializer;

/**
 * State of a blocking operation shown over a screen: ErrorWrapper while it runs, with the message
 * to show, and LoadTrolleyEvent once it is over.
 */
public abstract class AuthUiState {
    /**
     * The message to show with the progress, if any.
     */
    public SdkInitializer progressMessage() {
        return null;
    }
}
