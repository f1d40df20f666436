/*
 * A constant single-element list that holds only the field name __typename, like TypenameFields.
 */
package app.article.fragment;

import kotlin.collections.CollectionsKt;
import java.util.List;

public abstract class TypenameOnlyFields {
  public static final List<String> TYPENAME_ONLY = CollectionsKt.listOf("__typename");
}
