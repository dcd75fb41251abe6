/*
 * Suspend lambda that maps a Throwable to the repository's domain error through its
 * DomainExceptionMapper. invoke uses create to bind the throwable to a new instance, then runs it
 * straight away and returns the mapped value.
 */
package auth.token;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import ixbetor.SharedHelpers;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class TokenErrorHandler extends SuspendLambda implements Function2<Object, Object, Object> {

  /**
   * Filled only by create, so invokeSuspend must run on a copy from create; on a constructor-built
   * instance this is null.
   */
  public Object error;
  public final SsoTokenRepository repository;

  public TokenErrorHandler(final SsoTokenRepository repository, final Continuation continuation) {
    super(2, continuation);
    this.repository = repository;
  }

  @Override
  public final Continuation create(final Object object, final Continuation continuation) {
    final TokenErrorHandler tokenErrorHandler = new TokenErrorHandler(this.repository, continuation);
    tokenErrorHandler.error = object;
    return (Continuation) tokenErrorHandler;
  }

  @Override
  public final Object invoke(final Object o, final Object o2) {
    return ((TokenErrorHandler) this.create((Throwable) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(final Object o) {
    SharedHelpers.unwrapOrThrow(o);
    return this.repository.getDomainExceptionMapper().map((Throwable) this.error);
  }
}
