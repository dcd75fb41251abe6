/*
 * Calls fm with the candidate's id and parentId, discarding its result, then returns true when arg
 * is 0 and Unit otherwise.
 */
package app.categories

class BinaryCallbackAction(
    val fm: (String, String) -> Any?,
    val candidate: CategoryFilterItem,
    val arg: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (arg) {
            0 -> {
                fm(candidate.id, candidate.parentId)
                true
            }
            else -> {
                fm(candidate.id, candidate.parentId)
                Unit
            }
        }
    }
}
