/*
 * Turns each service Call into a ResultCall. responseType returns the success body type taken from
 * Result's type argument, and Retrofit uses that type to convert the response body.
 */
package retrofit.result;

import com.google.android.play.core.assetpacks.z0_2;

import retrofit2.Call;
import retrofit2.CallAdapter;

import logging.Logger2;

import java.lang.reflect.Type;

public final class ResultCallAdapter implements CallAdapter {
	public final Type responseType;
	public final Logger2 logger;

	public ResultCallAdapter(Type type, Logger2 logger) {
		z0_2.r("logger", logger);
		this.responseType = type;
		this.logger = logger;
	}

	@Override
	public Object adapt(Call serviceCall) {
		return new ResultCall(serviceCall, logger, responseType);
	}

	@Override
	public Type responseType() {
		return responseType;
	}
}
