package app.article.fragment;

import kotlin.collections.ArraysKt;
import java.util.List;

public abstract class ThumbnailFields {
  /**
   * Six names in this order, shared with PosterFields, BannerFields and CoverFields.
   */
  public static final List IMAGE_FIELDS = ArraysKt.asList(new String[]{"__typename", "_url", "lg_9x16", "lg_16x9", "lg_1x1", "lg_2x3"});
}
