package unnamed;

final class RightListener implements Action {

    private final Toolbar toolbar;

    RightListener(final Toolbar menu) {
        toolbar = menu;
    }

    /**
     * The host must be a MenuXlet. This opens the next menu.
     */
    public final void run() {
        ((MenuXlet)toolbar.host).open(toolbar.host8.menuDevice.getNextMenu());
    }
}
