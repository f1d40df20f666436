package app.article.fragment;

import java.util.List;

public abstract class TypenameOnlyList {
  /**
   * Holds only __typename, as do TypenameFields and TypenameOnlyFields.
   */
  public static final List TYPENAME_LIST = androidx.mediarouter.app.A_2.N("__typename");
}
