package app.persistence;

import app.config.ConfigBuilder;
import app.json.JsonMapper;
import app.json.TaggedAdapter;
import app.json.TaggedAdapterFactory;
import app.json.TypeAdapterFactory;

import au.com.melmeren.point.data.FilterHashSetMoshiAdapter;
import au.com.melmeren.point.data.InstantAdapter;
import au.com.melmeren.point.data.StopReasonAdapter;
import au.com.melmeren.point.data.UrlAdapter;
import au.com.melmeren.point.data.UuidAdapter;

import java.util.ArrayList;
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
    public static final JsonMapper moshi;

    static {
        // This block runs once, when the class is first loaded. If it throws, the first access
        // fails with ExceptionInInitializerError and every later access fails with
        // NoClassDefFoundError.
        ConfigBuilder builder = new ConfigBuilder(1);
        // Reading a PolymorphicAdapters field initialises that class first, so its factories exist
        // before they are registered here.
        builder.addFactory(PolymorphicAdapters.triggerEventAdapter);
        builder.addFactory(PolymorphicAdapters.geometryAdapter);
        builder.addFactory(PolymorphicAdapters.filterAdapter);
        builder.addFactory(PolymorphicAdapters.actionAdapter);
        builder.addFactory(PolymorphicAdapters.spatialObjectAdapter);
        builder.addAdapter(InstantAdapter.a);
        builder.addAdapter(StopReasonAdapter.a);
        builder.addAdapter(UuidAdapter.a);
        builder.addAdapter(UrlAdapter.a);
        builder.addAdapter(FilterHashSetMoshiAdapter.a);
        TaggedAdapter dateAdapter = new TaggedAdapter(9);
        ArrayList defaultFactories = JsonMapper.defaultFactories;
        // Date is handled through a factory tied to Date.class, registered after the listed
        // adapters rather than among them.
        builder.addFactory(new TypeAdapterFactory(Date.class, 1, dateAdapter));
        builder.addFactory(new TaggedAdapterFactory(6));
        moshi = new JsonMapper(builder);
    }
}
