/*
 * Builds a request parameter map for a given session action.
 */
package com.evdenor.manager;

import java.util.HashMap;

public interface ParamsProvider {
    HashMap buildParams(SessionAction sessionAction);
}
