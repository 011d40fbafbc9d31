package unnamed;

final class StepOneListener implements Action {

    private final Toolbar toolbar;

    StepOneListener(final Toolbar menu) {
        toolbar = menu;
    }

    public final void run() {
        if (toolbar.isValidState()) {
            ((MenuXlet)toolbar.host).onSelect(0);
        }
        // Otherwise, switch to the controller if it is busy and in its
        // secondary mode, else disable the UI.
        else {
            // The null check must stay first. Because && short-circuits, isBusy and
            // getSecondaryMode run only on a controller that exists.
            if (toolbar.host8.menuDevice.getVidityMenu() != null &&
                    toolbar.host8.menuDevice.getVidityMenu().isDiscForceVidity() &&
                    toolbar.host8.menuDevice.getVidityMenu().isAvailable()) {
                ((MenuXlet)toolbar.host).open(toolbar.host8.menuDevice.getVidityMenu());
            }
            else {
                ((MenuXlet)toolbar.host).disableUi();
            }
        }
    }
}
