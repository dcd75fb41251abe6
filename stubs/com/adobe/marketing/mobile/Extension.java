// Stand-in for the Adobe mobile SDK, which no registry serves: only the members that the app calls. The base of an extension; h tells whether it is ready for an event.
package com.adobe.marketing.mobile;

public abstract class Extension {
    public boolean h(Event event) {
        return true;
    }
}
