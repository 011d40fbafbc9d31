/*
 * PlayerListener whose callbacks all have empty bodies. Subclasses such as NavItem and SettingItem
 * override only the events they react to.
 */
package unnamed;

import org.davic.media.MediaTimePositionChangedEvent;

public class NullPlayerListener implements PlayerListener{

    @Override
    public void onShow() {
        
    }

    /**
     * NavItem overrides this to chain to its next item; a plain listener ignores hiding.
     */
    @Override
    public void onHide() {
        
    }

    @Override
    public void onEnd() {
        
    }

    @Override
    public void onKeyPress(int keyCode) {
        
    }

    @Override
    public void onIndexChanged(int name) {
        
    }

    @Override
    public void onStateChanged(int name, boolean x) {
        
    }

    @Override
    public void onReady() {
        
    }

    @Override
    public void onValueChanged(int value) {
        
    }

    @Override
    public void onStart() {
        
    }

    @Override
    public void onClose() {
        
    }

    @Override
    public void onRefresh() {
        
    }

    @Override
    public void onPositionChanged(MediaTimePositionChangedEvent evt) {
        
    }

    
}
