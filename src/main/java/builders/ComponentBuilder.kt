package builders

/**
 * Collects what a screen's component is built from: the screen itself and the core component.
 */
class ComponentBuilder {
    var host: Any? = null
    var coreComponent: Any? = null
}
