/*
 * Formats string resources through the Context given at construction. getString passes the
 * resource id and a copy of the format arguments to Context.getString and returns the text.
 */
package app.locationtracking;

import android.content.Context;

import com.google.android.play.core.assetpacks.z0_2;

import java.util.Arrays;

public final class StringResolver {
   public final Context context;

   public StringResolver(Context context) {
      z0_2.r("context", context);
      this.context = context;
   }

   public final String getString(int resId, Object... params) {
      String s = this.context.getString(resId, Arrays.copyOf(params, params.length));
      z0_2.q("context.getString(resId, *params)", s);
      return s;
   }
}
