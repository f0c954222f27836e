/*
 * A value key wrapping one string. Two ResultKeys are equal when their strings match through
 * Checks.equal. The hash combines the constant 9 with the key, so equal keys hash alike.
 */
package playgames.internal;

import com.google.android.gms.common.api.b_2;

import java.util.Arrays;

import checks.Checks;

public final class ResultKey implements b_2 {
  public final String key;

  public ResultKey(String key) {
    this.key = key;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == null) {
      return false;
    }

    if (obj != this) {
      if (!(obj instanceof ResultKey)) {
        return false;
      }

      ResultKey other = (ResultKey) obj;
      if (!Checks.equal(key, other.key)) {
        return false;
      }
    }

    return true;
  }

  @Override
  public final int hashCode() {
    // Arrays.hashCode also accepts a null key, hashing it as 0.
    return Arrays.hashCode(new Object[] { 9, key });
  }
}
