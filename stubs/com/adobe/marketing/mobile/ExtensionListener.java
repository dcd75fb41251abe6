// Stand-in for the Adobe mobile SDK, which no registry serves: only the members that the app calls. The older form of an extension's event listener.
package com.adobe.marketing.mobile;

public interface ExtensionListener {
    void b(Event event);
}
