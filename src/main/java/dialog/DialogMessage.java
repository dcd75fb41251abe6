/*
 * Marks ComposableContent used as dialog text; each implementation supplies getText(Resources).
 */
package dialog;

import content.ComposableContent;

public interface DialogMessage extends ComposableContent {}
