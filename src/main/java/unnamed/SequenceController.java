/*
 * Routes title numbers to TitleListener handlers kept in a map built once in the constructor.
 * doInitial calls initialize on the handler, while handleOnTitle and startState call
 * onTitleChange, and each remembers the handler as currentController. A title without an entry
 * leaves currentController null and calls nothing. The started and ready flags are only stored
 * here for callers to set, read and clear.
 */
package unnamed;

import java.util.HashMap;

public final class SequenceController {
	private MenuXlet platform;
	private StartupController surface;
	private boolean ready;
	private TitleListener currentController;
	private HashMap controllers;
	private boolean started = false;

	public SequenceController(final MenuXlet platform) {
		this.platform = platform;
		this.surface = this.platform.getPlaybackState();
		// Keys are Integer objects, so findController's new Integer(n) matches by value. Titles 85
		// and 87 each get their own ForcedTrailerState, and 2 and 4 their own ResultMenuState, so
		// these paired titles share no handler instance.
		this.controllers = new HashMap();
		this.controllers.put(new Integer(65535), new FirstPlayStateHandler(this));
		this.controllers.put(new Integer(85), this.createTitleController());
		this.controllers.put(new Integer(87), this.createTitleController());
		this.controllers.put(new Integer(0), new TopMenuState(this));
		this.controllers.put(new Integer(1), new PlaybackMenuState(this));
		this.controllers.put(new Integer(3), new RemoteResumeController(this));
		this.controllers.put(new Integer(2), new ResultMenuState(this));
		this.controllers.put(new Integer(4), new ResultMenuState(this));
	}

	public final boolean isActive() {
		return this.started;
	}

	public final void start(final boolean b) {
		this.started = true;
	}

	/**
	 * Forgets that the sequence started and was ready; the next title starts it again.
	 */
	public final void clearState() {
		this.started = false;
		this.ready = false;
	}

	/**
	 * Runs the handler of title n as a title change.
	 */
	public final void startState(final int n) {
		this.handleOnTitle(n);
	}

	public final void doInitial(final int n) {
		Logger.log(4, "OpenSequenceContorller.doInitial - Title:", n);
		this.currentController = this.findController(n);
		if (this.currentController != null) {
			this.currentController.initialize(n);
		}
	}

	public final void handleOnTitle(final int n) {
		Logger.log(4, "OpenSequenceContorller.handleOnTitle - Title:", n);
		this.currentController = this.findController(n);
		if (this.currentController != null) {
			this.currentController.onTitleChange(n);
		}
	}

	public final void checkAndInitializeGPRsIfNecessary() {
		// When the disc id stored in the player registers differs from the id PlatformInfo
		// reports, resetGprs is called on the platform; otherwise nothing changes.
		if (!PlayerRegisters.readDiscId().equals(PlatformInfo.getDiscId())) {
			Logger.log(4, "OpenSequenceController.checkAndInitializeGPRsIfNecessary - Reset");
			this.platform.resetGprs();
		}
	}

	public final boolean isReady() {
		return this.ready;
	}

	public final void setReady(final boolean ready) {
		this.ready = ready;
	}

	private TitleListener findController(final int n) {
		return (TitleListener)this.controllers.get(new Integer(n));
	}

	private TitleListener createTitleController() {
		return new ForcedTrailerState(this);
	}

	public final MenuXlet getPlatform() {
		return this.platform;
	}

	public final StartupController getSurface() {
		return this.surface;
	}
}
