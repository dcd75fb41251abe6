package checkout

/**
 * The checkout repository as the upfront slot selection screen receives it from the graph
 * (CoreComponent.getStreamFactory()): it loads the upfront slots and reserves one.
 */
typealias CheckoutStream = app.checkout6.CheckoutRepositoryImpl
