package app.auth5;

import android.net.Uri;

// Fixed sign-in settings; instances are equal when their issuer addresses are equal.
public final class AuthenticationConfig {
   /**
    * The issuer's address is a setting (system property), so that runs and tests can point it at
    * a sign-in server on this machine.
    */
   public static final String ISSUER_URI_SETTING = "auth.issuer.url";

   private final String openIdConnectIssuerUri =
         System.getProperty(ISSUER_URI_SETTING, "https://sso.broadcaster.example/realms/listeners");
   private final String pkceRedirectUri = "example.broadcaster.app://oauth2callback";
   private final String clientId = "YOUR_CLIENT_ID";
   private final String clientSecret = "YOUR_CLIENT_SECRET";

   public final String getOpenIdConnectIssuerUri() {
      return openIdConnectIssuerUri;
   }

   public final Uri getRedirectUri() {
      return Uri.parse(pkceRedirectUri);
   }

   public final String getClientId() {
      return clientId;
   }

   public final String getClientSecret() {
      return clientSecret;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      }
      if(!(other instanceof AuthenticationConfig)) {
         return false;
      }
      return openIdConnectIssuerUri.equals(((AuthenticationConfig) other).openIdConnectIssuerUri);
   }

   @Override
   public final int hashCode() {
      // Hashes the issuer address because equals compares it. If equals ever compares more fields,
      // this must hash the same fields.
      return openIdConnectIssuerUri.hashCode();
   }

   @Override
   public final String toString() {
      return "AuthenticationConfig(openIdConnectIssuerUri=" + openIdConnectIssuerUri + ", pkceRedirectUri=" + pkceRedirectUri + ", clientId=" + clientId + ", clientSecret=" + clientSecret + ")";
   }
}
