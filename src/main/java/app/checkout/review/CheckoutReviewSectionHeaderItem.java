/*
 * Wraps a section header for diffing in the review list. CheckoutReviewSectionHeaderDelegate binds
 * it and moves accessibility focus when the first payload is ItemChangeKind.CHANGED, the value
 * computeChange returns.
 */
package app.checkout.review;

import com.google.android.play.core.assetpacks.z0_2;

import app.adapter.DiffItem;
import app.adapter.DiffResult;
import checks.Preconditions;

/**
 * Pairs a header with its section index. The index is the id and the header is the diff content.
 */
public final class CheckoutReviewSectionHeaderItem implements DiffItem {
    public final CheckoutReviewSectionHeader sectionHeader;
    public final int sectionIndex;

    public CheckoutReviewSectionHeaderItem(int i, CheckoutReviewSectionHeader checkoutReviewSectionHeader) {
        this.sectionIndex = i;
        this.sectionHeader = checkoutReviewSectionHeader;
    }

    // Reported as changed when the same section starts showing its change message.
    @Override
    public final DiffResult computeChange(Object obj) {
        // Example: this at index 2 with showChangeMessage false, against an obj at index 2 with it
        // true, gives CHANGED; the reverse case, equal flags or a different index give UNCHANGED.
        if ((obj instanceof CheckoutReviewSectionHeaderItem) && Integer.valueOf(this.sectionIndex).intValue() == Integer.valueOf(((CheckoutReviewSectionHeaderItem) obj).sectionIndex).intValue() && !this.sectionHeader.showChangeMessage && ((CheckoutReviewSectionHeaderItem) obj).sectionHeader.showChangeMessage) {
            return ItemChangeKind.CHANGED;
        }
        // A null obj fails the instanceof test and falls through to this check.
        Preconditions.checkNotNull(obj);
        return ItemChangeKind.UNCHANGED;
    }

    @Override
    public final Object getContent() {
        return this.sectionHeader;
    }

    @Override
    public final Object getItemId() {
        return Integer.valueOf(this.sectionIndex);
    }

    /**
     * Any change to the header makes two items unequal, even when the index, and so the id, is the
     * same.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CheckoutReviewSectionHeaderItem)) {
            return false;
        }
        CheckoutReviewSectionHeaderItem checkoutReviewSectionHeaderItem = (CheckoutReviewSectionHeaderItem) obj;
        if (this.sectionIndex != checkoutReviewSectionHeaderItem.sectionIndex) {
            return false;
        }
        return z0_2.g(this.sectionHeader, checkoutReviewSectionHeaderItem.sectionHeader);
    }

    /**
     * Mixes the index times 31 with the header's hash; sectionHeader must be non-null here,
     * because its hashCode is called directly.
     */
    @Override
    public final int hashCode() {
        return this.sectionHeader.hashCode() + (Integer.hashCode(this.sectionIndex) * 31);
    }

    @Override
    public final String toString() {
        return "CheckoutReviewSectionHeaderItem(sectionIndex=" + this.sectionIndex + ", sectionHeader=" + this.sectionHeader + ")";
    }
}
