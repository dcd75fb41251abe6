package resultlistdi

/**
 * Collects what the click & collect result list component is built from: the core component, the
 * list fragment, the click & collect container (owner) and the results fragment (parentOwner).
 */
class ResultListComponentBuilder {
    var coreComponent: Any? = null
    var fragment: Any? = null
    var owner: Any? = null
    var parentOwner: Any? = null
}
