/*
 * Chooses between a full and a compact customer stats card.
 */
package au.com.sydarex.designsystem.components

enum class SydarexCustomerStatsCardType {
    FULL,
    COMPACT,
}
