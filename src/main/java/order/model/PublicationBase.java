/*
 * Abstract labelled base whose shared serializer is a PUBLICATION-mode Lazy over the
 * OrderResponseV2 polymorphic provider, reached through its Companion holder.
 */
package order.model;

import au.com.melmeren.point.net.engine.k1_2;

import com.dorredor.android.capp_network.bff_domain.api.models.order.response.OrderResponseV2PolymorphicSerializerProvider;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

public abstract class PublicationBase {

    public static final Lazy serializerLazy = k1_2.D0(LazyThreadSafetyMode.PUBLICATION, OrderResponseV2PolymorphicSerializerProvider.INSTANCE);

    public static final BaseSerializerHolder Companion = new BaseSerializerHolder();

    /**
     * The flags argument is ignored, and both constructors leave no state.
     */
    public PublicationBase(int flags) {
    }

    public abstract String label();

    public PublicationBase() {
    }
}
