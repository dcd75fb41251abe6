package app.money

import java.util.Locale

/** The amount as dollars and cents, without the currency sign: 86.5f gives "86.50". */
fun Float.toDollars(): String = String.format(Locale.ROOT, "%.2f", this)
