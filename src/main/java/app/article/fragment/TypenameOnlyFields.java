package app.article.fragment;

import java.util.List;

public abstract class TypenameOnlyFields {
  /**
   * Holds only __typename, like TypenameFields and TypenameOnlyList; change them together.
   */
  public static final List TYPENAME_ONLY = androidx.mediarouter.app.A_2.N("__typename");
}
