package retrofit.result;

import com.google.android.play.core.assetpacks.z0_2;

import kotlin.Result;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;

import logging.Logger2;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import kotlinx.coroutines.e0_2;

/**
 * Builds a ResultCallAdapter only for ApiCall return types parameterized with Result. Any other
 * outer or inner raw type gets null.
 */
public final class NetworkResultCallAdapterFactory extends CallAdapter.Factory {
	public final Logger2 logger;

	public NetworkResultCallAdapterFactory(Logger2 logger) {
		this.logger = logger;
	}

	@Override
	public CallAdapter get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
		z0_2.r("returnType", returnType);
		z0_2.r("annotations", annotations);
		z0_2.r("retrofit", retrofit);
		if (!z0_2.g(Call.class, e0_2.g0(returnType))) {
			return null;
		}
		// A raw, unparameterized ApiCall return type throws rather than being declined.
		if (returnType instanceof ParameterizedType) {
			Type callType = e0_2.e0(0, (ParameterizedType) returnType);
			Class rawType = e0_2.g0(callType);
			if (!z0_2.g(rawType, Result.class)) {
				return null;
			}
			// Result must also carry a type argument. That argument is the success body type
			// passed to the adapter.
			if (callType instanceof ParameterizedType) {
				Type successBodyType = e0_2.e0(0, (ParameterizedType) callType);
				z0_2.q("rawType", rawType);
				if (z0_2.g(rawType, Result.class)) {
					z0_2.q("successBodyType", successBodyType);
					return new ResultCallAdapter(successBodyType, logger);
				}
				return null;
			} else {
				throw new IllegalStateException("Response must be parameterized as Result<Foo>".toString());
			}
		} else {
			throw new IllegalStateException("return type must be parameterized as Call<NewResult<<Foo>> or Call<MaybeResult<Foo>>".toString());
		}
	}
}
