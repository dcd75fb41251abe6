package app.persistence;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import au.com.melmeren.point.data.FilterHashSetMoshiAdapter;
import au.com.melmeren.point.data.InstantAdapter;
import au.com.melmeren.point.data.StopReasonAdapter;
import au.com.melmeren.point.data.UrlAdapter;
import au.com.melmeren.point.data.UuidAdapter;

import java.util.Date;

/**
 * Shared JSON mapper for serialization.
 *
 * The mapper is configured with:
 *   - Polymorphic adapters for SDK model classes (trigger events, geometry, filters, actions, spatial objects)
 *   - Custom type adapters for Date, Instant, StopReason, UUID, URL and FilterHashSet
 *
 * Type hierarchy indicators - JSON must include discriminator field to identify concrete type:
 *   - "eventType": TriggerEvent variations
 *   - "geometryType": Geometry implementations
 *   - "filterType": Filter polymorphic hierarchy
 *   - "actionType": Action variations
 *   - "objectType": ISpatialObject implementations
 */
public abstract class MoshiProvider {

    /**
     * Mapper with the polymorphic adapter factories registered first,
     * followed by the custom type adapters.
     */
    public static final Moshi moshi;

    static {
        // This block runs once, when the class is first loaded. If it throws, the first access
        // fails with ExceptionInInitializerError and every later access fails with
        // NoClassDefFoundError.
        Moshi.Builder builder = new Moshi.Builder();
        // Reading a PolymorphicAdapters field initialises that class first, so its factories exist
        // before they are registered here.
        builder.add(PolymorphicAdapters.triggerEventAdapter);
        builder.add(PolymorphicAdapters.geometryAdapter);
        builder.add(PolymorphicAdapters.filterAdapter);
        builder.add(PolymorphicAdapters.actionAdapter);
        builder.add(PolymorphicAdapters.spatialObjectAdapter);
        builder.add(InstantAdapter.INSTANCE);
        builder.add(StopReasonAdapter.INSTANCE);
        builder.add(UuidAdapter.INSTANCE);
        builder.add(UrlAdapter.INSTANCE);
        builder.add(FilterHashSetMoshiAdapter.INSTANCE);
        Rfc3339DateJsonAdapter dateAdapter = new Rfc3339DateJsonAdapter();
        // Date is handled through a factory tied to Date.class, registered after the listed
        // adapters rather than among them.
        builder.add(Date.class, dateAdapter.nullSafe());
        builder.add(new KotlinJsonAdapterFactory());
        moshi = builder.build();
    }
}
