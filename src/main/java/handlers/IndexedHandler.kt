package handlers

/** A shared handler constant, told apart by its index. */
class IndexedHandler(@JvmField val index: Int)
