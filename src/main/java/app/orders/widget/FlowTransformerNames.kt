package app.orders.widget

import app.navigation.ScreenArguments
import app.transactionhistory.NavigateToDetails

/** The transaction details destination of an OpenTransaction event, as its flow step reads it. */
val NavigateToDetails.directions: ScreenArguments get() = navigationItem

val ScreenArguments.actionId: Int get() = requestCode

val ScreenArguments.arguments get() = extras
