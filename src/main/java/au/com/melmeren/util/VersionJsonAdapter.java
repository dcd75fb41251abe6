/*
 * Converts Version values to and from JSON objects with integer major, minor and revision keys
 * through one shared int adapter. All three keys are required: the values start as null, and after
 * the object ends each missing one raises an error before the three-argument constructor is
 * called.
 */
package au.com.melmeren.util;

import com.google.android.play.core.assetpacks.z0_2;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonReader.Options;


import com.squareup.moshi.internal.Util;

import text.StringBuilders;

public final class VersionJsonAdapter extends JsonAdapter {
    public final Options options;

    public VersionJsonAdapter(Moshi moshi) {
        super();
        z0_2.r("moshi", moshi);
        // selectName returns 0 for major, 1 for minor and 2 for revision.
        this.options = Options.of("major", "minor", "revision");
        this.intAdapter = moshi.adapter(Integer.TYPE, Util.NO_ANNOTATIONS, "major");
    }

    public final JsonAdapter<Integer> intAdapter;

    @Override // json.JsonAdapter
    public final Object fromJson(JsonReader jsonReader) throws java.io.IOException {
        z0_2.r("reader", jsonReader);
        jsonReader.beginObject();
        // Null means the key has not been seen yet. The names run backwards: num3 holds major,
        // num2 holds minor and num holds revision.
        Integer num = null;
        Integer num2 = null;
        Integer num3 = null;
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);
            if (selectName != -1) {
                if (selectName == 0) {
                    Integer fromJson = this.intAdapter.fromJson(jsonReader);
                    if (fromJson == null) {
                        throw Util.unexpectedNull("major", "major", jsonReader);
                    }
                    // A repeated key overwrites the earlier value, and a JSON null is rejected
                    // above instead of looking like an absent key.
                    num3 = fromJson;
                } else if (selectName == 1) {
                    Integer fromJson2 = this.intAdapter.fromJson(jsonReader);
                    if (fromJson2 == null) {
                        throw Util.unexpectedNull("minor", "minor", jsonReader);
                    }
                    num2 = fromJson2;
                } else if (selectName == 2) {
                    Integer fromJson3 = this.intAdapter.fromJson(jsonReader);
                    if (fromJson3 == null) {
                        throw Util.unexpectedNull("revision", "revision", jsonReader);
                    }
                    num = fromJson3;
                }
            } else {
                jsonReader.skipName();
                // Unrecognised names and their values are skipped, so extra keys are ignored.
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // The checks run major, minor, revision, so when several keys are missing the error names
        // the first of these.
        if (num3 == null) {
            throw Util.missingProperty("major", "major", jsonReader);
        }
        int intValue = num3.intValue();
        if (num2 == null) {
            throw Util.missingProperty("minor", "minor", jsonReader);
        }
        int intValue2 = num2.intValue();
        // Reached only when major and minor are present; a missing revision falls through to the
        // error below.
        if (num != null) {
            return new Version(intValue, intValue2, num.intValue());
        }
        throw Util.missingProperty("revision", "revision", jsonReader);
    }

    @Override // json.JsonAdapter
    public final void toJson(JsonWriter jsonWriter, Object value) throws java.io.IOException {
        Version version = (Version) value;
        z0_2.r("writer", jsonWriter);
        // Null is refused rather than written as JSON null; nullSafe() must wrap the adapter for
        // nullable values.
        if (version != null) {
            jsonWriter.beginObject();
            jsonWriter.name("major");
            this.intAdapter.toJson(jsonWriter, Integer.valueOf(version.major()));
            jsonWriter.name("minor");
            this.intAdapter.toJson(jsonWriter, Integer.valueOf(version.minor()));
            jsonWriter.name("revision");
            this.intAdapter.toJson(jsonWriter, Integer.valueOf(version.revision()));
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        // 29 matches the label's length: 21 for the prefix and opening parenthesis, 7 for Version
        // and 1 for the closing parenthesis.
        return StringBuilders.build(29, "GeneratedJsonAdapter(Version)", "StringBuilder(capacity).…builderAction).toString()");
    }
}
