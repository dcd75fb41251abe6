package checkoutbuilder

/**
 * Collects what the checkout screen's component is built from: the core component and the fragment.
 */
class CheckoutComponentBuilder {
    var coreComponent: Any? = null
    var fragment: Any? = null
}
