package au.com.melmeren.point.net.engine;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import au.com.melmeren.point.beacon.BlueDotBLEService;

import ble.BleEventType;

/**
 * Watches the accelerometer and magnetometer and reacts when a filtered change in acceleration
 * magnitude passes a threshold. On such a jolt it works directly on the GeoTriggeringManager set
 * as listener: it calls stopMotionDetection2, may send a BLE resume request and may start location
 * updates. Magnetometer events only copy their three values. Nothing is triggered until the
 * listener field is set, and eventCount paces the debug logging.
 */
public final class MotionDetector implements SensorEventListener {

    /**
     * Set to true in the constructor only when the device reports a default accelerometer.
     */
    public boolean hasAccelerometer = false;
    public final float[] accelerometerValues = new float[3];

    /**
     * Each step keeps 90% of the previous filtered value before adding the new change, so earlier
     * jolts fade out.
     */
    private static final float FILTER_WEIGHT = 0.90f;
    public float filteredAcceleration;
    public float magnitude;
    public float previousMagnitude;
    /**
     * Threshold for the filtered value, in m/s², the unit Android uses for accelerometer readings.
     */
    private static final float JERK_THRESHOLD = 0.36f;

    public static MotionDetector instance = null;
    public final SensorManager sensorManager;
    public final Sensor accelerometer;
    public final Context context;
    public MotionListener listener;
    public final Sensor magnetometer;
    public final float[] magneticValues = new float[3];
    public boolean running;


    public MotionDetector(Context context) {
        this.context = context;
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        // getDefaultSensor returns null when the device lacks that sensor, so either field may be
        // null.
        magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        if (accelerometer != null) {
            hasAccelerometer = true;
        }
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {

        // Log only every 166th event
        int eventCount = this.eventCount;
        // Counting starts at 0, so events 0, 166, 332 and so on are logged.
        if (eventCount % 166 == 0) {
            EngineUtils.writeDebugLog("ME onSensorChanged", this.context, true);
        }
        this.eventCount = eventCount + 1;
        float valueX = event.values[0];
        float valueY = event.values[1];
        float valueZ = event.values[2];

        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {

            System.arraycopy(event.values, 0, accelerometerValues, 0, 3);

            previousMagnitude = magnitude;
            // Length of the acceleration vector; for example, a reading of (0, 0, 9.81) gives
            // 9.81.
            magnitude = (float) Math.sqrt(valueX * valueX + valueY * valueY + valueZ * valueZ);
            if (previousMagnitude == 0f) {
                // No earlier reading yet, so there is no change to measure.
                previousMagnitude = magnitude;
            }

            // Do filtering against previous x,y,z value
            float jerkValue = magnitude - previousMagnitude;
            // Example: a filtered value of 0.2 and a magnitude rise of 0.2 give 0.2*0.9+0.2 =
            // 0.38, which is above 0.36, so motion fires. A rise of 0.1 gives 0.28 and does not.
            filteredAcceleration = filteredAcceleration * FILTER_WEIGHT + jerkValue;
            // Storing the absolute value lets a drop also trip the check: from 0, a fall of 0.4
            // gives -0.4, which is stored as 0.4 and exceeds 0.36.
            float value = Math.abs(filteredAcceleration);
            filteredAcceleration = value;
            // react when jerk value is above threshold
            if (value > JERK_THRESHOLD) {
                MotionListener listener = this.listener;
                if (listener != null) {
                    // Any listener other than a GeoTriggeringManager fails this cast with a
                    // ClassCastException.
                    GeoTriggeringManager service = (GeoTriggeringManager) listener;
                    String message = "PS onMotionDetected() aM=" + String.format("%.2f", Double.valueOf(value));
                    Context serviceContext = service.context;
                    EngineUtils.writeDebugLog(message, serviceContext, true);
                    // Called before the BLE and location steps on every jolt that reaches this
                    // point.
                    service.stopMotionDetection2();
                    // A beacon resume request is sent only when ControlEngine's flag is set and
                    // the BLE service knows at least one beacon.
                    if (ControlEngine.getInstance(serviceContext).flag) {
                        BlueDotBLEService bleService = service.bleService;
                        if (bleService != null && bleService.knownBeacons.size() > 0) {
                            bleService.handleEvent(BleEventType.EVENT_RESUME_REQUEST);
                        }
                    }
                    // A pending resume holds this step back until updateInterval ms have passed
                    // since resumeStartTime. With 10000 and a start 4000 ms ago nothing more
                    // happens; with a start 12000 ms ago the step proceeds.
                    if (!service.resumePending
                            || System.currentTimeMillis() - service.resumeStartTime >= service.updateInterval) {
                        service.lastMotionTime = System.currentTimeMillis();
                        // Location updates start only when none are already requested. Starting
                        // them clears any pending resume and resets updateInterval to 10000 ms.
                        if (!service.locationRequested) {
                            if (service.resumePending) {
                                service.updateInterval = 10000L;
                                service.resumeStartTime = -1L;
                                service.resumePending = false;
                            }
                            service.startLocationUpdates();
                        }
                    }
                }
            }
        }
        else if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {

            // Magnetometer readings are stored but play no part in motion detection here.
            System.arraycopy(event.values, 0, magneticValues, 0, 3);
        }
    }

    /**
     * Accuracy changes are ignored.
     */
    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    /**
     * Counts events from both sensors; onSensorChanged reads it to sample the debug log.
     */
    public int eventCount;
}
