package app.flow2;

/**
 * The app configuration as the screens read it; ConfigurationFlowHolder is the implementation.
 */
public interface ConfigurationUseCase {
}
