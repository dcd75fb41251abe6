/*
 * Keeps the client, config and engine references between suspension points of CtaUtils.execute; on
 * resume, invokeSuspend records the resume value, flags label and calls execute again with itself
 * as continuation, so execute can go on from the step held in label.
 */
package app.background;

import au.com.melmeren.point.net.engine.LoggerInterface;
import au.com.melmeren.point.net.engine.PointMarker;

import kotlin.coroutines.Continuation;
import app.ui.cart.CtaUtils;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import search.SearchDelegatesFactory;

public final class NetworkEngineContinuation extends ContinuationImpl {
   public LoggerInterface client;
   public SearchDelegatesFactory config;
   public PointMarker engine;
   public Object result;
   public int label;

   public NetworkEngineContinuation(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // mark the continuation as resumed before re-entering the suspend function
      this.label |= Integer.MIN_VALUE;
      return CtaUtils.execute(null, null, null, null, null, this);
   }
}
