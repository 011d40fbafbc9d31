package unnamed;

/**
 * Runnable that hands one owner and an index range to PlaylistController.callSuperJumpToIndex.
 */
final class ResumeTask implements Runnable {
  private final int startIndex;
  private final int endIndex;
  private final PlaylistController owner;

  ResumeTask(PlaylistController owner, int startIndex, int endIndex) {
    this.owner = owner;
    this.startIndex = startIndex;
    this.endIndex = endIndex;
  }

  public final void run() {
    PlaylistController.isAllowed();
    // endIndex is passed ahead of startIndex.
    PlaylistController.callSuperJumpToIndex(this.owner, this.endIndex, this.startIndex);
  }
}
