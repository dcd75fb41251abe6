package api

import com.dorredor.android.core_models.app_versioning.Message
import com.dorredor.android.core_models.app_versioning.appconfigs.ApiAppConfigs
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The four arguments of every call are the app version, the OS version, the app variant and the
 * device's time zone; a null one is left out of the query.
 */
interface AppVersioningApi {

    @GET("v2/appVersioning/messages")
    suspend fun getAppVersion(
        @Query("appVersion") appVersion: String?,
        @Query("osVersion") osVersion: String?,
        @Query("variant") variant: String?,
        @Query("timeZone") timeZone: String?,
    ): List<Message>

    @GET("v2/appVersioning/messages")
    suspend fun getAppVersioning(
        @Query("appVersion") appVersion: String?,
        @Query("osVersion") osVersion: String?,
        @Query("variant") variant: String?,
        @Query("timeZone") timeZone: String?,
    ): List<Message>

    @GET("v2/appVersioning/configs")
    suspend fun getAppConfigs(
        @Query("appVersion") appVersion: String?,
        @Query("osVersion") osVersion: String?,
        @Query("variant") variant: String?,
        @Query("timeZone") timeZone: String?,
    ): ApiAppConfigs

    @GET("v2/appVersioning/configs")
    suspend fun getFallbackAppVersion(
        @Query("appVersion") appVersion: String?,
        @Query("osVersion") osVersion: String?,
        @Query("variant") variant: String?,
        @Query("timeZone") timeZone: String?,
    ): ApiAppConfigs
}
