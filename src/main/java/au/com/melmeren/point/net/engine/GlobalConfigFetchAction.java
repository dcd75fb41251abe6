/*
 * Handles the global config response and, on success, starts the remote config download. Each
 * failure goes as an error to the ConfigInitHandler's init callback. A good body has its three
 * URLs stored in the marker's preferences; the config URL, notification URL and API key are then
 * read from the handler's helper store. When those are present, a Retrofit call fetches the remote
 * config and passes its outcome to a new SdkInitHandler. Each branch nulls the engine scope before
 * any callback.
 */
package au.com.melmeren.point.net.engine;

import au.com.melmeren.point.BDAuthenticationError;
import au.com.melmeren.point.InvalidProjectIdError;
import au.com.melmeren.point.api.GlobalConfigResponse;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.UUID;

import app.api.ApiFactory;
import app.tracking.BluedotInitCallback;
import au.com.melmeren.point.BDRemoteConfigError;
import retrofit2.Call;
import retrofit2.Callback;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import retrofit2.Response;

public final class GlobalConfigFetchAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Response response;
    public final EngineListener listener;
    public final PointMarker marker;

    public GlobalConfigFetchAction(Response response, EngineListener engineListener, PointMarker pointMarker, Continuation continuation) {
        super(2, continuation);
        this.response = response;
        this.listener = engineListener;
        this.marker = pointMarker;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new GlobalConfigFetchAction(this.response, this.listener, this.marker, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((GlobalConfigFetchAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Response response = this.response;
        EngineListener engineListener = this.listener;
        // 404 is tested first because it is also unsuccessful; tested later, it would be reported
        // as a BDAuthenticationError instead of InvalidProjectIdError.
        if (response.raw().code() == 404) {
            InvalidProjectIdError invalidProjectIdError = new InvalidProjectIdError();
            ConfigInitHandler configInitHandler = (ConfigInitHandler) engineListener;
            configInitHandler.engine.scope = null;
            configInitHandler.callback.onInitResult(invalidProjectIdError);
        } else if (!response.isSuccessful()) {
            String message = response.raw().message();
            BDAuthenticationError authenticationError = new BDAuthenticationError(message);
            ConfigInitHandler configInitHandler2 = (ConfigInitHandler) engineListener;
            configInitHandler2.engine.scope = null;
            configInitHandler2.callback.onInitResult(authenticationError);
        } else {
            Object body = response.body();
            // A 2xx reply with no body, such as 204, also counts as an authentication failure.
            if (body == null) {
                BDAuthenticationError authenticationError = new BDAuthenticationError("Bad authentication response");
                ConfigInitHandler configInitHandler3 = (ConfigInitHandler) engineListener;
                configInitHandler3.engine.scope = null;
                configInitHandler3.callback.onInitResult(authenticationError);
            } else {
                GlobalConfigResponse globalConfigResponse = (GlobalConfigResponse) body;
                // The marker must be a LocationStore or this cast throws. SharedPreferences.apply
                // updates the in-memory values at once and writes to disk later, so reads right
                // after can see these values.
                LocationStore configStore = (LocationStore) this.marker;
                configStore.preferences.edit().putString("BDUrl", globalConfigResponse.pointApiUrl).apply();
                configStore.preferences.edit().putString("BDNotificationUrl", globalConfigResponse.notificationUrl).apply();
                configStore.preferences.edit().putString("BDConfigUrl", globalConfigResponse.sdkConfigUrl).apply();
                ConfigInitHandler configInitHandler4 = (ConfigInitHandler) engineListener;
                configInitHandler4.engine.scope = null;
                // The URLs are read from the helper's preferences, not the marker's, so the values
                // just written are seen only when both refer to the same preferences.
                LocationStore locationStore = configInitHandler4.helper;
                URL url = null;
                String string = locationStore.preferences.getString("BDConfigUrl", null);
                if (string != null) {
                    try {
                        url = new URL(string);
                    } catch (MalformedURLException e) {
                        // A malformed stored config URL escapes this coroutine as
                        // MalformedURLException, after the scope is already null and with no init
                        // callback.
                        throw rethrow(e);
                    }
                }
                String notificationUrl = locationStore.getNotificationUrl();
                String apiKey = locationStore.getApiKey();
                BluedotInitCallback bluedotInitCallback = configInitHandler4.callback;
                // A missing config URL is reported before a missing notification URL, and either
                // one stops the flow with a single error.
                if (url == null) {
                    bluedotInitCallback.onInitResult(new BDAuthenticationError("Config URL is empty"));
                } else if (notificationUrl == null) {
                    bluedotInitCallback.onInitResult(new BDAuthenticationError("Notification URL is empty"));
                } else {
                    // UUID.fromString throws IllegalArgumentException when the API key is not in
                    // UUID form, before any request is sent.
                    UUID fromString = UUID.fromString(apiKey);
                    SdkInitHandler sdkInitHandler = new SdkInitHandler(configInitHandler4, 1, bluedotInitCallback);
                    // enqueue returns at once and the request runs in the background, so this
                    // coroutine finishes before sdkInitHandler sees the result.
                    ApiFactory.createRemoteConfigService(url).getRemoteConfig(fromString).enqueue(new Callback() {
                        // sdkInitHandler always gets exactly one non-null argument: (body, null)
                        // or (null, error).
                        @Override
                        public void onResponse(Call call, Response response) {
                            if (!response.isSuccessful()) {
                                sdkInitHandler.invoke(null, new BDRemoteConfigError(response.message()));
                            } else {
                                sdkInitHandler.invoke(response.body(), null);
                            }
                        }

                        @Override
                        public void onFailure(Call call, Throwable t) {
                            // String.valueOf turns a null failure message into the text "null".
                            sdkInitHandler.invoke(null, new BDRemoteConfigError(String.valueOf(t.getMessage())));
                        }
                    });
                }
            }
        }
        return Unit.INSTANCE;
    }

    // Throws a checked exception unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at run time; the RuntimeException return
        // type only lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
