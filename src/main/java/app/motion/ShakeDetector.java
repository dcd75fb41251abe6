/*
 * Turns accelerometer readings into a total g-force and, on a shake above 2.3 g, submits a
 * background task once, but only when the listener's controller is enabled and the flag read from
 * v_2.f is set. Nothing happens while listener is null.
 */
package app.motion;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import app.lists.AddToListController;
import app.messaging4.MessagingTopicTask;

import com.facebook.v_2;

import java.util.HashSet;

public final class ShakeDetector implements SensorEventListener {

  public MessagingTopicTask listener;

  @Override
  public final void onAccuracyChanged(Sensor sensor, int accuracy) {
  }

  @Override
  public final void onSensorChanged(SensorEvent event) {
    if (listener != null) {
      // Three axes are read, so each event must carry at least three values.
      float x = event.values[0];
      float y = event.values[1];
      float z = event.values[2];

      // Acceleration in multiples of standard gravity
      double gX = x / SensorManager.GRAVITY_EARTH;
      double gY = y / SensorManager.GRAVITY_EARTH;
      double gZ = z / SensorManager.GRAVITY_EARTH;

      // Vector magnitude in g: a phone at rest reads about 1, while 20 m/s² on x plus 9.81 on z
      // gives sqrt(2.04² + 1²) ≈ 2.27, just under the threshold.
      double gForce = Math.sqrt(gZ * gZ + (gY * gY + gX * gX));

      if (gForce > 2.3f) {
        MessagingTopicTask topicTask = listener;
        AddToListController controller = ((AddToListController) topicTask.payload);
        boolean enabled = controller != null && controller.enabled;
        HashSet sdkState = com.facebook.h_2.a;
        v_2.c();
        boolean limitEventAndDataUsage = v_2.f.a();
        if (enabled && limitEventAndDataUsage) {
          String state = (String) topicTask.state;
          // Nothing in this method clears the static guard once it is TRUE, so the task is
          // submitted at most once.
          if (!AdditionalInfoResponseCompanion.triggered) {
            AdditionalInfoResponseCompanion.triggered = Boolean.TRUE;
            com.facebook.h_2.a().execute(new DisclaimerConfigsCompanion(0, state));
          }
        }
      }
    }
  }
}
