package app.accessibility2

/** The amount in Australian dollars, for example "$3.99". */
fun Number.toCurrency(): String = CurrencyFormats.formatCurrency(this)
