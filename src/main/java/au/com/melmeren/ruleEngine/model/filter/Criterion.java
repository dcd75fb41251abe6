package au.com.melmeren.ruleEngine.model.filter;

/**
 * A Criterion instance yields a value of type T.
 */
public interface Criterion<T> {
    /**
     * T sets the type the matching CriterionFilter works on; DateFilter uses Date.
     */
    public T getValue();
}
