package support

/** A constant that callers tell apart by its key. */
class KeyedValue(@JvmField val key: Int)
