/*
 * Converts LineString to and from a JSON object whose only member is vertices, a list of points
 * handled by a Moshi list adapter. The member is required. A JSON null for it and an object
 * without it raise different errors, and an empty list passes the adapter but fails in the
 * LineString constructor. No reflective constructor is needed because the single property has no
 * default.
 */
package au.com.melmeren.model.geo;

import app.ui.lambda.MessageFormatter;

import com.squareup.moshi.Types;

import com.google.android.play.core.assetpacks.z0_2;

import com.squareup.moshi.internal.Util;

import adapters.JsonUtils;

import java.util.List;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

public final class LineStringJsonAdapter extends JsonAdapter<LineString> {
    private final Options options;
    private final JsonAdapter<List<Point>> verticesAdapter;

    public LineStringJsonAdapter(Moshi moshi) {
        z0_2.r("moshi", moshi);
        this.options = Options.of("vertices");
        // Builds the List<Point> type at runtime so Moshi can supply a list adapter that converts
        // each element as a Point.
        this.verticesAdapter = moshi.adapter(Types.newParameterizedType(List.class, Point.class), Util.NO_ANNOTATIONS, "vertices");
    }

    @Override // json.JsonAdapter
    public LineString fromJson(JsonReader jsonReader) throws java.io.IOException {
        z0_2.r("reader", jsonReader);
        jsonReader.beginObject();
        List<Point> list = null;
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);
            if (selectName == -1) {
                jsonReader.skipName();
                jsonReader.skipValue();
            } else if (selectName == 0 && (list = this.verticesAdapter.fromJson(jsonReader)) == null) {
                throw JsonUtils.unexpectedNull("vertices", "vertices", jsonReader);
            }
        }
        jsonReader.endObject();
        if (list != null) {
            // An empty array still reaches this constructor, which throws
            // IllegalArgumentException.
            return new LineString(list);
        }
        // Reached when the object had no vertices key.
        throw JsonUtils.missingProperty("vertices", "vertices", jsonReader);
    }

    @Override // json.JsonAdapter
    public void toJson(JsonWriter jsonWriter, LineString lineString) throws java.io.IOException {
        z0_2.r("writer", jsonWriter);
        if (lineString != null) {
            jsonWriter.beginObject();
            jsonWriter.name("vertices");
            this.verticesAdapter.toJson(jsonWriter, lineString.getVertices());
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    public String toString() {
        String format = MessageFormatter.format(32, "GeneratedJsonAdapter(LineString)", "StringBuilder(capacity).…builderAction).toString()");
        return format;
    }
}
