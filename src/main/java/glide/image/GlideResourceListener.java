/*
 * Abstract RequestListener that makes subclasses implement onResourceReady, which takes two
 * objects, a target, a CacheStrategy and a flag.
 */
package glide.image;

import app.image.CacheStrategy;

import image.target.Target2;

import request.RequestListener;

public abstract class GlideResourceListener implements RequestListener {

  public abstract boolean onResourceReady(Object o, Object o2, Target2 target2, CacheStrategy dataSource, boolean b);
}
