package app.crashlytics.report

import android.content.Context

/** The plural [id] for [quantity], with the quantity as its one format argument. */
fun Context.quantityString(id: Int, quantity: Int): String = resources.getQuantityString(id, quantity, quantity)
