// Stand-in for an AppsFlyer internal task.
package com.appsflyer.internal;

public class AFd1zSDK {
}
