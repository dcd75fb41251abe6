/*
 * Two fixed snackbar contents, each holding a string resource id that becomes text only when
 * getMessage is given Resources.
 */
package app.snackbar;

import android.content.res.Resources;

import com.dorredor.android.dortatia.R;

/**
 * The two kinds of error snackbar: a generic failure and a missing connection.
 */
public final class ErrorSnackbarKind implements ComposableContent {
    public static final ErrorSnackbarKind GENERIC = new ErrorSnackbarKind(R.string.generic_error_snackbar);
    public static final ErrorSnackbarKind NO_INTERNET = new ErrorSnackbarKind(R.string.no_internet_error_snackbar);

    private final int messageRes;

    /**
     * Private, so GENERIC and NO_INTERNET are the only kinds.
     */
    private ErrorSnackbarKind(int messageRes) {
        this.messageRes = messageRes;
    }

    @Override
    public String getMessage(Resources resources) {
        return resources.getString(messageRes);
    }
}
