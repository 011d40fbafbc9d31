/*
 * Keeps one shared Blu-ray player in static state and offers playback, stream selection,
 * picture-in-picture, gain and screen-resolution operations on it. start or playPlaylist obtain a
 * player, attachPlayer caches its controls by type and registers relay listeners that forward
 * events through the dispatcher back into the static on... handlers, and destroyPlayer removes
 * those listeners again. Most handlers pass events to the PlayerListener only while playlistId
 * equals the active playlist. Snapshots of registers 1 and 2 let subtitle and media-select events
 * report a stream change only when a register value has moved. init must run first, since it
 * stores the context, factory and dispatcher the other methods use.
 */
package unnamed;

import framework.title.TitleChangeProxy;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.rmi.NotBoundException;
import java.util.EventObject;

import javax.media.Clock;
import javax.media.ClockStartedError;
import javax.media.Control;
import javax.media.Controller;
import javax.media.ControllerEvent;
import javax.media.ControllerListener;
import javax.media.DataStarvedEvent;
import javax.media.DurationUpdateEvent;
import javax.media.EndOfMediaEvent;
import javax.media.GainControl;
import javax.media.MediaLocator;
import javax.media.Player;
import javax.media.PrefetchCompleteEvent;
import javax.media.RateChangeEvent;
import javax.media.StartEvent;
import javax.media.StopAtTimeEvent;
import javax.media.Time;
import javax.tv.media.AWTVideoSize;
import javax.tv.media.AWTVideoSizeControl;
import javax.tv.media.MediaSelectControl;
import javax.tv.media.MediaSelectEvent;
import javax.tv.media.MediaSelectListener;
import javax.tv.service.SIManager;
import javax.tv.service.selection.ServiceContentHandler;
import javax.tv.service.selection.ServiceContext;
import javax.tv.service.selection.ServiceContextException;
import javax.tv.service.selection.ServiceContextFactory;
import javax.tv.xlet.XletContext;

import org.bluray.media.AngleChangeEvent;
import org.bluray.media.AngleChangeListener;
import org.bluray.media.AngleControl;
import org.bluray.media.AsynchronousPiPControl;
import org.bluray.media.AudioControl;
import org.bluray.media.InvalidAngleException;
import org.bluray.media.PiPControl;
import org.bluray.media.PlayListChangeControl;
import org.bluray.media.PlaybackControl;
import org.bluray.media.PlaybackListener;
import org.bluray.media.PlaybackMarkEvent;
import org.bluray.media.PlaybackPlayItemEvent;
import org.bluray.media.PrimaryAudioControl;
import org.bluray.media.PrimaryGainControl;
import org.bluray.media.SecondaryAudioControl;
import org.bluray.media.SecondaryGainControl;
import org.bluray.media.SubtitlingControl;
import org.bluray.media.UOMaskTableControl;
import org.bluray.media.UOMaskTableListener;
import org.bluray.media.UOMaskedEvent;
import org.bluray.net.BDLocator;
import org.bluray.system.RegisterAccess;
import org.bluray.ti.Title;
import org.bluray.ti.selection.TitleContext;
import org.davic.media.MediaPresentedEvent;
import org.davic.media.MediaTimePositionChangedEvent;
import org.davic.media.ResourceWithdrawnEvent;
import org.davic.media.SubtitlingLanguageControl;
import org.davic.resources.ResourceClient;
import org.dvb.io.ixc.IxcRegistry;
import org.dvb.media.SubtitleListener;
import org.dvb.media.SubtitlingEventControl;
import org.havi.ui.HBackgroundConfigTemplate;
import org.havi.ui.HBackgroundConfiguration;
import org.havi.ui.HBackgroundDevice;
import org.havi.ui.HGraphicsConfigTemplate;
import org.havi.ui.HGraphicsConfiguration;
import org.havi.ui.HGraphicsDevice;
import org.havi.ui.HScreen;
import org.havi.ui.HVideoConfigTemplate;
import org.havi.ui.HVideoConfiguration;
import org.havi.ui.HVideoDevice;

public final class Clock2
{
	/**
	 * The one player every method acts on; attachPlayer sets it and destroyPlayer sets it back to
	 * null.
	 */
	private static Player player;
	/**
	 * The controls below are filled by type in attachPlayer. destroyPlayer clears only
	 * playListControl, so the others keep pointing at the last player's controls.
	 */
	private static SubtitlingControl subtitlingControl;
	private static PlaybackControl playbackControl;
	private static PlayListChangeControl playListControl;
	private static AudioControl audioControl;
	/**
	 * Playlist last attached or requested, or -1 when none. Handlers compare it with
	 * getActivePlaylist so that events from a different playlist are not forwarded.
	 */
	private static int playlistId;
	private static PlayerListener playerListener;
	private static PlaybackListener playbackListener;
	/**
	 * Media time in nanoseconds to seek to when prefetch completes; a negative value means no
	 * seek.
	 */
	private static long pendingStartTime;
	/**
	 * Stop time in nanoseconds applied when prefetch completes; a negative value resets the stop
	 * time instead.
	 */
	private static long pendingStopTime;
	private static ControllerListener controllerListener;
	private static AngleControl angleControl;
	private static AWTVideoSizeControl videoSizeControl;
	private static PiPControl pipControl;
	private static SecondaryAudioControl secondaryAudioControl;
	private static SecondaryGainControl secondaryGainControl;
	private static PrimaryGainControl primaryGainControl;
	private static AngleChangeListener angleChangeListener;
	private static SubtitleListener subtitleListener;
	private static MediaSelectControl mediaSelectControl;
	private static MediaSelectListener mediaSelectListener;
	private static UOMaskTableControl uoMaskControl;
	private static UOMaskTableListener uoMaskListener;
	/**
	 * Makes the PrefetchCompleteEvent branch seek and start only once; playPlaylist sets it back
	 * to false.
	 */
	private static boolean prefetchDone = false;
	/**
	 * Snapshots of registers 1 and 2. A value of -1 in either one turns off notifyStreamChanges
	 * until a StartEvent, start or flush takes fresh readings.
	 */
	private static int lastRegister1 = -1;
	private static int lastRegister2 = -1;
	private static XletContext xletContext;
	private static Screen screen;
	private static PlayerFactory playerFactory;
	private static EventDispatcher dispatcher;
	/**
	 * Set by EndOfMediaEvent and cleared by StartEvent; while it is set, fireStopping sends no
	 * onClose.
	 */
	private static boolean endOfMedia;
	/**
	 * True for the player taken from the xlet context in start. destroyPlayer only detaches
	 * listeners from such a player and never stops, deallocates or closes it.
	 */
	private static boolean externallyOwned;
	/**
	 * Passed to reserveDevice by the three resolution methods; the static initializer creates it.
	 */
	private static ResourceClient resourceClient;
	/**
	 * While true, changes of registers 1 and 2 are not reported (a resume is applying its
	 * settings).
	 */
	private static boolean suspended;

	/**
	 * Attaches the player the factory finds for the context, if there is one, and takes the first
	 * register snapshots so that later stream changes are measured from this point.
	 */
	public static void start (PlayerFactory factory, XletContext context, EventDispatcher eventDispatcher,
			Screen screen, PlayerListener listener)
	{
		// init runs first because attachPlayer builds its relays with the dispatcher that init
		// stores.
		init(factory, context, eventDispatcher, screen);
		try
		{
			Player p;
			// When the factory returns null, no player is attached and both register snapshots
			// stay -1, so no stream changes are reported.
			if ((p = factory.createPlayerFromContext(context)) != null)
			{
				// The raw PSR 6 value becomes the initial playlistId; true marks the player as not
				// owned by this class.
				attachPlayer(p, RegisterAccess.getInstance().getPSR(6), true);
				playerListener = listener;
				lastRegister1 = PlatformInfo.readRegister(1);
                lastRegister2 = PlatformInfo.readRegister(2);
                updateUoMask();
			}
		}
		catch (ServiceContextException e)
		{
			Logger.log(1, "Error finding autostart player", e);
		}
	}

	/**
	 * Stores the shared context, factory and dispatcher and resets playlistId. It publishes a
	 * title-change proxy over IXC only when a screen is given.
	 */
	public static void init (PlayerFactory factory, XletContext context, EventDispatcher eventDispatcher,
			Screen newScreen)
	{
		playlistId = -1;
		xletContext = context;
		playerFactory = factory;
		dispatcher = eventDispatcher;
		// terminate unbinds only under the same condition, screen != null, so binding and
		// unbinding stay paired.
		if (newScreen != null)
		{
			screen = newScreen;
			EventDispatcher d = eventDispatcher;
			try
			{
				// The name must be the same at bind and unbind, which holds because ixcName reads
				// the same xlet argument both times.
				IxcRegistry.bind(xletContext, ixcName(), new TitleChangeProxy(d));
			}
			catch (Exception e)
			{
				Logger.log(1, "", e);
			}
		}
	}

	/**
	 * The first xlet argument names the IXC binding. If the argument array is empty, or reading it
	 * throws (a null array included), the default name is used.
	 */
	private static String ixcName ()
	{
		try
		{
			String[] args = (String[]) xletContext.getXletProperty("javax.tv.xlet.args");
			if (args.length > 0)
				return args[0];
		}
		catch (Exception e)
		{
			Logger.log(1, "Using default IXC name");
		}
		return "TitleChangeHandler";
	}

	/**
	 * Stores the player, builds fresh relay listeners and registers them on each control it
	 * recognises. The controller listener is added after the scan.
	 */
	private static void attachPlayer (Player player, int titleId, boolean externalPlayer)
	{
		Clock2.player = player;
		externallyOwned = externalPlayer;
		Logger.log(1, "player =", player);
		playlistId = titleId;
		// New relays are made on each attach, so destroyPlayer removes exactly the instances
		// registered here.
		controllerListener = new ControllerRelay(dispatcher);
		playbackListener = new PlaybackRelay(dispatcher);
		angleChangeListener = new AngleChangeRelay(dispatcher);
		subtitleListener = new SubtitleRelay(dispatcher);
		mediaSelectListener = new MediaSelectRelay(dispatcher);
		uoMaskListener = new UOMaskRelay(dispatcher);
		// Reset so that a PrimaryAudioControl wins whatever its position. A primary control found
		// after a generic AudioControl overwrites it, while a generic one found after the primary
		// is ignored by the null check.
		audioControl = null;
		Control[] controls = ((Controller) player).getControls();
		// The else-if order matters: a control that implements several of these interfaces is
		// stored only under the first branch that matches.
		for (int i = 0; i < controls.length; i++)
		{
			if (controls[i] instanceof SubtitlingControl)
			{
				subtitlingControl = (SubtitlingControl) controls[i];
				((SubtitlingEventControl) subtitlingControl).addSubtitleListener(subtitleListener);
			}
			else if (controls[i] instanceof PlaybackControl)
			{
				playbackControl = (PlaybackControl) controls[i];
				playbackControl.addPlaybackControlListener(playbackListener);
				Logger.log(1, "Adding playback control listener", playbackControl, playbackListener);
			}
			else if (controls[i] instanceof PlayListChangeControl)
			{
				playListControl = (PlayListChangeControl) controls[i];
				Logger.log(1, "Playlist", playListControl.getCurrentPlayList());
			}
			else if (controls[i] instanceof PrimaryAudioControl)
			{
				audioControl = (AudioControl) controls[i];
			}
			else if (controls[i] instanceof SecondaryAudioControl)
			{
				secondaryAudioControl = (SecondaryAudioControl) controls[i];
			}
			else if (controls[i] instanceof AudioControl)
			{
				if (audioControl == null)
					audioControl = (AudioControl) controls[i];
			}
			else if (controls[i] instanceof AngleControl)
			{
				angleControl = (AngleControl) controls[i];
				angleControl.addAngleChangeListener(angleChangeListener);
			}
			else if (controls[i] instanceof AWTVideoSizeControl)
			{
				videoSizeControl = (AWTVideoSizeControl) controls[i];
			}
			else if (controls[i] instanceof PiPControl && !(controls[i] instanceof AsynchronousPiPControl))
			{
				pipControl = (PiPControl) controls[i];
			}
			else if (controls[i] instanceof PrimaryGainControl)
			{
				primaryGainControl = (PrimaryGainControl) controls[i];
			}
			else if (controls[i] instanceof SecondaryGainControl)
			{
				secondaryGainControl = (SecondaryGainControl) controls[i];
			}
			else if (controls[i] instanceof AsynchronousPiPControl)
			{
				// asynchronous PiP controls are not used
			}
			else if (controls[i] instanceof MediaSelectControl)
			{
				(mediaSelectControl = (MediaSelectControl) controls[i])
						.addMediaSelectListener(mediaSelectListener);
			}
			else if (controls[i] instanceof UOMaskTableControl)
			{
				(uoMaskControl = (UOMaskTableControl) controls[i])
						.addUOMaskTableEventListener(uoMaskListener);
			}
		}
		((Controller) player).addControllerListener(controllerListener);
	}

	/**
	 * Detaches the player without firing onClose, removes the IXC binding made by init, and
	 * forgets the listener and screen.
	 */
	public static void terminate ()
	{
		Logger.log(1, "terminate");
		destroyPlayer(false);
		if (screen != null)
		{
			try
			{
				IxcRegistry.unbind(xletContext, ixcName());
			}
			catch (NotBoundException e)
			{
				Logger.log(1, "", e);
			}
		}
		playerListener = null;
		screen = null;
	}

	/**
	 * When flag is true, the listener gets onClose before the player is detached. Owned players
	 * are also stopped, deallocated and handed back to the factory.
	 */
	private static void destroyPlayer (boolean flag)
	{
		Logger.log(1, "destroyPlayerWithStoppingNotification", player, flag);
		// Calling this with no player does nothing, so it is harmless to call twice.
		if (player == null)
			return;
		// fireStopping runs before playerListener is cleared below; otherwise onClose would have
		// no receiver.
		if (flag)
		{
			Logger.log(1, "fireOnStopping");
			fireStopping();
		}
		if (mediaSelectControl != null)
			mediaSelectControl.removeMediaSelectListener(mediaSelectListener);
		if (uoMaskControl != null)
			uoMaskControl.removeUOMaskTableEventListener(uoMaskListener);
		((SubtitlingEventControl) subtitlingControl).removeSubtitleListener(subtitleListener);
		angleControl.removeAngleChangeListener(angleChangeListener);
		playbackControl.removePlaybackControlListener(playbackListener);
		Logger.log(1, "Removing playback control listener", playbackControl, playbackListener);
		((Controller) player).removeControllerListener(controllerListener);
		// A player taken from the context in start only loses its listeners; it keeps running.
		if (!externallyOwned)
		{
			((Clock) player).stop();
			// deallocate can throw ClockStartedError while the clock still runs. The error is
			// ignored so that closePlayer is always reached.
			try
			{
				((Controller) player).deallocate();
			}
			catch (ClockStartedError e)
			{
			}
			playerFactory.closePlayer(player);
		}
		// Clearing playerListener here means no callback reaches the old listener after detaching.
		player = null;
		externallyOwned = false;
		Logger.log(1, "player = null");
		playListControl = null;
		playlistId = -1;
		playerListener = null;
	}

	/**
	 * Stops the clock but keeps the player attached and its listeners registered.
	 */
	static void stop (boolean flag)
	{
		Logger.log(1, "Stop");
		if (player != null)
		{
			((Clock) player).stop();
			Logger.log(1, "stop returned", getPlayerState());
		}
	}

	static void fireStopping ()
	{
		Logger.log(1, "firing onStopping getState", getPlayerState());
		// After end of media the listener has already had onHide, so no onClose is sent. Nothing
		// is sent when there is no player either.
		if (!endOfMedia && player != null)
		{
			if (playerListener != null)
				playerListener.onClose();
		}
	}

	private static int getPlayerState ()
	{
		if (player == null)
		{
			// reported as Controller.Unrealized when no player exists
			return 100;
		}
		else
		{
			return ((Controller) player).getState();
		}
	}

	/**
	 * Starts the given title in the xlet's title context. Any failure, such as a context that is
	 * not a TitleContext, is only logged.
	 */
	public static void jumpTitle (int titleNumber)
	{
		try
		{
			Logger.log(1, "jumpTitle", titleNumber);
			SIManager sim = SIManager.createInstance();
			Title title = (Title) sim.getService(new BDLocator(null, titleNumber, -1));
			TitleContext tc = (TitleContext) ServiceContextFactory.getInstance().getServiceContext(xletContext);
			tc.start(title, true);
		}
		catch (Exception e)
		{
			Logger.log(1, "", e);
		}
	}

	/**
	 * Returns the position in nanoseconds, or 0 when there is no player or the call throws.
	 */
	public static long getMediaTime ()
	{
		try
		{
			if (player == null)
			{
				return 0L;
			}
			else
			{
				return ((Clock) player).getMediaNanoseconds();
			}
		}
		catch (Exception e)
		{
			return 0L;
		}
	}

	/**
	 * The value is in nanoseconds, as the Time(long) constructor expects. With no player the cast
	 * call throws and the error is only logged.
	 */
	public static void setMediaTime (long time)
	{
		try
		{
			Logger.log(1, "setMediaTime", time);
			((Clock) player).setMediaTime(new Time(time));
		}
		catch (Exception e)
		{
			Logger.log(1, "", e);
		}
	}

	public static void showSubtitle (boolean flag)
	{
		try
		{
			Logger.log(1, "showSubtitle", flag);
			((SubtitlingLanguageControl) subtitlingControl).setSubtitling(flag);
		}
		catch (Exception e)
		{
			Logger.log(1, "", e);
		}
	}

	public static void setSubtitle (int streamNumber)
	{
		try
		{
			Logger.log(1, "setSubtitle", streamNumber);
			subtitlingControl.selectStreamNumber(streamNumber);
		}
		catch (Exception e)
		{
			Logger.log(1, "", e);
		}
	}

	public static int getSubtitleStream ()
	{
		return subtitlingControl.getCurrentStreamNumber();
	}

	public static boolean isSubtitleOn ()
	{
		return ((SubtitlingLanguageControl) subtitlingControl).isSubtitlingOn();
	}

	public static int getAudioStream ()
	{
		return audioControl.getCurrentStreamNumber();
	}

	public static void setAudio (int streamNumber)
	{
		try
		{
			Logger.log(1, "setAudio", streamNumber);
			audioControl.selectStreamNumber(streamNumber);
		}
		catch (Exception e)
		{
			Logger.log(1, "", e);
		}
	}

	/**
	 * Pausing is a rate of 0 and play a rate of 1; neither one stops or starts the clock.
	 */
	public static void pause ()
	{
		setRate(0.0F);
	}

	public static void play ()
	{
		setRate(1.0F);
	}

	private static void setRate (float f)
	{
		try
		{
			Logger.log(1, "setRate", f);
			Clock clock = (Clock) player;
			clock.setRate(f);
		}
		catch (Exception e)
		{
			Logger.log(1, "", e);
		}
	}

	/**
	 * Reports a normal rate of 1.0 when there is no player or the query fails.
	 */
	public static float getRate ()
	{
		try
		{
			if (player == null)
			{
				return 1.0F;
			}
			else
			{
				Clock clock = (Clock) player;
				return clock.getRate();
			}
		}
		catch (Exception e)
		{
			return 1.0F;
		}
	}

	public static void skipToMark (int index)
	{
		try
		{
			Logger.log(1, "skipToMark", index);
			playbackControl.skipToMark(index);
		}
		catch (Exception e)
		{
			Logger.log(1, "", e);
		}
	}

	/**
	 * Returns false when the skip fails or throws, as well as when the control returns false.
	 */
	public static boolean skipToNextMark (int number)
	{
		try
		{
			Logger.log(1, "skipToNextMark", 1L);
			return playbackControl.skipToNextMark(1);
		}
		catch (Exception e)
		{
			Logger.log(1, "", e);
			return false;
		}
	}

	public static boolean skipToPreviousMark (int number)
	{
		try
		{
			Logger.log(1, "skipToPreviousMark", 1L);
			return playbackControl.skipToPreviousMark(1);
		}
		catch (Exception e)
		{
			Logger.log(1, "", e);
			return false;
		}
	}

	/**
	 * Passes no play item and a negative start time, so playback begins at the mark with no seek.
	 */
	public static void playPlaylistAtMark (int playlist, int mark, PlayerListener listener)
	{
		Logger.log(1, "playPlaylistAtMark", playlist, mark);
		playPlaylist(playlist, -1, mark, -1L, -1L, listener);
	}

	/**
	 * Passes mark 0 and the given time in nanoseconds, which becomes pendingStartTime and is
	 * applied once prefetch completes.
	 */
	public static void playPlaylistAtTime (int playlist, long time, PlayerListener listener)
	{
		Logger.log(1, "playPlaylistAtTime", playlist, time);
		playPlaylist(playlist, -1, 0, time, -1L, listener);
	}

	public static int getPlaylistId ()
	{
		return playlistId;
	}

	public static void scaleVideoPlane (Rectangle source, Rectangle dest)
	{
		AWTVideoSize size = new AWTVideoSize(source, dest);
		boolean result = videoSizeControl.setSize(size);
		Logger.log(1, "scaleVidePlane ", result);
	}

	/**
	 * Detaches the current player, creates an owned player for the playlist locator and prefetches
	 * it. The seek, stop time and start happen later in onControllerEvent when
	 * PrefetchCompleteEvent arrives.
	 */
	private static void playPlaylist (int targetPlaylist, int playItem, int mark, long t, long l, PlayerListener listener)
	{
		try
		{
			// true lets the previous listener receive onClose before the new listener replaces it.
			destroyPlayer(true);
			BDLocator locator = new BDLocator(null, -1, targetPlaylist, -1, mark, null);
			try
			{
				if (player != null)
				{
					playListControl.selectPlayList(locator);
				}
				else
				{
					// The factory takes a MediaLocator, so the Blu-ray locator is converted
					// through its string form.
					MediaLocator mediaLocator = new MediaLocator(locator.toString());
					Logger.log(1, String.valueOf(locator));
					Player newPlayer = playerFactory.createPlayer(mediaLocator);
					Logger.log(1, new StringBuffer().append("ensurePlayerExists ").append(newPlayer)
							.toString());
					// false marks the new player as owned, so destroyPlayer will stop, deallocate
					// and close it.
					attachPlayer(newPlayer, locator.getPlayListId(), false);
				}
			}
			catch (Exception e)
			{
				Logger.log(1, "EnsurePlayerExists", e);
			}
			// Snapshots are turned off until the StartEvent of the new playback takes fresh
			// readings, so register changes made during the switch are never reported.
			lastRegister1 = -1;
			lastRegister2 = -1;
			playlistId = targetPlaylist;
			playerListener = listener;
			pendingStartTime = t;
			// No stop time is ever pending from here, so prefetch completion always resets the
			// stop time.
			pendingStopTime = -1L;
			prefetchDone = false;
			// prefetch returns at once; completion arrives as PrefetchCompleteEvent, which
			// prefetchDone = false lets through once.
			Logger.log(1, "prefetch player");
			((Controller) player).prefetch();
		}
		catch (Exception e)
		{
			Logger.log(1, "", e);
		}
	}

	public static void selectAngle (int i)
			throws InvalidAngleException
	{
		angleControl.selectAngle(i);
	}

	public static int getAngle ()
	{
		return angleControl.getCurrentAngle();
	}

	/**
	 * Reports false both when there is no PiP control and when the secondary video is hidden.
	 */
	public static boolean isSecondaryVideoDisplaying ()
	{
		if (pipControl == null || !pipControl.getDisplay())
			return false;
		return true;
	}

	public static void setActive (boolean flag)
	{
		try
		{
			Logger.log(1, "setSecondaryVideoDisplaying", flag);
			if (pipControl != null)
				pipControl.setDisplay(flag);
		}
		catch (Exception e)
		{
			Logger.log(1, "", e);
		}
	}

	/**
	 * Reports false when there is no PiP control as well as when the secondary video is not full
	 * screen.
	 */
	public static boolean isSecondaryFullScreen ()
	{
		if (pipControl == null || !pipControl.getFullScreen())
			return false;
		return true;
	}

	/**
	 * Returns -1 when there is no PiP control.
	 */
	public static int getSecondaryVideoStream ()
	{
		if (pipControl == null)
			return -1;
		return pipControl.getCurrentStreamNumber();
	}

	/**
	 * Selects the secondary video stream; it does nothing when there is no PiP control, and
	 * failures are only logged.
	 */
	public static void setIndex (int streamNumber)
	{
		try
		{
			Logger.log(1, "setSecondaryVideoStream", streamNumber);
			if (pipControl != null)
				pipControl.selectStreamNumber(streamNumber);
		}
		catch (Exception e)
		{
			Logger.log(1, "", e);
		}
	}

	/**
	 * Switches subtitles for the secondary video through the primary subtitling control; failures
	 * are only logged.
	 */
	public static void setFlag (boolean flag)
	{
		try
		{
			Logger.log(1, "setSecondaryVideoSubtitlesOn", flag);
			subtitlingControl.setPipSubtitleMode(flag);
		}
		catch (Exception e)
		{
			Logger.log(1, "", e);
		}
	}

	public static boolean isSecondarySubtitlesOn ()
	{
		if (subtitlingControl != null && subtitlingControl.isPipSubtitleMode())
			return true;
		return false;
	}

	public static void setSecondaryAudioStream (int streamNumber)
	{
		try
		{
			if (secondaryAudioControl != null)
				((AudioControl) secondaryAudioControl).selectStreamNumber(streamNumber);
		}
		catch (Exception e)
		{
			Logger.log(1, "", e);
		}
	}

	/**
	 * Returns -1 when there is no secondary audio control.
	 */
	public static int getSecondaryAudioStream ()
	{
		if (secondaryAudioControl == null)
			return -1;
		return ((AudioControl) secondaryAudioControl).getCurrentStreamNumber();
	}

	/**
	 * A missing gain control counts as muted, so this returns true when primaryGainControl is
	 * null.
	 */
	public static boolean isPrimaryAudioMuted ()
	{
		if (primaryGainControl == null || ((GainControl) primaryGainControl).getMute())
			return true;
		return false;
	}

	public static void setPrimaryAudioMuted (boolean flag)
	{
		try
		{
			Logger.log(1, "setPrimaryAudioMuted", flag);
			if (primaryGainControl != null)
				((GainControl) primaryGainControl).setMute(flag);
		}
		catch (Exception e)
		{
			Logger.log(1, "", e);
		}
	}

	public static void titleDestroyed (int titleNumber)
	{
		Logger.log(1, "titleDestroyed", titleNumber);
		// Read before destroyPlayer, which sets the player to null.
		final boolean played = getPlayer() != null;
		destroyPlayer(true);
		// The title's state is saved once its player has closed, so the disc can resume it. PSR 4
		// holds the next title by then, so the title left is put back as the one played. First
		// Play (FirstPlayStateHandler would resume into itself), a title that played nothing and
		// a stopped loader (resume declined) are not saved.
		if (screen instanceof MenuXlet && titleNumber != 65535 && played && ((MenuXlet) screen).menuLoader.isSaving()) {
			PlayerRegisters.setLastIndex(titleNumber);
			((MenuXlet) screen).menuLoader.reset();
		}
	}

	/**
	 * Hands the new title number to the screen, if one was given to init.
	 */
	public static void titleStarted (int titleNumber)
	{
		Logger.log(1, "titleStarted", titleNumber);
		if (screen != null)
		{
			screen.onTitleChange(titleNumber);
		}
	}

	/**
	 * Compares current register values with the snapshots and reports only what changed. For
	 * example, a snapshot of 3 and a register 1 value of 5 send onIndexChanged with the audio
	 * stream and store 5, so a repeated event then sends nothing.
	 */
	private static void notifyStreamChanges ()
	{
		if (playerListener == null || lastRegister1 == -1 || lastRegister2 == -1 || suspended)
			return;
		int r1 = PlatformInfo.readRegister(1);
		if (lastRegister1 != r1)
		{
			playerListener.onIndexChanged(getAudioStream());
			lastRegister1 = r1;
		}
		int r2 = PlatformInfo.readRegister(2);
		if (r2 != lastRegister2)
		{
			playerListener.onStateChanged(getSubtitleStream(), isSubtitleOn());
			lastRegister2 = r2;
		}
	}

	/**
	 * The snapshots are retaken both when suspending and when resuming, so changes made during the
	 * suspension are never reported afterwards.
	 */
	public static void setSuspended (boolean flag)
	{
		suspended = flag;
		flush();
	}

	/**
	 * Takes new snapshots of registers 1 and 2, so the changes made so far are never reported.
	 */
	public static void flush ()
	{
		lastRegister1 = PlatformInfo.readRegister(1);
		lastRegister2 = PlatformInfo.readRegister(2);
	}

	/**
	 * With no player the stored id is returned, so the handlers' playlistId comparisons match.
	 */
	public static int getActivePlaylist ()
	{
		if (player == null)
			return playlistId;
		// PSR 6 holds the playlist currently being played
		return RegisterAccess.getInstance().getPSR(6) & 0xffff;
	}

	/**
	 * Returns the masked user-operation table, or null when the player has no UO mask control.
	 */
	private static boolean[] updateUoMask ()
	{
		if (uoMaskControl != null)
			return uoMaskControl.getMaskedUOTable();
		return null;
	}

	public static Player getPlayer ()
	{
		return player;
	}

	/**
	 * Returns the first service content handler of the context that is a Player, or null if none
	 * is.
	 */
	public static Player findPlayer (XletContext context)
			throws ServiceContextException
	{
		ServiceContext sc = ServiceContextFactory.getInstance().getServiceContext(context);
		ServiceContentHandler[] handlers = sc.getServiceContentHandlers();
		for (int i = 0; i < handlers.length; i++)
		{
			if (handlers[i] instanceof Player)
				return (Player) handlers[i];
		}

		return null;
	}

	/**
	 * Changing the plane configuration first detaches any player, firing onClose. The current
	 * template is then adjusted with the requested size and applied while the device is reserved.
	 */
	public static void setVideoResolution (int width, int height)
	{
		try
		{
			Logger.log(1, "setVideoResolution", width, height);
			if (player != null)
				destroyPlayer(true);
			HScreen screen = HScreen.getDefaultHScreen();
			HVideoDevice dev = screen.getDefaultHVideoDevice();
			HVideoConfiguration currentc = dev.getCurrentConfiguration();
			// Starting from the current template keeps its other preferences; a new template is
			// used only when the device returns none.
			HVideoConfigTemplate temp = currentc.getConfigTemplate();
			if (temp == null)
				temp = new HVideoConfigTemplate();
			temp.setPreference(8, new Dimension(width, height), 1);
			temp.setPreference(7, null, 3);
			HVideoConfiguration newc = dev.getBestConfiguration(temp);
			// The device must be reserved before its configuration can be set. The finally block
			// releases it whether setVideoConfiguration succeeds or throws.
			dev.reserveDevice(resourceClient);
			try
			{
				Logger.log(1, "set video config ", dev.setVideoConfiguration(newc));
			}
			finally
			{
				dev.releaseDevice();
			}
		}
		catch (Exception e)
		{
			Logger.log(1, "setVideoResolution exception", e);
		}
	}

	/**
	 * Same sequence as setVideoResolution, applied to the default graphics device.
	 */
	public static void setGraphicsResolution (int width, int height)
	{
		try
		{
			Logger.log(1, "setGraphicsResolution", width, height);
			if (player != null)
				destroyPlayer(true);
			HScreen screen = HScreen.getDefaultHScreen();
			HGraphicsDevice dev = screen.getDefaultHGraphicsDevice();
			HGraphicsConfiguration currentc = dev.getCurrentConfiguration();
			HGraphicsConfigTemplate temp = currentc.getConfigTemplate();
			if (temp == null)
				temp = new HGraphicsConfigTemplate();
			temp.setPreference(8, new Dimension(width, height), 1);
			temp.setPreference(7, null, 3);
			HGraphicsConfiguration newc = dev.getBestConfiguration(temp);
			dev.reserveDevice(resourceClient);
			try
			{
				Logger.log(1, "set graphics config ", dev.setGraphicsConfiguration(newc));
			}
			finally
			{
				dev.releaseDevice();
			}
		}
		catch (Exception e)
		{
			Logger.log(1, "setGraphicsResolution exception", e);
		}
	}

	/**
	 * Same sequence as setVideoResolution, applied to the default background device.
	 */
	public static void setBackgroundResolution (int width, int height)
	{
		try
		{
			Logger.log(1, "setBackgroundResolution", width, height);
			if (player != null)
				destroyPlayer(true);
			HScreen screen = HScreen.getDefaultHScreen();
			HBackgroundDevice dev = screen.getDefaultHBackgroundDevice();
			HBackgroundConfiguration currentc = dev.getCurrentConfiguration();
			HBackgroundConfigTemplate temp = currentc.getConfigTemplate();
			if (temp == null)
				temp = new HBackgroundConfigTemplate();
			temp.setPreference(8, new Dimension(width, height), 1);
			temp.setPreference(7, null, 3);
			HBackgroundConfiguration newc = dev.getBestConfiguration(temp);
			dev.reserveDevice(resourceClient);
			try
			{
				Logger.log(1, "set background config ", dev.setBackgroundConfiguration(newc));
			}
			finally
			{
				dev.releaseDevice();
			}
		}
		catch (Exception e)
		{
			Logger.log(1, "setBackgroundResolution exception", e);
		}
	}

	/**
	 * Handles controller events relayed from the dispatcher; events from any controller other than
	 * the current player are dropped.
	 */
	static void onControllerEvent (ControllerEvent event)
	{
		if (event.getSourceController() != player)
			return;
		// This check sits outside the else-if chain below, so the same event is also tested
		// against the later branches.
		if (event instanceof MediaTimePositionChangedEvent)
		{
			MediaTimePositionChangedEvent e = (MediaTimePositionChangedEvent) event;
			if (playlistId == getActivePlaylist())
			{
				if (playerListener != null)
					playerListener.onPositionChanged(e);
			}
		}
		if (event instanceof StartEvent)
		{
			// endOfMedia is cleared on every StartEvent from the player, even when the playlist
			// does not match.
			endOfMedia = false;
			if (playlistId == getActivePlaylist())
			{
				if (playerListener != null)
					playerListener.onShow();
				// Fresh snapshots at each start mean that stream changes are reported relative to
				// the start of playback.
				lastRegister1 = PlatformInfo.readRegister(1);
                lastRegister2 = PlatformInfo.readRegister(2);
                updateUoMask();
			}
		}
		else if (event instanceof EndOfMediaEvent)
		{
			endOfMedia = true;
			// Both snapshots go to -1, which stops notifyStreamChanges until the next start.
			lastRegister1 = -1;
			lastRegister2 = -1;
			if (playlistId == getActivePlaylist())
			{
				if (playerListener != null)
					playerListener.onHide();
			}
		}
		else if (event instanceof StopAtTimeEvent)
		{
			if (playlistId == getActivePlaylist())
			{
				if (playerListener != null)
					playerListener.onEnd();
			}
		}
		else if (event instanceof DataStarvedEvent)
		{
			if (playlistId == getActivePlaylist())
			{
			}
		}
		else if (event instanceof PrefetchCompleteEvent)
		{
			// A repeated PrefetchCompleteEvent, for example after a later prefetch of the same
			// player, does not seek or restart it.
			if (!prefetchDone)
			{
				prefetchDone = true;
				// The seek has to happen before start so that playback begins at the requested
				// position.
				if (pendingStartTime >= 0L)
					setMediaTime(pendingStartTime);
				if (pendingStopTime >= 0L)
					((Clock) player).setStopTime(new Time(pendingStopTime));
				else
					((Clock) player).setStopTime(Clock.RESET);
				pendingStartTime = -1L;
				pendingStopTime = -1L;
				// The listener hears onStart before the player is started.
				if (playerListener != null)
					playerListener.onStart();
				Logger.log(1, "start player");
				player.start();
			}
		}
		else if (event instanceof RateChangeEvent)
		{
			if (playlistId == getActivePlaylist())
			{
				if (playerListener != null)
					playerListener.onReady();
			}
		}
		else if (event instanceof ResourceWithdrawnEvent)
		{
			if (playlistId == getActivePlaylist())
			{
				if (playerListener != null)
					playerListener.onRefresh();
			}
		}
		else if (event instanceof DurationUpdateEvent)
		{
			DurationUpdateEvent e = (DurationUpdateEvent) event;
			if (playlistId == getActivePlaylist())
			{
				if (playerListener != null)
					e.getDuration().getNanoseconds();
			}
		}
		else if (event instanceof MediaPresentedEvent)
		{
			if (playlistId == getActivePlaylist())
			{
			}
		}
	}

	/**
	 * Forwards the mark number of a playback mark event as onKeyPress, but only for the requested
	 * playlist.
	 */
	static void onPlaybackMark (PlaybackMarkEvent event)
	{
		if (playlistId == getActivePlaylist())
		{
			if (playerListener != null)
			{
				playerListener.onKeyPress(event.getMark());
			}
		}
	}

	static void onPlayItem (PlaybackPlayItemEvent event)
	{
		if (playlistId == getActivePlaylist())
		{
			if (playerListener != null)
				event.getPlayItem();
		}
	}

	/**
	 * Forwards the new angle number as onValueChanged, but only for the requested playlist.
	 */
	static void onAngleChange (AngleChangeEvent event)
	{
		if (playlistId == getActivePlaylist())
		{
			if (playerListener != null)
				playerListener.onValueChanged(event.getAngle());
		}
	}

	/**
	 * Only events from the cached subtitling control lead to a register comparison.
	 */
	static void onSourceEvent (EventObject event)
	{
		if (event.getSource() == subtitlingControl)
		{
			notifyStreamChanges();
		}
	}

	/**
	 * Only media-select events whose source is the current player lead to a register comparison.
	 */
	static void onMediaSelect (MediaSelectEvent event)
	{
		if (event.getSource() == player)
		{
			notifyStreamChanges();
		}
	}

	/**
	 * Rereads the masked table when a UO mask control exists.
	 */
	static void refreshUoMask ()
	{
		if (uoMaskControl != null)
			updateUoMask();
	}

	/**
	 * Masked user operations are only logged; the listener is not told.
	 */
	static void onUoMasked (UOMaskedEvent event)
	{
		Logger.log(1, "uo masked:", event.getUOMaskPosition());
	}

	/**
	 * Creates the resource client once, before any resolution method can pass it to reserveDevice.
	 */
	static
	{
		resourceClient = new NullResourceClient();
	}
}
