/*
 * Turns a trolley error into user-facing text. resolveMessage tests this object against the three
 * TrolleyErrorType constants, picks the matching string resource, and reads it from the given
 * Resources. Any instance that matches none of them makes the method throw instead of returning
 * text.
 */
package app.dortatia.main;

import android.content.res.Resources;

import com.dorredor.android.dortatia.R;
import com.google.android.play.core.assetpacks.z0_2;

import kotlin.NoWhenBranchMatchedException;
import uitext.ComposableContent;

public abstract class TrolleyErrorMessage implements ComposableContent {
   @Override
   public final String resolveMessage(Resources resources) {
      z0_2.r("resources", resources);
      int messageRes;
      // The constants are checked in a fixed order, PRODUCT_DELETED, then SOMETHING_WENT_WRONG,
      // then NO_NETWORK, and the first match sets messageRes.
      if (z0_2.g(this, TrolleyErrorType.PRODUCT_DELETED)) {
         messageRes = R.string.trolley_product_deleted;
      } else if (z0_2.g(this, TrolleyErrorType.SOMETHING_WENT_WRONG)) {
         messageRes = R.string.trolley_something_went_wrong;
      } else {
         // Any other instance, such as one made outside the three constants, ends in a
         // NoWhenBranchMatchedException here.
         if (!z0_2.g(this, TrolleyErrorType.NO_NETWORK)) {
            throw new NoWhenBranchMatchedException();
         }

         messageRes = R.string.trolley_no_network;
      }

      // The text comes from the Resources passed in, so it follows that object's locale and
      // configuration.
      String message = resources.getString(messageRes);
      z0_2.q("resources.getString(\n   \u2026k\n            }\n        )", message);
      return message;
   }
}
