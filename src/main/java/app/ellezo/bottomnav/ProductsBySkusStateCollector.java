/*
 * Collects Pair values whose second element is a UserConsentTobacco. For each pair it sets the
 * view model's isGuest flag to the opposite of hasConsented, then starts the view model's initial
 * fetch. invoke creates a fresh instance holding the pair and runs it at once, always returning
 * Unit.
 */
package app.ellezo.bottomnav;

import kotlin.coroutines.Continuation;
import app.profile.UserConsentTobacco;
import kotlin.Pair;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import ixbetor.SharedHelpers;

import kotlin.jvm.functions.Function2;

public final class ProductsBySkusStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
	public final ProductsBySkusViewModel viewModel;
	public Object result;

	public ProductsBySkusStateCollector(final ProductsBySkusViewModel viewModel, final Continuation completion) {
		super(2, completion);
		this.viewModel = viewModel;
	}

	@Override
	public final Continuation create(final Object value, final Continuation completion) {
		ProductsBySkusStateCollector viewStateCollector = new ProductsBySkusStateCollector(this.viewModel, completion);
		viewStateCollector.result = value;
		return viewStateCollector;
	}

	@Override
	public final Object invoke(final Object pair, final Object continuation) {
		ProductsBySkusStateCollector viewStateCollector = (ProductsBySkusStateCollector) this.create((Pair) pair, (Continuation) continuation);

		Unit unit = Unit.INSTANCE;

		viewStateCollector.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(final Object value) {
		SharedHelpers.unwrapOrThrow(value);

		// Example: hasConsented true gives isGuest false, and false gives true. Any other second
		// element throws ClassCastException.
		boolean isGuest = !((UserConsentTobacco) ((Pair) this.result).getSecond()).hasConsented;
		this.viewModel.isGuest = isGuest;
		// Runs on every pair received, so each new consent value triggers another initial fetch
		// after the flag is written.
		ProductsBySkusViewModel.startInitialFetch(this.viewModel);
		return Unit.INSTANCE;
	}
}
