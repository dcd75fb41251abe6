/*
 * Reads and writes a BearingFilter as a JSON object through Moshi, with one child adapter for each
 * value type. fromJson keeps each value it meets in a local and clears one mask bit for each
 * constructor parameter it sees. It then builds the filter with the plain constructor or with a
 * reflected defaults constructor that is looked up once and kept in constructorRef. Two inherited
 * properties that are not constructor parameters are assigned after construction, and toJson
 * always writes all six names in a fixed order.
 */
package au.com.melmeren.ruleEngine.model.filter.impl

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BearingFilterJsonAdapter(moshi: Moshi) : JsonAdapter<BearingFilter>() {
   
   /**
    * selectName returns a name's position in this list, so this order must match the branch
    * numbers in fromJson; a name not listed gives -1.
    */
   private val options: JsonReader.Options = JsonReader.Options.of("fromAngle", "toAngle", "filterType", "criterionProviderKey", "cachedCriterionProviderKeys", "lastEvaluation")
   
   /**
    * One adapter serves both angles, and fromJson turns a JSON null for either into an exception
    * rather than keeping 0.0.
    */
   private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "fromAngle")
   
   private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "filterType")
   
   private val setOfStringAdapter: JsonAdapter<Set<String>> = moshi.adapter(Types.newParameterizedType(Set::class.java, String::class.java), emptySet(), "cachedCriterionProviderKeys")
   
   private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "lastEvaluation")
   
   /**
    * Holds the defaults constructor after its first lookup so later reads skip reflection;
    * volatile makes a stored value visible to other threads.
    */
   @Volatile
   private var constructorRef: Constructor<BearingFilter>? = null
   
   override fun fromJson(reader: JsonReader): BearingFilter {
      reader.beginObject()
      var fromAngle: Double = 0.0
      var toAngle: Double = 0.0
      var filterType: String? = null
      var criterionProviderKey: String? = null
      var cachedCriterionProviderKeys: Set<String>? = null
      var lastEvaluation: Boolean? = null
      // Each bit still set marks a constructor parameter that was not read and takes its default
      var mask0 = -1
      while (reader.hasNext()) {
         when (reader.selectName(options)) {
            0 -> {
               fromAngle = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fromAngle", "fromAngle", reader)
               // Clearing bit 0 records that fromAngle came from the JSON; bits 1, 2 and 3 do the
               // same for toAngle, filterType and criterionProviderKey.
               mask0 = mask0 and 1.inv()
            }
            1 -> {
               toAngle = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("toAngle", "toAngle", reader)
               mask0 = mask0 and 2.inv()
            }
            2 -> {
               filterType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("filterType", "filterType", reader)
               mask0 = mask0 and 4.inv()
            }
            3 -> {
               criterionProviderKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("criterionProviderKey", "criterionProviderKey", reader)
               mask0 = mask0 and 8.inv()
            }
            // These two values are not constructor parameters, so they touch no mask bit and are
            // applied to the built object at the end.
            4 -> cachedCriterionProviderKeys = setOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cachedCriterionProviderKeys", "cachedCriterionProviderKeys", reader)
            5 -> lastEvaluation = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastEvaluation", "lastEvaluation", reader)
            -1 -> {
               // Unknown name, skip it.
               reader.skipName()
               reader.skipValue()
            }
         }
      }
      reader.endObject()
      val result: BearingFilter
      // Clearing the four low bits of -1 leaves -16, meaning all four parameters were read; if
      // only fromAngle and toAngle were read the mask is -4 and the defaults path runs.
      if (mask0 == -16) {
         // Every parameter with a default was read, so the constructor is called directly
         result = BearingFilter(
             fromAngle = fromAngle,
             toAngle = toAngle,
             filterType = filterType ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String"),
             criterionProviderKey = criterionProviderKey ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String")
         )
      } else {
         // The synthetic defaults constructor fills in the parameters that were not read
         val localConstructor: Constructor<BearingFilter> = this.constructorRef
             ?: BearingFilter::class.java.getDeclaredConstructor(
                 Double::class.javaPrimitiveType,
                 Double::class.javaPrimitiveType,
                 String::class.java,
                 String::class.java,
                 Int::class.javaPrimitiveType,
                 Util.DEFAULT_CONSTRUCTOR_MARKER
             ).also { this.constructorRef = it }
         // Each bit still set makes the constructor use that parameter's default instead of the
         // passed value, so a null filterType is ignored when bit 2 is set; the trailing null
         // fills the marker parameter.
         result = localConstructor.newInstance(fromAngle, toAngle, filterType, criterionProviderKey, mask0, null)
      }
      return result.also {
         // A key absent from the JSON leaves the value the constructor already gave the property.
         it.cachedCriterionProviderKeys = cachedCriterionProviderKeys ?: it.cachedCriterionProviderKeys
         it.lastEvaluation = lastEvaluation ?: it.lastEvaluation
      }
   }
   
   override fun toJson(writer: JsonWriter, entity: BearingFilter?) {
      // A null entity is refused here instead of being written as JSON null.
      if (entity == null) {
         throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("fromAngle")
      doubleAdapter.toJson(writer, entity.fromAngle)
      writer.name("toAngle")
      doubleAdapter.toJson(writer, entity.toAngle)
      writer.name("filterType")
      stringAdapter.toJson(writer, entity.filterType)
      writer.name("criterionProviderKey")
      stringAdapter.toJson(writer, entity.criterionProviderKey)
      writer.name("cachedCriterionProviderKeys")
      setOfStringAdapter.toJson(writer, entity.cachedCriterionProviderKeys)
      writer.name("lastEvaluation")
      booleanAdapter.toJson(writer, entity.lastEvaluation)
      writer.endObject()
   }
   
   override fun toString(): String {
      val sb = StringBuilder(35)
      sb.append("GeneratedJsonAdapter(").append("BearingFilter").append(')')
      return sb.toString()
   }
}
