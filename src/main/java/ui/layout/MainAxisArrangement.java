/*
 * Main-axis spacing modes, each bound at construction to the matching Arrangement strategy, which
 * getArrangement returns unchanged; declaration order sets each constant's ordinal.
 */
package ui.layout;

import app.ui.compose6.Arrangement;
import foundation.ArrangementStrategy;

public enum MainAxisArrangement {
    Center(Arrangement.Center),
    Start(Arrangement.Start),
    End(Arrangement.End),
    SpaceEvenly(Arrangement.SpaceEvenly),
    SpaceBetween(Arrangement.SpaceBetween),
    SpaceAround(Arrangement.SpaceAround);

    private final ArrangementStrategy arrangement;

    MainAxisArrangement(ArrangementStrategy mainAxisArrangement) {
        this.arrangement = mainAxisArrangement;
    }

    public final ArrangementStrategy getArrangement() {
        return this.arrangement;
    }
}
