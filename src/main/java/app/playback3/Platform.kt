package app.playback3

import android.content.res.Configuration
import app.di2.ContentMapper

/** The kind of device the app runs on; its name goes into the Brightcove player name. */
enum class Platform { mobile, tv }

/** The device kind, read from the app's UI mode. */
val ContentMapper.platform: Platform
    get() = if (app.resources.configuration.uiMode and Configuration.UI_MODE_TYPE_MASK == Configuration.UI_MODE_TYPE_TELEVISION) {
        Platform.tv
    } else {
        Platform.mobile
    }
