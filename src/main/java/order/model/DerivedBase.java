/*
 * Abstract labelled base whose serializer comes from a Lazy over the OrderResponseV3 polymorphic
 * provider, exposed through the Companion holder.
 */
package order.model;

import au.com.melmeren.point.net.engine.k1_2;

import com.dorredor.android.capp_network.bff_domain.api.models.order.response.OrderResponseV3PolymorphicSerializerProvider;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

public abstract class DerivedBase {

    /**
     * In PUBLICATION mode, concurrent first reads may each run the initializer, but only the first
     * result is kept.
     */
    public static final Lazy serializerLazy = k1_2.D0(LazyThreadSafetyMode.PUBLICATION, OrderResponseV3PolymorphicSerializerProvider.INSTANCE);

    public static final DerivedSerializerHolder Companion = new DerivedSerializerHolder();

    public abstract String label();
}
