/*
 * Static helpers that reconfigure the default HAVi video device. applyFullScreenLayout places a
 * playback item's video as a full screen or as a centred SD window. applySdResolution sets SD
 * resolution and pixel shape for the active playlist item. releaseVideoDevice gives back the
 * reservation. Both setters store the device they reserved in the shared videoDevice field, and
 * release clears it. fullScreenSdSupported is read once, when the class loads.
 */
package unnamed;

import java.awt.Dimension;
import java.awt.Rectangle;

import org.havi.ui.HScreen;
import org.havi.ui.HScreenDevice;
import org.havi.ui.HScreenRectangle;
import org.havi.ui.HVideoConfigTemplate;
import org.havi.ui.HVideoConfiguration;
import org.havi.ui.HVideoDevice;

public final class FullScreenVideo {
  private static HVideoDevice videoDevice = null;
  /**
   * This initialiser comes before the static block in the text, so the block logs the value that
   * was already computed.
   */
  private static final boolean fullScreenSdSupported = checkFullScreenSdSupport();

  static {
    Logger.log(4, new StringBuffer("Full Screen SD Supported:").append(fullScreenSdSupported).toString());
  }

  public static void applyFullScreenLayout(PlaybackItem item) {
    StreamComponent stream = item.params;
    VideoFormat format = stream.videoFormat;
    float x = 0.0F;
    float y = 0.0F;
    float w = 1.0F;
    float h = 1.0F;
    // Without full-screen SD, SD video is shown in a window instead. For 4:3, 0.33333334 of 1920
    // is 640 px and 0.44444445 of 1080 is 480 px. For 16:9, 0.44375 of 1920 is 852 px by 480.
    if (!fullScreenSdSupported) {
      if (format == VideoFormat.SD_4_3) {
        x = 0.33F;
        y = 0.25F;
        w = 0.33333334F;
        h = 0.44444445F;
      } else if (format == VideoFormat.SD_16_9) {
        x = 0.28F;
        y = 0.25F;
        w = 0.44375F;
        h = 0.44444445F;
      }
    }
    HScreen defaultHScreen = HScreen.getDefaultHScreen();
    videoDevice = defaultHScreen.getDefaultHVideoDevice();
    // The template starts from the current configuration and overrides three preferences, each
    // with priority 1.
    HVideoConfiguration currentConfiguration = videoDevice.getCurrentConfiguration();
    HVideoConfigTemplate configTemplate = currentConfiguration.getConfigTemplate();
    configTemplate.setPreference(16, new Object(), 1);
    configTemplate.setPreference(8, new Dimension(1920, 1080), 1);
    configTemplate.setPreference(9, new HScreenRectangle(x, y, w, h), 1);
    HVideoConfiguration cfg = videoDevice.getBestConfiguration(configTemplate);
    HScreenDevice screenDevice = videoDevice;
    // The device is reserved even if no configuration matched. The client grants every release
    // request.
    screenDevice.reserveDevice(new HdScreenResourceClient());
    if (cfg != null) {
      try {
        videoDevice.setVideoConfiguration(cfg);
      } catch (Exception e2) {
        e2.printStackTrace();
      }
    }
    // With full-screen SD, the video plane is scaled instead. For example, 640x480 becomes
    // 1440x1080 at x 240, which is (1920 - 1440) / 2, and 852x480 fills 1920x1080.
    if (fullScreenSdSupported) {
      StreamComponent stream1 = item.params;
      if (stream1.videoFormat == VideoFormat.SD_4_3) {
        Clock2.scaleVideoPlane(new Rectangle(0, 0, 640, 480), new Rectangle(240, 0, 1440, 1080));
        return;
      }
      StreamComponent stream2 = item.params;
      if (stream2.videoFormat == VideoFormat.SD_16_9) {
        Clock2.scaleVideoPlane(new Rectangle(0, 0, 852, 480), new Rectangle(0, 0, 1920, 1080));
      }
    }
  }

  public static void applySdResolution(BasicController controller) {
    try {
      Logger.log(4, "changeVideoResolutionSD");
      HScreen defaultHScreen = HScreen.getDefaultHScreen();
      videoDevice = defaultHScreen.getDefaultHVideoDevice();
      HVideoConfiguration currentConfiguration = videoDevice.getCurrentConfiguration();
      HVideoConfigTemplate configTemplate = currentConfiguration.getConfigTemplate();
      configTemplate.setPreference(16, new Object(), 5);
      PlaybackItem item = controller.getItemAt(Clock2.getActivePlaylist());
      StreamComponent stream = item.params;
      // HD streams request a 1:1 pixel shape. SD streams request 720x480 with 11:10 for 4:3, or
      // 120:99 for any other format.
      if (stream.isHighDefinition()) {
        configTemplate.setPreference(7, new Dimension(1, 1), 1);
      } else {
        StreamComponent stream1 = stream;
        if (stream.videoFormat == VideoFormat.SD_4_3) {
          configTemplate.setPreference(8, new Dimension(720, 480), 1);
          configTemplate.setPreference(7, new Dimension(11, 10), 1);
        } else {
          configTemplate.setPreference(8, new Dimension(720, 480), 1);
          configTemplate.setPreference(7, new Dimension(120, 99), 1);
        }
      }
      configTemplate.setPreference(9, new HScreenRectangle(0.0F, 0.0F, 1.0F, 1.0F), 1);
      HVideoConfiguration cfg = videoDevice.getBestConfiguration(configTemplate);
      ((HScreenDevice) videoDevice).reserveDevice(new SdScreenResourceClient());
      // With no match the device stays reserved, but its configuration is left as it was.
      if (cfg == null) {
        return;
      }
      try {
        videoDevice.setVideoConfiguration(cfg);
      } catch (Exception e2) {
        e2.printStackTrace();
      }
    } catch (Exception e) {
      e.printStackTrace();
      return;
    }
  }

  private static boolean checkFullScreenSdSupport() {
    boolean enabled = false;
    try {
      // Both properties must equal "YES". A SecurityException counts as unsupported.
      if ("YES".equals(System.getProperty("bluray.video.fullscreenSD")) && "YES".equals(System.getProperty("bluray.video.fullscreenSDPG"))) {
        enabled = true;
      }
    } catch (SecurityException e) {
      Logger.log(4, "bluray.video.fullscreenSD", e);
    }
    Logger.log(4, "checkForFullScreenSDSupport:", enabled);
    return enabled;
  }

  public static void releaseVideoDevice() {
    // When nothing is held this does nothing, and clearing the field makes a repeat call do
    // nothing too.
    if (videoDevice != null) {
      HScreenDevice screenDevice = videoDevice;
      screenDevice.releaseDevice();
      videoDevice = null;
    }
  }

  public static boolean isFullScreenSdSupported() {
    return fullScreenSdSupported;
  }
}
