/*
 * Declares the measurement operations available to callers: setting the user id, logging events
 * plainly or timestamped, reading and setting user and conditional user properties, and reading
 * the app ids, the property limit and the current screen name and class.
 */
package app.config;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

/**
 * Measurement operations for events and user properties.
 */
public interface MeasurementService {
  void setUserId(String id);

  void logEvent(String origin, String name, Bundle bundle);

  List getConditionalUserProperties(String origin, String prefix);

  Map getUserProperties(String origin, String name, boolean includeInternal);

  void clearConditionalUserProperty(String conditionalUserProperty);

  String getAppInstanceId();

  int getMaxUserProperties(String origin);

  String getGmpAppId();

  void setConditionalUserProperty(Bundle bundle);

  long generateEventId();

  void logEventTimestamped(String origin, String name, Bundle bundle);

  String getCurrentScreenName();

  String getCurrentScreenClass();
}
