package app.auth5;

// Fixed sign-in settings; every instance equals every other.
public final class AuthenticationConfig {
   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      }
      if(!(other instanceof AuthenticationConfig)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Constant because equals treats all instances as equal. If equals ever compares fields,
      // this must hash the same fields.
      return -1944584193;
   }

   @Override
   public final String toString() {
      return "AuthenticationConfig(openIdConnectIssuerUri=https://sso.broadcaster.example/realms/listeners, pkceRedirectUri=example.broadcaster.app://oauth2callback, clientId=YOUR_CLIENT_ID, clientSecret=YOUR_CLIENT_SECRET)";
   }
}
