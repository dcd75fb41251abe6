/*
 * Declares an empty final class with no fields or methods.
 */
package com.dorredor.android.core_models.product.api.response;

public final class ContentResponsePlaceholder {}
