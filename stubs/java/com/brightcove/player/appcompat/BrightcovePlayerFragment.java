// Stand-in for the Brightcove player SDK (com.brightcove.player.appcompat.BrightcovePlayerFragment),
// not the real SDK. A fragment hosting a video view: subclasses may set the view before onCreateView,
// otherwise one is created. The player is paused with the fragment and released when it is destroyed
// for good.
package com.brightcove.player.appcompat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.brightcove.player.view.BaseVideoView;
import com.brightcove.player.view.BrightcoveExoPlayerVideoView;

public class BrightcovePlayerFragment extends Fragment {
    private BaseVideoView baseVideoView;

    public BaseVideoView getBaseVideoView() {
        return baseVideoView;
    }

    public void setBaseVideoView(BaseVideoView baseVideoView) {
        this.baseVideoView = baseVideoView;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (baseVideoView == null) {
            baseVideoView = new BrightcoveExoPlayerVideoView(requireContext());
        }
        return baseVideoView;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (baseVideoView != null && !requireActivity().isChangingConfigurations()) {
            baseVideoView.pause();
        }
    }

    @Override
    public void onDestroy() {
        if (baseVideoView != null && requireActivity().isFinishing()) {
            baseVideoView.getPlayback().destroyPlayer();
        }
        super.onDestroy();
    }
}
