package app.trolley

/**
 * How the last trolley update of a page ended.
 */
enum class TrolleyUpdateStatus {
    FAILED
}
