/*
 * Marks a customer stats card as either ready or in error.
 */
package au.com.sydarex.designsystem.components

enum class SydarexCustomerStatsCardState {
    READY,
    ERROR,
}
