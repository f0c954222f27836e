// Stand-in for the measurement library's propagated context.
package com.google.android.gms.internal.measurement;

public class mf {
}
