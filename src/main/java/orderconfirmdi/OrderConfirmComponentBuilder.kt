package orderconfirmdi

/**
 * Collects what the order confirmation component is built from: the core component, the fragment
 * and the confirmed order.
 */
class OrderConfirmComponentBuilder {
    var coreComponent: Any? = null
    var fragment: Any? = null
    var argument: Any? = null
}
