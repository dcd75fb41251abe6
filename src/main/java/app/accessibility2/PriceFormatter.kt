package app.accessibility2

/** Amounts as the receipt shows them, for example "$3.99". */
object PriceFormatter {
    fun format(amount: Number): String = amount.toCurrency()
}

fun formatAmount(amount: Number): String = PriceFormatter.format(amount)
