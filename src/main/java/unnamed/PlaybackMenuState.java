/*
 * Wraps title handling so that a title change or initialization first brings the owning controller
 * up when it is not ready.
 */
package unnamed;

public final class PlaybackMenuState
  extends ResumeController
{
  private SequenceController owner;
  
  public PlaybackMenuState(SequenceController owner)
  {
    super(owner);
    this.owner = owner;
  }
  
  public final void onTitleChange(int titleIndex)
  {
    if (this.owner.isReady())
    {
      super.onTitleChange(titleIndex);
    }
    else
    {
      // Instead of the base handling, the owner is started and the title is forwarded to the
      // platform.
      this.owner.start(true);
      ((MenuXlet)this.owner.getPlatform()).notifyTitle(titleIndex);
    }
  }
  
  public final void initialize(int titleIndex)
  {
    if (this.owner.isReady() == false)
    {
      MenuXlet menu = this.owner.getPlatform();
      menu.menuLoader.restartThread();
      
      PlayerRegisters.setEnabled(false);
      PlayerRegisters.resetCounter(0);
    }
    this.owner.handleOnTitle(titleIndex);
  }
}
