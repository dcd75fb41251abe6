package uitext;

import android.content.res.Resources;

/**
 * A text resolved from Resources when it is shown. Implementations override resolve or
 * resolveMessage; each hands on to the other.
 */
public interface ComposableContent extends content.ComposableContent {
    @Override
    default String resolve(Resources resources) {
        return resolveMessage(resources);
    }

    default String resolveMessage(Resources resources) {
        return getText(resources);
    }
}
