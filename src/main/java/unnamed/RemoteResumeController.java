/*
 * Runs the shared resume-card path only when the host reports ready, and otherwise hands key code
 * 3 to the playlist controller. Its initialize first stops the menu loader and turns off and
 * zeroes the player registers.
 */
package unnamed;

public final class RemoteResumeController extends ResumeController
{
    private SequenceController host;

    public RemoteResumeController(SequenceController host)
    {
        super(host);
        this.host = host;
    }

    public final void onTitleChange(int titleIndex)
    {
        if (this.host.isReady())
        {
            super.onTitleChange(titleIndex);
            return;
        }

        ((PlaylistController) ((MenuXlet) this.host.getPlatform()).getPlaylistController()).handleKeyCode(3);
    }

    public final void initialize(int titleIndex)
    {
        this.host.getPlatform().menuLoader.stop();
        PlayerRegisters.setEnabled(false);
        PlayerRegisters.resetCounter(0);
        onTitleChange(titleIndex);
    }
}
