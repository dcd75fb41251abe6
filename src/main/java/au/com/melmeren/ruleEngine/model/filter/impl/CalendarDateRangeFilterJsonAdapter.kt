/*
 * Converts a CalendarDateRangeFilter to and from a JSON object through Moshi, passing the date
 * range to whatever adapter Moshi supplies for CalendarDateRange. fromJson collects values by
 * name, tracks in a bit mask which constructor parameters were present, and then either calls the
 * constructor directly or goes through a cached reflected constructor that fills in the defaults.
 * cachedCriterionProviderKeys and lastEvaluation are set on the result after construction. toJson
 * writes the same five names in a fixed order.
 */
package au.com.melmeren.ruleEngine.model.filter.impl

import au.com.melmeren.schedule.model.range.CalendarDateRange
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CalendarDateRangeFilterJsonAdapter(moshi: Moshi) : JsonAdapter<CalendarDateRangeFilter>() {
   
   /**
    * The index selectName returns for a name is its position here, so the when branches in
    * fromJson depend on this order.
    */
   private val options: JsonReader.Options = JsonReader.Options.of("calendarDateRange", "filterType", "criterionProviderKey", "cachedCriterionProviderKeys", "lastEvaluation")
   
   private val rangeAdapter: JsonAdapter<CalendarDateRange> = moshi.adapter(CalendarDateRange::class.java, emptySet(), "calendarDateRange")
   
   private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "filterType")
   
   private val setOfStringAdapter: JsonAdapter<Set<String>> = moshi.adapter(Types.newParameterizedType(Set::class.java, String::class.java), emptySet(), "cachedCriterionProviderKeys")
   
   private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "lastEvaluation")
   
   /**
    * Set on the first read that lacks a parameter and reused afterwards; volatile lets other
    * threads see the stored constructor.
    */
   @Volatile
   private var constructorRef: Constructor<CalendarDateRangeFilter>? = null
   
   override fun fromJson(reader: JsonReader): CalendarDateRangeFilter {
      reader.beginObject()
      // Stays null when the key is missing; the defaults constructor then ignores it because bit 0
      // is still set.
      var range: CalendarDateRange? = null
      var filterType: String? = null
      var criterionProviderKey: String? = null
      var cachedCriterionProviderKeys: Set<String>? = null
      var lastEvaluation: Boolean? = null
      // Each bit still set marks a constructor parameter that was not read and takes its default
      var mask0 = -1
      while (reader.hasNext()) {
         when (reader.selectName(options)) {
            0 -> {
               range = rangeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("calendarDateRange", "calendarDateRange", reader)
               // Bit 0 marks calendarDateRange as read; bits 1 and 2 mark filterType and
               // criterionProviderKey.
               mask0 = mask0 and 1.inv()
            }
            1 -> {
               filterType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("filterType", "filterType", reader)
               mask0 = mask0 and 2.inv()
            }
            2 -> {
               criterionProviderKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("criterionProviderKey", "criterionProviderKey", reader)
               mask0 = mask0 and 4.inv()
            }
            // Not constructor parameters, so no mask bit is cleared; they are copied onto the
            // result after it is built.
            3 -> cachedCriterionProviderKeys = setOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cachedCriterionProviderKeys", "cachedCriterionProviderKeys", reader)
            4 -> lastEvaluation = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastEvaluation", "lastEvaluation", reader)
            -1 -> {
               // Unknown name, skip it.
               reader.skipName()
               reader.skipValue()
            }
         }
      }
      reader.endObject()
      val result: CalendarDateRangeFilter
      // Three parameters clear bits 0 to 2 of -1, giving -8; a JSON object holding only
      // calendarDateRange leaves -2, which goes to the reflected constructor.
      if (mask0 == -8) {
         // Every parameter with a default was read, so the constructor is called directly
         result = CalendarDateRangeFilter(
             calendarDateRange = range ?: throw NullPointerException("null cannot be cast to " + "non-null type au.com.melmeren.schedule.model.range.CalendarDateRange"),
             filterType = filterType ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String"),
             criterionProviderKey = criterionProviderKey ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String")
         )
      } else {
         // The synthetic defaults constructor fills in the parameters that were not read
         val localConstructor: Constructor<CalendarDateRangeFilter> = this.constructorRef
             ?: CalendarDateRangeFilter::class.java.getDeclaredConstructor(
                 CalendarDateRange::class.java,
                 String::class.java,
                 String::class.java,
                 Int::class.javaPrimitiveType,
                 Util.DEFAULT_CONSTRUCTOR_MARKER
             ).also { this.constructorRef = it }
         // Parameters whose bit is still set get their declared defaults, so the default range is
         // one built from a fresh CalendarDate with 1; the final null fills the marker slot.
         result = localConstructor.newInstance(range, filterType, criterionProviderKey, mask0, null)
      }
      return result.also {
         // When the key was absent the property keeps the value set during construction.
         it.cachedCriterionProviderKeys = cachedCriterionProviderKeys ?: it.cachedCriterionProviderKeys
         it.lastEvaluation = lastEvaluation ?: it.lastEvaluation
      }
   }
   
   override fun toJson(writer: JsonWriter, entity: CalendarDateRangeFilter?) {
      // Writing a null value is refused with an exception here.
      if (entity == null) {
         throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("calendarDateRange")
      rangeAdapter.toJson(writer, entity.calendarDateRange)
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
      val sb = StringBuilder(45)
      sb.append("GeneratedJsonAdapter(").append("CalendarDateRangeFilter").append(')')
      return sb.toString()
   }
}
