package unnamed;

final class RightListener implements Action {

    private final Toolbar toolbar;

    RightListener(final Toolbar menu) {
        toolbar = menu;
    }

    /**
     * The host must be a MenuXlet. This switches to the focused state.
     */
    public final void onEvent() {
        ((MenuXlet)toolbar.host).setState(toolbar.host.stateManager.getFocusedState());
    }
}
