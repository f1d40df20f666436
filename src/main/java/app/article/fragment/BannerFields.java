package app.article.fragment;

import kotlin.collections.ArraysKt;
import java.util.List;

public abstract class BannerFields {
  /**
   * Same six names as ThumbnailFields; keep the lists in step.
   */
  public static final List BANNER_FIELDS = ArraysKt.asList(new String[]{"__typename", "_url", "lg_9x16", "lg_16x9", "lg_1x1", "lg_2x3"});
}
