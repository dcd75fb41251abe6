/*
 * Immutable record of one catalogue sale entry: its link, date texts, names, sale id, start date,
 * image and a HomeTileCategory. Equality, hashing and the string form cover all eight fields;
 * every string may be null, while type is expected to be non-null.
 */
package catalogue.home;

import com.google.android.play.core.assetpacks.z0_2;

public final class CatalogueItem
{
    public final String catalogueLink;
    public final String dateDisplay;
    public final String displayName;
    public final String saleId;
    public final String saleName;
    public final String startDate;
    public final String featureImage;
    public final HomeTileCategory type;
    
    public CatalogueItem(final String catalogueLink, final String dateDisplay, final String displayName, final String saleId, final String saleName, final String startDate, final String featureImage, final HomeTileCategory type) {
        // type is the only argument passed to z0_2.r, and hashCode below calls type.hashCode()
        // without a null guard, so a null type cannot be hashed.
        z0_2.r("type", type);
        this.catalogueLink = catalogueLink;
        this.dateDisplay = dateDisplay;
        this.displayName = displayName;
        this.saleId = saleId;
        this.saleName = saleName;
        this.startDate = startDate;
        this.featureImage = featureImage;
        this.type = type;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CatalogueItem)) {
            return false;
        }
        final CatalogueItem catalogueItem = (CatalogueItem)o;
        // Strings are compared with z0_2.g and type by reference, which is enough for enum
        // constants.
        return z0_2.g(this.catalogueLink, catalogueItem.catalogueLink) && z0_2.g(this.dateDisplay, catalogueItem.dateDisplay) && z0_2.g(this.displayName, catalogueItem.displayName) && z0_2.g(this.saleId, catalogueItem.saleId) && z0_2.g(this.saleName, catalogueItem.saleName) && z0_2.g(this.startDate, catalogueItem.startDate) && z0_2.g(this.featureImage, catalogueItem.featureImage) && this.type == catalogueItem.type;
    }
    
    @Override
    public final int hashCode() {
        // A 31-multiplier chain over the seven strings in declaration order, each null adding 0,
        // with type's hash added last; when every string is null the result is just
        // type.hashCode(). Enum hashes come from object identity, so these values can differ
        // between runs and must not be stored.
        return (((((((((this.catalogueLink == null) ? 0 : this.catalogueLink.hashCode()) * 31 + ((this.dateDisplay == null) ? 0 : this.dateDisplay.hashCode())) * 31 + ((this.displayName == null) ? 0 : this.displayName.hashCode())) * 31 + ((this.saleId == null) ? 0 : this.saleId.hashCode())) * 31 + ((this.saleName == null) ? 0 : this.saleName.hashCode())) * 31 + ((this.startDate == null) ? 0 : this.startDate.hashCode())) * 31 + ((this.featureImage == null) ? 0 : this.featureImage.hashCode())) * 31) + this.type.hashCode();
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("CatalogItem(catalogueLink=");
        sb.append(this.catalogueLink);
        sb.append(", dateDisplay=");
        sb.append(this.dateDisplay);
        sb.append(", displayName=");
        sb.append(this.displayName);
        sb.append(", saleId=");
        sb.append(this.saleId);
        sb.append(", saleName=");
        sb.append(this.saleName);
        sb.append(", startDate=");
        sb.append(this.startDate);
        sb.append(", featureImage=");
        sb.append(this.featureImage);
        sb.append(", type=");
        // Appends the constant name, such as BEST_BUYS, not getValue's lowercase string, because
        // the enum does not override toString.
        sb.append((Object)this.type);
        sb.append(")");
        return sb.toString();
    }
}
