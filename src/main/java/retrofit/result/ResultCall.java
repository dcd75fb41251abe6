/*
 * Wraps a Retrofit Call so its caller always gets a successful Response whose body is a boxed
 * Result. That Result holds the body on success, an HttpException for a non-2xx response, or the
 * thrown error. ResultCallAdapter creates these. enqueue routes outcomes through CallbackDelegate,
 * execute converts them inline, and the other methods forward to the delegate.
 */
package retrofit.result;

import com.google.android.play.core.assetpacks.z0_2;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.result2.ResultBox;
import ixbetor.SharedHelpers;

import logging.Logger2;

import java.lang.reflect.Type;

import okhttp3.Request;
import okio.Timeout;

public final class ResultCall implements Call {
	public final Call delegate;
	public final Logger2 logger;
	public final Type responseType;

	@Override
	public Call clone() {
		// A Retrofit Call can run only once, so clone copies the delegate and reuses the logger
		// and type.
		Call clone = this.delegate.clone();
		z0_2.q("delegate.clone()", clone);
		return new ResultCall(clone, this.logger, this.responseType);
	}

	public ResultCall(Call call, Logger2 logger, Type type) {
		z0_2.r("logger", logger);
		z0_2.r("type", type);
		this.delegate = call;
		this.logger = logger;
		this.responseType = type;
	}

	@Override
	public Request request() {
		Request request = this.delegate.request();
		z0_2.q("delegate.request()", request);
		return request;
	}

	@Override
	public void cancel() {
		this.delegate.cancel();
	}

	@Override
	public boolean isExecuted() {
		return this.delegate.isExecuted();
	}

	@Override
	public boolean isCanceled() {
		return this.delegate.isCanceled();
	}

	@Override
	public Timeout timeout() {
		return this.delegate.timeout();
	}

	@Override
	public Response execute() {
		try {
			Response response = this.delegate.execute();
			if (response.isSuccessful()) {
				return Response.success(ResultBox.box(response.body()));
			}
			return Response.success(ResultBox.box(SharedHelpers.createFailure(new retrofit2.HttpException(response))));
		} catch (Throwable th) {
			return Response.success(ResultBox.box(SharedHelpers.createFailure(th)));
		}
	}

	@Override
	public void enqueue(Callback resultCall) {
		CallbackDelegate delegate = new CallbackDelegate(resultCall, this);
		this.delegate.enqueue(delegate);
	}
}
