/*
 * Runs BdUtil.invokeSmpExport and logs any Throwable it raises. The screen passed to the
 * constructor is ignored.
 */
package unnamed;

final class LaunchUiAction implements Action {
    LaunchUiAction(SequenceMenuScreen mainMenuScreen) {}

    public final void run() {
        try {
            BdUtil.invokeSmpExport();
        } catch (Throwable throwable){
            Logger.log(4, "Error when attempting to launch vidity UI", throwable);
        }
    }
}
