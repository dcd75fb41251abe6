/*
 * Coroutine body that encodes a barcode for the captured value, type and size and publishes the
 * result into a shared mutable state. The constructor captures six values, create copies them into
 * a fresh instance with a new continuation, and invoke runs that instance's invokeSuspend once. A
 * non-null bitmap is wrapped in a BitmapHolder. Any throw or a null bitmap writes null instead, so
 * every run ends with a write to the state.
 */
package com.dorredor.android.core_ui.compose.component;

import android.graphics.Bitmap;
import kotlin.coroutines.Continuation;
import app.locationtracking.BarcodeBitmapEncoder;
import app.locationtracking.BarcodeType;
import kotlin.Unit;
import app.ui.compose3.MutableValueState;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import graphics.BitmapHolder;
import kotlinx.coroutines.CoroutineScope;
import ixbetor.SharedHelpers;

public final class BarcodeBitmapLoader extends SuspendLambda implements Function2<Object, Object, Object> {
   public final BarcodeBitmapEncoder encoder;
   public final int height;
   public final MutableValueState state;
   public final BarcodeType type;
   public final String value;
   public final int width;

   public BarcodeBitmapLoader(BarcodeBitmapEncoder encoder, String value, BarcodeType type, int width, int height, MutableValueState state, Continuation continuation) {
      super(2, continuation);
      this.encoder = encoder;
      this.value = value;
      this.type = type;
      this.width = width;
      this.height = height;
      this.state = state;
   }

   @Override
   public final Continuation create(Object scope, Continuation continuation) {
      return new BarcodeBitmapLoader(this.encoder, this.value, this.type, this.width, this.height, this.state, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // invoke builds a new instance instead of reusing this one, so separate invocations share no
      // coroutine state; it returns Unit whatever invokeSuspend returns.
      BarcodeBitmapLoader loader = (BarcodeBitmapLoader)this.create((CoroutineScope)scope, (Continuation)continuation);
      Unit unit = Unit.INSTANCE;
      loader.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      SharedHelpers.unwrapOrThrow(result);

      BitmapHolder image;
      decode: {
         // Catching Throwable keeps every encoder failure, errors included, inside this block,
         // where it ends as a null image instead of reaching the caller.
         try {
            Bitmap bitmap = this.encoder.encode(this.value, this.type, this.width, this.height);
            if (bitmap != null) {
               image = new BitmapHolder(bitmap);
               // The break leaves the labeled block with image already set, which skips the null
               // assignment below.
               break decode;
            }
         } catch (Throwable ignored) {
         }

         // A failed or empty encode leaves the state empty
         image = null;
      }

      // Both paths reach this write, so a bitmap from an earlier run is replaced by null when a
      // later encode fails.
      this.state.setValue(image);
      return Unit.INSTANCE;
   }
}
