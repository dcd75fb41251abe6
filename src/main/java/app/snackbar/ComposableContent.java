package app.snackbar;

import android.content.res.Resources;

/**
 * Content of an error snackbar: the message that it shows.
 */
public interface ComposableContent {
    String getMessage(Resources resources);
}
