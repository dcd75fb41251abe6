/*
 * Lists the badge variants that a caller can choose between.
 */
package au.com.sydarex.designsystem.components

public enum class SydarexBadgeType {

    UNSEEN,

    TEXT,

    PROMO_CONDENSED,

    PROMO_FULL_SIZE
}
