package au.com.sydarex.networking.extensions

/***
 * The same as [Iterable.elementAtOrElse] but callable on a nullable list
 */
public inline fun <T> List<T?>?.getOrElse(index: Int, defaultValue: (index: Int) -> T?): T? {
    // A null list or an out-of-range index both go to defaultValue; a null element at a valid
    // index is returned as null.
    return if (this != null) {
        if (index >= 0 && index <= this.lastIndex) {
            this[index]
        } else {
            defaultValue(index)
        }
    } else {
        defaultValue(index)
    }
}
