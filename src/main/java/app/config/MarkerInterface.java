package app.config;

/* Marker interface. */
public interface MarkerInterface {}
