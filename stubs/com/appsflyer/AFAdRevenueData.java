// Stand-in for AppsFlyer's ad revenue record: network, mediation, currency and amount.
package com.appsflyer;

public class AFAdRevenueData {
    public final String monetizationNetwork;
    public final MediationNetwork mediationNetwork;
    public final String currencyIso4217Code;
    public final double revenue;

    public AFAdRevenueData(String monetizationNetwork, MediationNetwork mediationNetwork, String currencyIso4217Code, double revenue) {
        this.monetizationNetwork = monetizationNetwork;
        this.mediationNetwork = mediationNetwork;
        this.currencyIso4217Code = currencyIso4217Code;
        this.revenue = revenue;
    }
}
