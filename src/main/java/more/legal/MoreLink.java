/*
 * Base for SerializableWebPayload links, with one title method that picks the text by the object's
 * runtime class. Six subclasses map to string resources, and CataloguePage supplies its own name.
 */
package more.legal;

import android.content.res.Resources;

import com.dorredor.android.dortatia.R;
import com.google.android.play.core.assetpacks.z0_2;

import kotlin.NoWhenBranchMatchedException;

import web.SerializableWebPayload;

public abstract class MoreLink implements SerializableWebPayload {

    @Override
    public final String title(Resources resources) {
        // This runs for every subclass, including CataloguePage, whose branch never reads
        // resources.
        z0_2.r("resources", resources);

        String title;
        if (this instanceof PrivacyPolicy) {
            title = resources.getString(R.string.more_privacy);
            z0_2.q("resources.getString(R.string.more_privacy)", title);
            return title;
        } else if (this instanceof Faq) {
            title = resources.getString(R.string.more_faq);
            z0_2.q("resources.getString(R.string.more_faq)", title);
            return title;
        } else if (this instanceof PromotionalTerms) {
            title = resources.getString(R.string.more_promotional_terms);
            z0_2.q("resources.getString(R.st\u2026g.more_promotional_terms)", title);
            return title;
        } else if (this instanceof TermsOfUse) {
            title = resources.getString(R.string.more_terms_of_use);
            z0_2.q("resources.getString(R.string.more_terms_of_use)", title);
            return title;
        } else if (this instanceof CustomerAgreement) {
            title = resources.getString(R.string.more_customer_agreement);
            z0_2.q("resources.getString(R.st\u2026.more_customer_agreement)", title);
            return title;
        } else if (this instanceof LiquorTobaccoTerms) {
            title = resources.getString(R.string.more_liquor_and_tobacco_terms);
            z0_2.q("resources.getString(R.st\u2026liquor_and_tobacco_terms)", title);
            return title;
        } else if (this instanceof CataloguePage) {
            // The name is returned without a lookup, so a null pageName comes back as null.
            title = ((CataloguePage) this).pageName;
            return title;
        } else {
            // Any MoreLink subclass not listed above reaches this branch, so a new subclass needs
            // its own branch here or title throws NoWhenBranchMatchedException.
            throw new NoWhenBranchMatchedException();
        }
    }
}
