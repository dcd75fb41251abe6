/*
 * Names the two fuel preference kinds for offers: cents or points.
 */
package au.com.sydarex.designsystem.components.offers

enum class SydarexMyFuelPreference {
    Cents,
    Points,
}
