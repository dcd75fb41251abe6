/*
 * A final class with no fields, built only through a no-argument constructor.
 */
package app.shoppinglist.dao;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ListSyncFlags {
    public ListSyncFlags() {
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }
}
