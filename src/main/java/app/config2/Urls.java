/*
 * Holds the app's link settings: twenty url strings and one whitelist list. equals, hashCode and
 * toString read all twenty-one fields in constructor order, which differs from the declaration
 * order. A new field must go into the same slot in the constructor and all three methods. The
 * getters at the end return some fields under other names.
 */
package app.config2;

import com.google.android.play.core.assetpacks.a0_2;
import com.google.android.play.core.assetpacks.z0_2;
import j1.HashUtils;

import java.util.List;

public final class Urls {

    public final String addDeliveryAddressUrl;
    public final String categoryImageUrl;
    public final String onlineCustomerAgreementUrl;
    public final String contactUs;
    public final String editDeliveryAddressUrl;
    public final String faq;
    public final String liquorAndTobaccoTermsUrl;
    public final String magazineUrl;
    public final String multipleImagesUrl;
    public final String offersAndPromos;
    public final String paymentUrl;
    public final String privacy;
    /**
     * The only field that is not a string; it sits fourteenth in the constructor, between trolley
     * and addDeliveryAddressUrl.
     */
    public final List<String> whitelist;
    public final String productImagesUrl;
    public final String promotionalTerms;
    public final String recipeUrl;
    public final String suggestedListImageUrl;
    public final String termsOfUse;
    public final String trolley;
    public final String plusUrl;
    public final String myOrdersUrl;

    /**
     * Of the twenty-one arguments, twenty are strings, so two swapped strings compile and land in
     * each other's fields. Keep the argument order identical to the order that equals, hashCode
     * and toString follow.
     */
    public Urls(String categoryImageUrl, String productImagesUrl, String paymentUrl, String promotionalTerms, String termsOfUse, String privacy, String faq, String magazineUrl, String recipeUrl, String onlineCustomerAgreementUrl, String liquorAndTobaccoTermsUrl, String plusUrl, String trolley, List<String> whitelist, String addDeliveryAddressUrl, String editDeliveryAddressUrl, String suggestedListImageUrl, String myOrdersUrl, String contactUs, String offersAndPromos, String multipleImagesUrl) {

        // Seven arguments go to z0_2.r with their names: categoryImageUrl, productImagesUrl,
        // paymentUrl, whitelist, and the add, edit and suggested-list urls. The other fourteen are
        // stored with no check, so a null argument is kept as null.
        z0_2.r("categoryImageUrl", categoryImageUrl);
        z0_2.r("productImagesUrl", productImagesUrl);
        z0_2.r("paymentUrl", paymentUrl);
        z0_2.r("whitelist", whitelist);
        z0_2.r("addDeliveryAddressUrl", addDeliveryAddressUrl);
        z0_2.r("editDeliveryAddressUrl", editDeliveryAddressUrl);
        z0_2.r("suggestedListImageUrl", suggestedListImageUrl);

        this.categoryImageUrl = categoryImageUrl;
        this.productImagesUrl = productImagesUrl;
        this.paymentUrl = paymentUrl;
        this.promotionalTerms = promotionalTerms;
        this.termsOfUse = termsOfUse;
        this.privacy = privacy;
        this.faq = faq;
        this.magazineUrl = magazineUrl;
        this.recipeUrl = recipeUrl;
        this.onlineCustomerAgreementUrl = onlineCustomerAgreementUrl;
        this.liquorAndTobaccoTermsUrl = liquorAndTobaccoTermsUrl;
        this.plusUrl = plusUrl;
        this.trolley = trolley;
        this.whitelist = whitelist;
        this.addDeliveryAddressUrl = addDeliveryAddressUrl;
        this.editDeliveryAddressUrl = editDeliveryAddressUrl;
        this.suggestedListImageUrl = suggestedListImageUrl;
        this.myOrdersUrl = myOrdersUrl;
        this.contactUs = contactUs;
        this.offersAndPromos = offersAndPromos;
        this.multipleImagesUrl = multipleImagesUrl;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof Urls)) {
            return false;
        }

        Urls urls = (Urls) other;
        // Fields are checked one at a time in constructor order, and the first mismatch returns
        // false.
        if (!z0_2.g(this.categoryImageUrl, urls.categoryImageUrl)) {
            return false;
        }

        if (!z0_2.g(this.productImagesUrl, urls.productImagesUrl)) {
            return false;
        }
        if (!z0_2.g(this.paymentUrl, urls.paymentUrl)) {
            return false;
        }
        if (!z0_2.g(this.promotionalTerms, urls.promotionalTerms)) {
            return false;
        }
        if (!z0_2.g(this.termsOfUse, urls.termsOfUse)) {
            return false;
        }
        if (!z0_2.g(this.privacy, urls.privacy)) {
            return false;
        }
        if (!z0_2.g(this.faq, urls.faq)) {
            return false;
        }
        if (!z0_2.g(this.magazineUrl, urls.magazineUrl)) {
            return false;
        }
        if (!z0_2.g(this.recipeUrl, urls.recipeUrl)) {
            return false;
        }
        if (!z0_2.g(this.onlineCustomerAgreementUrl, urls.onlineCustomerAgreementUrl)) {
            return false;
        }
        if (!z0_2.g(this.liquorAndTobaccoTermsUrl, urls.liquorAndTobaccoTermsUrl)) {
            return false;
        }
        if (!z0_2.g(this.plusUrl, urls.plusUrl)) {
            return false;
        }
        if (!z0_2.g(this.trolley, urls.trolley)) {
            return false;
        }
        if (!z0_2.g(this.whitelist, urls.whitelist)) {
            return false;
        }
        if (!z0_2.g(this.addDeliveryAddressUrl, urls.addDeliveryAddressUrl)) {
            return false;
        }
        if (!z0_2.g(this.editDeliveryAddressUrl, urls.editDeliveryAddressUrl)) {
            return false;
        }
        if (!z0_2.g(this.suggestedListImageUrl, urls.suggestedListImageUrl)) {
            return false;
        }
        if (!z0_2.g(this.myOrdersUrl, urls.myOrdersUrl)) {
            return false;
        }
        if (!z0_2.g(this.contactUs, urls.contactUs)) {
            return false;
        }
        if (!z0_2.g(this.offersAndPromos, urls.offersAndPromos)) {
            return false;
        }
        if (!z0_2.g(this.multipleImagesUrl, urls.multipleImagesUrl)) {
            return false;
        }
        // Reached only when all twenty-one fields have matched.
        return true;
    }

    @Override
    public final int hashCode() {
        // hashCode is called directly on categoryImageUrl, so it must be non-null here, and its
        // hash times 31 seeds the chain. Each later string goes with the running value and 31 to
        // HashUtils.combineString.
        int hashCode = this.categoryImageUrl.hashCode() * 31;
        int hashCode2 = HashUtils.combineString(this.productImagesUrl, hashCode, 31);
        int hashCode3 = HashUtils.combineString(this.paymentUrl, hashCode2, 31);
        int hashCode4 = HashUtils.combineString(this.promotionalTerms, hashCode3, 31);
        int hashCode5 = HashUtils.combineString(this.termsOfUse, hashCode4, 31);
        int hashCode6 = HashUtils.combineString(this.privacy, hashCode5, 31);
        int hashCode7 = HashUtils.combineString(this.faq, hashCode6, 31);
        int hashCode8 = HashUtils.combineString(this.magazineUrl, hashCode7, 31);
        int hashCode9 = HashUtils.combineString(this.recipeUrl, hashCode8, 31);
        int hashCode10 = HashUtils.combineString(this.onlineCustomerAgreementUrl, hashCode9, 31);
        int hashCode11 = HashUtils.combineString(this.liquorAndTobaccoTermsUrl, hashCode10, 31);
        int hashCode12 = HashUtils.combineString(this.plusUrl, hashCode11, 31);
        int hashCode13 = HashUtils.combineString(this.trolley, hashCode12, 31);
        // whitelist is the one list field, so it goes to a0_2.g with 31 instead of
        // HashUtils.combineString, taking hashCode13 as the running value.
        int hashCode14 = a0_2.g(this.whitelist, hashCode13, 31);
        int hashCode15 = HashUtils.combineString(this.addDeliveryAddressUrl, hashCode14, 31);
        int hashCode16 = HashUtils.combineString(this.editDeliveryAddressUrl, hashCode15, 31);
        int hashCode17 = HashUtils.combineString(this.suggestedListImageUrl, hashCode16, 31);
        int hashCode18 = HashUtils.combineString(this.myOrdersUrl, hashCode17, 31);
        int hashCode19 = HashUtils.combineString(this.contactUs, hashCode18, 31);
        int hashCode20 = HashUtils.combineString(this.offersAndPromos, hashCode19, 31);

        // multipleImagesUrl may be null, which hashes as 0. It is added
        // last without a further multiply by 31.
        return (this.multipleImagesUrl == null ? 0 : this.multipleImagesUrl.hashCode()) + hashCode20;
    }

    @Override
    public final String toString() {
        StringBuilder str = new StringBuilder();

        // Fields print in constructor order after the label Urls. A null field prints as the text
        // null, since StringBuilder.append writes that for a null String.
        str.append("Urls(categoryImageUrl=");
        str.append(this.categoryImageUrl);
        str.append(", productImagesUrl=");
        str.append(this.productImagesUrl);
        str.append(", paymentUrl=");
        str.append(this.paymentUrl);
        str.append(", promotionalTerms=");
        str.append(this.promotionalTerms);
        str.append(", termsOfUse=");
        str.append(this.termsOfUse);
        str.append(", privacy=");
        str.append(this.privacy);
        str.append(", faq=");
        str.append(this.faq);
        str.append(", magazineUrl=");
        str.append(this.magazineUrl);
        str.append(", recipeUrl=");
        str.append(this.recipeUrl);
        // onlineCustomerAgreementUrl is printed under a label that differs from its field name,
        // and plusUrl below is too, so search logs by these labels.
        str.append(", acmeOnlineCustomerAgreementUrl=");
        str.append(this.onlineCustomerAgreementUrl);
        str.append(", liquorAndTobaccoTermsUrl=");
        str.append(this.liquorAndTobaccoTermsUrl);
        str.append(", acmePlusUrl=");
        str.append(this.plusUrl);
        str.append(", trolley=");
        str.append(this.trolley);
        str.append(", whitelist=");
        str.append(this.whitelist);
        str.append(", addDeliveryAddressUrl=");
        str.append(this.addDeliveryAddressUrl);
        str.append(", editDeliveryAddressUrl=");
        str.append(this.editDeliveryAddressUrl);
        str.append(", suggestedListImageUrl=");
        str.append(this.suggestedListImageUrl);
        str.append(", myOrdersUrl=");
        str.append(this.myOrdersUrl);
        str.append(", contactUs=");
        str.append(this.contactUs);
        str.append(", offersAndPromos=");
        str.append(this.offersAndPromos);
        str.append(", multipleImagesUrl=");
        str.append(this.multipleImagesUrl);
        str.append(')');

        String str2 = str.toString();

        return str2;
    }

    /** The base of the category image urls. */
    public final String getBase() {
        return this.categoryImageUrl;
    }

    /**
     * Returns plusUrl; both this getter's name and the toString label differ from the field name.
     */
    public final String getColesPlusUrl() {
        return plusUrl;
    }

    /**
     * This getter and the three after it return recipeUrl, termsOfUse, privacy and faq as stored.
     * The constructor checks none of them, so each may be null.
     */
    public final String getRecipesUrl() {
        return recipeUrl;
    }

    public final String getTermsOfUseUrl() {
        return termsOfUse;
    }

    public final String getPrivacyUrl() {
        return privacy;
    }

    public final String getFaqUrl() {
        return faq;
    }
}
