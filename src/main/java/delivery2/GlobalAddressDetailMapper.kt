package delivery2

/**
 * Maps a failure of looking up a global address to the address management error the repository derives from it.
 */
class GlobalAddressDetailMapper(
    private val repository: NativeAddressManagementRepository,
) : (Throwable) -> Throwable {
    override fun invoke(throwable: Throwable): Throwable = repository.toNativeException(throwable)
}
