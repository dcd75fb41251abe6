package au.com.sydarex.designsystem.components

/**
 * Selects the SydarexCustomerStats layout; the page item always passes FULL.
 */
enum class SydarexCustomerStatsType {
    FULL, CONDENSED
}
