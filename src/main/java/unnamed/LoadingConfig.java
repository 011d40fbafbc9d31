/*
 * Turns level properties into sprite regions and positioned frames. The images array must be
 * filled first, as PropertyImageLoader does. parseRegions then cuts each region from an image, and
 * parseFrames places regions on screen. Each step indexes the previous step's array with 1-based
 * numbers taken from the properties. A count is read from its key only while the count cached in
 * LevelProperties is zero.
 */
package unnamed;

import java.awt.Image;
import java.util.StringTokenizer;

public final class LoadingConfig {
   Image[] images;
   private SpriteImage[] regions;
   LevelProperties properties;

   public LoadingConfig(LevelProperties properties) {
      this.properties = properties;
   }

   // each "regionN" entry is: name,imageNumber,x,y,width,height
   public final void parseRegions() {
      // A nonzero cached count wins over the regions key. A missing key makes parseInt throw
      // NumberFormatException.
      if(this.properties.regionCount == 0) {
         this.properties.regionCount = Integer.parseInt(this.properties.getProperty("regions"));
      }

      this.regions = new SpriteImage[this.properties.regionCount];

      for(int i = 0; i < this.regions.length; ++i) {
         // Example: region2 = bar,1,10,20,30,40 makes regions[1] a 30 by 40 area at 10,20 of
         // images[0]. Too few tokens throws NoSuchElementException.
         StringTokenizer tokenizer = new StringTokenizer(this.properties.getProperty(new StringBuffer("region").append(i + 1).toString()), ",");
         String name = tokenizer.nextToken();
         int imageNumber = Integer.parseInt(tokenizer.nextToken());
         int x = Integer.parseInt(tokenizer.nextToken());
         int y = Integer.parseInt(tokenizer.nextToken());
         int width = Integer.parseInt(tokenizer.nextToken());
         int height = Integer.parseInt(tokenizer.nextToken());
         // imageNumber is 1-based, so 0 or a number above the image count throws
         // ArrayIndexOutOfBoundsException.
         this.regions[i] = new SpriteImage(this.images[imageNumber - 1], name, x, y, width, height);
      }

   }

   // each "frameN" entry is: regionNumber,x,y
   public final SpriteFrame[] parseFrames() {
      if(this.properties.frameCount == 0) {
         this.properties.frameCount = Integer.parseInt(this.properties.getProperty("frames"));
      }

      // parseRegions must have run first, since each frame refers to a parsed region.
      SpriteFrame[] frames = new SpriteFrame[this.properties.frameCount];

      for(int i = 0; i < frames.length; ++i) {
         StringTokenizer tokenizer;
         int regionNumber = Integer.parseInt((tokenizer = new StringTokenizer(this.properties.getProperty(new StringBuffer("frame")
            .append(i + 1)
            .toString()), ","))
            .nextToken());
         int x = Integer.parseInt(tokenizer.nextToken());
         int y = Integer.parseInt(tokenizer.nextToken());
         // Example: frame3 = 2,500,300 places regions[1] at 500,300. A region number of 0 or above
         // the region count throws ArrayIndexOutOfBoundsException.
         frames[i] = new SpriteFrame(this.regions[regionNumber - 1], x, y);
      }

      return frames;
   }
}
