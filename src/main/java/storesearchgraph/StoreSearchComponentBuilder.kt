package storesearchgraph

/**
 * Collects what the onboarding store search screen's component is built from.
 */
class StoreSearchComponentBuilder {
    var fragment: Any? = null
    var coreComponent: Any? = null
}
