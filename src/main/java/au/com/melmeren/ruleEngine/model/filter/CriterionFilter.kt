package au.com.melmeren.ruleEngine.model.filter

import android.content.Context
import java.util.UUID

/**
 * Filter reacting to Criterion.
 * Abstract method for filters that want to make use of
 * the Criterion object. It handles caching
 * the Criterion provider for filter evaluation.
 */
abstract class CriterionFilter<T>(@Transient override val id: String = UUID.randomUUID().toString(),
                        override val name: String = "",
                        @Transient override val filterType: String,
                        @Transient open val criterionProviderKey: String,
                        /**
                         * This field represents the key of Criterion Provider for
                         * client to register to observe
                         */
                        open val cachedCriterionProviderKey: String = criterionProviderKey) : Filter (name = name, filterType = filterType, id = id){

    /**
     * Transient, so after Java deserialization this is null and evaluation returns false until a
     * provider is set again.
     */
    @Transient
    private var criterionProvider: Criterion<T>? = null

    @Transient
    private var lastEvaluatedCriterion: T? = null

    var cachedCriterionProviderKeys: Set<String> = HashSet()


    /**
     * Evaluates the current state of the object versus that provided in the method arguments.
     * It caches the last evaluated criterion to avoid evaluating equal values twice.
     * The first time this is called for a given Criterion we evaluateInternal.
     * If that value doesn't change then it simply returns lastEvaluation.
     */
    override fun evaluateInternal(context: Context?): Boolean {
        // Without a provider the result is false and the cached criterion is left as is.
        val provider = criterionProvider ?: return false
        val criterion = provider.value

        // Compared with equals; the cache starts null, so a null first value returns
        // lastEvaluation without calling the subclass.
        return if (criterion == lastEvaluatedCriterion) {
            lastEvaluation
        }else {
            lastEvaluatedCriterion = criterion
            this@CriterionFilter.evaluateInternal(context, criterion)
        }
    }
    /**
     * Checks if the actual current state fulfills the given criterion.
     * @param criterion the criterion to compare the actual state with.
     * @return true if the criterion is met/valid. false otherwise.
     */
    abstract fun evaluateInternal(context: Context?, criterion: T): Boolean


    /**
     * Returns null for any key other than cachedCriterionProviderKey, and also when no provider
     * has been set.
     */
    open fun getCriterionProvider(providerKey: String): Criterion<T>? {
        return if(providerKey == cachedCriterionProviderKey) criterionProvider else null
    }

    /**
     * Only one key is accepted; any other key throws rather than being ignored.
     */
    open fun setCriterionProvider(providerKey: String, criterionProvider: Criterion<T>) {
        if(providerKey == cachedCriterionProviderKey) {
            this.criterionProvider = criterionProvider
        }else {
            throw RuntimeException("Attempted to set a criterionProvider for unknown criterionProvider key '"+ providerKey+"', only the key '"+
                    cachedCriterionProviderKey +"' is expected by "+javaClass.simpleName)
        }
    }

}
