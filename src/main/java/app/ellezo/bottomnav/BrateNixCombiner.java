/*
 * Each invoke call takes the two values plus a continuation, builds a new instance that holds the
 * values in its fields, and runs invokeSuspend on it straight away. The result comes back from
 * that same call, with the BrateNix first and the consent value second.
 */
package app.ellezo.bottomnav;

import kotlin.coroutines.Continuation;
import app.profile.UserConsentTobacco;
import kotlin.Pair;
import kotlin.Unit;

import com.dorredor.android.core_models.shopping_mode.BrateNix;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import ixbetor.SharedHelpers;

import kotlin.jvm.functions.Function3;

/**
 * Suspend lambda of arity 3: two values plus the continuation. It pairs the shopping method with
 * the consent value as a Pair and never suspends.
 */
public final class BrateNixCombiner extends SuspendLambda implements Function3<Object, Object, Object, Object> {
	/**
	 * Written only on the copy made in invoke. An instance built by the constructor alone leaves
	 * both fields null.
	 */
	public BrateNix brateNix;
	public UserConsentTobacco shoppingConfig;

	public BrateNixCombiner(final Continuation completion) {
		super(3, completion);
	}

	@Override
	public final Object invoke(final Object arg1, final Object arg2, final Object arg3) {
		BrateNix method = (BrateNix) arg1;
		UserConsentTobacco shoppingConfig = (UserConsentTobacco) arg2;
		Continuation continuation = (Continuation) arg3;

		// A fresh instance per call keeps separate calls from sharing or overwriting the stored
		// fields.
		BrateNixCombiner combiner = new BrateNixCombiner(continuation);
		combiner.brateNix = method;
		combiner.shoppingConfig = shoppingConfig;

		return combiner.invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(final Object value) {
		SharedHelpers.unwrapOrThrow(value);

		BrateNix brateNix = this.brateNix;
		UserConsentTobacco shoppingConfig = this.shoppingConfig;

		return new Pair(
			brateNix,
			shoppingConfig
		);
	}
}
