/*
 * Lookup table from a SubstitutionPolicy ordinal to a switch case number: SUBSTITUTE_ALL maps to
 * 1, SUBSTITUTE_NONE maps to 2, and any other constant maps to 0.
 */
package app.trolley.review;

import app.ordering.model.SubstitutionPolicy;

public abstract class SubstituteChoiceSwitchMap {
    public static final int[] $SwitchMap$app$ordering$model$SubstitutionPolicy;

    static {
        int[] ordinals = new int[SubstitutionPolicy.values().length];
        try {
            ordinals[SubstitutionPolicy.SUBSTITUTE_ALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SubstitutionPolicy.SUBSTITUTE_NONE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$ordering$model$SubstitutionPolicy = ordinals;
    }
}
