// Stand-in for the Brightcove player SDK (com.brightcove.player.mediacontroller.MediaControllerConfig),
// not the real SDK. Which layout the media controller is inflated from; nothing reads it, so the config does not keep it.
package com.brightcove.player.mediacontroller;

public class MediaControllerConfig {
    private MediaControllerConfig(int layoutId) {
    }

    public static class Builder {
        private int layoutId;

        public Builder setLayoutId(int layoutId) {
            this.layoutId = layoutId;
            return this;
        }

        public MediaControllerConfig build() {
            return new MediaControllerConfig(layoutId);
        }
    }
}
