/*
 * Converts BeaconFilter to and from JSON with Moshi, using one delegate adapter per property type
 * taken from the Moshi instance at construction. toJson writes all ten names in a fixed order,
 * including the inherited properties cachedCriterionProviderKeys and lastEvaluation. fromJson
 * reads fields in any order and records in a bit mask which defaultable constructor parameters
 * were seen. It then builds the object through the plain constructor or a reflected defaults
 * constructor, and finally copies the two inherited properties onto the result.
 */
package au.com.melmeren.application.model.filter.impl

import au.com.melmeren.application.model.Proximity
import au.com.melmeren.application.model.indoor.Beacon
import au.com.melmeren.model.geo.ISpatialObject
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.task.e_2
import java.lang.reflect.Constructor

class BeaconFilterJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BeaconFilter>() {
    @Volatile
    private var constructorRef: Constructor<BeaconFilter>? = null
    /**
     * The position of each name is the index selectName returns, which the when branches in
     * fromJson rely on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "state", "beacon", "proximity", "filterName", "id", "filterType", "criterionProviderKey",
        "spatialObject", "cachedCriterionProviderKeys", "lastEvaluation"
    )
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "state")
    private val beaconAdapter: JsonAdapter<Beacon> =
        moshi.adapter(Beacon::class.java, emptySet(), "beacon")
    private val proximityAdapter: JsonAdapter<Proximity> =
        moshi.adapter(Proximity::class.java, emptySet(), "proximity")
    private val iSpatialObjectAdapter: JsonAdapter<ISpatialObject> =
        moshi.adapter(ISpatialObject::class.java, emptySet(), "spatialObject")
    /**
     * A MutableSet<String> adapter, needed because the set's element type is generic.
     */
    private val mutableSetOfStringAdapter: JsonAdapter<MutableSet<String>> =
        moshi.adapter(
            e_2.R(
                MutableSet::class.java,
                String::class.java
            ), emptySet(), "cachedCriterionProviderKeys"
        )
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "lastEvaluation")

    override fun toJson(writer: JsonWriter, value_: BeaconFilter?) {
        // A null filter is rejected rather than written as JSON null; nullSafe() wraps this
        // adapter to allow null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("state")
        stringAdapter.toJson(writer, value_.state)
        writer.name("beacon")
        beaconAdapter.toJson(writer, value_.beacon)
        writer.name("proximity")
        proximityAdapter.toJson(writer, value_.proximity)
        writer.name("filterName")
        stringAdapter.toJson(writer, value_.filterName)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("filterType")
        stringAdapter.toJson(writer, value_.filterType)
        writer.name("criterionProviderKey")
        stringAdapter.toJson(writer, value_.criterionProviderKey)
        writer.name("spatialObject")
        iSpatialObjectAdapter.toJson(writer, value_.spatialObject)
        writer.name("cachedCriterionProviderKeys")
        // toMutableSet makes a new set so that the value fits the adapter's MutableSet type.
        mutableSetOfStringAdapter.toJson(writer, value_.cachedCriterionProviderKeys.toMutableSet())
        writer.name("lastEvaluation")
        booleanAdapter.toJson(writer, value_.lastEvaluation)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): BeaconFilter {
        // Each set bit marks a constructor parameter that falls back to its default value
        var mask0 = -1
        var state: String? = null
        var beacon: Beacon? = null
        var proximity: Proximity? = null
        var filterName: String? = null
        var id: String? = null
        var filterType: String? = null
        var criterionProviderKey: String? = null
        var spatialObject: ISpatialObject? = null
        var cachedCriterionProviderKeys: MutableSet<String>? = null
        var lastEvaluation: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    state =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "state",
                            "state",
                            reader
                        )
                    mask0 = mask0 and 0x1.inv()
                }
                // beacon has no default, so no bit is cleared; its absence is reported after the
                // loop instead.
                1 -> beacon =
                    beaconAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "beacon",
                        "beacon",
                        reader
                    )
                2 -> {
                    proximity =
                        proximityAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "proximity",
                            "proximity",
                            reader
                        )
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    filterName =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "filterName",
                            "filterName",
                            reader
                        )
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    id =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    filterType =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "filterType",
                            "filterType",
                            reader
                        )
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    criterionProviderKey =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "criterionProviderKey",
                            "criterionProviderKey",
                            reader
                        )
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    spatialObject =
                        iSpatialObjectAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "spatialObject",
                            "spatialObject",
                            reader
                        )
                    mask0 = mask0 and 0x80.inv()
                }
                // The two inherited fields are not constructor parameters and take no part in the
                // mask.
                8 -> cachedCriterionProviderKeys =
                    mutableSetOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "cachedCriterionProviderKeys",
                        "cachedCriterionProviderKeys",
                        reader
                    )
                9 -> lastEvaluation =
                    booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "lastEvaluation",
                        "lastEvaluation",
                        reader
                    )
                -1 -> {
                    // Unknown names are skipped together with their values, so extra JSON keys are
                    // ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result: BeaconFilter
        // The seven cleared bits sum to 0xFD, 253, and -1 and inv(253) is -254, so this branch
        // runs only when every defaultable field was present, which makes the casts below hold.
        if (mask0 == -254) {
            result = BeaconFilter(
                state = state as String,
                beacon = beacon ?: throw Util.missingProperty("beacon", "beacon", reader),
                proximity = proximity as Proximity,
                filterName = filterName as String,
                id = id as String,
                filterType = filterType as String,
                criterionProviderKey = criterionProviderKey as String,
                spatialObject = spatialObject as ISpatialObject
            )
        } else {
            // Example: JSON missing only id leaves bit 0x10 set, so mask0 is -238, and this
            // constructor gives id a random UUID while using the values that were read.
            val localConstructor: Constructor<BeaconFilter> = this.constructorRef
                ?: BeaconFilter::class.java.getDeclaredConstructor(
                    String::class.java,
                    Beacon::class.java,
                    Proximity::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    ISpatialObject::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Parameters whose bit is still set are passed as null and replaced by their defaults
            // inside the constructor.
            result = localConstructor.newInstance(
                state,
                beacon ?: throw Util.missingProperty("beacon", "beacon", reader),
                proximity,
                filterName,
                id,
                filterType,
                criterionProviderKey,
                spatialObject,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
        // Inherited properties absent from the JSON keep the values the constructor gave them.
        return result.apply {
            this.cachedCriterionProviderKeys =
                cachedCriterionProviderKeys ?: this.cachedCriterionProviderKeys
            this.lastEvaluation = lastEvaluation ?: this.lastEvaluation
        }
    }

    override fun toString(): String {
        // 34 is the exact length of the text built, "GeneratedJsonAdapter(BeaconFilter)".
        return buildString(34) {
            append("GeneratedJsonAdapter(")
            append("BeaconFilter")
            append(')')
        }
    }
}
