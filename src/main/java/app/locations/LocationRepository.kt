package app.locations

import app.cnc.repository.CncRepository
import app.cnc.repository.CncRepositoryContract
import app.persistence.QueryCallable

class LocationRepository(
    repository: CncRepository,
) : LocationDetailsUseCase, ActiveCnCLocationUseCase {

    private val repository: CncRepositoryContract = repository

    override suspend fun searchLocations(latitude: String, longitude: String) =
        repository.loadDetails(latitude, longitude)

    /**
     * The cast always succeeds because the constructor accepts only a CncRepository; the field
     * just holds it under the contract type.
     */
    override fun activeLocations() =
        (repository as CncRepository).cncLocationDao.let { dao ->
            val query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM CnCLocation WHERE isActive = 1", 0)
            val tables = arrayOf("CnCLocation")
            val callable = QueryCallable(dao, 7, query)
            qz.j_2.q0(t00.e_2.W0(dao.db, false, tables, callable))
        }
}
