package delivery2

/**
 * Maps a failure of fetching address suggestions to the address management error the repository derives from it.
 */
class AddressSuggestionsMapper(
    private val repository: NativeAddressManagementRepository,
) : (Throwable) -> Throwable {
    override fun invoke(throwable: Throwable): Throwable = repository.toNativeException(throwable)
}
