/*
 * Selects which animation or native spinner the progress indicator draws.
 */
package au.com.sydarex.designsystem.components

enum class SydarexProgressIndicatorType {
    FourDotColour,
    ThreeDotPlain,
    FourDotPlain,
    Native,
}
