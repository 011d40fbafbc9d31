package unnamed;

/**
 * A feature item whose audio and subtitle pages register on it: ffHandler is told the audio
 * stream, toggleHandler the subtitle stream and flag.
 */
public class SelectorBase extends RegisterPlayback {

    public ItemActionListener ffHandler;
    public ToggleListener2 toggleHandler;

    public SelectorBase(MenuXlet host, StreamComponent params) {
        super(host, params);
    }
}
