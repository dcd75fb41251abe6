/*
 * Builds five Moshi polymorphic adapter factories, each tied to one base type and one
 * discriminator key, mapping concrete subclasses to labels taken from the models' own enums.
 * MoshiProvider adds all five to its builder before the other adapters. When Moshi needs an
 * adapter for exactly one of these base types, the factory reads the discriminator from the JSON
 * object, picks the registered subclass and decodes the rest with that subclass's adapter. On
 * writing, it puts the label back under the same key. The factories are built once, when the class
 * is initialised.
 */
package app.persistence;

import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory;

import au.com.melmeren.application.model.filter.impl.BeaconFilter;
import au.com.melmeren.application.model.filter.impl.FenceFilter;
import au.com.melmeren.application.model.geo.Fence;
import au.com.melmeren.application.model.indoor.Beacon;
import au.com.melmeren.model.geo.BoundingBox;
import au.com.melmeren.model.geo.Circle;
import au.com.melmeren.model.geo.Geometry;
import au.com.melmeren.model.geo.GeometryType;
import au.com.melmeren.model.geo.ISpatialObject;
import au.com.melmeren.model.geo.LineString;
import au.com.melmeren.model.geo.ObjectType;
import au.com.melmeren.model.geo.Point;
import au.com.melmeren.model.geo.Polygon;
import au.com.melmeren.point.model.TriggerEvent;
import au.com.melmeren.ruleEngine.model.action.ApplicationNotificationAction;
import au.com.melmeren.ruleEngine.model.action.MessageAction;
import au.com.melmeren.ruleEngine.model.action.URLAction;
import au.com.melmeren.ruleEngine.model.action.ZoneCheckInOutAction;
import au.com.melmeren.ruleEngine.model.filter.impl.BearingFilter;
import au.com.melmeren.ruleEngine.model.filter.impl.CalendarDateRangeFilter;
import au.com.melmeren.ruleEngine.model.filter.impl.CompositeFilter;
import au.com.melmeren.ruleEngine.model.filter.impl.PercentageCrossedFilter;
import au.com.melmeren.ruleEngine.model.filter.impl.SequenceFilter;
import au.com.melmeren.ruleEngine.model.filter.impl.SpeedFilter;
import au.com.melmeren.ruleEngine.model.filter.impl.TimeOfDayRangeFilter;

/**
 * Declared abstract and holding only static fields, it is not instantiated directly.
 */
public abstract class PolymorphicAdapters {
    /**
     * Ten TriggerEvent subclasses keyed by eventType. Each withSubtype returns a new factory, so
     * only the end of the chain, stored here, knows every label. Labels must be distinct within a
     * factory, and with no fallback set, an unknown eventType in the input throws
     * JsonDataException.
     */
    public static final PolymorphicJsonAdapterFactory triggerEventAdapter = PolymorphicJsonAdapterFactory
            .of(TriggerEvent.class, "eventType")
            .withSubtype(TriggerEvent.FenceEnteredEvent.class, TriggerEvent.Type.FENCE_ENTERED.getJsonName())
            .withSubtype(TriggerEvent.FenceExitedEvent.class, TriggerEvent.Type.FENCE_EXITED.getJsonName())
            .withSubtype(TriggerEvent.BeaconDetectedEvent.class, TriggerEvent.Type.BEACON_DETECTED.getJsonName())
            .withSubtype(TriggerEvent.BeaconLostEvent.class, TriggerEvent.Type.BEACON_LOST.getJsonName())
            .withSubtype(TriggerEvent.TempoUpdateEvent.class, TriggerEvent.Type.TEMPO_UPDATE.getJsonName())
            .withSubtype(TriggerEvent.TempoStopEvent.class, TriggerEvent.Type.TEMPO_STOP.getJsonName())
            .withSubtype(TriggerEvent.SdkInitEvent.class, TriggerEvent.Type.SDK_INIT.getJsonName())
            .withSubtype(TriggerEvent.SdkResetEvent.class, TriggerEvent.Type.SDK_RESET.getJsonName())
            .withSubtype(TriggerEvent.GeoTriggerStartEvent.class, TriggerEvent.Type.GEO_TRIGGER_START.getJsonName())
            .withSubtype(TriggerEvent.GeoTriggerStopEvent.class, TriggerEvent.Type.GEO_TRIGGER_STOP.getJsonName());
    /**
     * Five geometry shapes keyed by geometryType, with labels taken from GeometryType.getTypeName.
     */
    public static final PolymorphicJsonAdapterFactory geometryAdapter = PolymorphicJsonAdapterFactory
            .of(Geometry.class, "geometryType")
            .withSubtype(Point.class, GeometryType.POINT.getTypeName())
            .withSubtype(Circle.class, GeometryType.CIRCLE.getTypeName())
            .withSubtype(BoundingBox.class, GeometryType.BOUNDING_BOX.getTypeName())
            .withSubtype(Polygon.class, GeometryType.POLYGON.getTypeName())
            .withSubtype(LineString.class, GeometryType.LINE_STRING.getTypeName());
    /**
     * The base is ManageableAction while the labels come from Action.ActionType. The factory
     * answers only requests for exactly ManageableAction, so a property declared as Action or as a
     * concrete action class is handled by another adapter.
     */
    public static final PolymorphicJsonAdapterFactory actionAdapter = PolymorphicJsonAdapterFactory
            .of(au.com.melmeren.ruleEngine.model.action.ManageableAction.class, "actionType")
            .withSubtype(ZoneCheckInOutAction.class, au.com.melmeren.ruleEngine.model.action.Action.ActionType.ZONE_CHECK_IN_OUT_ACTION.getJsonName())
            .withSubtype(URLAction.class, au.com.melmeren.ruleEngine.model.action.Action.ActionType.URL_ACTION.getJsonName())
            .withSubtype(MessageAction.class, au.com.melmeren.ruleEngine.model.action.Action.ActionType.MESSAGE_ACTION.getJsonName())
            .withSubtype(ApplicationNotificationAction.class, au.com.melmeren.ruleEngine.model.action.Action.ActionType.APPLICATION_NOTIFICATION.getJsonName());
    /**
     * Nine filters keyed by filterType. FenceFilter and BeaconFilter come from a different package
     * than the other seven but share the same base Filter and key.
     */
    public static final PolymorphicJsonAdapterFactory filterAdapter = PolymorphicJsonAdapterFactory
            .of(au.com.melmeren.ruleEngine.model.filter.Filter.class, "filterType")
            .withSubtype(FenceFilter.class, au.com.melmeren.ruleEngine.model.filter.Filter.FilterType.FENCE.getJsonName())
            .withSubtype(BeaconFilter.class, au.com.melmeren.ruleEngine.model.filter.Filter.FilterType.BEACON.getJsonName())
            .withSubtype(SequenceFilter.class, au.com.melmeren.ruleEngine.model.filter.Filter.FilterType.SEQUENCE.getJsonName())
            .withSubtype(PercentageCrossedFilter.class, au.com.melmeren.ruleEngine.model.filter.Filter.FilterType.PERCENTAGE_CROSSED.getJsonName())
            .withSubtype(CalendarDateRangeFilter.class, au.com.melmeren.ruleEngine.model.filter.Filter.FilterType.CALENDER_DATE_RANGE.getJsonName())
            .withSubtype(TimeOfDayRangeFilter.class, au.com.melmeren.ruleEngine.model.filter.Filter.FilterType.TIME_OF_DAY_RANGE.getJsonName())
            .withSubtype(SpeedFilter.class, au.com.melmeren.ruleEngine.model.filter.Filter.FilterType.SPEED.getJsonName())
            .withSubtype(BearingFilter.class, au.com.melmeren.ruleEngine.model.filter.Filter.FilterType.BEARING.getJsonName())
            .withSubtype(CompositeFilter.class, au.com.melmeren.ruleEngine.model.filter.Filter.FilterType.COMPOSITE.getJsonName());
    /**
     * Only Fence and Beacon are registered under objectType. Writing any other ISpatialObject
     * implementation through this factory throws IllegalArgumentException, and reading an unlisted
     * objectType throws JsonDataException.
     */
    public static final PolymorphicJsonAdapterFactory spatialObjectAdapter = PolymorphicJsonAdapterFactory
            .of(ISpatialObject.class, "objectType")
            .withSubtype(Fence.class, ObjectType.FENCE.getObName())
            .withSubtype(Beacon.class, ObjectType.BEACON.getObName());
}
