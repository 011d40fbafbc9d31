/*
 * A DAVIC ResourceClient that agrees to every release request by returning true and does nothing
 * on release or release notification.
 */
package unnamed;

import org.davic.resources.ResourceClient;
import org.davic.resources.ResourceProxy;

final class NullResourceClient implements ResourceClient {
  @Override
   public final boolean requestRelease( final ResourceProxy p, final Object o) {
     return true;
   }

  @Override
   public final void release( final ResourceProxy p) {
   }

  @Override
   public final void notifyRelease( final ResourceProxy p) {
   }
}
