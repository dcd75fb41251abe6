/*
 * Coroutine state object for a suspended SsoTokenRepository.getToken call. On resume, it records
 * the result, flags the label and re-enters getToken with itself as the continuation.
 */
package auth.token;

import kotlin.Result;
import app.result2.ResultBox;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TokenFetchContinuation extends ContinuationImpl {

  public SsoTokenRepository delegate;
  public String key;
  public Object result;
  public final SsoTokenRepository repository;
  public int label;

  public TokenFetchContinuation(final SsoTokenRepository ssoTokenRepository, final Continuation continuation) {
    super(continuation);
    this.repository = ssoTokenRepository;
  }

  @Override
  public final Object invokeSuspend(final Object obj) {
    this.result = obj;
    // The sign bit is the resume flag checked by Kotlin's state machines; the lower bits of label
    // are kept as they were.
    this.label = (this.label | Integer.MIN_VALUE);
    final Object token = this.repository.getToken(null, this);
    // The suspension marker is passed straight up so the caller suspends too; any other value is
    // wrapped in Result.
    if (token == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return token;
    }
    return ResultBox.box(token);
  }
}
