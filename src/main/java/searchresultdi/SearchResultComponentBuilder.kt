package searchresultdi

/**
 * Collects what the click & collect results component is built from: the core component, the
 * results fragment and the owner of the shared search view model.
 */
class SearchResultComponentBuilder {
    var coreComponent: Any? = null
    var fragment: Any? = null
    var owner: Any? = null
}
