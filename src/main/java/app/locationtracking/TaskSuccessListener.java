/*
 * Joins two kinds of success handling under one SuccessCallback. One is a lambda that receives the
 * result; the other is a FirebaseMessaging instance whose result is a WorkItem to reschedule. The
 * constructor that is used fixes kind, and onSuccess switches on it.
 */
package app.locationtracking;

import app.lordania.MultiCaseLambda;

import app.messaging3.WorkItem;

import com.google.firebase.messaging.FirebaseMessaging;

import iy.SuccessCallback;

import kotlin.jvm.functions.Function1;

public final class TaskSuccessListener implements SuccessCallback {
   /**
    * 0 when target is the lambda, 1 when it is the FirebaseMessaging instance.
    */
   public final int kind;
   public final Object target;

   public TaskSuccessListener(MultiCaseLambda multicaselambda) {
      this.kind = 0;
      this.target = multicaselambda;
   }

   public TaskSuccessListener(FirebaseMessaging firebasemessaging) {
      this.kind = 1;
      this.target = firebasemessaging;
   }

   @Override
   public final void onSuccess(Object obj) {
      boolean flag;
      switch (this.kind) {
         case 0:
            ((Function1)this.target).invoke(obj);
            break;
         default:
            FirebaseMessaging firebasemessaging = (FirebaseMessaging)this.target;
            WorkItem workitem = (WorkItem)obj;
            // Schedules the item with zero delay only when f.i() holds, its store has a value and
            // it is not yet completed. The completed flag is read while holding the item's own
            // lock.
            if (firebasemessaging.f.i() && workitem.store.get() != null) {
               synchronized(workitem) {
                  flag = workitem.completed;
               }

               if (!flag) {
                  workitem.scheduleDelay(0L);
                  break;
               }
            }
      }

   }
}
