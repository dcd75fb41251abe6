package au.com.melmeren.ruleEngine.model.filter;

import com.google.android.play.core.assetpacks.z0_2;

import java.util.Date;

/**
 * An instance of a <code>DateFilter</code> is a [CriterionFilter] that
 * operates on Criterion's with a type parameter of [Date].
 **/

public abstract class DateFilter extends CriterionFilter<Date> {
    public DateFilter(String filterType, String criterionProviderKey) {
        // filterType and criterionProviderKey fill the third and fourth parameters. The other
        // arguments take CriterionFilter's defaults.
        super(java.util.UUID.randomUUID().toString(), "", filterType, criterionProviderKey, criterionProviderKey);
        z0_2.r("filterType", filterType);
        z0_2.r("criterionProviderKey", criterionProviderKey);
    }
}
