/*
 * Turns a checkout order summary into a flat Parcel so it can be passed between Android
 * components. writeToParcel writes a fixed sequence: the order id, a count-prefixed discount list,
 * then each nested model writing its own fields, with nullable models guarded by presence flags.
 * Because a Parcel is read strictly in order, whatever reads this back through the shared creator
 * has to consume values in exactly this sequence. timeSlot is a second view of slot.
 */
package com.dorredor.android.core_models.checkout.order_summary

import android.os.Parcel
import android.os.Parcelable
import app.consent.ModelParcelCreator

data class CheckoutOrderSummary(
    @JvmField
    val orderId: String,
    @JvmField
    val discounts: List<CheckoutOrderDiscount>,
    @JvmField
    val sydarex: CheckoutOrderSydarex?,
    @JvmField
    val myColes: CheckoutOrderMyColes?,
    @JvmField
    val orderTotal: CheckoutSummaryOrderTotal,
    @JvmField
    val paymentMethod: CheckoutOrderPaymentMethod?,
    @JvmField
    val brateNix: CheckoutOrderBrateNix,
    @JvmField
    val slot: CheckoutOrderSlot,
    @JvmField
    val bagging: CheckoutOrderBagging,
    @JvmField
    val trolley: CheckoutOrderSummaryTrolley,
    @JvmField
    val userCredit: CheckoutOrderUserCredit?,
    @JvmField
    val disclaimer: String?,
    @JvmField
    val collectableItem: CheckoutOrderCollectableItem?
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(orderId)
        // The count tells the reader how many discount entries follow: two discounts write 2 and
        // then each discount's fields, while an empty list writes only 0.
        dest.writeInt(discounts.size)
        for (discount in discounts) {
            discount.writeToParcel(dest, flags)
        }
        // Optional values are preceded by a presence flag: 0 when missing, 1 when present.
        if (sydarex == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            sydarex.writeToParcel(dest, flags)
        }
        if (myColes == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            myColes.writeToParcel(dest, flags)
        }
        // orderTotal is non-null, so it is written with no presence flag ahead of it.
        orderTotal.writeToParcel(dest, flags)
        if (paymentMethod == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            paymentMethod.writeToParcel(dest, flags)
        }
        brateNix.writeToParcel(dest, flags)
        slot.writeToParcel(dest, flags)
        bagging.writeToParcel(dest, flags)
        trolley.writeToParcel(dest, flags)
        if (userCredit == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            userCredit.writeToParcel(dest, flags)
        }
        // The nullable disclaimer gets no separate flag because Parcel.writeString records null by
        // itself.
        dest.writeString(disclaimer)
        if (collectableItem == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            collectableItem.writeToParcel(dest, flags)
        }
    }

    /**
     * Declared in the body rather than the constructor, so it is not parcelled, copied or compared
     * as its own field. It always equals slot.
     */
    @JvmField
    val timeSlot: CheckoutOrderSlot = slot

    companion object {
        // Shared creator; the index selects the type it reads.
        @JvmField val CREATOR: Parcelable.Creator<CheckoutOrderSummary> = ModelParcelCreator(4) as Parcelable.Creator<CheckoutOrderSummary>
    }
}
