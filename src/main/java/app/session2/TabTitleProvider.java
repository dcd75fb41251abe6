package app.session2;

import androidx.lifecycle.MutableLiveData;

public final class TabTitleProvider {
    public final MutableLiveData selectedTab = new MutableLiveData();

    // Falls back to the home tab's title when no tab is selected.
    public final String getCurrentTabTitle() {
        // selectedTab.d() must yield a MainTab or null; anything else throws ClassCastException.
        MainTab mainTab = (MainTab) this.selectedTab.getValue();
        if (mainTab != null) {
            String tabName = mainTab.getTabName();
            if (tabName != null) {
                return tabName;
            }
        }
        return MainTab.HOME.getTabName();
    }

    public final String selectedTab() {
        return getCurrentTabTitle();
    }
}
