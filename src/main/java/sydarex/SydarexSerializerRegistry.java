/*
 * Holds the companion and the lazy serializer that the companion reads. PUBLICATION mode lets
 * several threads build a value at the same time, but only the first value stored is kept and
 * returned.
 */
package sydarex;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import au.com.melmeren.point.net.engine.EngineUtils;
import com.dorredor.android.core_models.loyalty.LoyaltyUserProfileResponseDescriptorProvider;

public abstract class SydarexSerializerRegistry implements app.loyalty.LoyaltyAccount {
    public static final SydarexSerializerCompanion Companion = new SydarexSerializerCompanion();
    // serializer built lazily on first request
    public static final Lazy serializerLazy$delegate = EngineUtils.lazy(LazyThreadSafetyMode.PUBLICATION, LoyaltyUserProfileResponseDescriptorProvider.INSTANCE);
}
