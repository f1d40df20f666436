/*
 * Contract for items that expose a title and BlurHash details.
 */
package app.feed.parse;

public interface Route
{
   String getTitle();

   BlurHash getDetails();
}
