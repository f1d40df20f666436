// Stand-in for the Brightcove player SDK (com.brightcove.player.util.LifecycleUtil), not the real SDK.
// Tells a video view's components about its activity's lifecycle, and releases the player when the
// activity goes for good (any destroy but one for a configuration change).
package com.brightcove.player.util;

import android.app.Activity;
import android.os.Bundle;

import com.brightcove.player.view.BaseVideoView;

import java.util.HashMap;
import java.util.Map;

public class LifecycleUtil {
    public static final String ACTIVITY_CREATED = "activityCreated";
    public static final String ACTIVITY_DESTROYED = "activityDestroyed";

    private final BaseVideoView videoView;

    public LifecycleUtil(BaseVideoView videoView) {
        this.videoView = videoView;
    }

    public void onCreate(Bundle savedInstanceState, Activity activity) {
        Map<String, Object> props = new HashMap<>();
        props.put("activity", activity);
        if (savedInstanceState != null) {
            props.put("instanceState", savedInstanceState);
        }
        videoView.getEventEmitter().emit(ACTIVITY_CREATED, props);
    }

    public void onActivityDestroyed(Activity activity) {
        Map<String, Object> props = new HashMap<>();
        props.put("activity", activity);
        videoView.getEventEmitter().emit(ACTIVITY_DESTROYED, props);
        if (!activity.isChangingConfigurations()) {
            videoView.getPlayback().destroyPlayer();
        }
    }
}
