// Stand-in for the Adobe mobile SDK, which no registry serves, under the obfuscated name the app uses: the analytics context data names of the lifecycle keys.
package h7;

import java.util.HashMap;
import java.util.Map;

public final class b_2 {
    public static final Map<String, String> a = new HashMap<>();

    static {
        a.put("appid", "a.AppID");
        a.put("carriername", "a.CarrierName");
        a.put("crashevent", "a.CrashEvent");
        a.put("dailyenguserevent", "a.DailyEngUserEvent");
        a.put("dayofweek", "a.DayOfWeek");
        a.put("dayssincefirstuse", "a.DaysSinceFirstUse");
        a.put("dayssincelastuse", "a.DaysSinceLastUse");
        a.put("dayssincelastupgrade", "a.DaysSinceLastUpgrade");
        a.put("devicename", "a.DeviceName");
        a.put("hourofday", "a.HourOfDay");
        a.put("installdate", "a.InstallDate");
        a.put("installevent", "a.InstallEvent");
        a.put("launchevent", "a.LaunchEvent");
        a.put("launches", "a.Launches");
        a.put("launchessinceupgrade", "a.LaunchesSinceUpgrade");
        a.put("locale", "a.locale");
        a.put("monthlyenguserevent", "a.MonthlyEngUserEvent");
        a.put("osversion", "a.OSVersion");
        a.put("prevsessionlength", "a.PrevSessionLength");
        a.put("resolution", "a.Resolution");
        a.put("runmode", "a.RunMode");
        a.put("systemlocale", "a.systemLocale");
        a.put("upgradeevent", "a.UpgradeEvent");
    }

    private b_2() {
    }
}
