/*
 * Moves a scrubbing marker over the progress bar of a StreamSources surface. applyPosition turns a
 * time into an x coordinate and moves the audio bar, the optional subtitle widget and the optional
 * overlay label, each kept at a level read from it. loadSprite creates thumbnail sprites on the
 * video sheet and keeps them in spriteMap by Integer time, with countMap counting repeat uses.
 * When the provider returns different sources, seek hides the old parts, rebuilds the levels and
 * the LevelSlider, and pauses. startClip plays the secondary overlay forward, and run, scheduled
 * 2167 ms later, plays it in reverse.
 */
package unnamed;

import java.util.HashMap;

public final class SpriteTrackController extends BaseController implements Task {

    private StreamSources streams;

    private ResourceProvider provider;

    public HashMap spriteMap;

    /**
     * Use counts per key. An entry is created only on a repeat load, starting at 2.
     */
    private HashMap countMap;

    /**
     * Top of the audio bar, cached by rebuildStreams so that applyPosition keeps the bar at this
     * y.
     */
    private int audioMax;

    /**
     * Last applied time in ms; scrollBy clamps it to the range 0 to position.
     */
    int currentTime = 0;

    /**
     * Half the audio bar width, rounded; subtracting it centres the bar on the x of the time.
     */
    private final int centerOffset;

    /**
     * Half the subtitle widget width minus the primary height, or minus the primary height alone
     * when there is no subtitle widget.
     */
    private final int leftOffset;

    private int overlayLevel;

    private int subtitleLevel;

    /**
     * Primary width, subtracted from x in startClip to place the secondary overlay.
     */
    private final int spriteOffset;

    private int clipLevel;

    private LevelSlider animation;

    private MenuXlet player;

    /**
     * Video sheet width, read once at construction and not refreshed on a resource change; it is
     * subtracted from x when thumbnails are placed.
     */
    private final int baseId;

    /**
     * Key of the highlighted sprite; KeyNavigationController.selectTrackItem reads and moves it.
     */
    Integer currentKey = new Integer(0);

    public SpriteTrackController(ResourceProvider resourceprovider,
            MenuXlet controller2) {
        // The base class gets the same sources, so its display starts equal to what getDisplay
        // returns until the provider changes.
        super(resourceprovider.getStreamSources());
        provider = resourceprovider;
        player = controller2;
        streams = resourceprovider.getStreamSources();
        baseId = streams.getVideoStream().getSheetWidth();
        spriteMap = new HashMap();
        countMap = new HashMap();
        rebuildStreams();
        spriteOffset = streams.getPrimaryWidth();
        // A 31 px bar gives 15.5, which rounds to 16.
        centerOffset = Math.round(streams.getAudioStream().getWidth() / 2.0F);
        if (streams.getSubtitleStream() != null) {
            // A subtitle width of 60 and a primary height of 10 give 20.
            leftOffset = Math.round(streams.getSubtitleStream()
                    .getWidth() / 2.0F)
                    - streams.getPrimaryHeight();
        } else {
            leftOffset = -streams.getPrimaryHeight();
        }
    }

    /**
     * Shows the three parts and caches their current tops, so later moves keep each part at its
     * own y. Missing optional parts get level 0, and there is no slider without a secondary
     * overlay.
     */
    private void rebuildStreams() {
        setVisible(streams.getAudioStream(), true);
        setVisible(streams.getSubtitleStream(), true);
        setVisible(streams.getOverlayStream(), true);
        if (streams.getSecondaryOverlay() != null) {
            animation = new LevelSlider(player.getTimeline(),
                    streams.getSecondaryOverlay(), false, ScaleTables.stepsC);
        } else {
            animation = null;
        }
        audioMax = streams.getAudioStream().getTop();
        if (streams.getSecondaryOverlay() != null) {
            clipLevel = streams.getSecondaryOverlay().getTop();
        } else {
            clipLevel = 0;
        }
        if (streams.getOverlayStream() != null) {
            subtitleLevel = streams.getOverlayStream().getTop();
        } else {
            subtitleLevel = 0;
        }
        if (streams.getSubtitleStream() != null) {
            overlayLevel = streams.getSubtitleStream().getTop();
        } else {
            overlayLevel = 0;
        }
    }

    /**
     * BaseController.seek calls this after switching display. The old sources' parts are hidden
     * before the reference is replaced, and the view is left paused.
     */
    protected final void onResourceChanged() {
        setVisible(streams.getAudioStream(), false);
        setVisible(streams.getSubtitleStream(), false);
        setVisible(streams.getOverlayStream(), false);
        streams = provider.getStreamSources();
        rebuildStreams();
        pause();
    }

    /**
     * Asks the provider on every call, so BaseController.seek sees a new object whenever the
     * provider's sources change.
     */
    protected final PlaybackSurface getDisplay() {
        return provider.getStreamSources();
    }

    /**
     * Clearing the sheet and both maps together lets loadSprite recreate each thumbnail on its
     * next use.
     */
    public final void clearSprites() {
        streams.getVideoStream().clearSprites();
        spriteMap.clear();
        countMap.clear();
    }

    public final void loadSprite(int i) {

        Integer integer = new Integer(i);
        // A first load creates a visible sprite at toX(i) minus baseId and stores it; a repeat
        // load only raises the count.
        if (!spriteMap.containsKey(integer)) {
            int j = i;
            int k = toX(j) - baseId;
            MultiFrameSprite multiframesprite = streams.getVideoStream()
                    .createSprite(k);
            multiframesprite.setVisible(true);
            spriteMap.put(new Integer(i), multiframesprite);
        } else {
            updateUsage(integer, true);
        }
    }

    /**
     * With increment set, a missing key stores 2 and an existing count rises by one. Without it,
     * the method returns true when there is no entry or the count drops to 0 or below, and that
     * entry is removed. Trace: two loads store 2, a release stores 1, and a second release removes
     * the entry and returns true.
     */
    public boolean updateUsage(Integer integer, boolean flag) {
        boolean flag1 = false;
        if (countMap.containsKey(integer)) {
            int i = ((Integer) countMap.get(integer)).intValue();
            if (flag) {
                countMap.put(integer, new Integer(++i));
            } else if (--i <= 0) {
                countMap.remove(integer);
                flag1 = true;
            } else {
                countMap.put(integer, new Integer(i));
            }
        } else if (flag) {
            countMap.put(integer, new Integer(2));
        } else {
            flag1 = true;
        }
        return flag1;
    }

    /**
     * Dims first; the base seek may swap sources, which pauses again.
     */
    public final void seek(long l, long l1) {
        pause();
        super.seek(l, l1);
    }

    public final void pause() {
        // Alpha 50 dims the primary plane. The subtitle and overlay parts hide, but the audio bar
        // stays visible.
        streams.getPrimaryPlane().setAlpha(50);
        setVisible(streams.getSubtitleStream(), false);
        setVisible(streams.getOverlayStream(), false);
    }

    public final void resume() {
        streams.getPrimaryPlane().setAlpha(100);
        setVisible(streams.getSubtitleStream(), true);
        setVisible(streams.getOverlayStream(), true);
    }

    protected final void applyPosition(int i) {
        // Example with bounds.x 100, scale 4000, centerOffset 16, leftOffset 20 and i 400000: j is
        // 200, the audio bar goes to x 184 and the other two parts to x 180.
        int j = toX(i);
        int k = j - leftOffset;
        // Only the shared x for the subtitle and overlay parts is clamped at 0.
        if (k < 0) {
            k = 0;
        }
        currentTime = i;
        streams.getAudioStream().setPosition(j - centerOffset, audioMax);
        if (streams.getSubtitleStream() != null) {
            streams.getSubtitleStream().setPosition(k, overlayLevel);
        }
        if (streams.getOverlayStream() != null) {
            streams.getOverlayStream().setPosition(k, subtitleLevel);
            streams.getOverlayStream().setText(Bookmark.formatTime(currentTime));
        }
    }

    public final void scrollBy(int i) {
        // From 3590000 with position 3600000, a step of +60000 stops at 3600000, and a negative
        // total stops at 0.
        int j = currentTime + i;
        if (j < 0) {
            j = 0;
        } else if (j > position) {
            j = position;
        }
        applyPosition(j);
    }

    public final void startClip(int i) {
        // Does nothing without a secondary overlay. With one, the overlay is placed at toX(i)
        // minus the primary width, the slider plays forward, and this task is scheduled to reverse
        // it after 2167 ms.
        if (animation != null) {
            animation.reversed = false;
            animation.resetOnExit = false;
            int j = toX(i);
            int k = j - spriteOffset;
            streams.getSecondaryOverlay().setPosition(k, clipLevel);
            animation.start();
            ((PlayerApplication) player).scheduleTimer(2167L, this);
        }
    }

    public final void run() {
        if (animation != null) {
            // Plays the slider in reverse with resetOnExit set; startClip clears both flags before
            // its next forward run.
            animation.reversed = true;
            animation.resetOnExit = true;
            animation.start();
        }
    }
}
