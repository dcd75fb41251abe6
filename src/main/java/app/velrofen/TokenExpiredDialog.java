/*
 * Dialog kind protected like NoProfileDialog: only forced updates replace it.
 */
package app.velrofen;

public final class TokenExpiredDialog extends DialogKind {
    public static final TokenExpiredDialog INSTANCE = new TokenExpiredDialog();
}
