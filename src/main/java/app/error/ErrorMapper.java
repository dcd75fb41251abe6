package app.error;

import com.dorredor.android.capp_network.exceptions.UnauthenticatedException;
import com.dorredor.android.core_models.base_repository.ApiException;
import com.dorredor.android.core_models.base_repository.BFFContractViolation;
import com.dorredor.android.core_models.base_repository.DomainException;
import com.dorredor.android.core_models.base_repository.NetworkIOException;
import com.dorredor.android.core_models.base_repository.NewErrorResponse;
import com.dorredor.android.core_models.base_repository.SerializationDomainException;
import com.dorredor.android.core_models.base_repository.SessionTimeOutException;
import com.dorredor.android.core_models.base_repository.UnexpectedException;
import com.google.android.play.core.assetpacks.z0_2;

import collections.CollectionUtils;
import app.device.MonitoringService;
import okio.Buffer;
import okio.BufferedSource;
import logging.CrashlyticsHelper;
import logging.LogSink;
import logging.Logger2;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import kotlin.Pair;
import app.runtime.MultiTask;
import app.tags.MonitoringTag;
import app.tags.MonitoringTags;
import app.text.EnvironmentConfig;

import io.sentry.Sentry;
import io.sentry.Hint;
import io.sentry.IHub;
import io.sentry.SentryLevel;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import kotlinx.coroutines.e0_2;
import kotlinx.serialization.SerializationException;

import retrofit2.HttpException;

public final class ErrorMapper {
    public final CrashlyticsHelper crashlyticsHelper;
    public final MonitoringService monitoring;
    public final Logger2 logger;
    public final EnvironmentConfig json;

    public ErrorMapper(CrashlyticsHelper crashlyticsHelper, MonitoringService monitoringService, Logger2 logger2, EnvironmentConfig environmentConfig) {
        z0_2.r("crashlyticsHelper", crashlyticsHelper);
        z0_2.r("monitoring", monitoringService);
        z0_2.r("logger", logger2);
        z0_2.r("json", environmentConfig);
        this.crashlyticsHelper = crashlyticsHelper;
        this.monitoring = monitoringService;
        this.logger = logger2;
        this.json = environmentConfig;
    }

    public final DomainException map(Throwable th) {
        return toDomainException(th);
    }

    public final DomainException invoke(Throwable th) {
        return toDomainException(th);
    }

    public final DomainException mapErrorValue(Throwable th) {
        return toDomainException(th);
    }

    /**
     * Check order matters: an UnauthenticatedException becomes a session timeout before the
     * DomainException test, and an existing DomainException is returned as is, with no extra
     * logging.
     */
    public final DomainException toDomainException(Throwable th) {
        String message = "throwable";
        z0_2.r(message, th);
        if (th instanceof UnauthenticatedException) {
            return new SessionTimeOutException(null);
        }
        if (th instanceof DomainException) {
            return (DomainException) th;
        }
        // Any IOException is treated as a network failure and is not logged here.
        if (th instanceof IOException) {
            return new NetworkIOException(th.getMessage(), th);
        }
        // Serialization errors go to three sinks: a Sentry event tagged with the serialization
        // monitoring tag, the Crashlytics errorType key, and a BFFContractViolation on the logger.
        if (th instanceof SerializationException) {
            MonitoringTag tag = MonitoringTags.serialization;
            String tagName = tag.name;
            Map tags = e0_2.G0(new Pair(tagName, tag.value));
            MultiTask scopeCallback = new MultiTask(tags, 5, SentryLevel.ERROR);
            IHub hub = Sentry.getCurrentHub();
            hub.captureException(th, new Hint(), scopeCallback);
            this.crashlyticsHelper.setCustomKey("errorType", "serialization");
            ((LogSink) this.logger).log(new BFFContractViolation(th.getMessage()));
            return new SerializationDomainException(th.getMessage(), th);
        }
        // Anything left that is not an HttpException counts as unknown: it is wrapped, logged and
        // returned.
        if (!(th instanceof HttpException)) {
            this.crashlyticsHelper.setCustomKey("errorType", "unknown");
            UnexpectedException unexpectedException = new UnexpectedException(th.getMessage(), th);
            ((LogSink) this.logger).log(unexpectedException);
            return unexpectedException;
        }
        HttpException httpException = (HttpException) th;
        int code = httpException.code();
        // 401 and 403 both map to a session timeout and return before logErrorWithCrashes, so they
        // set no Crashlytics keys.
        if (code == 401 || code == 403) {
            return new SessionTimeOutException(null);
        }
        retrofit2.Response<?> listRepository = httpException.response();
        ApiException apiException;
        // A 404 never reads the error body.
        if (code == 404) {
            apiException = new ApiException.ResourceNotFoundException(httpException);
        } else {
            String raw = null;
            if (listRepository != null) {
                ResponseBody errorBody = listRepository.errorBody();
                if (errorBody != null) {
                    // Reads at most 1 KiB of the error body without consuming it.
                    BufferedSource source = errorBody.source().peek();
                    Buffer buffer = new Buffer();
                    try {
                        // request asks for 1024 bytes and stops early at the end of the body. The
                        // buffered size can exceed 1024 when a whole segment is loaded, so min
                        // caps the copy: a 3000-byte body yields 1024 bytes, a 200-byte body
                        // yields all 200.
                        source.request(1024L);
                        buffer.write(source, Math.min(1024L, source.getBuffer().size()));
                        MediaType contentType = errorBody.contentType();
                        long size = buffer.size();
                        // The copy is wrapped in a new ResponseBody so that string() decodes it
                        // with the charset of the original content type.
                        raw = ResponseBody.Companion.create(buffer, contentType, size).string();
                    } catch (IOException e) {
                        throw sneakyThrow(e);
                    }
                }
            }
            // A body over 1 KiB is cut off, so decoding it usually throws and lands in the catch
            // below. Only a non-null message on the first error becomes a HandledException; a null
            // list, an empty list or a null message give UnexpectedException with the status code,
            // as does a 500 with no body at all.
            if (raw != null) {
                try {
                    List list = ((NewErrorResponse) this.json.decodeFromString(NewErrorResponse.Companion.serializer(), raw)).getErrors();
                    NewErrorResponse.NewError newError;
                    String error;
                    if (list != null && (newError = (NewErrorResponse.NewError) CollectionUtils.firstOrNull(list)) != null
                            && (error = newError.getMessage()) != null) {
                        apiException = new ApiException.HandledException(error, httpException);
                    } else {
                        apiException = new ApiException.UnexpectedException(code, httpException);
                    }
                } catch (Exception e) {
                    apiException = new ApiException.UnexpectedException(code, e);
                }
            } else {
                apiException = new ApiException.UnexpectedException(code, httpException);
            }
        }
        logErrorWithCrashes(apiException, code, listRepository);
        return apiException;
    }

    /**
     * Sets the api errorType plus the error-code and status-code keys, then adds method and path
     * only when the raw OkHttp request is reachable; encodedPath leaves out host and query. For
     * example, a 500 on GET /v1/lists sets ApiStatusCode "500", HttpMethod "GET" and ApiEndpoint
     * "/v1/lists". The exception is logged last.
     */
    private void logErrorWithCrashes(ApiException apiException, int statusCode, retrofit2.Response<?> apiResponse) {
        crashlyticsHelper.setCustomKey("errorType", "api");
        crashlyticsHelper.setCustomKey("ApiErrorCode", apiException.getErrorCode());
        crashlyticsHelper.setCustomKey("ApiStatusCode", String.valueOf(statusCode));
        if (apiResponse != null) {
            Response apiItemRequest = apiResponse.raw();
            if (apiItemRequest != null) {
                Request request = apiItemRequest.request();
                if (request != null) {
                    crashlyticsHelper.setCustomKey("HttpMethod", request.method());
                    crashlyticsHelper.setCustomKey("ApiEndpoint", request.url().encodedPath());
                }
            }
        }
        ((LogSink) logger).log(apiException);
    }

    // Rethrows checked exceptions without declaring them on toDomainException.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Casting to the type variable lets a checked exception leave a method that declares none;
        // the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
