/*
 * Loads a loading animation described entirely by level properties. awaitSignal builds a fresh
 * LoadingConfig and resolves the image folder from the basedir property under the BDMV and JAR
 * path. It then loads and waits for every numbered image and parses the regions. getAnimation
 * later parses the frames and wraps them in a FrameSequenceAnimation once, so awaitSignal must
 * have run first; both are synchronized, so a call made during loading waits. signalAll flushes
 * whichever images were loaded.
 */
package unnamed;

import java.awt.Image;
import java.io.File;
import java.util.StringTokenizer;

public final class PropertyImageLoader implements SceneProvider {
   private FrameSequenceAnimation sequence;
   private LoadingConfig config;
   private Timeline context;
   private LevelProperties properties;

   public PropertyImageLoader(Timeline context, LevelProperties properties) {
      this.context = context;
      this.properties = properties;
   }

   public final synchronized FocusItem getAnimation() {
      if(this.sequence == null) {
         // Built on the first call only; later calls return the same animation even if awaitSignal
         // has since replaced the config.
         this.sequence = new FrameSequenceAnimation(this.context, this.config.parseFrames());
      }

      return this.sequence;
   }

   public final synchronized void awaitSignal() throws InterruptedException {
      // Each call replaces the config, so images and regions are loaded again every time.
      this.config = new LoadingConfig(this.properties);
      LoadingConfig loaded = this.config;
      String baseDirProperty = loaded.properties.getProperty("basedir");
      // With no basedir, images are read directly from the path BdUtil builds from BDMV and JAR.
      String baseDir = "";
      if(baseDirProperty != null) {
         baseDir = baseDirProperty;
      }

      StringBuffer pathBuffer = new StringBuffer(BdUtil.buildPath(new String[]{"BDMV", "JAR"}));
      pathBuffer.append(File.separator);
      // Splits on / and appends each non-empty part with the platform separator. Example: basedir
      // a//b/ appends a and b, each followed by the separator.
      StringTokenizer tokenizer = new StringTokenizer(baseDir, "/");

      while(tokenizer.hasMoreTokens()) {
         String part = tokenizer.nextToken();
         if(part.length() != 0) {
            pathBuffer.append(part).append(File.separator);
         }
      }

      String path = pathBuffer.toString();
      LevelProperties levelProperties = loaded.properties;
      if(levelProperties.imageCount == 0) {
         levelProperties.imageCount = Integer.parseInt(levelProperties.getProperty("images"));
      }

      loaded.images = new Image[levelProperties.imageCount];

      for(int i = 0; i < loaded.images.length; ++i) {
         // Key imageN names the file for images[N-1]. A missing count key makes the parseInt above
         // throw NumberFormatException.
         loaded.images[i] = PlatformInfo.loadImage((new StringBuffer()).append(path).append(File.separator).append(loaded.properties.getProperty(new StringBuffer("image")
            .append(i + 1)
            .toString()))
            .toString());
         // Each image is fully loaded before the next starts and before parseRegions cuts regions
         // from it.
         PlatformInfo.waitForImage(loaded.images[i]);
      }

      this.config.parseRegions();
   }

   public final void signalAll() {
      // Needs awaitSignal to have created the config. Null checks skip images never loaded, such
      // as when loading stopped partway.
      if(this.config.images != null) {
         for(int i = 0; i < this.config.images.length; ++i) {
            if(this.config.images[i] != null) {
               PlatformInfo.flushImage(this.config.images[i]);
            }
         }
      }

   }
}
