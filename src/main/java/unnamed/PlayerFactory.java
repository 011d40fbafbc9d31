/*
 * Creates and closes JMF players, either from a media locator through Manager or from the xlet
 * context through Clock2.findPlayer.
 */
package unnamed;

import java.io.IOException;

import javax.media.Controller;
import javax.media.Manager;
import javax.media.MediaLocator;
import javax.media.NoPlayerException;
import javax.media.Player;
import javax.tv.service.selection.ServiceContextException;
import javax.tv.xlet.XletContext;

public class PlayerFactory {

    public Player createPlayer(MediaLocator ml) throws IOException,NoPlayerException{
        return Manager.createPlayer(ml);
    }

    public Player createPlayerFromContext(XletContext ctx) throws ServiceContextException{
        return Clock2.findPlayer(ctx);
    }

    public void closePlayer(Player player) {
    	((Controller)player).close();
    }
}
