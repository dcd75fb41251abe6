/*
 * Contract for a source that supplies a ProductScope result and reports whether it is active.
 */
package app.search6;

import app.list.validation.ProductScope;

public interface SearchResultSource {
    ProductScope getResult();

    boolean isActive();
}
