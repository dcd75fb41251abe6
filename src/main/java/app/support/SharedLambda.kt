package app.support

/** A shared lambda constant, told apart by its index. */
class SharedLambda(@JvmField val index: Int)
