/*
 * Value holder for one platform string. Equality, hash and the text form all depend on appPlatform
 * alone, and toString adds a fixed client name.
 */
package app.network;

public final class OkHttpConfig {
  public final String appPlatform;

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof OkHttpConfig)) {
      return false;
    }
    OkHttpConfig other = (OkHttpConfig) obj;
    return this.appPlatform.equals(other.appPlatform);
  }

  @Override
  public final int hashCode() {
    // The hash is the platform string's hash plus a fixed offset, so configs that are equal always
    // share a hash.
    return this.appPlatform.hashCode() - 979985055;
  }

  @Override
  public final String toString() {
    return "OkHttpConfig(appClientName=prime, appPlatform=" + this.appPlatform + ")";
  }

  public OkHttpConfig(String str) {
    this.appPlatform = str;
  }
}
