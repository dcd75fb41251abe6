package shoppingmethoddi

/**
 * Collects what the onboarding shopping-method screen's component is built from.
 */
class BrateNixComponentBuilder {
    var fragment: Any? = null
    var coreComponent: Any? = null
}
