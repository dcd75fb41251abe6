/*
 * Holds one ContentLambda, built once when the class loads by p0_2.D from a fixed number, the
 * SkeletonPlaceholderPreview lambda and false.
 */
package app.resources.catalog;

import app.preview.PreviewDispatchLambda;

import com.google.android.play.core.assetpacks.p0_2;

import lambdas.ContentLambda;

public abstract class CatalogDefaults {
   public static final ContentLambda catalogOptions;

   static {
      catalogOptions = p0_2.D(-1998891259, PreviewDispatchLambda.SkeletonPlaceholderPreview, false);
   }
}
