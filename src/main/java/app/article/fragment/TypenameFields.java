/*
 * A constant single-element list that holds only the field name __typename.
 */
package app.article.fragment;

import kotlin.collections.CollectionsKt;
import java.util.List;

public abstract class TypenameFields {
  public static final List<String> TYPENAME_FIELDS = CollectionsKt.listOf("__typename");
}
