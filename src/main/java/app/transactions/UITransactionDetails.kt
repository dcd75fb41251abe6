/*
 * An immutable snapshot of one receipt for the details screen. Money arrives as preformatted
 * strings, and the full item list sits beside the products subset. The nullable dialog, progress
 * and SimpleUIEvent fields are set by actions through copy. The getters at the end are aliases
 * that only return stored fields.
 */
package app.transactions

import app.checkout.model.Discount
import app.checkout.model.Item
import app.checkout.model.SalesChannel
import app.checkout.model.ServiceCategory
import app.transactionhistory.details.SimpleUIEvent
import com.dorredor.android.core_ui.dialog.MessageDialogConfig

/**
 * One transaction's receipt as the details screen shows it: texts already formatted, the items,
 * and the dialogs and progress of the actions taken on it.
 */
data class UITransactionDetails(
    val transactionId: String,
    val salesChannel: SalesChannel?,
    val category: ServiceCategory?,
    val transactionDate: String,
    val storeId: String,
    val storeBrand: Int,
    val storeName: String,
    val storeDivision: String?,
    val storeHours: String?,
    val storePhoneNumber: String?,
    val storeAddress: String,
    val storeNotice: String?,
    val collectionTitle: String?,
    val collectionDescription: String?,
    val orderNote: String?,
    val cardNumber: String?,
    val sydarexPoints: Int?,
    val sydarexBonusPoints: Int?,
    val promoCodes: List<String>?,
    val subtotal: String?,
    val total: String,
    val deliveryFee: String?,
    val savings: String?,
    val items: List<Item>,
    val itemCount: Int,
    val adjustments: List<Discount>?,
    val products: List<Item>,
    val errorDialog: MessageDialogConfig? = null,
    val brateNixDialog: MessageDialogConfig? = null,
    val isLoading: Boolean = false,
    val guestDialog: MessageDialogConfig? = null,
    val sendToTrolleyRequest: SimpleUIEvent? = null,
    val addToListRequest: SimpleUIEvent? = null,
    val addProductsToListResult: SimpleUIEvent? = null,
    val paymentMethods: List<UITransactionDetailsPaymentMethod>? = null,
) {
    /**
     * Only the constructor fields take part in equals and copy; these getters simply follow
     * whatever the current fields hold.
     */
    val date: String get() = transactionDate
    val transactionNumber: String get() = transactionId
    val serviceCategory: ServiceCategory? get() = category

    /** The collection or delivery window. */
    val slot: String? get() = collectionTitle

    /** Where a delivery went, or where the order was collected. */
    val deliveryAddress: String? get() = collectionDescription

    val loyaltyCardNumber: String? get() = cardNumber
    /**
     * loyaltyCardNumber and sydarexNumber both return cardNumber, so the two are always equal.
     */
    val sydarexNumber: String? get() = cardNumber
    /**
     * Earned comes from sydarexPoints and deducted from sydarexBonusPoints, which the details
     * mapping fills from sydarexPointsEarned and sydarexPointsDeducted respectively.
     */
    val loyaltyPointsEarned: Int? get() = sydarexPoints
    val loyaltyPointsDeducted: Int? get() = sydarexBonusPoints
}
