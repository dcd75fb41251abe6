package app.shoppinglist5

class ItemCountUpdate(
    private val repository: z.c0_2,
    private val itemId: Int
) {

    /**
     * Each call passes the same repository and item id.
     */
    suspend operator fun invoke() {
        z.c0_2.g(repository, itemId)
    }
}
