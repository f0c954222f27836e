// Stand-in for datatransport's discovery service: names the manifest entry that lists backends.
package com.google.android.datatransport.runtime.backends;

public class TransportBackendDiscovery {
}
