/*
 * NavItem that also holds audio, subtitle stream and subtitle visibility values, which default to
 * 1, 1 and false. It pushes them to Clock2 when the item starts or is shown. The setters only
 * store a value; the player sees it once applySettings runs.
 */
package unnamed;

public class SettingItem extends NavItem {

	private int level = 1;
	private int rate = 1;
	private boolean enabled = false;

	public SettingItem(int i) {
		super(i);
	}

	public void onStart() {
		applySettings();
	}

	public void onShow() {
		applySettings();
	}

	public int getLevel() {
		return this.level;
	}

	public void setLevel(int l) {
		this.level = l;
	}

	public int getRate() {
		return this.rate;
	}

	public void setRate(int r) {
		this.rate = r;

	}

	public boolean isEnabled() {
		return this.enabled;
	}

	public void setEnabled(boolean e) {
		this.enabled = e;
	}

	public void applySettings() {
		// level feeds setAudio, rate feeds setSubtitle and enabled feeds showSubtitle.
		Clock2.setAudio(this.level);
		Clock2.setSubtitle(this.rate);
		Clock2.showSubtitle(this.enabled);
	}

}
