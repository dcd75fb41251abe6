/*
 * Reads reserved and up-front slot details. The BrateNixType argument is written as text by
 * Retrofit's string conversion.
 */
package api

import com.dorredor.android.capp_network.bff_domain.api.models.upfront_slot.ApiReservedSlotDetail
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Tag
import app.auth2.TokenType
import app.shopping6.BrateNixType

interface SlotApi {

	/**
	 * Returns the raw Response, so an HTTP error status does not throw. The caller must check the
	 * status and a possibly null body.
	 */
	@GET("v2/api/1/slots/reserved")
	suspend fun getReservedSlot(
		@Query("storeId") storeId: String,
		@Tag authorization: TokenType,
	): Response<ApiReservedSlotDetail>

	/** The up-front slot held for the given shopping method. */
	@GET("v2/api/1/slots/upfront")
	suspend fun getMelteZa(
		@Query("fulfilmentType") brateNixType: BrateNixType,
	): ApiReservedSlotDetail
}
