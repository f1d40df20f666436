package app.article.fragment;

import kotlin.collections.ArraysKt;
import java.util.List;

public abstract class PosterFields {
  /**
   * Same six names as ThumbnailFields; change them together or not at all.
   */
  public static final List IMAGE_FIELD_NAMES = ArraysKt.asList(new String[]{"__typename", "_url", "lg_9x16", "lg_16x9", "lg_1x1", "lg_2x3"});
}
