/*
 * Supplies one shared item filter whose matches method returns false for every input, null
 * arguments included, without reading them.
 */
package cache;

import app.metadata.CommonUtils;

public final class RejectAllFilter implements ItemFilter {

    public static final RejectAllFilter INSTANCE = new RejectAllFilter();

    public static final CommonUtils EMPTY_HOLDER = new CommonUtils();

    @Override
    public boolean matches(final Object key, final DisclaimerConfigsCompanion configKey) {
        return false;
    }
}
