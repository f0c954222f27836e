// Stand-in for the social SDK's dialog feature: a share feature whose native support is looked up.
package com.facebook.internal;

public interface k_2 {
}
