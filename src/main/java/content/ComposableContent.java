package content;

import android.content.res.Resources;

/**
 * A text that is resolved from Resources when it is shown. Implementations override one of the
 * two forms; each hands on to the other.
 */
public interface ComposableContent {
    default String getText(Resources resources) {
        return resolve(resources);
    }

    default String resolve(Resources resources) {
        return getText(resources);
    }
}
