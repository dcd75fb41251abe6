package app.catalogue.api

import com.dorredor.android.capp_network.bff_domain.api.models.CatalogueProductDetailResponse
import com.dorredor.android.capp_network.bff_domain.api.models.CatalogueResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface CatalogueApi {

    /**
     * The catalogues (sales) that match q on the given page; a null pageType is left out.
     */
    @GET("v2/catalogues")
    suspend fun getCatalogueSales(
        @Query("q") q: String,
        @Query("page") page: String,
        @Query("pageType") pageType: String?,
    ): CatalogueResponse

    @GET("v2/catalogues/product")
    suspend fun getProductDetail(
        @Query("q") q: String,
        @Query("pageType") pageType: String,
    ): CatalogueProductDetailResponse
}
