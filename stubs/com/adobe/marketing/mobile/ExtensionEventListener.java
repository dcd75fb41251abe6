// Stand-in for the Adobe mobile SDK, which no registry serves: only the members that the app calls. A listener that an extension registers for events of one type and source.
package com.adobe.marketing.mobile;

public interface ExtensionEventListener {
    void b(Event event);
}
