package y

/** The filter screen previews' apply-filter callbacks: they do nothing. */
class w_2 private constructor() : (Any?, Any?, Any?) -> Unit {
    override fun invoke(filters: Any?, sortOption: Any?, isApplied: Any?) {
    }

    companion object {
        @JvmField val d = w_2()
        @JvmField val e = w_2()
    }
}
