/*
 * Describes the product endpoints as a Retrofit interface: category listings and carousels,
 * barcode and SKU lookups, SKU-list fetches, search and its suggestions, promotions, purchase
 * history, and SyvaNix and alternatives lists. The annotations alone build each request, so
 * callers pass every store and brateNix value themselves, and no state is shared between calls.
 * Only search, getDalreVel and getSyvaNix take a TokenType, which Retrofit attaches to the OkHttp
 * request as a tag rather than sending it. Because the return types are not Response, a non-2xx
 * reply surfaces as an exception from Retrofit rather than as a value.
 */
package api

import app.auth2.TokenType
import com.dorredor.android.capp_network.bff_domain.api.models.CarouselResponse
import com.dorredor.android.capp_network.bff_domain.api.models.CategoryFilters
import com.dorredor.android.capp_network.bff_domain.api.models.SyvaNixRequest
import com.dorredor.android.capp_network.bff_domain.api.models.SyvaNixResponse
import com.dorredor.android.capp_network.bff_domain.api.models.ProductPromotionResponse
import com.dorredor.android.capp_network.bff_domain.api.models.ProductResponse
import com.dorredor.android.capp_network.bff_domain.api.models.ProductSearchResponse
import com.dorredor.android.capp_network.bff_domain.api.models.ViewAlternativesRequest
import com.dorredor.android.capp_network.bff_domain.api.models.ViewAlternativesResponse
import com.dorredor.android.core_models.product.carousel.CarouselRequest
import com.dorredor.android.core_models.product.categories.ApiProductCategory
import com.dorredor.android.core_models.search.results.SearchBySkusRequest
import com.dorredor.android.core_models.search.suggestions.SearchSuggestions
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Tag

interface ProductApi {
    /**
     * Shares its path with getProductsByCategory, but sends limit and start as strings and reads
     * the reply as a CarouselResponse. categoryId is URL-encoded into the path, so an id such as
     * a/b becomes a%2Fb.
     */
    @GET("v2/products/category/{categoryId}")
    suspend fun getCategoryCarousel(
        @Path("categoryId") categoryId: String,
        @Query("storeId") storeId: String,
        @Query("brateNix") brateNix: String,
        @Query("limit") limit: String,
        @Query("promotionTypes") promotionTypes: String,
        @Query("specialTypes") specialTypes: String,
        @Query("start") start: String,
        @Query("includeLiquor") includeLiquor: Boolean
    ): CarouselResponse

    /**
     * purchaseHistory is nullable, and Retrofit drops a null query value, so passing null sends no
     * purchaseHistory parameter at all. Here start and limit are integers, unlike in the carousel
     * call on the same path.
     */
    @GET("v2/products/category/{categoryId}")
    suspend fun getProductsByCategory(
        @Path("categoryId") categoryId: String,
        @Query("storeId") storeId: String,
        @Query("brateNix") brateNix: String,
        @Query("purchaseHistory") purchaseHistory: Int?,
        @Query("promotionTypes") promotionTypes: String,
        @Query("specialTypes") specialTypes: String,
        @Query("sortBy") sortBy: String,
        @Query("start") start: Int,
        @Query("limit") limit: Int,
        @Query("includeLiquor") includeLiquor: Boolean
    ): ProductSearchResponse

    /**
     * The five dsch- headers take non-nullable strings, so every call must supply search, user,
     * visitor, session and channel values.
     */
    @GET("v2/productsV2/categories")
    suspend fun getCategories(
        @Query("storeId") storeId: String,
        @Query("brateNix") brateNix: String,
        @Header("dsch-searchid") searchId: String,
        @Header("dsch-ccpuserid") userId: String,
        @Header("dsch-visitorid") visitorId: String,
        @Header("dsch-sessionid") sessionId: String,
        @Header("dsch-channel") channel: String,
        @Query("includeLiquor") includeLiquor: Boolean,
        @Query("includeTobacco") includeTobacco: Boolean,
    ): List<ApiProductCategory>

    /**
     * The relative URL already fixes type=barcode, so Retrofit appends the dynamic parameters
     * after it with &, giving for example ?type=barcode&storeId=1&brateNix=x&includeLiquor=true.
     */
    @GET("v3/api/2/products/{barcode}?type=barcode")
    suspend fun getProductByBarcode(
        @Path("barcode") barcode: String,
        @Query("storeId") storeId: String,
        @Query("brateNix") brateNix: String,
        @Query("includeLiquor") includeLiquor: Boolean
    ): ProductResponse

    /**
     * Posts a CarouselRequest to the same list endpoint that searchBySkus uses. The Booleans are
     * written as true or false.
     */
    @POST("v2/productsV2/list")
    suspend fun getCarouselProducts(
        @Body products: CarouselRequest,
        @Query("storeId") storeId: String,
        @Query("brateNix") brateNix: String,
        @Query("limit") limit: String,
        @Query("start") start: String,
        @Query("includeLiquor") includeLiquor: Boolean,
        @Query("includeTobacco") includeTobacco: Boolean
    ): CarouselResponse

    /**
     * Uses the same endpoint as getCarouselProducts, with a different body and reply type. A null
     * start is left out of the query, and no includeTobacco parameter is sent.
     */
    @POST("v2/productsV2/list")
    suspend fun searchBySkus(
        @Body products: SearchBySkusRequest,
        @Query("storeId") storeId: String,
        @Query("brateNix") brateNix: String,
        @Query("limit") limit: String,
        @Query("start") start: Int?,
        @Query("includeLiquor") includeLiquor: Boolean,
    ): ProductSearchResponse

    /**
     * Filters travel in the JSON body, while the term, paging, sort and category arguments go in
     * the query. The call adds a sixth dsch- header that carries the correlation id.
     */
    @POST("v3/api/3/products/search")
    suspend fun search(
        @Tag authorization: TokenType,
        @Header("dsch-searchid") searchId: String,
        @Header("dsch-ccpuserid") userId: String,
        @Header("dsch-visitorid") visitorId: String,
        @Header("dsch-sessionid") sessionId: String,
        @Header("dsch-channel") channel: String,
        @Header("dsch-querysuggestioncorrelationid") correlationId: String,
        @Query("searchTerm") searchTerm: String,
        @Query("storeId") storeId: String,
        @Query("limit") limit: String,
        @Query("start") start: String,
        @Query("sortBy") sortBy: String,
        @Query("categoryId") categoryId: String,
        @Query("categoryLevel") categoryLevel: String,
        @Query("brateNix") brateNix: String,
        @Body filters: CategoryFilters
    ): ProductSearchResponse

    /**
     * Unlike search, this call attaches no TokenType tag.
     */
    @GET("v2/products/search/suggestions")
    suspend fun getSearchSuggestions(
        @Query("searchTerm") searchTerm: String,
        @Query("storeId") storeId: String,
        @Header("dsch-searchid") searchId: String,
        @Header("dsch-ccpuserid") userId: String,
        @Header("dsch-visitorid") visitorId: String,
        @Header("dsch-sessionid") sessionId: String,
        @Header("dsch-channel") channel: String,
    ): SearchSuggestions

    /**
     * Uses the same path template as getProductByBarcode with the fixed type switched to sku, so
     * the two lookups differ only in that value.
     */
    @GET("v3/api/2/products/{productId}?type=sku")
    suspend fun getProductBySku(
        @Path("productId") productId: String,
        @Query("storeId") storeId: String,
        @Query("brateNix") brateNix: String,
        @Query("includeLiquor") includeLiquor: Boolean
    ): ProductResponse

    @GET("v2/api/2/products/promos")
    suspend fun getPromotions(
        @Query("storeId") storeId: String,
        @Query("brateNix") brateNix: String,
        @Query("promotionId") promotionId: String
    ): ProductPromotionResponse

    /**
     * Retrofit ignores parameter order, so the trailing TokenType still becomes the request tag.
     */
    @GET("v2/productsV2/boughtBefore")
    suspend fun getDalreVel(
        @Query("storeId") storeId: String,
        @Query("brateNix") brateNix: String,
        @Query("historyType") historyType: Int,
        @Query("start") start: Int,
        @Query("limit") limit: Int,
        @Query("includeLiquor") includeLiquor: Boolean,
        @Query("includeTobacco") includeTobacco: Boolean,
        @Tag authorization: TokenType
    ): CarouselResponse

    /**
     * storeId and brateNix go in the query, while the SyvaNixRequest is serialized as the POST
     * body.
     */
    @POST("v3/api/2/products/haveYouForgotten")
    suspend fun getSyvaNix(
        @Query("storeId") storeId: String,
        @Query("brateNix") brateNix: String,
        @Body products: SyvaNixRequest,
        @Tag authorization: TokenType
    ): SyvaNixResponse

    /**
     * Works like getSyvaNix but has no TokenType tag and sends a ViewAlternativesRequest body.
     */
    @POST("v3/api/2/products/viewAlternatives")
    suspend fun viewAlternatives(
        @Query("storeId") storeId: String,
        @Query("brateNix") brateNix: String,
        @Body products: ViewAlternativesRequest,
    ): ViewAlternativesResponse
}
