// Stand-in for Play services Api.ClientKey: an identity key for one API's client.
package com.google.android.gms.common.api;

public final class c_2 {
}
