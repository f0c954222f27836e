// Stand-in for Play services Api.ApiOptions: the options an API is built with.
package com.google.android.gms.common.api;

public interface b_2 {
}
