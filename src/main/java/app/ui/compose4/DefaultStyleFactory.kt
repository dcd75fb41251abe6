/*
 * Builds an OnboardingUiErrorEvent that pairs an enter transition, combined with a scaleEnter at
 * 0.92f, with an exit transition. The argument is only cast to StyleScope.
 */
package app.ui.compose4

import app.persistence.SdkInitializer

object DefaultStyleFactory : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        p1 as StyleScope
        val y0 = DialogStateHidden.enter(SdkInitializer.tweenSpec(220, 90, null, 4), 2)
            .combine(DialogStateHidden.scaleEnter(SdkInitializer.tweenSpec(220, 90, null, 4), 0.92f, 4))
        val z0 = DialogStateHidden.exit(SdkInitializer.tweenSpec(90, 0, null, 6), 2)
        return OnboardingUiErrorEvent(y0, z0)
    }
}
