// Stand-in for AppsFlyer's conversion listener: told the install's conversion and attribution data.
package com.appsflyer;

import java.util.Map;

public interface AppsFlyerConversionListener {
    void onConversionDataSuccess(Map map);

    void onConversionDataFail(String error);

    void onAppOpenAttribution(Map map);

    void onAttributionFailure(String error);
}
