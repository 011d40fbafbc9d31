/*
 * Defines a closed set of audio coding constants, each a static instance of the platform's
 * CodingType carrying a display name. The constructor is private, so the eight constants here are
 * the only instances that can exist.
 */
package unnamed;

import org.bluray.ti.CodingType;

public final class AudioCodingType extends CodingType {
   public static final AudioCodingType losslessDtsMa = new AudioCodingType("DTS Master Audio Lossless");
   public static final AudioCodingType trueHd = new AudioCodingType("Dolby True HD");
   public static final AudioCodingType lpcm = new AudioCodingType("LPCM");
   public static final AudioCodingType dtsHighResolution = new AudioCodingType("DTS High Resolution");
   public static final AudioCodingType dolbyDigitalPlus = new AudioCodingType("Dolby Digital Plus");
   public static final AudioCodingType dtsStandard = new AudioCodingType("DTS Standard");
   public static final AudioCodingType dolbyDigital51 = new AudioCodingType("Dolby Digital 5.1");
   public static final AudioCodingType dolbyDigital20 = new AudioCodingType("Dolby Digital 2.0");

   /**
    * Only the constants above call this; the name is handed straight to CodingType.
    */
   private AudioCodingType(String name) {
      super(name);
   }
}
