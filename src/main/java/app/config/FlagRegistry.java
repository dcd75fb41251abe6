package app.config;

import java.util.ArrayList;
import java.util.List;

/**
 * Every CachedFlag, so that a refresh reads them all together.
 */
public final class FlagRegistry {
    public static final List flags = new ArrayList();

    private FlagRegistry() {
    }
}
