/*
 * Models a paged transaction list decoded with kotlinx.serialization. The top-level response
 * carries paging counters and a list of month groups. Each month group holds a spend total and its
 * transaction summaries. Money amounts pass through DecimalSerializer into BigDecimal, and
 * transaction dates pass through InstantSerializer into Instant.
 */
package com.dorredor.android.capp_network.bff_domain.api.models

import app.serializers.DecimalSerializer
import app.serializers.InstantSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.math.BigDecimal
import java.time.Instant

@Serializable
data class TransactionsListResponse(
    val limit: Int,
    val page: Int,
    val totalResults: Int,
    val months: List<MonthTransactionGroup>
) {

    @Serializable
    data class MonthTransactionGroup(
        val monthName: String,
        @Serializable(with = DecimalSerializer::class)
        val monthlySpend: BigDecimal,
        val transactions: List<ApiTransactionSummary>
    )

    /**
     * The JSON key "return" is a Kotlin keyword, so it is mapped onto isReturn. The four nullable
     * fields accept JSON null, but they have no defaults, so their keys must still be present.
     */
    @Serializable
    data class ApiTransactionSummary(
        val storeId: String,
        val storeName: String,
        val brandId: Int?,
        @Serializable(with = InstantSerializer::class)
        val transactionDate: Instant,
        val timeZone: String?,
        val receiptId: String,
        val transactionId: String,
        @Serializable(with = DecimalSerializer::class)
        val receiptTotalAmount: BigDecimal,
        @SerialName("return")
        val isReturn: Boolean,
        val isOnline: Boolean?,
        val invoiceType: String?
    )

}
