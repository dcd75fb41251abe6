package com.dorredor.android.delivery.address_book.ui

/**
 * One-off events of the address adding and editing screens, sent through the view model's events.
 */
interface DeliveryAddressV2Event
