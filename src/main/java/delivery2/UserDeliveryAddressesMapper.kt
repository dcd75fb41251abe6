package delivery2

/**
 * Maps a failure of fetching the address book to a domain exception, so a lost connection stays a
 * NetworkIOException for the address book screen.
 */
class UserDeliveryAddressesMapper(
    private val repository: NativeAddressManagementRepository,
) : (Throwable) -> Throwable {
    override fun invoke(throwable: Throwable): Throwable = repository.domainExceptionMapper.toDomainException(throwable)
}
