/*
 * Resume state for the top menu. On a title change it defers to ResumeController once the
 * controller is ready; otherwise it starts the controller and switches to state 0. initialize
 * resets the menu loader if the registers were enabled and copies player settings into
 * PlayerStateProvider when the flagged bit is set. It then clears the flags and the controller
 * state, changes to state 90 when the registers report ready, and finally starts the requested
 * state.
 */
package unnamed;

public final class TopMenuState extends ResumeController
{

    private SequenceController controller;

    public TopMenuState(SequenceController controller1)
    {
        super(controller1);
        controller = controller1;
    }

    public final void onTitleChange(int title)
    {
        Logger.log(4, "TopMenuState:handleOnTitle");
        if(controller.isReady())
        {
            super.onTitleChange(title);
        } else
        {
            controller.start(true);
            ((MenuXlet)controller.getPlatform()).changeState(0);
        }
    }

    public final void initialize(int state)
    {
        Logger.log(4, "TopMenuState:doInitial");
        // Read before the enabled flag is cleared below, so the loader is reset only when the
        // registers were enabled on entry.
        if(PlayerRegisters.isEnabled())
        {
            MenuXlet platform;
            (platform = controller.getPlatform()).menuLoader.reset();
        }
        PlayerRegisters.setEnabled(false);
        PlayerRegisters.resetCounter(0);
        // Read before it is cleared below, so the settings are copied once for each time the flag
        // is set.
        if(PlayerRegisters.isFlagged())
        {
            PlayerStateProvider.getInstance().setMode(PlatformInfo.getVersionByte());
            PlayerStateProvider.getInstance().setOffset(PlatformInfo.getMaskedRegister2());
            // Audio stream (PSR 1), subtitle stream and subtitle display (PSR 2) as the player has
            // them now.
            PlayerStateProvider.getInstance().setMuted(PlatformInfo.isHighBitSet());
        }
        PlayerRegisters.setFlagged(false);
        controller.clearState();
        // Timer 0 and the ready flag are cleared before changing state, so the jump to 90 happens
        // once per ready signal.
        if(PlayerRegisters.isReady())
        {
            PlayerRegisters.clearTimer(0);
            PlayerRegisters.clearReady(false);
            ((MenuXlet)controller.getPlatform()).changeState(90);
        }
        PlayerRegisters.setEnabled(false);
        PlayerRegisters.resetCounter(0);
        controller.startState(state);
    }
}
