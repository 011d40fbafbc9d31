/*
 * Picks and loads the stop card image under BDMV/JAR/88888/stopCards for a card type and language,
 * then wraps it in an ImageWidget on the given timeline. Region card names combine the language
 * with a suffix built from the disc's region mask and the player region register, and 3D cards are
 * named per language. Both fall back to the English file when the localized one is missing.
 * Loading goes through StartupController.loadImage, so a missing final file makes the constructor
 * throw.
 */
package unnamed;

import java.io.File;

import org.bluray.system.RegisterAccess;

public final class StopCardImageLoader {

    /**
     * Where to find the Images
     */
    private String[] pathSegments = {"BDMV", "JAR", "88888", "stopCards"};

    Timeline target;

    ImageWidget stopCardImage;

    private StartupController controller;

    /**
     * Creates the stop card image for the given stop card type and language.
     *
     * @param parent
     * @param target
     * @param type
     * @param language
     *
     * @throws Exception
     *
     */
    public StopCardImageLoader(StartupController parent,
            Timeline target, int type, String language) throws Exception {
        this.target = target;

        this.controller = parent;
        final String language2 = language;

        // Base folder ending in a separator, onto which the file name is appended.
        StringBuffer stopCardImagePath = new StringBuffer(BdUtil.buildPath(pathSegments)).
                append(File.separator);

        /**
         * 0: Region 1: Parental 2: 3D Display 3: 3D Player 4: 3D Firmware
         */
        switch (type) {
            case 0:
                //stay on current language
                String regionalized = "region_";
                // Works on a copy, so the English fallback can still be appended to the untouched
                // base path.
                StringBuffer image2Check = new StringBuffer(stopCardImagePath.toString()).
                        append(regionalized).append(language2);

                // The null check comes after the append, so a null language has already added the
                // text null to the name.
                if (language2 != null) {
                    // Chinese cards are split into region C and regions A/B
                    if (language2.equals("zho")) {
                        // PSR 20 is the player region, and 4 selects the region C variant of the
                        // Chinese card.
                        if (RegisterAccess.getInstance().getPSR(20) == 4) {
                            image2Check.append("C");
                        } else {
                            image2Check.append("AB");
                        }
                    }
                }

                // For example, language eng with disc mask 3 and player region 1 gives
                // region_eng_ABxA.png.
                image2Check.append("_").append(getRegionSuffix()).append(".png");
                File img2Check = new File(image2Check.toString());

                if (img2Check.exists()) {
                    stopCardImagePath = image2Check;
                } else {
                    //Fall back to English
                    stopCardImagePath.append(regionalized).append("eng_").append(getRegionSuffix()).append(".png");
                }

                break;
            case 1:
                stopCardImagePath.append("parental.png");
                break;
            case 2:
                stopCardImagePath = new StringBuffer(resolveLocalized(stopCardImagePath.toString(),
                        "3d_2d_display_", language2));
                break;
            case 3:
                stopCardImagePath = new StringBuffer(resolveLocalized(stopCardImagePath.toString(),
                        "3d_2d_player_", language2));
                break;
            case 4:
                stopCardImagePath = new StringBuffer(resolveLocalized(stopCardImagePath.toString(),
                        "3d_2d_fw_", language2));
                break;
            default:
                throw new Exception("Stop Card Type not Defined");
        }


        final String s3DImg = stopCardImagePath.toString();
        // loadImage throws when the chosen file is missing, so construction fails instead of
        // producing a widget without an image.
        stopCardImage = new ImageWidget(target, new SpriteImage(parent.loadImage(s3DImg)), 0, 0, 100, 99);
    }

    private String getRegionSuffix() {
        final StringBuffer buffer = new StringBuffer();

        // getPlaylistId returns the disc region mask. An undefined -1 has all bits set and so
        // encodes as ABC.
        buffer.append(encodeFlags(controller.getPlaylistId()));
        buffer.append("x");
        // PSR 0x14 (20) is the player region, so a value of 2 encodes as B.
        buffer.append(encodeFlags(RegisterAccess.getInstance().getPSR(0x14)));

        return buffer.toString();
    }

    private static String encodeFlags(int flags) {
        final StringBuffer buffer = new StringBuffer();

        // Only bits 0 to 2 are read, so higher bits are ignored, and a masked result is never
        // negative.
        if ((flags & 0x01) > 0) {
            buffer.append("A");
        }

        if ((flags & 0x02) > 0) {
            buffer.append("B");
        }

        if ((flags & 0x04) > 0) {
            buffer.append("C");
        }

        return buffer.toString();
    }

    /**
     * Falls back to the English image when the localized one is missing.
     * Returns the resulting path.
     *
     * @param baseFilePath
     * @param image
     * @param language
     *
     * @return
     */
    private static String resolveLocalized(String baseFilePath, String image, String language) {
        final StringBuffer imagePath = new StringBuffer(baseFilePath);
        // For example, base /r/stopCards/, image 3d_2d_player_ and language fra give
        // /r/stopCards/3d_2d_player_fra.png.
        imagePath.append(image).append(language).append(".png");

        final File test = new File(imagePath.toString());

        if (test.exists()) {
            return imagePath.toString();
        } else {
            // The English fallback is returned without checking that it exists.
            return new StringBuffer().append(baseFilePath).append(image).append("eng.png").toString();
        }
    }
}
