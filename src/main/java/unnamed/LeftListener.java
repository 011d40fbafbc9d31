package unnamed;

final class LeftListener implements Action {

    private final Toolbar toolbar;

    LeftListener(final Toolbar menu) {
        toolbar = menu;
    }

    /**
     * The host must be a MenuXlet. This switches to the state manager's menu state.
     */
    public final void onEvent() {
        ((MenuXlet)toolbar.host).setState(toolbar.host.stateManager.getMenuState());
    }
}
