package app.feed;

import composition.ContentLambda;

public abstract class PaginationDefaults {
    /**
     * Created once when the class loads and shared by every caller.
     */
    public static final ContentLambda DEFAULT_CONFIG = new ContentLambda(1647612792, LazyItemContent.INSTANCE, false);
}
