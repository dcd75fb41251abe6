/*
 * Serves location lookups from the CNC repository: searches go through its contract's loadDetails,
 * and active locations come as a flow from its location DAO.
 */
package app.locations

import app.cnc.repository.CncRepository
import app.cnc.repository.CncRepositoryContract

class LocationRepository(
    repository: CncRepository,
) : LocationDetailsUseCase, ActiveCnCLocationUseCase {

    private val repository: CncRepositoryContract = repository

    override suspend fun searchLocations(latitude: String, longitude: String) =
        repository.loadDetails(latitude, longitude)

    override fun activeLocations() =
        (repository as CncRepository).cncLocationDao.activeLocationFlow()
}
