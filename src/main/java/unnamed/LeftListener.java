package unnamed;

final class LeftListener implements Action {

    private final Toolbar toolbar;

    LeftListener(final Toolbar menu) {
        toolbar = menu;
    }

    /**
     * The host must be a MenuHost. This switches to the state manager's menu state.
     */
    public final void onEvent() {
        ((MenuHost)toolbar.host).setState(toolbar.host.stateManager.getMenuState());
    }
}
