/*
 * Describes the JSON of a transaction receipt as it is decoded with kotlinx.serialization, nesting
 * one class per JSON object. The root holds the receipt id, store, transaction, and optional
 * delivery, payments and tobacco license strings. Money fields go through DecimalSerializer into
 * BigDecimal, and the transaction date goes through InstantSerializer into Instant. Only
 * properties with defaults (timeZone, transactionBarcode, sydarex and the Delivery fields) may be
 * absent from the JSON.
 */
package com.dorredor.android.capp_network.bff_domain.api.models

import app.serializers.DecimalSerializer
import app.serializers.InstantSerializer
import java.math.BigDecimal
import java.time.Instant
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Root of the response; delivery, payments and tobaccoLicense are nullable but have no defaults,
 * so they can hold null without being optional keys.
 */
@Serializable
data class TransactionDetailsResponse(
    val receiptId: String,
    val store: ApiTransactionStore,
    val transaction: ApiTransactionDetails,
    val delivery: Delivery?,
    val payments: List<Payment>?,
    val tobaccoLicense: List<String>?,
) {
    @Serializable
    data class ApiTransactionDetails(
        @Serializable(with = InstantSerializer::class) val transactionDate: Instant,
        val timeZone: String? = null,
        val transactionBarcode: String? = null,
        @SerialName("return") val isReturn: Boolean,
        val totalItems: Int,
        val itemDetails: List<Item>,
        val amount: Amount,
        val sydarex: Sydarex? = null,
        val invoiceType: String?,
    ) {
        /**
         * One receipt line; totalPrice is the line total, and numberOfItems may be null.
         */
        @Serializable
        data class Item(
            val itemId: String,
            val itemDescription: String,
            val numberOfItems: Int?,
            @Serializable(with = DecimalSerializer::class) val totalPrice: BigDecimal,
            @SerialName("return") val isReturn: Boolean,
            val imageUrls: List<ImageUrl>,
            val itemLabel: String?,
            val taxable: Boolean?,
            val promotion: Promotion?,
            val restrictions: List<String>?,
            val type: String?,
        ) {
            /**
             * Promotion type comes as a plain string, with originalUnitPrice allowed to be null.
             */
            @Serializable
            data class Promotion(
                val type: String,
                @Serializable(with = DecimalSerializer::class) val originalUnitPrice: BigDecimal?,
            )

            @Serializable
            data class ImageUrl(
                val imageUrl: String,
                val altText: String?,
                val type: String?,
            )
        }

        /**
         * Totals for the receipt; only receiptTotalAmount is required, while subtotal, gst,
         * shippingCharge and discounts may each be null.
         */
        @Serializable
        data class Amount(
            @Serializable(with = DecimalSerializer::class) val receiptTotalAmount: BigDecimal,
            @Serializable(with = DecimalSerializer::class) val subtotal: BigDecimal?,
            val discounts: List<Discount>?,
            @Serializable(with = DecimalSerializer::class) val gst: BigDecimal?,
            @Serializable(with = DecimalSerializer::class) val shippingCharge: BigDecimal?,
        ) {
            /**
             * A labelled discount whose value is decoded as a BigDecimal.
             */
            @Serializable
            data class Discount(
                val label: String,
                @Serializable(with = DecimalSerializer::class) val value: BigDecimal,
            )
        }

        /**
         * Points figures, both nullable; the whole object defaults to null on the transaction.
         */
        @Serializable
        data class Sydarex(
            val basePointsEarned: Int?,
            val pointsDeducted: Int?,
        )
    }

    /**
     * Store fields; the JSON key "posId" is renamed to storePosId.
     */
    @Serializable
    data class ApiTransactionStore(
        val storeId: String,
        val brand: String,
        val brandId: Int,
        val entityName: String,
        val abn: String,
        @SerialName("posId") val storePosId: String?,
        val storeName: String,
        val address: String,
        val suburb: String,
        val state: String,
        val postcode: String,
        val phone: String,
        val salesChannel: String?,
    )

    /**
     * All three fields default to null, so an empty JSON object decodes to a Delivery with nothing
     * set.
     */
    @Serializable
    data class Delivery(
        val window: String? = null,
        val instruction: String? = null,
        val orderAddress: OrderAddress? = null,
    ) {
        @Serializable
        data class OrderAddress(
            val fulfillmentCenterName: String?,
            val addressDetails: AddressDetails?,
        ) {
            @Serializable
            data class AddressDetails(
                val addressLine: List<String>?,
            )
        }
    }

    /**
     * A payment with a required amount, type and display label; metadata holds key-value pairs in
     * which either side can be null.
     */
    @Serializable
    data class Payment(
        @Serializable(with = DecimalSerializer::class) val amount: BigDecimal,
        val paymentType: String,
        val scheme: String?,
        val displayLabel: String,
        val metadata: List<KeyValue>?,
    ) {
        @Serializable
        data class KeyValue(
            val key: String?,
            val value: String?,
        )
    }
}
