package unnamed;

final class TopListener implements Action {

    private final Toolbar toolbar;

    TopListener(final Toolbar menu) {
        toolbar = menu;
    }

    /**
     * The cast applies to getWindow(), but the new state comes from the host's state manager.
     */
    public final void onEvent() {
        ((MenuXlet)toolbar.getWindow()).setState(toolbar.host.stateManager.getVideoState());
    }
}
