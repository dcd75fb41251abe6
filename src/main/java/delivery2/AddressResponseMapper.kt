package delivery2

/**
 * Maps the address service's responses for the native address repository, which holds it.
 */
class AddressResponseMapper
