/*
 * Returns the kotlinx KSerializer for ImageUri by delegating to its companion.
 */
package com.dorredor.android.core_models.product;

import kotlinx.serialization.KSerializer;

public final class ImageUriSerializer {
    public final KSerializer<ImageUri> serializer() {
        return ImageUri.Companion.serializer();
    }
}
