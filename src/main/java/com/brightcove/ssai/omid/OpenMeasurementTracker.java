/*
 * Public API of an SSAI measurement tracker: start and stop, friendly obstructions, and event
 * listeners. The static initialize activates the measurement SDK on the main thread, posting there
 * when called from another thread. Config collects verification scripts and reference data.
 * Factory gathers the partner identity, video view, config and optional listener, then builds an
 * SSAIOpenMeasurementTracker from itself.
 */
package com.brightcove.ssai.omid;

import L3.SdkActivator;

import M3.MapKeyEncoder;
import M3.VerificationScript;

import P3.AdSessionManager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import com.brightcove.player.view.BaseVideoView;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

public interface OpenMeasurementTracker {
  boolean DEBUG = true;
  String TAG = "OpenMeasurementTracker";

  void start() throws OpenMeasurementTracker.Error;

  void stop() throws OpenMeasurementTracker.Error;

  void addFriendlyObstruction(View friendlyView, MapKeyEncoder purpose, String reason);

  /**
   * Off the main thread this returns before activation runs, so an activation failure is thrown on
   * the main thread, not to the caller.
   */
  static void initialize(Context context) {
    if (Looper.myLooper() != Looper.getMainLooper()) {
      Handler handler = new Handler(Looper.getMainLooper());
      handler.post(() -> activateSdk(context));
    } else {
      activateSdk(context);
    }

  }

  /**
   * The session manager is started only when the activated flag is set after activate; otherwise
   * IllegalStateException is thrown.
   */
  static void activateSdk(Context context) {
    SdkActivator.activate(context.getApplicationContext());
    if (SdkActivator.instance.activated) {
      AdSessionManager.manager.start();
    } else {
      throw new IllegalStateException("Method called before OM SDK activation");
    }
  }



  final class Config {
    final ArrayList<VerificationScript> scripts = new ArrayList<VerificationScript>();
    String referenceData;

    public OpenMeasurementTracker.Config withCustomReferenceData(String referenceData) {
      this.referenceData = referenceData;
      return this;
    }

    /**
     * Error is unchecked, so the throws clause only documents it. A malformed URL becomes an Error
     * carrying the parse message, and the script has no vendor or parameters.
     */
    public OpenMeasurementTracker.Config withVerificationScript(String scriptUrl) throws Error {
      try {
        this.scripts.add(new VerificationScript((String)null, new URL(scriptUrl), (String)null));
        return this;
      } catch (MalformedURLException e) {
        throw new Error(e.getMessage());
      }
    }

    /**
     * Unlike the one-argument form, this requires a non-empty vendor and parameters. Those
     * failures throw an uncaught IllegalArgumentException, while a malformed URL becomes Error.
     * The URL is parsed first, so ("", "bad", "p") throws Error.
     */
    public OpenMeasurementTracker.Config withVerificationScript(String vendorKey, String scriptUrl, String params) {
      try {
        URL url = new URL(scriptUrl);
        if (TextUtils.isEmpty(vendorKey)) {
          throw new IllegalArgumentException("VendorKey is null or empty");
        }

        if (TextUtils.isEmpty(params)) {
          throw new IllegalArgumentException("VerificationParameters is null or empty");
        }

        this.scripts.add(new VerificationScript(vendorKey, url, params));
        return this;
      } catch (MalformedURLException e) {
        throw new Error(e.getMessage());
      }
    }
  }
  /**
   * Unchecked and carries only a message, so callers need not declare it.
   */
  final class Error extends RuntimeException {
    public Error(String detailMessage) {
      super(detailMessage);
    }
  }

  void addListener(Listener listener);
  void removeListener(Listener listener);

  interface Listener {
    void onEvent(AdEventType event);
    void onStartTracking();
    void onStoppedTracking();
  }

  class Factory {
    final String partnerName;
    final String partnerVersion;
    final BaseVideoView videoView;
    Config config = new Config();
    Listener listener;

    public Factory(String partnerName, String partnerVersion, BaseVideoView videoView) {
      // All three arguments are required; config defaults to an empty Config, and the listener may
      // stay null.
      if (partnerName == null || partnerVersion == null || videoView == null) {
        throw new IllegalArgumentException("You must provide a partner name and version with a valid video view");
      }

      this.partnerName = partnerName;
      this.partnerVersion = partnerVersion;
      this.videoView = videoView;
    }

    public OpenMeasurementTracker create() {
      return new SSAIOpenMeasurementTracker(this);
    }

    public Factory listener(Listener listener) {
      this.listener = listener;
      return this;
    }

    /**
     * Replaces the default config entirely, and a null argument is stored as is.
     */
    public Factory with(Config config) {
      this.config = config;
      return this;
    }

  }
}
