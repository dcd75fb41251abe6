/*
 * Gives the outcome of mapping a response: either the domain value or the throwable that stopped
 * parsing.
 */
package au.com.sydarex.repository.store

sealed interface DtoMapper<out TDomain : Any> {
    data class Success<out TDomain : Any>(val domain: TDomain) : DtoMapper<TDomain>

    data class ParsingFail<out TDomain : Any>(val throwable: Throwable) : DtoMapper<TDomain>
}
