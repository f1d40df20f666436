// Stand-in for a part of the Brightcove SSAI plugin that the project's copy (src/main/java/com/brightcove/ssai) lacks; not the real plugin.
package com.brightcove.ssai.ad;

import java.net.URI;

public interface Click {
    enum Type {
        CLICK_THROUGH,
        CLICK_TRACKING,
        CUSTOM_CLICK
    }

    String getId();

    Type getType();

    URI getURI();
}
