/*
 * Converts RulesResponse to and from a JSON object with the keys rulesSet and version, passing
 * each value to the adapter Moshi supplies for RuleSet and Version. Writing emits rulesSet then
 * version. Reading takes the keys in any order, ignores unknown keys, and constructs the response
 * only after the object closes. A key that holds JSON null or is missing makes reading throw, so a
 * response built here never has null fields.
 */
package au.com.melmeren.application.model.point;

import au.com.melmeren.ruleEngine.model.rule.RuleSet;
import au.com.melmeren.util.Version;

import com.google.android.play.core.assetpacks.z0_2;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;

import kotlin.collections.EmptySet;

import support.TextBuilders;

public final class RulesResponseJsonAdapter extends JsonAdapter {

    /**
     * The nested JSON for the rule set and the version is handled entirely by these two adapters;
     * this class only arranges the two keys.
     */
    private final JsonAdapter ruleSetAdapter;
    private final JsonAdapter versionAdapter;
    /**
     * selectName returns 0 for rulesSet and 1 for version, and the switch in fromJson relies on
     * this order.
     */
    private final JsonReader.Options options = JsonReader.Options.of("rulesSet", "version");

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        toJson(writer, (RulesResponse) value);
    }

    /**
     * Null is rejected rather than written as JSON null; wrap the adapter with nullSafe() to allow
     * it.
     */
    public void toJson(JsonWriter writer, RulesResponse value) throws IOException {
        z0_2.r("writer", writer);
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("rulesSet");
            this.ruleSetAdapter.toJson(writer, value.getRulesSet());
            writer.name("version");
            this.versionAdapter.toJson(writer, value.getVersion());
            writer.endObject();
        }
    }

    public RulesResponse fromJson(JsonReader reader) throws IOException {
        z0_2.r("reader", reader);
        reader.beginObject();
        RuleSet rulesSet = null;
        Version version = null;

        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // An unmatched name is not consumed, so skipName and skipValue together drop the
                // unknown key and its value.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    // A repeated key overwrites the earlier value, so the last occurrence wins; a
                    // JSON null throws at once.
                    rulesSet = (RuleSet) this.ruleSetAdapter.fromJson(reader);
                    if (rulesSet == null) {
                        throw Util.unexpectedNull("rulesSet", "rulesSet", reader);
                    }
                    break;
                case 1:
                    version = (Version) this.versionAdapter.fromJson(reader);
                    if (version == null) {
                        throw Util.unexpectedNull("version", "version", reader);
                    }
            }
        }

        reader.endObject();
        // rulesSet is checked before version, so when both are absent the error names rulesSet.
        if (rulesSet == null) {
            throw Util.missingProperty("rulesSet", "rulesSet", reader);
        } else if (version == null) {
            throw Util.missingProperty("version", "version", reader);
        } else {
            return new RulesResponse(rulesSet, version);
        }
    }

    @Override
    public String toString() {
        return TextBuilders.build(35, "GeneratedJsonAdapter(RulesResponse)",
                "StringBuilder(capacity).\u2026builderAction).toString()");
    }

    /**
     * Both nested adapters are fetched once here and reused by every toJson and fromJson call.
     */
    public RulesResponseJsonAdapter(Moshi moshi) {
        super();
        z0_2.r("moshi", moshi);
        this.ruleSetAdapter = moshi.adapter(RuleSet.class, EmptySet.INSTANCE, "rulesSet");
        this.versionAdapter = moshi.adapter(Version.class, EmptySet.INSTANCE, "version");
    }
}
