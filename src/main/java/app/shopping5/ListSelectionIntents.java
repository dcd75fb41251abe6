package app.shopping5;

import addtolists.ui.BaggingLinkFunction;

/**
 * The add-to-lists sheet's intents that carry no data.
 */
public enum ListSelectionIntents implements BaggingLinkFunction {
    CONFIRM,
    CONTINUE,
    ADD_PRODUCTS,
    CLEAR_PENDING
}
