package au.com.melmeren.ruleEngine.model.filter.impl

import android.content.Context
import au.com.melmeren.application.model.filter.CriterionKeys
import au.com.melmeren.ruleEngine.model.filter.CriterionFilter
import au.com.melmeren.ruleEngine.model.filter.Filter
import java.util.Date
import preferences.PreferenceStore

/**
 * Base for filters that record when their inner filters were crossed,
 * persisted per inner filter id in shared preferences under this filter's id.
 */
abstract class PercentageCrossedFilterBase(
    open val percentage: Double = 0.0,
    open val duration: Long = 0,
    override val name: String = "",
    description: String = "",
    open val filters: List<Filter> = ArrayList(),
    override val criterionProviderKey: String = CriterionKeys.Time.toString(),
    override val filterType: String
) : CriterionFilter<Date>(name = name, filterType = filterType,
    criterionProviderKey = criterionProviderKey), Cloneable {

    /**
     * Filter to time crossed
     * Used in conjunction with [prefStore]
     */
    @JvmField
    @Volatile
    internal var lastCrossings: MutableMap<Filter, Long> = LinkedHashMap()
    /**
     * Guards lastCrossings together with the matching preference writes, so memory and storage
     * change together.
     */
    private val lock = Object()

    private fun findFilter(filterId: String): Filter? = filters.find { it.id == filterId }

    /**
     * Restore the [lastCrossings] map with [Filter] -> Timestamp
     * This requires the inner filters to be able to [findFilter] via id and using IDs to generate shared preferences key
     */
    fun restoreFromPreferences(context: Context?, prefStore: PreferenceStore?) {
        // If not saved, dont restore anything
        if (id.isBlank()) return

        // Any failure while reading the store is treated as nothing saved.
        val map = try {
            prefStore?.setId(id)
            prefStore?.sharedPreferences?.all
        } catch (e: Exception) {
            null
        } ?: emptyMap<String, Any?>()

        if (map.isEmpty()) return
        map.forEach { (key, value) ->
            val timestamp = (value as Number).toLong()

            // A key that matches no inner filter is skipped; the remaining entries are still
            // restored.
            val filter = findFilter(key) ?: return@forEach // If filter not found, skip this entry

            // Writes the timestamp back to preferences under the same filter id as well as into
            // memory.
            store(context, prefStore, filter, timestamp)
        }
    }

    /**
     * Preferences are cleared only when a context is given. The in-memory map is always cleared.
     */
    fun reset(context: Context?) = synchronized(lock) {
        if (context != null) {
            // Clear all crossings recorded
            prefStore(context).let {
                it.setId(id)
                it.sharedPreferences.edit().clear().apply()
            }
        }
        lastCrossings.clear()
    }

    /**
     * Remove the filters whose crossing expired, based on input [criterion]
     */
    fun pruneExpired(context: Context?, criterion: Date) {
        // If not saved, dont prune anything, or if no filter crossed yet
        if (lastCrossings.isEmpty() || id.isBlank()) return

        synchronized(lock) {
            lastCrossings.entries.iterator().let { iterator ->
                while (iterator.hasNext()) {
                    val (filter, timestamp) = iterator.next()

                    // Elapsed whole seconds by integer division. For example, 90,500 ms elapsed
                    // with duration 90 gives 90 >= 90, which is expired. When the timestamp is
                    // later than the criterion the result is negative, so with a non-negative
                    // duration the entry is kept.
                    val durationExceeded = (criterion.time - timestamp) / 1000 >= duration
                    if (durationExceeded) {
                        // Removing through the iterator avoids a ConcurrentModificationException
                        // during the loop.
                        iterator.remove()
                        // Remove from shared preferences
                        if (context != null) {
                            prefStore(context).let {
                                it.setId(id)
                                it.sharedPreferences.edit().remove(filter.id).apply()
                            }
                        }
                    }
                }
            }
        }
    }

    fun prefStore(context: Context): PreferenceStore = PreferenceStore(context)

    fun preferences(context: Context?): PreferenceStore? = context?.let { prefStore(it) }

    fun store(
        context: Context?,
        prefStore: PreferenceStore?,
        filter: Filter,
        timestamp: Long
    ) {
        return synchronized(lock) {
            // Preferences are written only when both context and prefStore are present. The
            // in-memory map is updated either way.
            if (context != null && prefStore != null) {
                prefStore.setId(id)
                // Store the crossing timestamp of the filter
                prefStore.sharedPreferences.edit().let {
                    it.putLong(filter.id, timestamp)
                    it.apply()
                }
            }
            lastCrossings[filter] = timestamp
        }
    }

    /**
     * Only percentage, duration and filters are carried over. Recorded crossings are not.
     */
    public override fun clone(): Any = PercentageCrossedFilter(percentage, duration, filters)

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is PercentageCrossedFilterBase) return false
        if (percentage != other.percentage) return false
        if (duration != other.duration) return false
        if (filters != other.filters) return false
        if (criterionProviderKey != other.criterionProviderKey) return false
        if (filterType != other.filterType) return false
        if (lastCrossings != other.lastCrossings) return false
        if (lock != other.lock) return false

        return true
    }

    public override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + percentage.hashCode()
        result = 31 * result + duration.hashCode()
        result = 31 * result + filters.hashCode()
        result = 31 * result + lastCrossings.hashCode()

        return result
    }
}
