/*
 * Forwards a click on a catalogue or promo item to a two-argument callback, with the item's cta
 * and title text. One class serves many item views, and index picks a switch branch. Every branch
 * resolves the title the same way and calls catalogueClicked.invoke(cta, title). Branches differ
 * only in the label string handed to z0_2.r and in the view class whose static field is read
 * first. Index 14 and up, and any negative index, fall to default, which runs as case 13.
 */
package app.catalogue.ui;

import android.view.View;

import kotlin.jvm.functions.Function2;
import app.promo.PromoLeadingV2View;
import app.promo.banner.PermissionBannerView;
import promo.bottom.PromoBottomView;
import app.promo.center.PromoCenterView;
import app.promo.left.PromoLeftView;
import promo.right.PromoRightView;
import app.ui.multiline.MultiLineButtonView;

import com.dorredor.android.core_models.home.LayoutItem;
import com.google.android.play.core.assetpacks.z0_2;

public final class CatalogueItemClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: 0 to 13 have their own case, and anything else takes default.
     */
    public final int index;
    /**
     * Raw Function2, so the (cta, title) argument types are not checked when it is invoked.
     */
    public final Function2 catalogueClicked;
    /**
     * Supplies both callback arguments. Its title is dereferenced without a check, so title must
     * be non-null when a click arrives.
     */
    public final LayoutItem layoutItem;

    /**
     * Parameters come in the order callback, item, index, unlike the field order.
     */
    public CatalogueItemClickListener(Function2 catalogueClicked, LayoutItem layoutItem, int index) {
        this.index = index;
        this.catalogueClicked = catalogueClicked;
        this.layoutItem = layoutItem;
    }

    @Override
    public final void onClick(View view) {
        // Fields are copied to locals once, so every branch reads the same three values.
        int index = this.index;
        // Fallback so the callback gets an empty string, never null, as its second argument.
        String defaultString = "";
        LayoutItem layoutItem = this.layoutItem;
        Function2 catalogueClicked = this.catalogueClicked;
        // Each branch ends in return, so there is no fall-through even where several cases share a
        // body.
        switch (index) {
            // Cases 0 and 1 use the "$catalogueClicked" label.
            case 0:
                {
                    z0_2.r("$catalogueClicked", catalogueClicked);
                    z0_2.r("$layoutItem", layoutItem);
                    // A null title.text becomes the empty fallback, while a title of "Shoes" is
                    // passed unchanged as "Shoes".
                    String titleText = layoutItem.title.text;
                    String resolvedTitle = titleText != null ? titleText : defaultString;
                    // cta is passed as stored, with no check.
                    catalogueClicked.invoke(layoutItem.cta, resolvedTitle);
                    return;
                }
            // Same steps as case 0.
            case 1:
                {
                    z0_2.r("$catalogueClicked", catalogueClicked);
                    z0_2.r("$layoutItem", layoutItem);
                    String titleText = layoutItem.title.text;
                    String resolvedTitle = titleText != null ? titleText : defaultString;
                    catalogueClicked.invoke(layoutItem.cta, resolvedTitle);
                    return;
                }
            // Case 2 reads MultiLineButtonView.DEFAULT_STYLE and uses the
            // "$multiLineButtonClicked" label.
            case 2:
                {
                    int constant = MultiLineButtonView.DEFAULT_STYLE;
                    z0_2.r("$multiLineButtonClicked", catalogueClicked);
                    z0_2.r("$layoutItem", layoutItem);
                    String titleText = layoutItem.title.text;
                    String resolvedTitle = titleText != null ? titleText : defaultString;
                    catalogueClicked.invoke(layoutItem.cta, resolvedTitle);
                    return;
                }
            // Cases 3 and 4 read PromoBottomView.NO_FLAGS and use the "$promoClicked" label.
            case 3:
                {
                    int constant = PromoBottomView.NO_FLAGS;
                    z0_2.r("$promoClicked", catalogueClicked);
                    z0_2.r("$layoutItem", layoutItem);
                    String titleText = layoutItem.title.text;
                    String resolvedTitle = titleText != null ? titleText : defaultString;
                    // Promo branches pass the same cta and title pair as catalogue branches, so
                    // the callback cannot tell from its arguments which case ran.
                    catalogueClicked.invoke(layoutItem.cta, resolvedTitle);
                    return;
                }
            case 4:
                {
                    int constant = PromoBottomView.NO_FLAGS;
                    z0_2.r("$promoClicked", catalogueClicked);
                    z0_2.r("$layoutItem", layoutItem);
                    String titleText = layoutItem.title.text;
                    String resolvedTitle = titleText != null ? titleText : defaultString;
                    catalogueClicked.invoke(layoutItem.cta, resolvedTitle);
                    return;
                }
            // Cases 5 and 6 read PromoCenterView.defaultStyle and use the "$promoCentreClicked"
            // label.
            case 5:
                {
                    int constant = PromoCenterView.defaultStyle;
                    z0_2.r("$promoCentreClicked", catalogueClicked);
                    z0_2.r("$layoutItem", layoutItem);
                    String titleText = layoutItem.title.text;
                    String resolvedTitle = titleText != null ? titleText : defaultString;
                    catalogueClicked.invoke(layoutItem.cta, resolvedTitle);
                    return;
                }
            case 6:
                {
                    int constant = PromoCenterView.defaultStyle;
                    z0_2.r("$promoCentreClicked", catalogueClicked);
                    z0_2.r("$layoutItem", layoutItem);
                    String titleText = layoutItem.title.text;
                    String resolvedTitle = titleText != null ? titleText : defaultString;
                    catalogueClicked.invoke(layoutItem.cta, resolvedTitle);
                    return;
                }
            // Cases 7 and 8 read PromoLeadingV2View.DEFAULT_VALUE with the "$promoClicked" label.
            case 7:
                {
                    int constant = PromoLeadingV2View.DEFAULT_VALUE;
                    z0_2.r("$promoClicked", catalogueClicked);
                    z0_2.r("$layoutItem", layoutItem);
                    String titleText = layoutItem.title.text;
                    String resolvedTitle = titleText != null ? titleText : defaultString;
                    catalogueClicked.invoke(layoutItem.cta, resolvedTitle);
                    return;
                }
            case 8:
                {
                    int constant = PromoLeadingV2View.DEFAULT_VALUE;
                    z0_2.r("$promoClicked", catalogueClicked);
                    z0_2.r("$layoutItem", layoutItem);
                    String titleText = layoutItem.title.text;
                    String resolvedTitle = titleText != null ? titleText : defaultString;
                    catalogueClicked.invoke(layoutItem.cta, resolvedTitle);
                    return;
                }
            // Cases 9 and 10 read PromoLeftView.DEFAULT_STYLE_FLAGS with the "$promoClicked"
            // label.
            case 9:
                {
                    int constant = PromoLeftView.DEFAULT_STYLE_FLAGS;
                    z0_2.r("$promoClicked", catalogueClicked);
                    z0_2.r("$layoutItem", layoutItem);
                    String titleText = layoutItem.title.text;
                    String resolvedTitle = titleText != null ? titleText : defaultString;
                    catalogueClicked.invoke(layoutItem.cta, resolvedTitle);
                    return;
                }
            case 10:
                {
                    int constant = PromoLeftView.DEFAULT_STYLE_FLAGS;
                    z0_2.r("$promoClicked", catalogueClicked);
                    z0_2.r("$layoutItem", layoutItem);
                    String titleText = layoutItem.title.text;
                    String resolvedTitle = titleText != null ? titleText : defaultString;
                    catalogueClicked.invoke(layoutItem.cta, resolvedTitle);
                    return;
                }
            // Cases 11 and 12 read PromoRightView.DEFAULT_INDEX with the "$promoClicked" label.
            case 11:
                {
                    int constant = PromoRightView.DEFAULT_INDEX;
                    z0_2.r("$promoClicked", catalogueClicked);
                    z0_2.r("$layoutItem", layoutItem);
                    String titleText = layoutItem.title.text;
                    String resolvedTitle = titleText != null ? titleText : defaultString;
                    catalogueClicked.invoke(layoutItem.cta, resolvedTitle);
                    return;
                }
            case 12:
                {
                    int constant = PromoRightView.DEFAULT_INDEX;
                    z0_2.r("$promoClicked", catalogueClicked);
                    z0_2.r("$layoutItem", layoutItem);
                    String titleText = layoutItem.title.text;
                    String resolvedTitle = titleText != null ? titleText : defaultString;
                    catalogueClicked.invoke(layoutItem.cta, resolvedTitle);
                    return;
                }
            // Case 13 reads PermissionBannerView.defaultValue with the "$promoClicked" label.
            case 13:
                {
                    int constant = PermissionBannerView.defaultValue;
                    z0_2.r("$promoClicked", catalogueClicked);
                    z0_2.r("$layoutItem", layoutItem);
                    String titleText = layoutItem.title.text;
                    String resolvedTitle = titleText != null ? titleText : defaultString;
                    catalogueClicked.invoke(layoutItem.cta, resolvedTitle);
                    return;
                }
            // Catches every other index, for example 14 or -1, and repeats case 13 step for step.
            default:
                {
                    int constant = PermissionBannerView.defaultValue;
                    z0_2.r("$promoClicked", catalogueClicked);
                    z0_2.r("$layoutItem", layoutItem);
                    String titleText = layoutItem.title.text;
                    String resolvedTitle = titleText != null ? titleText : defaultString;
                    // This is the same (cta, title) call as every other branch, so each click
                    // reaches catalogueClicked exactly once whatever the index.
                    catalogueClicked.invoke(layoutItem.cta, resolvedTitle);
                    return;
                }
        }
    }
}
