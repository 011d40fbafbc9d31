package unnamed;

final class RightListener implements Action {

    private final Toolbar toolbar;

    RightListener(final Toolbar menu) {
        toolbar = menu;
    }

    /**
     * The host must be a MenuHost. This switches to the focused state.
     */
    public final void onEvent() {
        ((MenuHost)toolbar.host).setState(toolbar.host.stateManager.getFocusedState());
    }
}
