/*
 * Reports a universal-link analytics event for one deep link. The link's url query value is tested
 * against a route-to-regex map, taken from the current app config or, when that config or its map
 * is absent, from AppConfigDefaults. The first matching route becomes a DeeplinkDestination. Its
 * analytics name, plus the campaign id, the full link and the decoded url, become dimensions of an
 * ACTION event sent through the view model's tracker. Each invoke runs on a fresh instance built
 * by create, ignores the invoked value and returns Unit.
 */
package app.dortatia.main;

import android.net.Uri;
import analytics2.AnalyticsData;
import analytics2.AnalyticsKind;
import app.analytics.AnalyticsTracker;
import app.config2.AppConfig;
import kotlin.coroutines.Continuation;
import app.deeplink.DeeplinkDestination;
import app.navigation.actions.DeeplinkUri;
import kotlin.Pair;
import kotlin.Unit;
import app.task.MissingFieldThrower;
import kotlin.collections.MapsKt;
import com.google.android.play.core.assetpacks.z0_2;
import appconfig.AppConfigDefaults;
import appconfig.AppConfigRepository;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import java.util.Iterator;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import ixbetor.SharedHelpers;

public final class UniversalLinkTracker extends SuspendLambda implements Function2<Object, Object, Object> {

    public final DeeplinkUri linkData;
    public final MainViewModel viewModel;

    public UniversalLinkTracker(DeeplinkUri linkData, MainViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.linkData = linkData;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        UniversalLinkTracker tracker = new UniversalLinkTracker(linkData, viewModel, completion);
        return tracker;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        ((UniversalLinkTracker) create(value, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SharedHelpers.unwrapOrThrow(result);

        DeeplinkUri data = this.linkData;
        // Null when the query has no url parameter; then no route can match.
        String targetUrl = (String) MissingFieldThrower.parseQueryParameters(data.query).get("url");
        MainViewModel viewModel = this.viewModel;

        AppConfig config = (AppConfig) ((AppConfigRepository) viewModel.configurationRepository)
                .configFlow.getValue();
        // A null config and a null map both lead to the default patterns.
        Map regexMap2 = config != null ? config.universalLinkRegexMap : null;

        Map regexMap;
        if (regexMap2 != null) {
            regexMap = regexMap2;
        } else {
            regexMap = AppConfigDefaults.urlPatternsByRoute;
        }

        String campaignId = (String) MissingFieldThrower.parseQueryParameters(data.query).get("cid");
        String uri = data.toString();

        // The first route whose pattern matches the link target decides the destination
        DeeplinkDestination destination = null;
        // Entries are tried in the map's iteration order. find(0) looks for the pattern anywhere
        // in targetUrl, so a pattern does not have to cover the whole url to match.
        Iterator iterator = regexMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            String routeKey = (String) entry.getKey();
            String pattern = (String) entry.getValue();
            // With no url, every entry is skipped and destination stays null.
            if (targetUrl == null) {
                continue;
            }
            Matcher matcher = Pattern.compile(pattern).matcher(targetUrl);
            if ((!matcher.find(0) ? null : matcher.toMatchResult()) == null) {
                continue;
            }
            // If the matching route key has no DeeplinkDestination for which z0_2.g holds, the
            // search still ends here with destination null; later routes are not tried.
            for (DeeplinkDestination candidate : DeeplinkDestination.values()) {
                if (z0_2.g(candidate.getDestination(), routeKey)) {
                    destination = candidate;
                    break;
                }
            }
            break;
        }

        // The same url parameter, percent-decoded for the referrer dimension.
        String referrer = Uri.decode((String) MissingFieldThrower.parseQueryParameters(data.query).get("url"));

        AnalyticsKind kind = AnalyticsKind.ACTION;
        String analyticsDestination = destination != null ? destination.getAnalyticsDestination() : null;
        String destinationKey = "colesapp.dim.applinkDestination";

        Object destinationValue;
        // A null and an empty analytics name both count as unmatched. For example, a destination
        // whose analytics name is "" is reported as not_matched.
        if (analyticsDestination != null) {
            destinationValue = analyticsDestination.length() != 0 ? analyticsDestination : null;
        } else {
            destinationValue = null;
        }

        Map map = MapsKt.mutableMapOf(new Pair(destinationKey, destinationValue != null ? destinationValue : "not_matched"));

        // Optional dimensions are added only when present, so the event carries from one to four
        // entries.
        if (campaignId != null) {
            String previousCampaignId = (String) map.put("colesapp.dim.campaignId", campaignId);
        }

        if (uri != null) {
            String previousUri = (String) map.put("colesapp.dim.applinkUri", uri);
        }

        if (referrer != null) {
            map.put("colesapp.dim.applinkReferrer", referrer);
        }

        // Tracked with a plain call to trackEvent; nothing here suspends.
        AnalyticsData event = new AnalyticsData(kind, "colesapp:universallink", map);
        ((AnalyticsTracker) viewModel.analyticsTracker).trackEvent(event);

        return Unit.INSTANCE;
    }
}
