/*
 * Chooses which title to start on a title change. Saved resume data takes priority; otherwise a
 * region check, the count of other indexes and two player-status values select title 0, 87 or 85.
 * initialize passes its title number straight to the controller's handleOnTitle.
 */
package unnamed;

public final class FirstPlayStateHandler implements TitleListener {
   private SequenceController controller;
  
   public FirstPlayStateHandler(SequenceController controller) {
     this.controller = controller;
   }
  @Override
   public final void onTitleChange(int titleNumber) {
     // With saved resume data, jump straight back to the resumed title
     if ( this.controller.getPlatform().menuLoader.hasResumeData()) {
      MenuXlet platform = this.controller.getPlatform();
      ResumeData resumeData = platform.menuLoader.getResumeData();
      // The target title is read from the resume data's extension before restore and
      // clearResumeData run, and the controller is marked ready before the jump.
      int titleId = resumeData.extension.secondaryPlaylistId;
      platform.menuLoader.restore();
      Logger.log(4, "FirstPlayState:[handleOneTitle] - Has resume and jumping to title " + titleId);
      this.controller.setReady(true);
        MenuXlet produtor2 = this.controller.getPlatform();
        produtor2.menuLoader.clearResumeData();
        this.controller.doInitial(titleId);
        return;
    }
    // Without resume data the controller is marked not ready and started before any title is
    // picked.
    this.controller.setReady(false);
    this.controller.start(true);
    boolean eightPointOne = PlatformInfo.isRegionMatch().booleanValue();
    // Title 0 wins when the region matches or getOtherIndexes is empty; e.g. no match with two
    // other indexes falls through to the rental check.
    boolean v5atmos = eightPointOne || this.controller.getPlatform().getOtherIndexes().length == 0;
    if (!v5atmos) {
      TitleConfig rental = this.controller.getPlatform().getPlayerStatus();
      // Title 85 is chosen when either rental or forced equals 2, else 87; e.g. rental 0 and
      // forced 2 give 85.
      boolean ContentsExist = !(rental.rental == 2 || this.controller.getPlatform().getPlayerStatus().forced == 2);
      if (ContentsExist) {
        Logger.log(4, "FirstPlayState:[handleOneTitle] - jumping to title 87");
        this.controller.doInitial(87);
      } else {
        Logger.log(4, "FirstPlayState:[handleOneTitle] - jumping to title 85");
        this.controller.doInitial(85);
      }
    } else {
      Logger.log(4, "FirstPlayState:[handleOneTitle] - jumping to title 0");
      this.controller.doInitial(0);
   }
  }
  @Override
   public final void initialize(int titleNumber) {
    this.controller.handleOnTitle(titleNumber);
  }
}
