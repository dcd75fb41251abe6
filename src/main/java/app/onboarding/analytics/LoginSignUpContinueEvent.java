/*
 * Analytics event for continuing from onboarding login/sign-up. Its map marks a link-out with "1",
 * and records the given label as the link text and a fixed login page as the URL.
 */
package app.onboarding.analytics;

import app.base.MapBackedStore;

import collections.HashUtils;

import com.google.android.play.core.assetpacks.z0_2;

import java.util.HashMap;

public final class LoginSignUpContinueEvent extends MapBackedStore {
    public final String logInSignUpLabel;

    public LoginSignUpContinueEvent(String str) {
        super();
        // The label, after z0_2.r, becomes the LinkOutText value.
        z0_2.r("logInSignUpLabel", str);
        this.logInSignUpLabel = str;
    }

    @Override
    public final String eventName() {
        return "colesapp:onboarding:login-signup:continue";
    }

    @Override
    public final HashMap<String, String> newMap() {
        HashMap<String, String> map = HashUtils.hashMapOf("colesapp.event.selectLinkOut", "1");
        map.put("colesapp.dim.LinkOutText", this.logInSignUpLabel);
        map.put("colesapp.dim.LinkOutURL", "https://shop.example/login/");
        return map;
    }
}
