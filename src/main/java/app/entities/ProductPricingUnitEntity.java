/*
 * Immutable unit-pricing detail with six nullable fields, compared, hashed and printed by value.
 * It is the unit part of ProductPricingEntity, whose equals and hashCode call into this class.
 */
package app.entities;

import com.google.android.play.core.assetpacks.z0_2;

public final class ProductPricingUnitEntity {
    public final String ofMeasureType;
    public final String ofMeasureUnits;
    public final Boolean isWeighted;
    public final Double ofMeasureQuantity;
    public final Double price;
    public final Integer quantity;

    /**
     * The parameter order (isWeighted, ofMeasureQuantity, price, quantity, ofMeasureType,
     * ofMeasureUnits) differs from the order that equals, hashCode and toString use.
     */
    public ProductPricingUnitEntity(Boolean isWeighted, Double ofMeasureQuantity, Double price, Integer quantity, String ofMeasureType, String ofMeasureUnits) {
        this.ofMeasureType = ofMeasureType;
        this.ofMeasureUnits = ofMeasureUnits;
        this.ofMeasureQuantity = ofMeasureQuantity;
        this.price = price;
        this.quantity = quantity;
        this.isWeighted = isWeighted;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProductPricingUnitEntity)) {
            return false;
        }
        ProductPricingUnitEntity productPricingUnitEntity = (ProductPricingUnitEntity) other;
        // Fields are compared in the order type, units, quantity of measure, price, quantity,
        // isWeighted. The chain stops at the first mismatch.
        return z0_2.g(this.ofMeasureType, productPricingUnitEntity.ofMeasureType) && z0_2.g(this.ofMeasureUnits, productPricingUnitEntity.ofMeasureUnits) && z0_2.g(this.ofMeasureQuantity, productPricingUnitEntity.ofMeasureQuantity) && z0_2.g(this.price, productPricingUnitEntity.price) && z0_2.g(this.quantity, productPricingUnitEntity.quantity) && z0_2.g(this.isWeighted, productPricingUnitEntity.isWeighted);
    }

    @Override
    public final int hashCode() {
        // A null field adds 0 before the multiply by 31, and isWeighted comes last without a
        // multiply. For example, a unit whose only set field is isWeighted = true hashes to 1231,
        // while one whose only set field is quantity = 2 hashes to 2 * 31 = 62.
        String ofMeasureType = this.ofMeasureType;
        int ofMeasureTypeHash = ((ofMeasureType == null ? 0 : ofMeasureType.hashCode()) + 0) * 31;
        String ofMeasureUnits = this.ofMeasureUnits;
        int ofMeasureUnitsHash = (ofMeasureTypeHash + (ofMeasureUnits == null ? 0 : ofMeasureUnits.hashCode())) * 31;
        Double ofMeasureQuantity = this.ofMeasureQuantity;
        int ofMeasureQuantityHash = (ofMeasureUnitsHash + (ofMeasureQuantity == null ? 0 : ofMeasureQuantity.hashCode())) * 31;
        Double price = this.price;
        int priceHash = (ofMeasureQuantityHash + (price == null ? 0 : price.hashCode())) * 31;
        Integer quantity = this.quantity;
        int quantityHash = (priceHash + (quantity == null ? 0 : quantity.hashCode())) * 31;
        Boolean isWeighted = this.isWeighted;
        return quantityHash + (isWeighted != null ? isWeighted.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The printed label is ListProductPricingUnitEntity, not the class name.
        return "ListProductPricingUnitEntity(ofMeasureType=" + this.ofMeasureType + ", ofMeasureUnits=" + this.ofMeasureUnits + ", ofMeasureQuantity=" + this.ofMeasureQuantity + ", price=" + this.price + ", quantity=" + this.quantity + ", isWeighted=" + this.isWeighted + ')';
    }
}
