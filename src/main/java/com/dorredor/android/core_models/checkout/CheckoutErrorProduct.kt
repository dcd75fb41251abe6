/*
 * Describes a product that a checkout error refers to: its requested and recommended quantities,
 * its identity, its labels, an optional message and its images. Equality, hashing and the parcel
 * all follow the order id, itemId, qty, brand, name, size, images, recommendedQty, message. That
 * order differs from the constructor's parameter order.
 */
package com.dorredor.android.core_models.checkout

import android.os.Parcel
import android.os.Parcelable
import com.dorredor.android.core_models.product.ImageUri
import app.parcel.ParcelCreator

class CheckoutErrorProduct(
    val qty: Int,
    val recommendedQty: Int,
    @JvmField
    val id: Long,
    val itemId: String,
    val brand: String,
    val name: String,
    val size: String?,
    val message: String?,
    @JvmField
    val imageUris: List<ImageUri>
) : Parcelable {

  override fun describeContents(): Int = 0

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    } else if (other !is CheckoutErrorProduct) {
      return false
    }
    val that = other as CheckoutErrorProduct
    if (id != that.id) { return false }
    if (itemId != that.itemId) { return false }
    if (qty != that.qty) { return false }
    if (brand != that.brand) { return false }
    if (name != that.name) { return false }
    if (size != that.size) { return false }
    if (imageUris != that.imageUris) { return false }
    if (recommendedQty != that.recommendedQty) { return false }
    if (message != that.message) { return false }
    return true
  }

  override fun toString(): String =
      "CheckoutErrorProduct(id=" + id + ", itemId=" + itemId + ", qty=" + qty + ", brand=" + brand + ", name=" + name + ", size=" + size + ", imageUris=" + imageUris + ", recommendedQty=" + recommendedQty + ", message=" + message + ")"

  override fun hashCode(): Int {
    // Long.hashCode folds the high and low 32 bits together, so an id of 5 starts result at 5. The
    // quantities are added as raw values, and a null size or message adds 0. Int arithmetic may
    // wrap around, but equal objects still get equal hashes.
    var result = id.hashCode(); result = 31 * result + itemId.hashCode(); result = 31 * result + qty; result = 31 * result + brand.hashCode(); result = 31 * result + name.hashCode(); result = 31 * result + if (size != null) size.hashCode() else 0; result = 31 * result + imageUris.hashCode(); result = 31 * result + recommendedQty; result = 31 * result + if (message != null) message.hashCode() else 0
    return result
  }

  /**
   * Writes in the equals order, not the constructor order, so a reader building the object must
   * pass each value to the right parameter. For example, the first value read is id, although the
   * constructor's first parameter is qty.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeLong(id)
    dest.writeString(itemId)
    dest.writeInt(qty)
    dest.writeString(brand)
    dest.writeString(name)
    // size, and later message, may be null; writeString takes null directly.
    dest.writeString(size)
    // Writes the image count first, then each ImageUri inline.
    dest.writeInt(imageUris.size)
    for (imageUri in imageUris) {
      imageUri.writeToParcel(dest, flags)
    }
    dest.writeInt(recommendedQty)
    dest.writeString(message)
  }

  companion object {
    // Shared creator; the index selects this type
    @JvmField
    val CREATOR: Parcelable.Creator<CheckoutErrorProduct> = ParcelCreator(19) as Parcelable.Creator<CheckoutErrorProduct>
  }
}
