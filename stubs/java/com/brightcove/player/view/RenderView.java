// Stand-in for the Brightcove player SDK (com.brightcove.player.view.RenderView), not the real SDK.
// The surface the video is drawn on; once the video size is known it keeps that aspect ratio inside
// the space it is given.
package com.brightcove.player.view;

import android.content.Context;
import android.view.SurfaceView;

public class RenderView extends SurfaceView {
    private int videoWidth;
    private int videoHeight;

    public RenderView(Context context) {
        super(context);
    }

    public void setVideoSize(int width, int height) {
        if (width != videoWidth || height != videoHeight) {
            videoWidth = width;
            videoHeight = height;
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(videoWidth, widthMeasureSpec);
        int height = getDefaultSize(videoHeight, heightMeasureSpec);
        if (videoWidth > 0 && videoHeight > 0 && width > 0 && height > 0) {
            if ((long) videoWidth * height > (long) width * videoHeight) {
                height = (int) ((long) width * videoHeight / videoWidth);
            } else {
                width = (int) ((long) height * videoWidth / videoHeight);
            }
        }
        setMeasuredDimension(width, height);
    }
}
