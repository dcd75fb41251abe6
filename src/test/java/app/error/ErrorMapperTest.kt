/*
 * Builds Retrofit HttpExceptions with JSON bodies, plus a plain IOException, passes each through
 * the mapper from StandInBackend and checks which domain error comes back. It runs under the plain
 * Robolectric runner with a bare Application, so no app graph is started.
 */
package app.error

import android.app.Application
import api.StandInBackend
import com.dorredor.android.core_models.base_repository.ApiException
import com.dorredor.android.core_models.base_repository.NetworkIOException
import com.dorredor.android.core_models.base_repository.SessionTimeOutException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException

/** The rule the repositories rest on: ErrorMapper turns HTTP and I/O failures into the domain errors the screens check. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ErrorMapperTest {
    /**
     * Wraps an error Response with this status and JSON body in an HttpException; Retrofit's
     * Response.error rejects codes below 400.
     */
    private fun http(code: Int, body: String) =
        HttpException(Response.error<Any>(code, body.toResponseBody("application/json".toMediaType())))

    @Test
    fun httpErrorsBecomeDomainErrors() {
        val mapper = StandInBackend.errorMapper()
        // A 400 whose body carries an errors array: the message there comes back as the errorCode.
        val handled = mapper.toDomainException(http(400, """{"errors":[{"message":"Slot no longer available"}]}"""))
        assertTrue(handled is ApiException.HandledException)
        assertEquals("Slot no longer available", (handled as ApiException.HandledException).errorCode)
        // The mapper also records the status as a crash key, stored as the text "400".
        assertEquals("400", StandInBackend.crashKeys["ApiStatusCode"])
        // A 401 with an empty body still maps to a session timeout.
        assertTrue(mapper.toDomainException(http(401, "")) is SessionTimeOutException)
        assertTrue(mapper.toDomainException(IOException("offline")) is NetworkIOException)
    }
}
