/*
 * A constant list of six field names (__typename, _url and four lg_ keys), the same as the banner
 * and cover lists.
 */
package app.article.fragment;

import java.util.List;
import kotlin.collections.CollectionsKt;

public abstract class PosterFields {
  public static final List<String> IMAGE_FIELD_NAMES = CollectionsKt.listOf(new String[]{"__typename", "_url", "lg_9x16", "lg_16x9", "lg_1x1", "lg_2x3"});
}
