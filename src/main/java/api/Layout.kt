package api

import kotlinx.serialization.json.JsonObject
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface Layout {
    /**
     * The layout stored under layoutKey at layoutVersion for layoutScope, as the server's JSON.
     */
    @GET("v2/layouts/{layoutKey}")
    suspend fun fetch(
        @Path("layoutKey") layoutKey: String,
        @Query("version") layoutVersion: String,
        @Query("scope") layoutScope: String,
    ): JsonObject
}
