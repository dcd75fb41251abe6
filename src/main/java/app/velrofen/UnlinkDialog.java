package app.velrofen;

import com.google.crypto.tink.internal.w_2;

/**
 * Shared dialog kind that showDialog turns into the unlink confirmation dialog.
 */
public final class UnlinkDialog extends w_2 {
    public static final UnlinkDialog INSTANCE = new UnlinkDialog();
}
