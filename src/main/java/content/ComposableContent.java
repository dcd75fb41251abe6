package content;

import android.content.res.Resources;

/**
 * A text that is resolved from Resources when it is shown.
 */
public interface ComposableContent {
    String getText(Resources resources);
}
