package app.shoppinglist5

/**
 * index is passed to listState.g unchanged, with no bounds check here.
 */
public suspend fun listCount(listState: z.c0_2, index: Int) {
    listState.g(index)
}
