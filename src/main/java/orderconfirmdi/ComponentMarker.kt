package orderconfirmdi

/** Marks the builder form of OrderConfirmTrolleyComponent's constructor; never created. */
class ComponentMarker private constructor()
