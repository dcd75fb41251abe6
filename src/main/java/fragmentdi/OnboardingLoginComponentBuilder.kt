package fragmentdi

/**
 * Collects what the onboarding login screen's component is built from.
 */
class OnboardingLoginComponentBuilder {
    var fragment: Any? = null
    var brateNixType: Any? = null
    var loginFlowBundle: Any? = null
    var coreComponent: Any? = null
}
