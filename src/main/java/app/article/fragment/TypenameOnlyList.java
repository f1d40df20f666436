/*
 * A constant single-element list that holds only the field name __typename, like
 * TypenameOnlyFields.
 */
package app.article.fragment;

import kotlin.collections.CollectionsKt;
import java.util.List;

public abstract class TypenameOnlyList {
  public static final List<String> TYPENAME_LIST = CollectionsKt.listOf("__typename");
}
