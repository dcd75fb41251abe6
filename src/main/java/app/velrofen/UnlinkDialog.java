/*
 * Dialog kind for which showDialog builds the unlink confirmation dialog.
 */
package app.velrofen;

public final class UnlinkDialog extends DialogKind {
    public static final UnlinkDialog INSTANCE = new UnlinkDialog();
}
