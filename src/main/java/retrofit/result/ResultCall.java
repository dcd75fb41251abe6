package retrofit.result;

import com.google.android.play.core.assetpacks.z0_2;

import app.shared.ApiCall;
import app.shared.Callback;

import logging.Logger2;

import java.lang.reflect.Type;

import network.SummarySyncContinuation;

/**
 * Wraps another call so that enqueued callbacks receive a Result2 in place of onFailure. request,
 * cancel and isExecuted go straight to the wrapped call.
 */
public final class ResultCall implements ApiCall {
	public final ApiCall delegate;
	public final Logger2 logger;
	public final Type responseType;

	@Override
	public ApiCall clone() {
		// The copy wraps a clone of the delegate and keeps the same logger and response type.
		ApiCall clone = this.delegate.clone();
		z0_2.q("delegate.clone()", clone);
		return new ResultCall(clone, this.logger, this.responseType);
	}

	public ResultCall(ApiCall call, Logger2 logger, Type type) {
		z0_2.r("logger", logger);
		z0_2.r("type", type);
		this.delegate = call;
		this.logger = logger;
		this.responseType = type;
	}

	@Override
	public SummarySyncContinuation request() {
		SummarySyncContinuation request = this.delegate.request();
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
	public void enqueue(Callback resultCall) {
		// The caller's callback is wrapped, and it is handed this ResultCall, not the inner call.
		CallbackDelegate delegate = new CallbackDelegate(resultCall, this);
		this.delegate.enqueue(delegate);
	}
}
