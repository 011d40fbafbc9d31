package unnamed;

final class TopListener implements Action {

    private final Toolbar toolbar;

    TopListener(final Toolbar menu) {
        toolbar = menu;
    }

    /**
     * The cast applies to getHost(); the list group comes from the host's menu device.
     */
    public final void run() {
        ((MenuXlet)toolbar.getHost()).open(toolbar.host8.menuDevice.getListGroup());
    }
}
