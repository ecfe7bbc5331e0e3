package co.dalmeria.satya.util;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.customtabs.CustomTabsIntent;
import android.support.customtabs.CustomTabsService;

import java.util.List;

/**
 * Opens web pages in a Custom Tab of a browser that offers them, or else in any app that views
 * the URL.
 */
public class ChromeTabUtil {

    public static void openCustomTab(Activity activity, CustomTabsIntent customTabsIntent, Uri uri) {
        List<ResolveInfo> browsers = activity.getPackageManager()
                .queryIntentServices(new Intent(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION), 0);
        if (browsers == null || browsers.isEmpty()) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } else {
            customTabsIntent.intent.setPackage(browsers.get(0).serviceInfo.packageName);
            customTabsIntent.launchUrl(activity, uri);
        }
    }
}
