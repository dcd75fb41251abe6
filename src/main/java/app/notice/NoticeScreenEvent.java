package app.notice;

import app.base2.MapProviderBase;

import java.util.HashMap;

/**
 * Analytics action for a tap on a notice screen's call to action: the screen's title and type, the
 * button, and whether it links out of the app or updates it.
 */
public final class NoticeScreenEvent extends MapProviderBase {
    public final String title, type, buttonTitle, buttonType, linkOutUrl, linkOutText;
    public final boolean isInternal, isUpdate;

    public NoticeScreenEvent(String title, String type, String buttonTitle, String buttonType, boolean isInternal,
            String linkOutUrl, String linkOutText, boolean isUpdate) {
        super();
        this.title = title;
        this.type = type;
        this.buttonTitle = buttonTitle;
        this.buttonType = buttonType;
        this.isInternal = isInternal;
        this.linkOutUrl = linkOutUrl;
        this.linkOutText = linkOutText;
        this.isUpdate = isUpdate;
    }

    @Override
    public final String routeName() {
        return "colesapp:notice";
    }

    @Override
    public final HashMap createMap() {
        HashMap hashMap = new HashMap();
        hashMap.put("colesapp.dim.versioningScreenTitle", this.title);
        hashMap.put("colesapp.dim.versioningScreenType", this.type);
        hashMap.put("colesapp.dim.buttonTitle", this.buttonTitle);
        hashMap.put("colesapp.dim.buttonType", this.buttonType);
        // Only a call to action that leaves the app counts as a link out, with its target and text.
        if (!this.isInternal && this.linkOutUrl != null) {
            hashMap.put("colesapp.event.selectLinkOut", 1);
            hashMap.put("colesapp.dim.LinkOutURL", this.linkOutUrl);
            hashMap.put("colesapp.dim.LinkOutText", this.linkOutText);
        } else {
            hashMap.put("colesapp.event.selectLinkOut", 0);
        }
        hashMap.put("colesapp.event.updateApp", this.isUpdate ? 1 : 0);
        return hashMap;
    }
}
