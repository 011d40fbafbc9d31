/*
 * Button action that calls BdUtil.invokeSmpExport and logs any Throwable at level 4 instead of
 * letting it reach the caller.
 */
package unnamed;

final class UiLaunchAction implements Action {
    UiLaunchAction(RootMenu menu) {
    }

    public final void run() {
	try {
	    BdUtil.invokeSmpExport();
	} catch (Throwable e) {
	    Logger.log(4, "Error when attempting to launch vidity UI", e);
	}
    }
}
