/*
 * Returns ShoppingListProduct's companion serializer; class and method are non-final, so
 * subclasses may override it.
 */
package com.dorredor.android.core_models.list;

import kotlinx.serialization.KSerializer;

public class ShoppingListProductCompanion {
    public KSerializer serializer() {
        return ShoppingListProduct.Companion.serializer();
    }
}
