package au.com.sydarex.repository.store

import au.com.sydarex.repository.base.Serialiser
import au.com.sydarex.repository.base.gson.GsonSerialiserImpl

abstract class AbstractService<TDomain : Any, TDto : Any, TPayload : Any>(
    override val domainKlass: Class<TDomain>,
    override val dtoKlass: Class<TDto>,
    private val serialiser: Serialiser = GsonSerialiserImpl(),
) : Service<TDomain, TDto, TPayload> {

    final override suspend fun parse(rawResponse: String): DtoMapper<TDomain> {
        return try {
            toDomain(serialiser.deserialise(dtoKlass, rawResponse))
        } catch (e: Exception) {
            DtoMapper.ParsingFail(e)
        }
    }
}
