package app.velrofen;

/**
 * Base of the dialog kinds a state carries: UnlinkDialog, TokenExpiredDialog and NoProfileDialog.
 */
public abstract class DialogKind {
}
