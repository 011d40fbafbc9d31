/*
 * A title listener that hands each title change to the playlist controller and, on initialize,
 * either resumes the menu or resets it. initialize first resets the menu loader. An unfinished
 * surface is then resumed and finished, and any exception is printed and logged. A finished
 * surface instead clears the controller state, disables the player registers, drops the saved
 * resume state and changes to state 0.
 */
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
     * Plays the playlist chosen before the jump to this title: in the return title the controller
     * shows the item at its current index.
     */
    public final void onTitleChange(int title)
    {
        ((PlaylistController)((MenuXlet)controller.getPlatform()).getController()).handleKeyCode(title);
    }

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
                Logger.log(4, exception.toString());
            }
        else
        {
            controller.clearState();
            PlayerRegisters.setEnabled(false);
            MenuResumeStateHelper.clearSavedState();
            ((MenuXlet)controller.getPlatform()).changeState(0);
        }
    }
}
