/*
 * Coroutine body that empties in-memory caches for the observer's context. invoke builds a fresh
 * instance through create and runs invokeSuspend on it. invokeSuspend passes the incoming result
 * to SharedHelpers.unwrapOrThrow and requires the main thread. It then trims glide.c to 0, clears
 * glide.b and trims the byte array pool glide.f to 0, and finally clears both halves of the
 * database's cache pair.
 */
package app.lifecycle2;

import android.os.Looper;

import app.messaging3.AppConstants;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import cache.CachePair;

import com.dorredor.android.core.app_lifecycle.CacheLifecycleObserver;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import pool.ByteArrayPool;

import ixbetor.SharedHelpers;

import util.Utils;

public final class ClearCacheLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   public final CacheLifecycleObserver observer;

   public ClearCacheLambda(CacheLifecycleObserver receiver, Continuation ga) {
      // An arity of 2 matches Function2's receiver and completion arguments.
      super(2, ga);
      this.observer = receiver;
   }

   @Override
   public final Continuation create(Object receiver, Continuation completion) {
      Continuation lambda = new ClearCacheLambda(this.observer, completion);
      return lambda;
   }

   @Override
   public final Object invoke(Object receiver, Object completion) {
      // Each invoke runs on a new instance made by create, so the state of one run never carries
      // into the next.
      Object created = this.create((CoroutineScope)receiver, (Continuation)completion);
      return ((ClearCacheLambda)created).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      SharedHelpers.unwrapOrThrow(result);
      CacheLifecycleObserver data = this.observer;
      com.bumptech.glide.c_2 glide = com.bumptech.glide.c_2.b(data.context);
      char[] chars = Utils.CHARS;
      // The thread check comes before any trimming, so a call made off the main thread throws and
      // clears nothing.
      if (Looper.myLooper() != Looper.getMainLooper()) {
         throw new IllegalArgumentException("You must call this method on the main thread");
      }
      glide.c.trimToSize(0L);
      glide.b.clear();
      ByteArrayPool arrayPool = glide.f;
      synchronized (arrayPool){ arrayPool.trimToSize(0); }
      CachePair caches = (CachePair) AppConstants.getDatabase(data.context).caches.getValue();
      Unit outcome;
      // Returns Unit.INSTANCE when the cache pair existed and was cleared, and null when the
      // database held no pair.
      if (caches != null) {
         caches.first.clear();
         caches.second.clear();
         outcome = Unit.INSTANCE;
      } else {
         outcome = null;
      }

      return outcome;
   }
}
