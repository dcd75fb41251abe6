package carousels

/**
 * The load state of one home carousel: initial, loading, empty, success or error.
 */
typealias NotificationEvent = app.state.PromoEvent
