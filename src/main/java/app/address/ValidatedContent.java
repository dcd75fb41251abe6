/*
 * ContentCheck carrying one AddressMutation, which the constructor passes to z0_2.r under the
 * label "type" before storing it.
 */
package app.address;

import com.google.android.play.core.assetpacks.z0_2;

public final class ValidatedContent implements ContentCheck {
  public final AddressMutation content;

  public ValidatedContent(AddressMutation content) {
    super();
    z0_2.r("type", content);
    this.content = content;
  }
}
