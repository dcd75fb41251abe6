/*
 * Declares an empty final class with no fields, methods or constructors.
 */
package com.dorredor.android.core_models.catalogue;

public final class CatalogueMarker {
}
