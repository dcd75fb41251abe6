/*
 * Immutable state for the whole checkout screen: the day, period and slot lists with their title,
 * bagging options, delivery option, order total, free-delivery banner and flags for slot
 * availability and the summary button. Equality covers all twelve fields, with brateNixType
 * compared by ==. The three list fields are declared with element types, but the constructor takes
 * raw lists, so element types are not checked when they are stored.
 */
package app.checkout;

import com.google.android.play.core.assetpacks.a0_2;
import com.google.android.play.core.assetpacks.z0_2;

import titles.DaysTitle;

import app.shopping6.BrateNixType;

import java.util.List;

public final class CheckoutUIModel {
    public final BaggingUiComponentModel baggingOptions;
    public final DaysTitle daysTitle;
    public final List<DayUiModel> days;
    public final DeliveryOptionUiModel deliveryOptionUiModel;
    public final FreeDeliveryBannerInfo freeDeliveryBannerInfo;
    public final boolean isCheckoutSummaryButtonEnable;
    /**
     * These flags are stored as passed in; nothing in this class computes them from the lists or
     * the selection.
     */
    public final boolean isSlotSelected;
    public final boolean noSlotAvailable;
    public final List<PeriodUiModel> periods;
    public final BrateNixType brateNixType;
    public final List<SlotUiModel> slots;
    public final OrderTotalUiModel total;

    /**
     * Three booleans sit apart in the argument list: the seventh is noSlotAvailable, the tenth
     * isSlotSelected and the eleventh isCheckoutSummaryButtonEnable, so swapping them still
     * compiles.
     */
    public CheckoutUIModel(BrateNixType brateNixType, DaysTitle daysTitle, List list, List list2, List list3, BaggingUiComponentModel baggingUiComponentModel, boolean z, DeliveryOptionUiModel deliveryOptionUiModel, OrderTotalUiModel orderTotalUiModel, boolean z2, boolean z3, FreeDeliveryBannerInfo freeDeliveryBannerInfo) {
        this.brateNixType = brateNixType;
        this.daysTitle = daysTitle;
        this.days = list;
        this.periods = list2;
        this.slots = list3;
        this.baggingOptions = baggingUiComponentModel;
        this.noSlotAvailable = z;
        this.deliveryOptionUiModel = deliveryOptionUiModel;
        this.total = orderTotalUiModel;
        this.isSlotSelected = z2;
        this.isCheckoutSummaryButtonEnable = z3;
        this.freeDeliveryBannerInfo = freeDeliveryBannerInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CheckoutUIModel)) {
            return false;
        }
        CheckoutUIModel checkoutUIModel = (CheckoutUIModel) obj;
        return this.brateNixType == checkoutUIModel.brateNixType && z0_2.g(this.daysTitle, checkoutUIModel.daysTitle) && z0_2.g(this.days, checkoutUIModel.days) && z0_2.g(this.periods, checkoutUIModel.periods) && z0_2.g(this.slots, checkoutUIModel.slots) && z0_2.g(this.baggingOptions, checkoutUIModel.baggingOptions) && this.noSlotAvailable == checkoutUIModel.noSlotAvailable && z0_2.g(this.deliveryOptionUiModel, checkoutUIModel.deliveryOptionUiModel) && z0_2.g(this.total, checkoutUIModel.total) && this.isSlotSelected == checkoutUIModel.isSlotSelected && this.isCheckoutSummaryButtonEnable == checkoutUIModel.isCheckoutSummaryButtonEnable && z0_2.g(this.freeDeliveryBannerInfo, checkoutUIModel.freeDeliveryBannerInfo);
    }

    @Override
    public final int hashCode() {
        // brateNixType and daysTitle are dereferenced, so both must be non-null; the three
        // lists fold in as days, periods, slots.
        int combineList = a0_2.g(this.slots, a0_2.g(this.periods, a0_2.g(this.days, (this.daysTitle.hashCode() + (this.brateNixType.hashCode() * 31)) * 31, 31), 31), 31);
        // baggingOptions, total and freeDeliveryBannerInfo are dereferenced and must be non-null
        // for hashing; deliveryOptionUiModel alone may be null and then adds 0.
        int hashCode = (this.baggingOptions.hashCode() + combineList) * 31;
        // Booleans add 1 for true and 0 for false before the next multiplication by 31.
        int hashCode2 = (hashCode + (this.noSlotAvailable ? 1 : 0)) * 31;
        DeliveryOptionUiModel deliveryOptionUiModel = this.deliveryOptionUiModel;
        int hashCode3 = (hashCode2 + (deliveryOptionUiModel == null ? 0 : deliveryOptionUiModel.hashCode())) * 31;
        int hashCode4 = (this.total.hashCode() + hashCode3) * 31;
        int hashCode5 = (hashCode4 + (this.isSlotSelected ? 1 : 0)) * 31;
        int hashCode6 = (hashCode5 + (this.isCheckoutSummaryButtonEnable ? 1 : 0)) * 31;
        // The banner hash is added last without a further multiplication, ending the chain.
        return this.freeDeliveryBannerInfo.hashCode() + hashCode6;
    }

    @Override
    public final String toString() {
        // Fields are printed in constructor order, the same sequence equals and hashCode use.
        StringBuilder sb = new StringBuilder("CheckoutUIModel(brateNixType=");
        sb.append(this.brateNixType);
        sb.append(", daysTitle=");
        sb.append(this.daysTitle);
        sb.append(", days=");
        sb.append(this.days);
        sb.append(", periods=");
        sb.append(this.periods);
        sb.append(", slots=");
        sb.append(this.slots);
        sb.append(", baggingOptions=");
        sb.append(this.baggingOptions);
        sb.append(", noSlotAvailable=");
        sb.append(this.noSlotAvailable);
        sb.append(", deliveryOptionUiModel=");
        sb.append(this.deliveryOptionUiModel);
        sb.append(", total=");
        sb.append(this.total);
        sb.append(", isSlotSelected=");
        sb.append(this.isSlotSelected);
        sb.append(", isCheckoutSummaryButtonEnable=");
        sb.append(this.isCheckoutSummaryButtonEnable);
        sb.append(", freeDeliveryBannerInfo=");
        sb.append(this.freeDeliveryBannerInfo);
        sb.append(")");
        return sb.toString();
    }
}
