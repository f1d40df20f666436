/*
 * A shared constant list of six field names: __typename, _url and four lg_ keys, the same as
 * BannerFields.
 */
package app.article.fragment;

import java.util.List;
import kotlin.collections.CollectionsKt;

public abstract class CoverFields {
  public static final List<String> COVER_FIELDS = CollectionsKt.listOf(new String[]{"__typename", "_url", "lg_9x16", "lg_16x9", "lg_1x1", "lg_2x3"});
}
