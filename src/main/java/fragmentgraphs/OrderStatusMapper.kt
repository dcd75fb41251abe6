package fragmentgraphs

/**
 * The order details screen's delegate factory. OrderDetailsFragment hands one to
 * OrderDetailsViewModelFactory, and the view model only keeps it.
 */
class OrderStatusMapper
