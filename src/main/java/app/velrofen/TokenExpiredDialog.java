package app.velrofen;

import com.google.crypto.tink.internal.w_2;

/**
 * Shared dialog kind. updateState compares the current dialog kind against INSTANCE.
 */
public final class TokenExpiredDialog extends w_2 {
    public static final TokenExpiredDialog INSTANCE = new TokenExpiredDialog();
}
