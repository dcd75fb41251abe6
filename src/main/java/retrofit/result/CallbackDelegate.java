package retrofit.result;

import com.google.android.play.core.assetpacks.z0_2;

import kotlin.Result;
import app.result2.ResultBox;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.shared.ChangeBrateNixAction;

import androidx.emoji2.text.n_2;

import java.util.concurrent.CompletableFuture;

import ixbetor.SharedHelpers;

import retrofit2.HttpException;

/**
 * One callback class serving several roles, chosen by kind. Kind 0 wraps outcomes into Result for
 * a ResultCall. Kinds 1 and 2 complete a CompletableFuture. Any other kind submits a task to the
 * call's executor. The types of call and callback depend on kind, so a mismatch fails with
 * ClassCastException.
 */
public final class CallbackDelegate implements Callback {
	public final Object call;
	public final int kind;

	public final Object callback;

	public CallbackDelegate(Object object, int i, Object co) {
		this.kind = i;
		this.call = object;
		this.callback = co;
	}

	@Override
	public void onResponse(Call apiCall, Response listRepository) {
		switch (this.kind) {
			case 0:
				z0_2.r("call", apiCall);
				z0_2.r("response", listRepository);
				// Kind 0 never forwards to onFailure. Both unsuccessful responses and thrown
				// errors reach the callback as successful responses carrying a failure Result.
				if (listRepository.isSuccessful()) {
					((Callback) this.callback).onResponse((ResultCall) this.call, Response.success(ResultBox.box(listRepository.body())));
					return;
				}
				((Callback) this.callback).onResponse((ResultCall) this.call, Response.success(ResultBox.box(SharedHelpers.createFailure(new HttpException(listRepository)))));
				return;

			case 1:
				// Kind 1 completes with the body on success and with an HttpException otherwise.
				// Kind 2 passes the whole response through regardless of status.
				if (listRepository.isSuccessful()) {
					((CompletableFuture) this.callback).complete(listRepository.body());
					return;
				} else {
					((CompletableFuture) this.callback).completeExceptionally(new HttpException(listRepository));
					return;
				}

			case 2:
				((CompletableFuture) this.callback).complete(listRepository);
				return;

			default:
				((ChangeBrateNixAction) this.call).executor.execute(new n_2(11, this, (Callback) this.callback, listRepository));
		}
	}

	@Override
	public void onFailure(Call apiCall, Throwable th) {
		int i = this.kind;
		Object co = this.callback;
		Object obj = this.call;
		switch (i) {

			case 0:{
				z0_2.r("call", apiCall);
				z0_2.r("throwable", th);
				((Callback) co).onResponse((ResultCall) obj, Response.success(ResultBox.box(SharedHelpers.createFailure(th))));
				return;
			}

			case 1:
				((CompletableFuture) co).completeExceptionally(th);
				return;

			case 2:
				((CompletableFuture) co).completeExceptionally(th);
				return;

			default:
				((ChangeBrateNixAction) obj).executor.execute(new n_2(12, this, (Callback) co, th));
		}
	}

	/**
	 * Shortcut for kind 0, used by ResultCall.enqueue.
	 */
	public CallbackDelegate(Callback co, ResultCall resultCall) {
		this.kind = 0;
		this.callback = co;
		this.call = resultCall;
	}
}
