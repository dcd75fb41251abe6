/*
 * Wraps a CnCLocationList as a single value, storing the reference it is given.
 */
package app.cnc.search;

import app.collect.CnCLocationList;

public final class ResultsState extends ConfigManager {
    public final CnCLocationList results;

    public ResultsState(CnCLocationList cnCLocationList) {
        this.results = cnCLocationList;
    }
}
