package callbacks

/** A shared callback constant, told apart by its index. */
class IndexedCallback(@JvmField val index: Int)
