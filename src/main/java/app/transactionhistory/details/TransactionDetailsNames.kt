package app.transactionhistory.details

import app.checkout.model.Delivery
import app.checkout.model.Discount
import app.checkout.model.Item
import app.checkout.model.ItemType
import app.checkout.model.Payment
import app.checkout.model.PaymentType
import app.checkout.model.TransactionDetails
import app.checkout.model.TransactionStore
import app.transactionhistory.TransactionDateFormats
import app.transactions2.TransactionsRepository
import app.transactions.UITransactionDetailsPaymentMethod
import app.accessibility2.PriceFormatter
import app.ui.effects.PlainText
import com.dorredor.android.dortatia.R
import java.io.Serializable
import java.math.BigDecimal
import java.time.format.DateTimeFormatter
import sydarex.SydarexUserProfile

/*
 * The transaction details model (TransactionDetails, TransactionStore, Item) under the names the
 * receipt mapping and the details actions use. What the details response does not carry (store
 * division, hours and notice, an order note, promo codes) reads as null.
 */

object DateFormats {
    @JvmField
    val TRANSACTION_DATE: DateTimeFormatter = TransactionDateFormats.dateFormatter
}

/** One transaction's details, or the mapped failure. */
@Suppress("UNCHECKED_CAST")
suspend fun TransactionsRepository.getTransactionDetails(transactionId: String): Result<TransactionDetails> =
    loadTransactions(transactionId).map { it as TransactionDetails }

val TransactionDetails.category get() = invoiceType
val TransactionDetails.collectionInfo: Delivery? get() = delivery
val TransactionDetails.orderNote: String? get() = null
val TransactionDetails.sydarexPoints: Int? get() = sydarexPointsEarned
val TransactionDetails.sydarexBonusPoints: Int? get() = sydarexPointsDeducted
val TransactionDetails.promoCodes: List<String>? get() = null
val TransactionDetails.subtotal: BigDecimal? get() = subtotalCost
val TransactionDetails.total: BigDecimal get() = totalCost
val TransactionDetails.deliveryFee: BigDecimal? get() = shippingCharge
val TransactionDetails.itemCount: Int get() = totalItems

@Suppress("UNCHECKED_CAST")
val TransactionDetails.adjustments: List<Discount>? get() = discounts as List<Discount>?

/** What the discounts saved altogether, or null without discounts. */
val TransactionDetails.savings: BigDecimal?
    get() = adjustments?.takeIf { it.isNotEmpty() }?.fold(BigDecimal.ZERO) { sum, it -> sum + it.value.abs() }

val TransactionStore.brand: Int get() = brandId
val TransactionStore.name: String get() = storeName
val TransactionStore.division: String? get() = null
val TransactionStore.hours: String? get() = null
val TransactionStore.street: String get() = address
val TransactionStore.notice: String? get() = null

/** The window as the heading and the address beneath it. */
val Delivery.title: String? get() = window
val Delivery.description: String? get() = address

val Discount.amount: BigDecimal get() = value

val Item.productId: Long get() = itemId
val Item.quantity: Int get() = qty

@Suppress("UNCHECKED_CAST")
val Item.tags get() = restrictions as List<app.product2.ShoppingCategory>

val Item.isProduct: Boolean get() = type == ItemType.PRODUCT

/** The loyalty card number printed on the receipt. */
val SydarexUserProfile.cardNumber: String? get() = memberNumber

/**
 * The receipt's payments as the details screen lists them: a card's icon for card payments, the
 * payment's label and amount, and its details (label and value pairs) only when [withDetails] (the
 * payment details page is on) and the payment has any; a payment without details opens no page.
 */
@Suppress("UNCHECKED_CAST")
fun TransactionDetails.paymentMethods(withDetails: Boolean): List<UITransactionDetailsPaymentMethod>? =
    (payments as List<Payment>?)?.map { payment ->
        UITransactionDetailsPaymentMethod(
            icon = when (payment.paymentType) {
                PaymentType.CARD -> R.drawable.ic_credit_card
                PaymentType.SYDAREX -> R.drawable.ic_sydarex_card
                else -> R.drawable.ic_default_payment
            },
            title = payment.displayLabel,
            subTitle = PlainText(PriceFormatter.format(payment.amount)),
            iconAccessibilityPrefix = R.string.transaction_details_payment_method_header,
            metaData = (payment.metadata as List<Serializable>?)?.takeIf { withDetails && it.isNotEmpty() },
        )
    }
