/*
 * Returns an OnboardingUiErrorEvent made from the same tween values as DefaultStyleFactory. A
 * non-StyleScope argument throws ClassCastException before anything is built.
 */
package app.ui.compose4

import app.persistence.SdkInitializer

object DefaultStyleProvider : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        p1 as StyleScope
        val y0 = DialogStateHidden.enter(SdkInitializer.tweenSpec(220, 90, null, 4), 2)
            .combine(DialogStateHidden.scaleEnter(SdkInitializer.tweenSpec(220, 90, null, 4), 0.92f, 4))
        return OnboardingUiErrorEvent(
            y0,
            DialogStateHidden.exit(SdkInitializer.tweenSpec(90, 0, null, 6), 2)
        )
    }
}
