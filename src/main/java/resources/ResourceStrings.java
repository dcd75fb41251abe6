package resources;

import androidx.compose.runtime.Composer;

/**
 * The bottom navigation bar's content, for callers that pass the composer themselves.
 */
public final class ResourceStrings {
    private ResourceStrings() {
    }

    public static void Content(Composer composer, int changed) {
        BottomNavBarKt.BottomNavBar(composer, changed);
    }
}
