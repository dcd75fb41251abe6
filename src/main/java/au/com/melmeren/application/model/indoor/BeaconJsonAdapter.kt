/*
 * Converts Beacon objects to and from JSON objects with Moshi, handing each value to a per-type
 * adapter fetched once from the Moshi instance. Reading matches names against a fixed options
 * table and records in a bit mask which defaulted properties appeared. It then calls the Beacon
 * constructor directly, or, if any defaulted property was absent, calls the synthetic defaults
 * constructor found by reflection and cached in constructorRef. Writing emits all fourteen
 * constructor properties in table order.
 */
package au.com.melmeren.application.model.indoor

import au.com.melmeren.model.geo.Location
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor
import java.util.Date

class BeaconJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Beacon>() {
  /**
   * The index order must match the selectName branches in fromJson: position 0 is range and
   * position 13 is creationTime.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("range", "major", "minor", "txPower", "name", "description", "type", "macAddress", "status", "isPrivate", "location", "id", "lastUpdateTime", "creationTime")

  /**
   * Shared by all four Int properties: range, major, minor and txPower.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "range")

  /**
   * Shared by every String property: name, description, macAddress, status and id.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

  private val beaconTypeAdapter: JsonAdapter<BeaconType> = moshi.adapter(BeaconType::class.java, emptySet(), "type")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isPrivate")

  private val locationAdapter: JsonAdapter<Location> = moshi.adapter(Location::class.java, emptySet(), "location")

  /**
   * Shared by both lastUpdateTime and creationTime.
   */
  private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(), "lastUpdateTime")

  @Volatile
  private var constructorRef: Constructor<Beacon>? = null

  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Beacon").append(')')
    }

  /**
   * Missing name, type, macAddress, status or location raises missingProperty. An explicit JSON
   * null for any property raises unexpectedNull. A repeated name keeps its last value.
   */
  override fun fromJson(reader: JsonReader): Beacon {
    // These starting values are placeholders. An absent defaulted property leaves its mask bit
    // set, so the constructor's own default wins: a missing txPower becomes 1, not this 0.
    var range: Int? = 0
    var major: Int? = 0
    var minor: Int? = 0
    var txPower: Int? = 0
    var name: String? = null
    var description: String? = null
    var type: BeaconType? = null
    var macAddress: String? = null
    var status: String? = null
    var isPrivate: Boolean? = false
    var location: Location? = null
    var id: String? = null
    var lastUpdateTime: Date? = null
    var creationTime: Date? = null
    // Bit n stands for constructor parameter n. All bits start set, and reading a defaulted
    // property clears its bit; for example, range clears bit 0 and isPrivate clears bit 9.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            range = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("range", "range", reader)
            mask0 = mask0 and 0xFFFFFFFE.toInt()
        }
        1 -> {
            major = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("major", "major", reader)
            mask0 = mask0 and 0xFFFFFFFD.toInt()
        }
        2 -> {
            minor = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minor", "minor", reader)
            mask0 = mask0 and 0xFFFFFFFB.toInt()
        }
        3 -> {
            txPower = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("txPower", "txPower", reader)
            mask0 = mask0 and 0xFFFFFFF7.toInt()
        }
        // name has no constructor default, so it clears no bit; the same holds for type,
        // macAddress, status and location.
        4 -> {
            name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        }
        5 -> {
            description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
            mask0 = mask0 and 0xFFFFFFDF.toInt()
        }
        6 -> {
            type = beaconTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        }
        7 -> {
            macAddress = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("macAddress", "macAddress", reader)
        }
        8 -> {
            status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
        }
        9 -> {
            isPrivate = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPrivate", "isPrivate", reader)
            mask0 = mask0 and 0xFFFFFDFF.toInt()
        }
        10 -> {
            location = locationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("location", "location", reader)
        }
        11 -> {
            id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
            mask0 = mask0 and 0xFFFFF7FF.toInt()
        }
        12 -> {
            lastUpdateTime = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastUpdateTime", "lastUpdateTime", reader)
            mask0 = mask0 and 0xFFFFEFFF.toInt()
        }
        13 -> {
            creationTime = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("creationTime", "creationTime", reader)
            mask0 = mask0 and 0xFFFFDFFF.toInt()
        }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFFFC5D0 is -1 with bits 0 to 3, 5, 9, 11, 12 and 13 cleared, the nine defaulted
    // parameters. It matches only when every one of them was read, so the non-null casts below
    // cannot fail.
    if (mask0 == 0xFFFFC5D0.toInt()) {
      // Every defaulted property was read, so call the constructor directly
      return Beacon(
          range = range!!,
          major = major!!,
          minor = minor!!,
          txPower = txPower!!,
          name = name ?: throw Util.missingProperty("name", "name", reader),
          description = description as String,
          type = type ?: throw Util.missingProperty("type", "type", reader),
          macAddress = macAddress ?: throw Util.missingProperty("macAddress", "macAddress", reader),
          status = status ?: throw Util.missingProperty("status", "status", reader),
          isPrivate = isPrivate!!,
          location = location ?: throw Util.missingProperty("location", "location", reader),
          id = id as String,
          lastUpdateTime = lastUpdateTime as Date,
          creationTime = creationTime as Date
          )
    }
    // Missing defaulted properties are filled in by the synthetic defaults constructor
    val localConstructor: Constructor<Beacon> = this.constructorRef ?: Beacon::class.java.getDeclaredConstructor(
        Int::class.javaPrimitiveType,
        Int::class.javaPrimitiveType,
        Int::class.javaPrimitiveType,
        Int::class.javaPrimitiveType,
        String::class.java,
        String::class.java,
        BeaconType::class.java,
        String::class.java,
        String::class.java,
        Boolean::class.javaPrimitiveType,
        Location::class.java,
        String::class.java,
        Date::class.java,
        Date::class.java,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER
    ).also { this.constructorRef = it }
    // The looked-up signature is the fourteen properties plus an Int mask and the marker. Bits
    // still set in mask0 select defaults; for example, JSON without id keeps bit 11 set, so a new
    // random UUID is made.
    return localConstructor.newInstance(
        range,
        major,
        minor,
        txPower,
        name ?: throw Util.missingProperty("name", "name", reader),
        description,
        type ?: throw Util.missingProperty("type", "type", reader),
        macAddress ?: throw Util.missingProperty("macAddress", "macAddress", reader),
        status ?: throw Util.missingProperty("status", "status", reader),
        isPrivate,
        location ?: throw Util.missingProperty("location", "location", reader),
        id,
        lastUpdateTime,
        creationTime,
        mask0,
        null
    )
  }

  /**
   * A null value must be handled by wrapping with nullSafe. Every property is written, including
   * id and both timestamps, so reading the output back takes the direct constructor path.
   */
  override fun toJson(writer: JsonWriter, value: Beacon?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("range")
    intAdapter.toJson(writer, value.range)
    writer.name("major")
    intAdapter.toJson(writer, value.major)
    writer.name("minor")
    intAdapter.toJson(writer, value.minor)
    writer.name("txPower")
    intAdapter.toJson(writer, value.txPower)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.name("type")
    beaconTypeAdapter.toJson(writer, value.type)
    writer.name("macAddress")
    stringAdapter.toJson(writer, value.macAddress)
    writer.name("status")
    stringAdapter.toJson(writer, value.status)
    writer.name("isPrivate")
    booleanAdapter.toJson(writer, value.isPrivate)
    writer.name("location")
    locationAdapter.toJson(writer, value.location)
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("lastUpdateTime")
    dateAdapter.toJson(writer, value.lastUpdateTime)
    writer.name("creationTime")
    dateAdapter.toJson(writer, value.creationTime)
    writer.endObject()
  }
}
