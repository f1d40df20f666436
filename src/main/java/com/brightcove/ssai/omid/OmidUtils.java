/*
 * Builds verification script descriptors from a parsed VAST ad, loads the bundled measurement
 * JavaScript from a raw resource, and binds a video view to a measurement session. Script creation
 * first picks one verifications block for the ad, then expands each Verification into one script
 * per JavaScript resource. View registration works on shared session state: it swaps the session's
 * view reference, restarts its timing, and detaches that view from every other session in the
 * global session collection, so a view stays attached to a single session.
 */
package com.brightcove.ssai.omid;

import M3.AdSessionHandle;
import M3.OmSession;
import M3.VerificationScript;

import C2.DurationKt;

import V3.SharedAdapters;

import P3.CatchupItemAdapter;

import R3.AdTiming;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;

import com.brightcove.iabparser.common.Extension;
import com.brightcove.iabparser.vast.AdVerifications;
import com.brightcove.iabparser.vast.Ad_2;
import com.brightcove.iabparser.vast.InLine;
import com.brightcove.iabparser.vast.JavaScriptResource;
import com.brightcove.iabparser.vast.Verification;
import com.brightcove.iabparser.vast.VerificationParameters;
import com.brightcove.player.view.BaseVideoView;
import com.brightcove.ssai.R;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

final class OmidUtils {

  private static final int OMID_JS_RESOURCE = R.raw.omsdk_v1;

  /**
   * Throws so that even reflective construction fails; the class only offers static helpers.
   */
  private OmidUtils() {
    throw new IllegalStateException("no instances");
  }

  /**
   * Returns an empty list, never null, when the ad has no verifications.
   */
  public static List<VerificationScript> createVerificationScripts(Ad_2 ad) {
    List<VerificationScript> scripts = new ArrayList<>();

    AdVerifications adv = getAdVerifications(ad);
    if (adv != null) {
      for (Verification v : adv.getVerifications()){
        scripts.addAll(createVerificationScripts(v));
      }
    }

    return scripts;
  }

  /**
   * The InLine's own AdVerifications wins; only when that is null are the extensions scanned, and
   * the first extension carrying one is used. An ad without an InLine yields null.
   */
  private static AdVerifications getAdVerifications(Ad_2 ad) {
    InLine inLine = ad.getInLine();
    if (inLine != null) {
      if (inLine.getAdVerifications() != null) {
        return inLine.getAdVerifications();
      } else if (inLine.getExtensions() != null) {
        List<Extension> extensionList = inLine.getExtensions().getExtensionList();
        if (extensionList != null) {
          for (Extension extension : extensionList) {
            AdVerifications extensionAdVerifications = extension.getAdVerifications();
            if (extensionAdVerifications != null) {
              return extensionAdVerifications;
            }
          }
        }
      }
    }
    return null;
  }

  /**
   * Each resource is handled on its own: a malformed URL, or an empty vendor or parameter string,
   * prints a stack trace and drops only that resource. For example, vendor "" with parameters "x"
   * throws, is caught, and adds nothing, rather than falling back to a URL-only script. A full
   * script needs both vendor and parameters to be non-null; otherwise a URL-only script is added.
   */
  private static List<VerificationScript> createVerificationScripts(Verification adVerification) {
    VerificationParameters params = adVerification.getVerificationParameters();

    String vendorKey = null;
    String verificationParameters = null;

    List<VerificationScript> scripts = new ArrayList<>();
    for (JavaScriptResource javaScriptResource : adVerification.getJavaScriptResources()) {
      URL verificationUrl;
      try {
        verificationUrl = new URL(javaScriptResource.getText());
        String vendorKeyFromManifest = adVerification.getVendor();
        String verificationParametersFromManifest;

        if (params != null) {
          verificationParametersFromManifest = params.getText();

          if (verificationParametersFromManifest != null && vendorKeyFromManifest != null) {
            vendorKey = vendorKeyFromManifest;
            verificationParameters = verificationParametersFromManifest;
            if (TextUtils.isEmpty(vendorKey)) {
              throw new IllegalArgumentException("VendorKey is null or empty");
            }
            if (TextUtils.isEmpty(verificationParameters)) {
              throw new IllegalArgumentException("VerificationParameters is null or empty");
            }
            scripts.add(new VerificationScript(vendorKey, verificationUrl, verificationParameters));
            // Skips the URL-only add below so the resource is not listed twice.
            continue;
          }
        }

        scripts.add(new VerificationScript(null, verificationUrl, null));
      } catch (IllegalArgumentException | MalformedURLException e) {
        e.printStackTrace();
      }
    }
    return scripts;
  }

  public static String getOmidJs(Context context) {
    return readRawResource(context, OMID_JS_RESOURCE);
  }

  /**
   * The buffer is sized from available(), and only the byte count returned by the single read is
   * decoded as UTF-8. An IOException is rethrown as IllegalArgumentException naming the resource,
   * and try-with-resources closes the stream either way.
   */
  private static String readRawResource(final Context context, int resId) {
    Resources resources = context.getResources();
    try (InputStream stream = resources.openRawResource(resId)) {
      byte[] bytes = new byte[stream.available()];
      int count = stream.read(bytes);
      return new String(bytes, 0, count, StandardCharsets.UTF_8);
    } catch (IOException e) {
      String resourceName = resources.getResourceName(resId);
      throw new IllegalArgumentException(resourceName + " not found", e);
    }
  }

  /**
   * Does nothing for a finished session or when the view is already the one registered, so timing
   * is not reset by re-registering the same view. Casting the handle means a handle that is not an
   * OmSession throws ClassCastException.
   */
  public static void registerAdView(BaseVideoView view, AdSessionHandle handle) {
    OmSession session = (OmSession) handle;
    if (!session.finished) {
      DurationKt.checkNotNull(view, "AdView is null");
      View oldView = (View) session.viewRef.get();
      if (oldView != view) {
        session.viewRef = new SharedAdapters(view);
        AdTiming replayed = session.timing;
        // Timing restarts from now because the session is now measuring a different view.
        replayed.startNanos = System.nanoTime();
        replayed.state = 1;
        // Iterates a read-only wrapper over the shared session collection.
        Collection<OmSession> allSessions = Collections.unmodifiableCollection(CatchupItemAdapter.instance.sessions);
        if (allSessions != null && !allSessions.isEmpty()) {
          for (OmSession internalAdSession : allSessions) {
            // Check if the internal session wasn't the external AdSession that invoked
            // the operation, and also if the internal session was
            // registering the same view passed to this method
            if (internalAdSession != session && internalAdSession.viewRef.get() == view) {
              // The view is already registered with another session, so detach it from that one
              internalAdSession.viewRef.clear();
            }
          }
        }
      }
    }
  }

}
