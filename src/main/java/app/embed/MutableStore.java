/*
 * Holds one insertion-ordered map, created empty; its contents are mutable.
 */
package app.embed;

import java.util.LinkedHashMap;

public final class MutableStore
{
   public final LinkedHashMap entries = new LinkedHashMap();
}
