package app.article.fragment;

import java.util.List;

public abstract class TypenameFields {
  /**
   * Holds only __typename, as do TypenameOnlyFields and TypenameOnlyList.
   */
  public static final List TYPENAME_FIELDS = androidx.mediarouter.app.A_2.N("__typename");
}
