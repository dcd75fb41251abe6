/*
 * Immutable value holder for one catalogue's analytics fields, all kept as strings, including
 * isCurrentCatalogue. The constructor passes linkoutUrl to z0_2.r before storing it. equals,
 * hashCode and toString all read the same six fields, so a new field has to be added to all three
 * to keep them in step.
 */
package app.analytics.catalogue;

import com.google.android.play.core.assetpacks.z0_2;

import text.StringBuilderUtils;
import util.HashUtils;

public final class AnalyticsCatalogue {

    public final String catalogueDisplayDate;
    public final String catalogueName;
    public final String catalogueSaleId;
    public final String isCurrentCatalogue;
    public final String linkoutText;
    public final String linkoutUrl;

    /**
     * The sixth parameter is spelled catalogueSaledId but is stored in catalogueSaleId. Arguments
     * are matched by position, so swapping two of the string parameters still compiles.
     */
    public AnalyticsCatalogue(String linkoutUrl, String linkoutText, String catalogueName, String catalogueDisplayDate, String catalogueSaledId, String isCurrentCatalogue) {
        z0_2.r("linkoutUrl", linkoutUrl);
        this.linkoutUrl = linkoutUrl;
        this.linkoutText = linkoutText;
        this.catalogueName = catalogueName;
        this.catalogueDisplayDate = catalogueDisplayDate;
        this.catalogueSaleId = catalogueSaledId;
        this.isCurrentCatalogue = isCurrentCatalogue;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnalyticsCatalogue)) {
            return false;
        }
        AnalyticsCatalogue analyticsCatalogue = (AnalyticsCatalogue) obj;
        // Fields are checked in the order linkoutUrl, linkoutText, catalogueName,
        // catalogueDisplayDate, catalogueSaleId, isCurrentCatalogue. The first one for which
        // z0_2.g returns false ends the comparison with false.
        if (!z0_2.g(this.linkoutUrl, analyticsCatalogue.linkoutUrl)) {
            return false;
        }
        if (!z0_2.g(this.linkoutText, analyticsCatalogue.linkoutText)) {
            return false;
        }
        if (!z0_2.g(this.catalogueName, analyticsCatalogue.catalogueName)) {
            return false;
        }
        if (!z0_2.g(this.catalogueDisplayDate, analyticsCatalogue.catalogueDisplayDate)) {
            return false;
        }
        if (!z0_2.g(this.catalogueSaleId, analyticsCatalogue.catalogueSaleId)) {
            return false;
        }
        return z0_2.g(this.isCurrentCatalogue, analyticsCatalogue.isCurrentCatalogue);
    }

    @Override
    public final int hashCode() {
        // linkoutUrl is dereferenced directly, so a null linkoutUrl makes hashCode throw
        // NullPointerException, while a null isCurrentCatalogue contributes 0.
        int hash = this.linkoutUrl.hashCode() * 31;
        // Each middle field is folded into the running hash by HashUtils.combineHash with
        // multiplier 31. isCurrentCatalogue is then added last without a further multiply.
        int withLinkoutText = HashUtils.combineHash(this.linkoutText, hash, 31);
        int withCatalogueName = HashUtils.combineHash(this.catalogueName, withLinkoutText, 31);
        int withDisplayDate = HashUtils.combineHash(this.catalogueDisplayDate, withCatalogueName, 31);
        int withSaleId = HashUtils.combineHash(this.catalogueSaleId, withDisplayDate, 31);
        return (this.isCurrentCatalogue == null ? 0 : this.isCurrentCatalogue.hashCode()) + withSaleId;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AnalyticsCatalogue(linkoutUrl=");
        sb.append(this.linkoutUrl);
        sb.append(", linkoutText=");
        sb.append(this.linkoutText);
        sb.append(", catalogueName=");
        sb.append(this.catalogueName);
        sb.append(", catalogueDisplayDate=");
        sb.append(this.catalogueDisplayDate);
        // The label reads catalogueSaledId rather than the field name, so anything parsing this
        // text must match that spelling.
        sb.append(", catalogueSaledId=");
        sb.append(this.catalogueSaleId);
        sb.append(", isCurrentCatalogue=");
        return StringBuilderUtils.appendAndBuild(sb, this.isCurrentCatalogue, ")");
    }
}
