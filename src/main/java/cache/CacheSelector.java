/*
 * Declares a lookup returning the item filter for a cache strategy.
 */
package cache;

import app.image.CacheStrategy;

public interface CacheSelector {

    ItemFilter cacheFor(CacheStrategy strategy);
}
