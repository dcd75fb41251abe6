/*
 * Converts AppInfo to and from JSON objects through Moshi. fromJson reads the fields in any order,
 * skips unknown names and rejects explicit nulls for non-nullable fields. It then builds the
 * object with the primary constructor when sdkVersion was present, or with the defaults
 * constructor found by reflection when it was absent. toJson writes the seven fields in the same
 * order as the options list.
 */
package au.com.melmeren.point.net.engine

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
public class AppInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AppInfo>() {
    /**
     * Index order here must match the when branches in fromJson, since selectName returns the
     * position of the matched name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("customerApplicationId",
            "appBuildVersion", "customEventMetaData", "minSdkVersion", "compileSdkVersion",
            "targetSdkVersion", "sdkVersion")

    /**
     * Shared by every non-null String field; a null it returns is turned into an error by fromJson
     * rather than passed on.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "customerApplicationId")

    /**
     * Built as a parameterized Map<String, String> type so that Moshi picks an adapter for string
     * keys and string values.
     */
    private val mapAdapter: JsonAdapter<Map<String, String>> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            String::class.java), emptySet(), "customEventMetaData")

    /**
     * Used for minSdkVersion and compileSdkVersion, where a JSON null or an absent key both leave
     * the property null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "minSdkVersion")

    /**
     * Filled on the first use of the defaults constructor and reused afterwards; concurrent first
     * calls may each look it up before one reference is stored.
     */
    @Volatile
    private var constructorRef: Constructor<AppInfo>? = null

    override fun fromJson(reader: JsonReader): AppInfo {
        var customerApplicationId: String? = null
        var appBuildVersion: String? = null
        var customEventMetaData: Map<String, String>? = null
        var minSdkVersion: String? = null
        var compileSdkVersion: String? = null
        var targetSdkVersion: String? = null
        var sdkVersion: String? = null
        // Each set bit marks a defaulted parameter whose value is still missing; bit 6 (0x40)
        // belongs to sdkVersion, the seventh parameter.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns the index of the matched name in options, or -1 for a name that is not
            // listed.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed together with their values so the reader stays in
                    // step for the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for a required field throws here, while a missing key is
                // only caught after the loop.
                0 -> customerApplicationId = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("customerApplicationId", "customerApplicationId", reader)
                1 -> appBuildVersion = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("appBuildVersion", "appBuildVersion", reader)
                2 -> customEventMetaData = mapAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("customEventMetaData", "customEventMetaData", reader)
                3 -> minSdkVersion = nullableStringAdapter.fromJson(reader)
                4 -> compileSdkVersion = nullableStringAdapter.fromJson(reader)
                5 -> targetSdkVersion = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("targetSdkVersion", "targetSdkVersion", reader)
                // Clearing bit 6 turns the mask from -1 (0xffffffff) into 0xffffffbf, which is the
                // value the check after the loop tests for.
                6 -> {
                    sdkVersion = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("sdkVersion", "sdkVersion", reader)
                    // $mask = $mask and (0x00000040 - 0x00000001).inv()
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
            }
        }
        reader.endObject()
        // Example: with sdkVersion in the input the mask is 0xffffffbf and the direct call runs;
        // without it the mask stays -1 and the reflective branch supplies the default. Both
        // branches throw missingProperty for any absent required field.
        return if (mask0 == 0xffffffbf.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            AppInfo(
                customerApplicationId = customerApplicationId ?: throw
                        Util.missingProperty("customerApplicationId", "customerApplicationId",
                        reader),
                appBuildVersion = appBuildVersion ?: throw
                        Util.missingProperty("appBuildVersion", "appBuildVersion", reader),
                customEventMetaData = customEventMetaData ?: throw
                        Util.missingProperty("customEventMetaData", "customEventMetaData", reader),
                minSdkVersion = minSdkVersion,
                compileSdkVersion = compileSdkVersion,
                targetSdkVersion = targetSdkVersion ?: throw
                        Util.missingProperty("targetSdkVersion", "targetSdkVersion", reader),
                sdkVersion = sdkVersion as String
            )
        } else {
             // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<AppInfo> = this.constructorRef ?:
                    AppInfo::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, Map::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The mask tells the synthetic constructor which arguments to replace with their
            // defaults, and the trailing null fills the marker parameter that sets this
            // constructor apart.
            localConstructor.newInstance(
                customerApplicationId ?: throw
                        Util.missingProperty("customerApplicationId", "customerApplicationId",
                        reader),
                appBuildVersion ?: throw
                        Util.missingProperty("appBuildVersion", "appBuildVersion", reader),
                customEventMetaData ?: throw
                        Util.missingProperty("customEventMetaData", "customEventMetaData", reader),
                minSdkVersion,
                compileSdkVersion,
                targetSdkVersion ?: throw
                        Util.missingProperty("targetSdkVersion", "targetSdkVersion", reader),
                sdkVersion,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: AppInfo?) {
        if (value == null) {
            // A null AppInfo is rejected outright; a nullable value needs the adapter wrapped with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("customerApplicationId")
        stringAdapter.toJson(writer, value.customerApplicationId)
        writer.name("appBuildVersion")
        stringAdapter.toJson(writer, value.appBuildVersion)
        writer.name("customEventMetaData")
        mapAdapter.toJson(writer, value.customEventMetaData)
        writer.name("minSdkVersion")
        nullableStringAdapter.toJson(writer, value.minSdkVersion)
        writer.name("compileSdkVersion")
        nullableStringAdapter.toJson(writer, value.compileSdkVersion)
        writer.name("targetSdkVersion")
        stringAdapter.toJson(writer, value.targetSdkVersion)
        writer.name("sdkVersion")
        stringAdapter.toJson(writer, value.sdkVersion)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(29) {
            append("GeneratedJsonAdapter(").append("AppInfo").append(')')
        }
    }
}
