package au.com.sydarex.customerdetails.service

import au.com.sydarex.customerdetails.repository.model.CustomerDetails
import au.com.sydarex.customerdetails.service.model.CustomerDetailsDto
import au.com.sydarex.customerdetails.service.query.CustomerDetailsQuery
import au.com.sydarex.networking.model.NetworkResult
import au.com.sydarex.repository.store.AbstractService
import au.com.sydarex.repository.store.DtoMapper

public class CustomerDetailsService :
    AbstractService<CustomerDetails, CustomerDetailsDto, Void>(
        CustomerDetails::class.java,
        CustomerDetailsDto::class.java
    ) {
    override suspend fun executeRequest(
        payload: Void?,
        queryParams: Map<String, String>,
        restParams: Map<String, String>
    ): NetworkResult {
        // The payload and both parameter maps are ignored, so every call makes the same query.
        return CustomerDetailsQuery.get()
    }

    override suspend fun toDomain(dto: CustomerDetailsDto): DtoMapper<CustomerDetails> {
        // This mapping never returns a failure: each DTO field is copied unchanged into the field
        // of the same name.
        return DtoMapper.Success(
            CustomerDetails(
                firstName = dto.firstName,
                points = dto.points,
                pointsValue = dto.pointsValue,
                offerCount = dto.offerCount,
                barCode = dto.barCode,
                memberNo = dto.memberNo,
            )
        )
    }

}
