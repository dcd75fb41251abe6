package app.locationtracking

/** A product row of the product list screen. */
typealias Product = app.listing.adapter.ProductDelegateItem
