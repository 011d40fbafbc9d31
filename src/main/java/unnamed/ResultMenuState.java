package unnamed;

public final class ResultMenuState
    implements TitleListener
{

    private SequenceController controller;

    public ResultMenuState(SequenceController controller1)
    {
        controller = controller1;
    }

    /**
     * Plays the loader's current playlist number, using the id held in PlayerRegisters.
     */
    public final void onTitleChange(int title)
    {
        MenuXlet platform;
        DiscInfo discInfo;
        int number = (discInfo = (platform = controller.getPlatform()).menuLoader.getLoader()).playlist.number;
        ((PlaylistController)((MenuXlet)controller.getPlatform()).getController()).play(PlayerRegisters.getId(), number);
    }

    /**
     * While the surface is unfinished, it resumes and then finishes it, and failures are only
     * logged. Once finished, it clears state and returns to state 0.
     */
    public final void initialize(int state)
    {
        (controller.getPlatform()).menuLoader.reset();
        if(!controller.getSurface().isFinished())
            try
            {
                ((MenuXlet)controller.getPlatform()).resume();
                controller.getSurface().finish();
            }
            catch(Exception exception)
            {
                exception.printStackTrace();
                Log.log(4, exception.toString());
            }
        else
        {
            controller.clearState();
            PlayerRegisters.setEnabled(false);
            ResumeStateHelper.clear();
            ((MenuXlet)controller.getPlatform()).changeState(0);
        }
    }
}
