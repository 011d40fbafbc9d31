package framework.title;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * The remote object that the menu xlet binds in the IXC registry. Title-bound xlets call it when
 * their title starts and when it is destroyed.
 */
public interface TitleChangeHandler
    extends Remote
{
    public void titleStarted(int title)
        throws RemoteException;

    public void titleDestroyed(int title)
        throws RemoteException;
}
