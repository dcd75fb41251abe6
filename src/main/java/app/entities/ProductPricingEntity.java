/*
 * Immutable price record for one product: the current price, an optional previous price and
 * savings, promotion details and a nested ProductPricingUnitEntity. Value equality covers all
 * sixteen fields, and hashCode folds them in the constructor's parameter order. toString lists
 * them under a fixed label.
 */
package app.entities;

import com.google.android.play.core.assetpacks.z0_2;

public final class ProductPricingEntity {
    /**
     * The declaration order here differs from the order used by the constructor, equals and
     * hashCode, which all follow the constructor's parameter list.
     */
    public final String comparable;
    public final String endsIn;
    public final String offerComparable;
    public final String offerDescription;
    public final Boolean onlineSpecial;
    /**
     * now is a primitive double, so it always has a value. Every other field is boxed or a
     * reference and may be null.
     */
    public final double now;
    public final Double was;
    public final Double saveAmount;
    public final String priceDescription;
    public final Double savePercent;
    public final String promotionUri;
    public final String promotionType;
    public final String specialType;
    public final String promoId;
    public final String saveStatement;
    public final ProductPricingUnitEntity unit;

    /**
     * Most parameters are nullable Strings or Doubles in a long positional list. Two swapped
     * String arguments still compile and produce a different entity that looks valid.
     */
    public ProductPricingEntity(double now, Double was, Double saveAmount, String priceDescription, Double savePercent, String comparable, String promotionUri, String promotionType, String specialType, String promoId, String offerDescription, String offerComparable, String endsIn, String saveStatement, Boolean onlineSpecial, ProductPricingUnitEntity unit) {
        this.now = now;
        this.was = was;
        this.saveAmount = saveAmount;
        this.priceDescription = priceDescription;
        this.savePercent = savePercent;
        this.comparable = comparable;
        this.promotionUri = promotionUri;
        this.promotionType = promotionType;
        this.specialType = specialType;
        this.promoId = promoId;
        this.offerDescription = offerDescription;
        this.offerComparable = offerComparable;
        this.endsIn = endsIn;
        this.saveStatement = saveStatement;
        this.onlineSpecial = onlineSpecial;
        this.unit = unit;
    }

    /**
     * Equality is by value, so two separately built entities with the same fields are equal and
     * hash alike.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProductPricingEntity)) {
            return false;
        }
        ProductPricingEntity productPricingEntity = (ProductPricingEntity) other;
        // now uses Double.compare, so two NaN prices count as equal while 0.0 and -0.0 do not. The
        // && chain stops at the first field that differs.
        return Double.compare(this.now, productPricingEntity.now) == 0 && z0_2.g(this.was, productPricingEntity.was) && z0_2.g(this.saveAmount, productPricingEntity.saveAmount) && z0_2.g(this.priceDescription, productPricingEntity.priceDescription) && z0_2.g(this.savePercent, productPricingEntity.savePercent) && z0_2.g(this.comparable, productPricingEntity.comparable) && z0_2.g(this.promotionUri, productPricingEntity.promotionUri) && z0_2.g(this.promotionType, productPricingEntity.promotionType) && z0_2.g(this.specialType, productPricingEntity.specialType) && z0_2.g(this.promoId, productPricingEntity.promoId) && z0_2.g(this.offerDescription, productPricingEntity.offerDescription) && z0_2.g(this.offerComparable, productPricingEntity.offerComparable) && z0_2.g(this.endsIn, productPricingEntity.endsIn) && z0_2.g(this.saveStatement, productPricingEntity.saveStatement) && z0_2.g(this.onlineSpecial, productPricingEntity.onlineSpecial) && z0_2.g(this.unit, productPricingEntity.unit);
    }

    @Override
    public final int hashCode() {
        // Each step adds a field's hash (0 for null) to the running total and multiplies by 31,
        // and int overflow wraps. For example, now = 1.0 hashes to 1072693248, which times 31
        // wraps to -1106247680 before was is added.
        int nowHash = (Double.hashCode(this.now) + 0) * 31;
        Double was = this.was;
        int wasHash = (nowHash + (was == null ? 0 : was.hashCode())) * 31;
        Double saveAmount = this.saveAmount;
        int saveAmountHash = (wasHash + (saveAmount == null ? 0 : saveAmount.hashCode())) * 31;
        String priceDescription = this.priceDescription;
        int priceDescriptionHash = (saveAmountHash + (priceDescription == null ? 0 : priceDescription.hashCode())) * 31;
        Double savePercent = this.savePercent;
        int savePercentHash = (priceDescriptionHash + (savePercent == null ? 0 : savePercent.hashCode())) * 31;
        String comparable = this.comparable;
        int comparableHash = (savePercentHash + (comparable == null ? 0 : comparable.hashCode())) * 31;
        String promotionUri = this.promotionUri;
        int promotionUriHash = (comparableHash + (promotionUri == null ? 0 : promotionUri.hashCode())) * 31;
        String promotionType = this.promotionType;
        int promotionTypeHash = (promotionUriHash + (promotionType == null ? 0 : promotionType.hashCode())) * 31;
        String specialType = this.specialType;
        int specialTypeHash = (promotionTypeHash + (specialType == null ? 0 : specialType.hashCode())) * 31;
        String promoId = this.promoId;
        int promoIdHash = (specialTypeHash + (promoId == null ? 0 : promoId.hashCode())) * 31;
        String offerDescription = this.offerDescription;
        int offerDescriptionHash = (promoIdHash + (offerDescription == null ? 0 : offerDescription.hashCode())) * 31;
        String offerComparable = this.offerComparable;
        int offerComparableHash = (offerDescriptionHash + (offerComparable == null ? 0 : offerComparable.hashCode())) * 31;
        String endsIn = this.endsIn;
        int endsInHash = (offerComparableHash + (endsIn == null ? 0 : endsIn.hashCode())) * 31;
        String saveStatement = this.saveStatement;
        int saveStatementHash = (endsInHash + (saveStatement == null ? 0 : saveStatement.hashCode())) * 31;
        Boolean onlineSpecial = this.onlineSpecial;
        int onlineSpecialHash = (saveStatementHash + (onlineSpecial == null ? 0 : onlineSpecial.hashCode())) * 31;
        ProductPricingUnitEntity unit = this.unit;
        // The last field, unit, is added without a further multiply. It relies on
        // ProductPricingUnitEntity.hashCode, so changing that class changes these hashes too.
        return onlineSpecialHash + (unit != null ? unit.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The output label is ListProductPricingEntity rather than the class name, so searches
        // over logged text must use that label.
        return "ListProductPricingEntity(now=" + this.now + ", was=" + this.was + ", saveAmount=" + this.saveAmount + ", priceDescription=" + this.priceDescription + ", savePercent=" + this.savePercent + ", comparable=" + this.comparable + ", promotionUri=" + this.promotionUri + ", promotionType=" + this.promotionType + ", specialType=" + this.specialType + ", promoId=" + this.promoId + ", offerDescription=" + this.offerDescription + ", offerComparable=" + this.offerComparable + ", endsIn=" + this.endsIn + ", saveStatement=" + this.saveStatement + ", onlineSpecial=" + this.onlineSpecial + ", unit=" + this.unit + ')';
    }
}
