/*
 * Maps BoundingBox to and from a JSON object with northEast and southWest members, sending each
 * corner through the Point adapter obtained from Moshi. It needs no mask or reflection. Both
 * members are optional: a missing one leaves its corner null, which the two-point constructor
 * accepts.
 */
package au.com.melmeren.model.geo;

import app.ui.lambda.MessageFormatter;

import com.google.android.play.core.assetpacks.z0_2;

import com.squareup.moshi.internal.Util;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

public final class BoundingBoxJsonAdapter extends JsonAdapter<BoundingBox> {
    private final Options options;
    private final JsonAdapter<Point> pointAdapter;

    public BoundingBoxJsonAdapter(Moshi moshi) {
        z0_2.r("moshi", moshi);
        this.options = Options.of("northEast", "southWest");
        this.pointAdapter = moshi.adapter(Point.class, Util.NO_ANNOTATIONS, "northEast");
    }

    @Override // json.JsonAdapter
    public BoundingBox fromJson(JsonReader jsonReader) throws java.io.IOException {
        z0_2.r("reader", jsonReader);
        jsonReader.beginObject();
        Point point = null;
        Point point2 = null;
        while (jsonReader.hasNext()) {
            // Index 0 is northEast and 1 is southWest; -1 stands for any other key, which is
            // skipped along with its value.
            int selectName = jsonReader.selectName(this.options);
            if (selectName == -1) {
                jsonReader.skipName();
                jsonReader.skipValue();
            } else if (selectName != 0) {
                if (selectName == 1) {
                    // The result is stored without the null check the integer adapters apply.
                    point2 = this.pointAdapter.fromJson(jsonReader);
                }
            } else {
                point = this.pointAdapter.fromJson(jsonReader);
            }
        }
        jsonReader.endObject();
        // A repeated key overwrites the corner read earlier, because the loop simply reassigns it.
        return new BoundingBox(point, point2);
    }

    @Override // json.JsonAdapter
    public void toJson(JsonWriter jsonWriter, BoundingBox boundingBox) throws java.io.IOException {
        z0_2.r("writer", jsonWriter);
        if (boundingBox != null) {
            jsonWriter.beginObject();
            jsonWriter.name("northEast");
            // Corners are written through their getters, null or not; how a null corner comes out
            // is up to the point adapter.
            this.pointAdapter.toJson(jsonWriter, boundingBox.getNorthEast());
            jsonWriter.name("southWest");
            this.pointAdapter.toJson(jsonWriter, boundingBox.getSouthWest());
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    public String toString() {
        String format = MessageFormatter.format(33, "GeneratedJsonAdapter(BoundingBox)", "StringBuilder(capacity).…builderAction).toString()");
        return format;
    }
}
