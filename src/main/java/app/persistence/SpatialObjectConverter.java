package app.persistence;

import au.com.melmeren.model.geo.ISpatialObject;

import com.squareup.moshi.JsonAdapter;

import java.io.IOException;

/**
 * Room type converter for ISpatialObject columns, stored as JSON with the objectType
 * discriminator that PolymorphicAdapters maps.
 */
public final class SpatialObjectConverter {
    public final JsonAdapter adapter = MoshiProvider.moshi.adapter(ISpatialObject.class);

    public final ISpatialObject toSpatialObject(String value) {
        if (value == null) {
            return null;
        }
        try {
            return (ISpatialObject) adapter.fromJson(value);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
