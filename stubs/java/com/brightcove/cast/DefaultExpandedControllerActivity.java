// Stand-in for the Brightcove cast plugin (com.brightcove.cast.DefaultExpandedControllerActivity), not the
// real plugin. The full-screen cast controls: the Cast framework's own expanded controller.
package com.brightcove.cast;

import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity;

public class DefaultExpandedControllerActivity extends ExpandedControllerActivity {
}
