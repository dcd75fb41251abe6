package orderconfirmdi

/**
 * The confirmed-trolley screen's graph. Built first empty (the builder form, whose dependency is
 * the core component), then from the fragment and the trolley, which it holds as its dependency.
 */
class OrderConfirmTrolleyComponent(@Suppress("UNUSED_PARAMETER") marker: ComponentMarker?) {
    var dependency: Any? = null
    var fragment: Any? = null
    var trolley: Any? = null

    constructor(fragment: Any, trolley: Any) : this(null as ComponentMarker?) {
        this.fragment = fragment
        this.trolley = trolley
        this.dependency = trolley
    }
}
