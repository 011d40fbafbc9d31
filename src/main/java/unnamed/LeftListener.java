package unnamed;

final class LeftListener implements Action {

    private final Toolbar toolbar;

    LeftListener(final Toolbar menu) {
        toolbar = menu;
    }

    /**
     * The host must be a MenuXlet. This opens the previous menu.
     */
    public final void run() {
        ((MenuXlet)toolbar.host).open(toolbar.host8.menuDevice.getPrevMenu());
    }
}
