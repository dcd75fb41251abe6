/*
 * Returns the kotlinx KSerializer for CarouselRequest by delegating to its companion object.
 */
package com.dorredor.android.core_models.product.carousel;

import kotlinx.serialization.KSerializer;

public final class CarouselRequestSerializer {
    public final KSerializer<CarouselRequest> serializer() {
        return CarouselRequest.Companion.serializer();
    }
}
