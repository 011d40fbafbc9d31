package unnamed;

final class StepOneListener implements Action {

    private final Toolbar toolbar;

    StepOneListener(final Toolbar menu) {
        toolbar = menu;
    }

    public final void onEvent() {
        if (toolbar.isValidState()) {
            ((MenuXlet)toolbar.host).selectIndex(0);
        }
        // Otherwise, switch to the controller if it is busy and in its
        // secondary mode, else disable the UI.
        else {
            // The null check must stay first. Because && short-circuits, isBusy and
            // getSecondaryMode run only on a controller that exists.
            if (toolbar.host.stateManager.getController() != null &&
                    toolbar.host.stateManager.getController().isBusy() &&
                    toolbar.host.stateManager.getController().getSecondaryMode()) {
                ((MenuXlet)toolbar.host).setState(toolbar.host.stateManager.getController());
            }
            else {
                ((MenuXlet)toolbar.host).disableUi();
            }
        }
    }
}
