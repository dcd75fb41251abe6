package delivery2

/**
 * Maps a failure of adding an address to the address management error the repository derives from it.
 */
class AddAddressMapper(
    private val repository: NativeAddressManagementRepository,
) : (Throwable) -> Throwable {
    override fun invoke(throwable: Throwable): Throwable = repository.toNativeException(throwable)
}
