/*
 * ResumeListener.onStart posts this message, which flushes the media clock when dispatched.
 */
package unnamed;

final class WaitListener implements PendingMessage
{
     WaitListener( ResumeListener arg1 ) {
     }

    public final void dispatch() throws InterruptedException
    {
        Clock2.flush();
    }
}
