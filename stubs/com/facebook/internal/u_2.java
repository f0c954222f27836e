// Stand-in for the social SDK's FeatureManager.Feature: the features a crash frame can belong to.
package com.facebook.internal;

public enum u_2 {
    AAM, CodelessEvents, CloudBridge, ErrorReport, AnrReport, PrivacyProtection, SuggestedEvents,
    RestrictiveDataFiltering, IntelligentIntegrity, ProtectedMode, MACARuleMatching, BlocklistEvents,
    FilterRedactedEvents, FilterSensitiveParams, EventDeactivation, OnDeviceEventProcessing, IapLogging,
    Monitoring, GPSARATriggers, GPSPACAProcessing, GPSTopicsObservation, Unknown
}
