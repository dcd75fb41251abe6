// Part of the stand-in for the analytics and marketing SDK (see com/adobe/marketing/mobile): whether cloned containers are
// mutable.
package app.clone;

public enum CloneMode {
    ImmutableContainer,
    MutableContainer
}
