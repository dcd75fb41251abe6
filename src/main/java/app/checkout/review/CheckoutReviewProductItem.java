/*
 * Builds the display state of one product row in a checkout review list from a product with
 * checkout errors, its validation, and layout flags passed in by the caller. The constructor
 * stores thirteen arguments and derives five more fields from them: the first image URL, whether
 * to show the no-name label and the quantity limit, whether the product is unavailable, and
 * whether either reduce or remove applies. Equality, hashing and the text form use only the
 * thirteen stored arguments. The row's diff id is the instance itself, so rows built from
 * different arguments have unequal ids.
 */
package app.checkout.review;

import com.dorredor.android.core_models.checkout.CheckoutErrorProduct;
import com.dorredor.android.core_models.checkout.Validation;
import com.dorredor.android.core_models.product.ImageUri;
import com.google.android.play.core.assetpacks.a0_2;
import com.google.android.play.core.assetpacks.z0_2;

import app.adapter.DiffItem;
import app.adapter.DiffResult;
import app.trolley.checkout.CheckoutErrorProductRules;
import checks.Preconditions;
import collections.CollectionUtils;
import app.screens.ViewHelpers;

public final class CheckoutReviewProductItem implements DiffItem {
    public final CheckoutErrorProduct checkoutErrorProduct;
    public final int countOfUnresolvedProducts;
    public final boolean enableProductName;
    public final boolean isFirstItemInSection;
    public final boolean isLastItemInSection;
    public final boolean isQtyLimitResolved;
    public final boolean isUnavailable;
    public final int maxQty;
    public final String productImageUrl;
    public final int sectionIndex;
    public final boolean showChangeMessage;
    public final boolean showNoNameLabel;
    public final boolean showQuantityLimit;
    public final boolean showReduceButton;
    public final boolean showReduceOrRemove;
    public final boolean showRemoveButton;
    public final boolean showStepper;
    public final Validation validation;

    /**
     * Arguments map in order: i to sectionIndex, z and z2 to the first and last flags, i2 to
     * countOfUnresolvedProducts, and i3 to maxQty. Then z3 to z8 map to showStepper,
     * showReduceButton, showRemoveButton, showChangeMessage, enableProductName and
     * isQtyLimitResolved, so swapping two booleans at a call site still compiles.
     */
    public CheckoutReviewProductItem(int i, CheckoutErrorProduct checkoutErrorProduct, boolean z, boolean z2, Validation validation, int i2, int i3, boolean z3, boolean z4, boolean z5, boolean z6, boolean z7, boolean z8) {
        z0_2.r("checkoutErrorProduct", checkoutErrorProduct);
        z0_2.r("validation", validation);
        this.sectionIndex = i;
        this.checkoutErrorProduct = checkoutErrorProduct;
        this.isFirstItemInSection = z;
        this.isLastItemInSection = z2;
        this.validation = validation;
        this.countOfUnresolvedProducts = i2;
        this.maxQty = i3;
        this.showStepper = z3;
        this.showReduceButton = z4;
        this.showRemoveButton = z5;
        this.showChangeMessage = z6;
        this.enableProductName = z7;
        this.isQtyLimitResolved = z8;
        // The image URL comes only from the first entry of imageUris; when no first entry is
        // returned, productImageUrl is null rather than an empty string.
        ImageUri imageUri = (ImageUri) CollectionUtils.firstOrNull(checkoutErrorProduct.imageUris);
        this.productImageUrl = imageUri != null ? imageUri.uri : null;
        CharSequence charSequence = checkoutErrorProduct.getMessage();
        // The no-name label needs a non-empty message and a false isResolved. A null or "" message
        // never shows it.
        this.showNoNameLabel = (charSequence != null && charSequence.length() != 0) && !CheckoutErrorProductRules.isResolved(checkoutErrorProduct);
        // A resolved quantity limit is hidden when the product is unavailable, because both flags
        // read isRemoved.
        this.showQuantityLimit = z8 && !CheckoutErrorProductRules.isRemoved(checkoutErrorProduct);
        this.isUnavailable = CheckoutErrorProductRules.isRemoved(checkoutErrorProduct);
        // True when either button flag is set; for example, z4 false and z5 true still gives true,
        // and only both false gives false.
        this.showReduceOrRemove = z4 || z5;
    }

    /**
     * Returns UNCHANGED for every non-null argument, whatever its fields, so unlike the section
     * header item a product row never yields CHANGED.
     */
    @Override
    public final DiffResult computeChange(Object obj) {
        Preconditions.checkNotNull(obj);
        return ItemChangeKind.UNCHANGED;
    }

    /**
     * The content is the product's own item id, not this row, so two rows built from products with
     * the same item id have equal content even if their flags differ.
     */
    @Override
    public final Object getContent() {
        return this.checkoutErrorProduct.getItemId();
    }

    /**
     * The id is the row itself, so ids compare through equals below, and a change to any of the
     * thirteen stored arguments gives an unequal id.
     */
    @Override
    public final Object getItemId() {
        return this;
    }

    /**
     * Compares the thirteen stored arguments and skips the five derived fields; those are computed
     * only from compared arguments, so equal rows also agree on them.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CheckoutReviewProductItem)) {
            return false;
        }
        CheckoutReviewProductItem checkoutReviewProductItem = (CheckoutReviewProductItem) obj;
        if (this.sectionIndex != checkoutReviewProductItem.sectionIndex) {
            return false;
        }
        if (!z0_2.g(this.checkoutErrorProduct, checkoutReviewProductItem.checkoutErrorProduct)) {
            return false;
        }
        if (this.isFirstItemInSection != checkoutReviewProductItem.isFirstItemInSection) {
            return false;
        }
        if (this.isLastItemInSection != checkoutReviewProductItem.isLastItemInSection) {
            return false;
        }
        if (!z0_2.g(this.validation, checkoutReviewProductItem.validation)) {
            return false;
        }
        if (this.countOfUnresolvedProducts != checkoutReviewProductItem.countOfUnresolvedProducts) {
            return false;
        }
        if (this.maxQty != checkoutReviewProductItem.maxQty) {
            return false;
        }
        if (this.showStepper != checkoutReviewProductItem.showStepper) {
            return false;
        }
        if (this.showReduceButton != checkoutReviewProductItem.showReduceButton) {
            return false;
        }
        if (this.showRemoveButton != checkoutReviewProductItem.showRemoveButton) {
            return false;
        }
        if (this.showChangeMessage != checkoutReviewProductItem.showChangeMessage) {
            return false;
        }
        if (this.enableProductName != checkoutReviewProductItem.enableProductName) {
            return false;
        }
        return this.isQtyLimitResolved == checkoutReviewProductItem.isQtyLimitResolved;
    }

    /**
     * Folds the same thirteen arguments in the order equals checks them, multiplying by 31 between
     * steps, and leaves the derived fields out to stay in line with equals.
     */
    @Override
    public final int hashCode() {
        int hashCode = (this.checkoutErrorProduct.hashCode() + (Integer.hashCode(this.sectionIndex) * 31)) * 31;
        int i2 = (hashCode + (this.isFirstItemInSection ? 1 : 0)) * 31;
        int i3 = this.isLastItemInSection ? 1 : 0;
        int c = a0_2.c(this.maxQty, a0_2.c(this.countOfUnresolvedProducts, (this.validation.hashCode() + ((i2 + i3) * 31)) * 31, 31), 31);
        int i5 = (c + (this.showStepper ? 1 : 0)) * 31;
        int i7 = (i5 + (this.showReduceButton ? 1 : 0)) * 31;
        int i9 = (i7 + (this.showRemoveButton ? 1 : 0)) * 31;
        int i11 = (i9 + (this.showChangeMessage ? 1 : 0)) * 31;
        int i13 = (i11 + (this.enableProductName ? 1 : 0)) * 31;
        return i13 + (this.isQtyLimitResolved ? 1 : 0);
    }

    /**
     * Prints the thirteen stored arguments in constructor order, and the derived fields never
     * appear; the last flag and the ")" text are passed to ViewHelpers.appendBoolAndString.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CheckoutReviewProductItem(sectionIndex=");
        sb.append(this.sectionIndex);
        sb.append(", checkoutErrorProduct=");
        sb.append(this.checkoutErrorProduct);
        sb.append(", isFirstItemInSection=");
        sb.append(this.isFirstItemInSection);
        sb.append(", isLastItemInSection=");
        sb.append(this.isLastItemInSection);
        sb.append(", validation=");
        sb.append(this.validation);
        sb.append(", countOfUnresolvedProducts=");
        sb.append(this.countOfUnresolvedProducts);
        sb.append(", maxQty=");
        sb.append(this.maxQty);
        sb.append(", showStepper=");
        sb.append(this.showStepper);
        sb.append(", showReduceButton=");
        sb.append(this.showReduceButton);
        sb.append(", showRemoveButton=");
        sb.append(this.showRemoveButton);
        sb.append(", showChangeMessage=");
        sb.append(this.showChangeMessage);
        sb.append(", enableProductName=");
        sb.append(this.enableProductName);
        sb.append(", isQtyLimitResolved=");
        return ViewHelpers.appendBoolAndString(sb, this.isQtyLimitResolved, ")");
    }
}
