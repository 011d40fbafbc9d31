/*
 * Background job that loads the host's resources and then stops the loader; completion code 1
 * resumes the host, and code 3 logs the error and requests exit.
 */
package unnamed;

final class LoadTask implements Job {

	private final MenuXlet host;

	LoadTask(MenuXlet host) {
		this.host = host;
	}

	public final Object execute() throws Exception {
		host.loadResources();
		MenuXlet.stopLoader(host);
		return null;
	}

	public final void complete(int code, Throwable error) {
		if (code == 1) {
			host.onResume();
		} else if (code == 3) {
			Logger.log(2, "loadResources", error);
			((MenuXlet) host).requestExit();
		}
	}

}
