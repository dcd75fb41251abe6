package au.com.melmeren.ruleEngine.model.filter.impl

import android.content.Context
import au.com.melmeren.application.model.filter.CriterionKeys
import au.com.melmeren.application.model.filter.impl.FenceFilter
import au.com.melmeren.application.model.geo.Fence
import au.com.melmeren.point.net.engine.LoggerInterface
import au.com.melmeren.point.net.engine.MessageLogger
import au.com.melmeren.point.net.engine.log
import au.com.melmeren.ruleEngine.model.filter.Filter
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * [SequenceFilter] extends the [PercentageCrossedFilterBase] which allows us to calculate the percentage.
 * In addition to that, this SequenceFilter will be invalidated if certain fences are not crossed in a specific sequence.
 *
 * **percentage calculation**
 *
 * The [filters] list contains the fences to watch when calculating the percentage.
 * [percentage] is a value from 0 to 100, and it represents if we have crossed "this percentage" of the fences in [filters].
 *
 * Filters that have been crossed are kept in [lastCrossings] together with the time of the crossing.
 *
 * If we pass [percentage] percent, we will return true and reset the crossings. Otherwise, we will return false.
 *
 * **Sequence check**
 *
 * In order to calculate the percentage, the fences need to be crossed in the sequence defined in [filters].
 * An invalid sequence resets the crossings; only the last hit fence is kept as [lastCrossedFilter].
 *
 * @property percentage a value from 0 to 100 that indicates the amount of fences to cross before we return a "true" result
 * @property duration the number of seconds for which [filters] are valid
 * @property filters a list of fences in a specific sequence
 */
@JsonClass(generateAdapter = true)
class SequenceFilter( override val percentage: Double,
                      override val duration: Long,
                      override val filters: List<Filter>,
                      override val filterType: String = Filter.FilterType.SEQUENCE.jsonName)
    : PercentageCrossedFilterBase(percentage, duration, filters = filters, filterType = filterType) {

    /**
     * Transient, so it is never serialized. It is rebuilt only when a context is passed; otherwise
     * it stays as it was, possibly null, and logging is skipped.
     */
    @Transient private var logger: LoggerInterface? = null
     /**
      * Kept across evaluations and serialized by the adapter. A single-fence hit is checked
      * against it, and it survives the reset after an invalid sequence.
      */
     var lastCrossedFilter: Filter? = null

    /**
     * Returns true when all [filters] are [FenceFilter]s, the hit fences were crossed in a valid sequence
     * and the crossed share of [filters] reaches [percentage].
     */
    override fun evaluateInternal(context: Context?, criterion : Date): Boolean {
        var isPercentageCrossed = false

        // Keeps the later `filters.first()` from throwing and the percentage division below from
        // dividing by zero.
        if(filters.isEmpty()) return false

        pruneExpired(context, criterion)
        restoreFromPreferences( context,preferences(context))

        // Every later cast to FenceFilter depends on this check.
        if(!filters.all {it is FenceFilter}) return false

        context?.let {
            logger = MessageLogger(it)
            logger?.log(
                "Checking SequenceFilter for all fences with size ${filters.size}",
                canAddTimeStampToMessage = true,
                canAddAppIdToMessage = true
            )
        }

        // Hit fences come only from the first filter's criterion provider. The LinkedHashSet keeps
        // their order, which the sequence check relies on.
        val allFences= getFencesOfFilter(filters.first() as FenceFilter)
        // Drops hit fences whose geometry matches no filter and keeps the order of the rest.
        val finalHitFences = filterFencesWithFilters(allFences)

        if(finalHitFences.isEmpty()) return false

        val fenceList = finalHitFences.toList()

        // Used only by the single-hit check, where first and last are the same fence.
        val currentFence: Fence = fenceList.first()

        val hitFence : Fence = fenceList.last()

        if (!isValidSequence(finalHitFences, context, criterion,finalHitFences.size, currentFence, logger)){
            logger?.log("Invalid Sequence of fences, Reset crossedFilters with size ${lastCrossings.size}",
                canAddTimeStampToMessage = true,
                canAddAppIdToMessage = true)
            reset(context)
            // The newest hit is kept, so the next evaluation can continue the sequence from it
            // instead of starting over.
            lastCrossedFilter = findFilterForFence(hitFence)
            lastCrossedFilter?.let {
                store(context, preferences(context), it, criterion.time)
                logger?.log("Invalid Sequence of fences, But add last hitFence in lastCrossedFilter ${it.name}",
                    canAddTimeStampToMessage = true,
                    canAddAppIdToMessage = true)
            }
            return false
        } else {
            logger?.log("Valid Sequence of fences found finalHitFences size ${finalHitFences.size}",
                canAddTimeStampToMessage = true,
                canAddAppIdToMessage = true)
        }

        // The `?: return false` leaves evaluateInternal, not just this lambda. It cannot fire,
        // because every fence in finalHitFences already matched a filter.
        finalHitFences.forEach { hitFence ->
            val crossedFilter = findFilterForFence(hitFence) ?: return false
            if (crossedFilter.evaluate(context)) {
                store(context, preferences(context), crossedFilter, criterion.time)
                lastCrossedFilter = crossedFilter
                logger?.log("Added filter to crossedFilters ${crossedFilter.name}",
                    canAddTimeStampToMessage = true,
                    canAddAppIdToMessage = true)
            }
        }

        // lastCrossings is keyed by filter, so each filter counts once. Example: 4 filters at
        // percentage 75 need 3 crossings, since 3 / 4 = 0.75 >= 0.75.
        isPercentageCrossed = (lastCrossings.size.toDouble() / filters.size) >= (percentage / 100.0)

        if (isPercentageCrossed){
            logger?.log("percentageCrossed condition fulfilled with size ${lastCrossings.size}",
                canAddTimeStampToMessage = true,
                canAddAppIdToMessage = true)
            // Clearing the state after success makes the next sequence start from scratch.
            reset(context)
            lastCrossedFilter = null
        }

        return isPercentageCrossed
    }

    private fun getFencesOfFilter(filter: FenceFilter): LinkedHashSet<Fence> {
        // A missing provider or a null value gives an empty set, so evaluation returns false.
        return LinkedHashSet(filter.getCriterionProvider(CriterionKeys.Fences.name)?.value as Set<Fence>? ?: setOf())
    }

    fun filterFencesWithFilters(hitList: LinkedHashSet<Fence>): LinkedHashSet<Fence> {
        val ret : LinkedHashSet<Fence> = LinkedHashSet()
        hitList.forEach {thatFence ->
            findFilterForFence(thatFence)?.let { ret.add(thatFence) }
        }
        return ret
    }

    private fun findFilterForFence(thatFence: Fence) : FenceFilter? {
        if(filters.isEmpty()) return null
        filters.forEach {
            val thisFilter = (it as FenceFilter)
            // Matches on geometry, not identity. If several filters share a geometry, the first in
            // list order wins.
            if(thisFilter.fence.geometry == thatFence.geometry){
                return thisFilter
            }
        }
        return null
    }

    private fun isValidSequence(finalHitFences : LinkedHashSet<Fence>, context: Context?, date: Date, size: Int, currentFence: Fence, logger: LoggerInterface?): Boolean {
        // A single hit is compared with the last crossed filter from earlier evaluations. With
        // none stored, the hit is valid. The same geometry is re-stored and valid. Any other fence
        // must sit later in filters. A stored filter that is not a fence is invalid.
        if (size == 1) {
            lastCrossedFilter?.let {
                val currentHitFence = currentFence.geometry
                if (it.filterType == FilterType.FENCE.jsonName) {
                    if ((it as FenceFilter).fence.geometry == currentHitFence) {
                        context?.let { context -> store(context, preferences(context), it, date.time) }
                        logger?.log("lastCrossedFilter is same as Current hit Geometry",
                            canAddTimeStampToMessage = true,
                            canAddAppIdToMessage = true)
                        return true
                    }

                    val currentFilter = findFilterForFence(currentFence)
                    val indexOfLastCrossedFilter = indexOfFilter(lastCrossedFilter as FenceFilter)
                    val indexOfCurrentFilter = indexOfFilter(currentFilter)
                    // The check is strict. A current fence that maps to -1, or that sits at or
                    // before the stored index, fails.
                    val bool = indexOfLastCrossedFilter < indexOfCurrentFilter

                    logger?.log("lastCrossedFilter and currentFence sequence check $bool",
                        canAddTimeStampToMessage = true,
                        canAddAppIdToMessage = true)

                    return bool
                } else {
                    return false
                }
            }
            return true
        }

        // With several hits, lastCrossedFilter is not consulted. Their filter indices must not
        // decrease in hit order, and equal indices pass. Example: 0, 2, 3 is valid, while 2, 0 is
        // not.
        var prevIndex = -1
        for (fence in finalHitFences)  {
            logger?.log("Checking Sequence for ${fence.name}",
                canAddTimeStampToMessage = true,
                canAddAppIdToMessage = true)

            val indexOfFilter = indexOfFilter(findFilterForFence(fence))

            if(indexOfFilter == -1) return false
            if(prevIndex > indexOfFilter) return false

            prevIndex = indexOfFilter
        }

        logger?.log("Valid sequence within hitGeometries ",
            canAddTimeStampToMessage = true,
            canAddAppIdToMessage = true)
        return true
    }

    /**
     * Returns the index in [filters] of the filter whose fence geometry matches the one of [filter], or -1
     */
    private fun indexOfFilter(filter: FenceFilter?): Int {
        if(filter == null) return -1
        if(filters.isEmpty()) return -1
        for(i in 0 until filters.size){
            if((filters[i] as FenceFilter).fence.geometry == filter.fence.geometry){
                return i
            }
        }
        return -1
    }

    /**
     * Runtime state (lastCrossings, lastCrossedFilter) is left out, so two filters with the same
     * config are equal whatever they have crossed.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SequenceFilter) return false
        if (!percentage.equals(other.percentage)) return false
        if (duration != other.duration) return false
        if (filters != other.filters) return false
        if (filterType != other.filterType) return false
        return true
    }

    override fun hashCode(): Int {
        var result = percentage.hashCode()
        result = 31 * result + duration.hashCode()
        result = 31 * result + filters.hashCode()
        result = 31 * result + filterType.hashCode()
        return result
    }

    override fun toString(): String {
        return "SequenceFilter(percentage=$percentage, timeOutSeconds=$duration, filters=$filters, filterType=$filterType)"
    }
}
