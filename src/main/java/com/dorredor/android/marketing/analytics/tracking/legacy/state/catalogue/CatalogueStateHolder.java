/*
 * Declares an empty final class with no fields or methods.
 */
package com.dorredor.android.marketing.analytics.tracking.legacy.state.catalogue;

public final class CatalogueStateHolder {
}
