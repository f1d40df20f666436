/*
 * Immutable holder for a Brightcove account id; equality, hashing and the text form all depend on
 * that single id.
 */
package app.brightcove;

public final class BrightcoveConfig
{
   public final String brightcoveAccountId;

   public BrightcoveConfig(String brightcoveAccountId)
   {
      this.brightcoveAccountId = brightcoveAccountId;
   }

   @Override
   public final boolean equals(Object obj)
   {
      if (this == obj)
      {
         return true;
      }
      if (!(obj instanceof BrightcoveConfig))
      {
         return false;
      }
      BrightcoveConfig that = (BrightcoveConfig) obj;
      // Only the account id takes part in equality, which matches the hash below.
      if (!brightcoveAccountId.equals(that.brightcoveAccountId))
      {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode()
   {
      int result = 2066745968 + brightcoveAccountId.hashCode();
      return result;
   }

   @Override
   public final String toString()
   {
      StringBuilder sb = new StringBuilder("BrightcoveConfig(brightcovePolicy=");
      // A fixed literal is printed for the policy, so the account id is the only field value that
      // appears in the text.
      sb.append("YOUR_BRIGHTCOVE_POLICY_KEY");
      sb.append(", brightcoveAccountId=");
      sb.append(brightcoveAccountId);
      sb.append(")");
      return sb.toString();
   }
}
