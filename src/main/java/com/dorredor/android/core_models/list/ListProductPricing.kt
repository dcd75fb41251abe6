/*
 * Holds the pricing details of a list product. It is encoded by kotlinx.serialization and passed
 * between Android components as a Parcelable that writes its fields by hand in a fixed order. The
 * ProductAttributes members are read straight from pricing fields.
 */
package com.dorredor.android.core_models.list

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import app.consent.ModelParcelCreator
import app.product2.ProductAttributes
import kotlinx.serialization.Serializable

/**
 * Only now has no default, so it must be present when decoding; any other missing key decodes to
 * null.
 */
@Serializable
@SuppressLint("ParcelCreator")
data class ListProductPricing(val now: Double, val was: Double?= null, val saveAmount: Double? = null, val priceDescription: String? = null, val savePercent: Double? = null, val comparable: String? = null, val promotionUri: String? = null, val promotionType: String?= null, val specialType: String? = null, val offerDescription: String? = null, val offerComparable: String? = null, val endsIn: String?= null, val saveStatement: String? = null, val onlineSpecial: Boolean?= null, val unit: ListProductPricingUnit?= null, val promoId: String?= null) : Parcelable, ProductAttributes {
    /**
     * Each override returns its field unchanged, so a null field gives a null attribute.
     */
    override val subtitle: String?
        get() = this.specialType
    override val price: Double?
        get() = this.savePercent
    override val name: String?
        get() = this.priceDescription
    override val brand: String?
        get() = this.offerComparable
    override val category: String?
        get() = this.offerDescription
    override val isOnSpecial: Boolean?
        get() = this.onlineSpecial
    override val imageUrl: String?
        get() = this.promotionType
    /**
     * The reading side of writeToParcel's layout depends on this write order, so a reordered or
     * added field must change both sides. Each nullable Double or Boolean gets an int flag first
     * (0 absent, 1 present); for example, was=null, saveAmount=2.5 writes 0, then 1 and 2.5.
     * onlineSpecial is stored as 1 or 0, unit writes itself after its flag, and Strings are
     * written directly.
     */
    companion object { @JvmField val CREATOR: Parcelable.Creator<ListProductPricing> = ModelParcelCreator(19) as Parcelable.Creator<ListProductPricing> } override fun describeContents(): Int { return 0 } override fun writeToParcel(out: Parcel, f: Int) { out.writeDouble(this.now); if (this.was == null) { out.writeInt(0) } else { out.writeInt(1); out.writeDouble(this.was) }; if (this.saveAmount == null) { out.writeInt(0) } else { out.writeInt(1); out.writeDouble(this.saveAmount) }; out.writeString(this.priceDescription); if (this.savePercent == null) { out.writeInt(0) } else { out.writeInt(1); out.writeDouble(this.savePercent) }; out.writeString(this.comparable); out.writeString(this.promotionUri); out.writeString(this.promotionType); out.writeString(this.specialType); out.writeString(this.offerDescription); out.writeString(this.offerComparable); out.writeString(this.endsIn); out.writeString(this.saveStatement); if (this.onlineSpecial == null) { out.writeInt(0) } else { out.writeInt(1); out.writeInt(if (this.onlineSpecial) 1 else 0) }; if (this.unit == null) { out.writeInt(0) } else { out.writeInt(1); this.unit.writeToParcel(out, f) }; out.writeString(this.promoId) }
}
