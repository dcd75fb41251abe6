package delivery2

/**
 * Maps a failure of deleting an address to the address management error the repository derives from it.
 */
class AddressLookupMapper(
    private val repository: NativeAddressManagementRepository,
) : (Throwable) -> Throwable {
    override fun invoke(throwable: Throwable): Throwable = repository.toNativeException(throwable)
}
