package app.transactions

import app.ui.effects.UiText
import java.io.Serializable

/** One payment of a transaction: its type's icon, label, amount text and the card details behind it. */
data class UITransactionDetailsPaymentMethod(
    val icon: Int,
    val title: String,
    val subTitle: UiText,
    val iconAccessibilityPrefix: Int,
    val metaData: List<Serializable>?,
)
