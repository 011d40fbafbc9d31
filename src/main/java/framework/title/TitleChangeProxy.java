package framework.title;

import java.rmi.RemoteException;

import unnamed.EventDispatcher;
import unnamed.TitleChangeMessage;

/**
 * Turns title start and destroy calls into TitleChangeMessage posts, types 0 and 1.
 */
public class TitleChangeProxy
    implements TitleChangeHandler
{
    private static final Object lock = new Object();
    private final EventDispatcher eventSink;

    public TitleChangeProxy(EventDispatcher eventsink)
    {
        eventSink = eventsink;
    }

    public void titleStarted(int title)
        throws RemoteException
    {
        eventSink.post(new TitleChangeMessage(0, title));
    }

    public void titleDestroyed(int title)
        throws RemoteException
    {
        TitleChangeMessage titlechangemessage = new TitleChangeMessage(1, title);
        eventSink.post(titlechangemessage);

        // wait at most five times two seconds for the message to be handled
        try{
        	synchronized(lock){

	            // The done flag is checked again after each wakeup, so a notify on getLock()
	            // ends the wait early. An interrupt ends it silently.
	            for(int i = 0; !titlechangemessage.done && i < 5; i++)
    	            lock.wait(2000L);
        	}
    	}catch(InterruptedException _ex){}
    }

    /**
     * The lock is static, so it is shared by every proxy. Whoever sets done should notify on
     * this object.
     */
    public static Object getLock()
    {
        return lock;
    }
}
