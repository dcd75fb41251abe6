/*
 * Suspend lambda that turns an SSOTokenResponse into a URL by appending the response's token to
 * its prefix as the col-token query parameter. invoke first uses create to build a fresh copy
 * bound to the given response, then runs that copy at once, so one instance can serve many
 * responses.
 */
package auth.token;

import com.dorredor.android.capp_network.bff_domain.api.models.SSOTokenResponse;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import ixbetor.SharedHelpers;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import url.query.UrlUtils;

public final class SsoTokenUrlBuilder extends SuspendLambda implements Function2<Object, Object, Object> {

  /**
   * Set only on copies made by create; it stays null on an instance built by the constructor.
   */
  public Object response;
  public final String prefix;

  public SsoTokenUrlBuilder(final String prefix, final Continuation continuation) {
    super(2, continuation);
    this.prefix = prefix;
  }

  @Override
  public final Continuation create(final Object object, final Continuation continuation) {
    final SsoTokenUrlBuilder ssoTokenUrlBuilder = new SsoTokenUrlBuilder(this.prefix, continuation);
    ssoTokenUrlBuilder.response = object;
    return (Continuation) ssoTokenUrlBuilder;
  }

  @Override
  public final Object invoke(final Object o, final Object o2) {
    return ((SsoTokenUrlBuilder) create((SSOTokenResponse) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(final Object a2) {
    SharedHelpers.unwrapOrThrow(a2);
    final String token = ((SSOTokenResponse) this.response).getToken();
    return UrlUtils.appendQueryParam(this.prefix, "col-token", token);
  }
}
