package app.velrofen;

import com.google.crypto.tink.internal.w_2;

/**
 * Shared dialog kind. updateState compares the current dialog kind against INSTANCE.
 */
public final class NoProfileDialog extends w_2 {
    public static final NoProfileDialog INSTANCE = new NoProfileDialog();
}
