/*
 * Drives disc start-up. The constructor reads startup properties and creates the studio playlist,
 * and attaches a StartupPlaylistTask to it only when autostart is enabled. That task creates
 * imageCache, discProps and titleConfig and then calls isValidToPlay: on success proceedSetup
 * plays the startup sequence and calls appHost.endOfApplication, otherwise displayStopCard shows
 * the card recorded in stopCardType. Those three fields are null until the task runs, so the check
 * and card methods must not be called earlier, and displayStopCard must follow a failed
 * isValidToPlay.
 */
package unnamed;

import java.awt.Image;
import java.io.File;
import java.util.HashMap;

import org.bluray.system.RegisterAccess;

public final class StartupController {

    public StartupProperties startupProps;

    public StartupPlayer playlist;

    public Runnable onComplete;

    public MenuXlet appHost;

    /**
     * Cache of loaded images keyed by full file path, filled by loadImage.
     */
    RegisterMap imageCache;

    public DiscProperties discProps;

    public TitleConfig titleConfig;

    /**
     * Possible values:
     * 0: Region
     * 1: Parental
     * 2: 3D Display
     * 3: 3D Player
     * 4: 3D Firmware
     */
    private int stopCardType = -1;

    /**
     * Set once the start-up sequence has been left for good.
     */
    private boolean finished;

    public StartupController(MenuXlet parent) {
        appHost = parent;

        startupProps = new StartupProperties();

        int studioPlaylistId = startupProps.getInt("playlist.studio.id");
        // getInt gives -1 for a missing key, so -1 here means unset and falls back to playlist 12.
        if (studioPlaylistId == -1) {
            studioPlaylistId = 12;
            Logger.log(4, "StartupProperties::getStudioPlaylistID - SETTING DEFAULT VALUE: " + 12);
        }
        playlist = new StartupPlayer(studioPlaylistId);

        // The task is always created but is attached to the playlist only when autostart is on.
        // StartupPlayer runs it on hide or on key 0x01.
        onComplete = new StartupPlaylistTask(this);

        if (isAutostartEnabled()) {
            playlist.onComplete = onComplete;
        }
    }

    /**
     * Starts the startup playlist, on UHD discs preceded by the SDR warning
     * playlist where needed.
     */
    protected final void proceedSetup() {
        try {
            // Replaces the completion action before anything is selected, so the studio playlist's
            // next hide or key press runs ProceedSetupTask instead of the start-up task.
            playlist.onComplete = new ProceedSetupTask(this);

            // Non-UHD discs, or UHD discs with PSR 26 bit 0 clear or the LanguageCodes flag unset,
            // enter here, and only the UHD ones get the warning first. A UHD disc with both set
            // goes straight to the startup playlist.
            if (discProps.getDiscFormat() == 1 || (LanguageCodes.readPsr(26) & 1) != 1 || !LanguageCodes.isPsrFlagSet()) {
                if (discProps.getDiscFormat() == 2) {
                    // Language specific SDR warning id, else the generic one
                    final String language = BdUtil.packString(PlatformInfo.getCountryCode());
                    // For example, low bytes 0x6A 0x70 0x6E pack to "jpn", so the key read is
                    // playlist.warning.sdr.id.jpn.
                    int warningId = startupProps.getInt("playlist.warning.sdr.id." + language);
                    // Without a language entry, the generic id is used; if that is also missing,
                    // warningId stays -1.
                    if (warningId == -1) {
                        warningId = startupProps.getInt("playlist.warning.sdr.id");
                    }

                    final NavItem warning = new StartupPlayer(warningId);
                    // Chains the startup playlist after the warning through next.
                    warning.next = playlist;
                    warning.select();
                } else {
                    playlist.select();
                }
            } else {
                playlist.select();
            }

            // Called right after the selection, whether or not a warning was inserted.
            appHost.endOfApplication();
        } catch (Exception e) {
            Logger.log(4, "StartupController::proceedSetupApplication - EXCEPTION: " + e);
        }
    }

    /**
     * Should always be true unless explicitly disabled, including by default
     * values
     *
     * @return
     */
    public final boolean isAutostartEnabled() {
        final StartupProperties props = startupProps;
        // getBool treats only Y or TRUE as set, so any other text leaves autostart enabled.
        return !(props.getBool("playlist.autostart.disabled"));
    }

    public final Image loadImage(final String file) throws Exception {
        // Existence is checked on every call before the cache is consulted, so a cached image
        // still fails if its file has disappeared.
        if (!new File(file).exists()) {
            throw new Exception("Could not find file: " + file);
        }

        // RegisterMap is assigned to a HashMap here, so it is a HashMap subtype. It is null until
        // StartupPlaylistTask creates it.
        HashMap keys = imageCache;
        if (!keys.containsKey(file)) {
            // Splits at the last separator, so /r/BDMV/a.png gives directory /r/BDMV and name
            // a.png. A path without a separator makes the substring for dir throw.
            String fileName = file.substring(file.lastIndexOf(File.separator) + File.separator.length());
            String dir = file.substring(0, file.lastIndexOf(File.separator));

            // loadImage receives only the bare name, so the directory is passed through this
            // shared static field, which stays changed afterwards.
            PlatformInfo.baseDir = new File(dir);

            Image imgRel = PlatformInfo.loadImage(fileName);
            // Waits on the image before caching it.
            PlatformInfo.waitForImage(imgRel);

            keys.put(file, imgRel);
        }
        return (Image) keys.get(file);
    }

    /**
     * Checks region, parental level and 3D support; on failure records which
     * stop card to show.
     *
     * @return {@code true} is valid, {@code false} is not valid
     */
    public final boolean isValidToPlay() {
        // UHD discs check only the parental level, with card 1 on failure; the region and 3D
        // checks apply to other formats only.
        if (discProps.getDiscFormat() == 2) {
            //Validate Parental
            if (!BdUtil.checkRegionLevel(getPlaylistIdAlt())) {
                stopCardType = 1;
                return false;
            }

            return true;
        } else {
            // Region check with the mask from getPlaylistId, which is -1 when undefined; failure
            // selects card 0.
            if (!BdUtil.hasFeature(getPlaylistId())) {
                stopCardType = 0;
                return false;
            } else {
                if (!BdUtil.checkRegionLevel(getPlaylistIdAlt())) {
                    //Parental level too low
                    stopCardType = 1;
                    return false;
                } else if (discProps.getOutputModes() == 1) {
                    //2D output only, nothing further to check
                } else if (discProps.getOutputModes() == 2 && !Simulator.isSimulator()) {
                    if (!Stereo3D.isProfile5Player()) {
                        stopCardType = 3;
                        return false;
                    } else if (!Stereo3D.isDisplay3DCapable()) {
                        stopCardType = 2;
                        return false;
                    } else if (!Stereo3D.is3DSupported()) {
                        stopCardType = 4;
                        return false;
                    }
                }
            }
        }

        return true;
    }

    /**
     * Shows the stop card chosen by {@link #isValidToPlay()}.
     */
    public final void displayStopCard() throws Exception {
        // stopCardType stays -1 until isValidToPlay fails, so a passing check also leaves this
        // method unusable.
        if (stopCardType == -1) {
            throw new Exception("displayStopCard called before isValidToPlay");
        }

        if (discProps.getDiscFormat() == 2) {
            switch (stopCardType) {
                case 1:
                    int playlistId;

                    // The UHD parental card uses the HDR or SDR playlist depending on the
                    // LanguageCodes flag. A missing id remains -1 and is only logged.
                    if (LanguageCodes.isPsrFlagSet()) {
                        playlistId = startupProps.getInt("playlist.parental.hdr.id");
                        if (playlistId == -1) {
                            playlistId = -1;
                            Logger.log(4, "StartupProperties::getHDROnlyCardPlaylistID - SETTING DEFAULT VALUE: " + -1);
                        }
                    } else {
                        playlistId = startupProps.getInt("playlist.parental.sdr.id");
                        if (playlistId == -1) {
                            playlistId = -1;
                            Logger.log(4, "StartupProperties::getHDROnlyCardPlaylistID - SETTING DEFAULT VALUE: " + -1);
                        }
                    }

                    new NavItem(playlistId).select();
                    break;
                default:
                    // isValidToPlay sets only type 1 for UHD discs, so other values cannot come
                    // from it.
                    throw new Exception("Invalid UHD stop card type of " + stopCardType);
            }
        } else {
            final int stopType = stopCardType;
            final Timeline target = ((MenuXlet) appHost).getTimeline();

            final String locale;
            // The locale is cached in the static PlatformInfo.locale; on first use, PSR 18, the
            // menu language, is packed into three letters and normalized.
            if (PlatformInfo.locale != null) {
                locale = PlatformInfo.locale;
            } else {
                final int languagePsr = RegisterAccess.getInstance().getPSR(18);
                locale = PlatformInfo.locale = PlatformInfo.normalizeLanguageCode(BdUtil.packString(languagePsr));
            }

            // Building the loader loads the card image at once and throws if the file is missing.
            final StopCardImageLoader stopCardImage = new StopCardImageLoader(this, target, stopType, BdUtil.getNativeProperty(locale));

            final StartupProperties props = startupProps;
            int stopCardPlaylistId = props.getInt("playlist.stopcard.id");
            // A missing stop card playlist id defaults to 600.
            if (stopCardPlaylistId == -1) {
                stopCardPlaylistId = 600;
                Logger.log(4, "StartupProperties::getStopCardPlaylistID - SETTING DEFAULT VALUE: " + 600);
            }
            StopCardListener startEvent = new StopCardListener(stopCardImage, stopCardPlaylistId);

            // Selecting the stop card playlist; its StopCardPlayer makes the image visible when
            // the item is shown.
            startEvent.player.select();
        }
    }

    public final int getPlaylistId() {
        // Rental or forced titles use the rental region mask when it is defined; otherwise the
        // general mask is used, which may be -1.
        if ((titleConfig.rental == TitleConfig.STONED) || (titleConfig.forced == TitleConfig.STONED)) {
            int rentalPlaylist = startupProps.getRentalValidRegions(-1);

            if (rentalPlaylist != -1) {
                return rentalPlaylist;
            }
        }

        return startupProps.getValidRegions(-1);
    }

    /**
     * Parental level, the rental one for rental or forced titles when it is
     * defined.
     *
     * @return
     */
    private int getPlaylistIdAlt() {
        if ((titleConfig.rental == TitleConfig.STONED) || (titleConfig.forced == TitleConfig.STONED)) {
            int rentalPlaylist = startupProps.getRentalParentalLevel(-1);

            if (rentalPlaylist != -1) {
                return rentalPlaylist;
            }
        }

        return startupProps.getParentalLevel(-1);
    }

    public final boolean isFinished() {
        return finished;
    }

    /**
     * Only sets the flag, which isFinished reports.
     */
    public final void finish() {
        finished = true;
    }
}
