/*
 * Holds a ConfigurationFlowHolder and exposes it only as a ConfigurationUseCase through the source
 * field.
 */
package app.trolley4;

import app.flow2.ConfigurationFlowHolder;
import app.flow2.ConfigurationUseCase;

public final class TrolleyItemSource {
    public final ConfigurationUseCase source;

    public TrolleyItemSource(ConfigurationFlowHolder configurationFlowHolder) {
        this.source = configurationFlowHolder;
    }
}
