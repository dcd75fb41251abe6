/*
 * Dialog kind that, once shown, only a forced update can replace.
 */
package app.velrofen;

public final class NoProfileDialog extends DialogKind {
    public static final NoProfileDialog INSTANCE = new NoProfileDialog();
}
