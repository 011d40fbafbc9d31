/*
 * Resource client used when reserving the video device for SD resolution. It grants every release
 * request and does nothing on release or release notice.
 */
package unnamed;

import org.davic.resources.ResourceClient;
import org.davic.resources.ResourceProxy;

final class SdScreenResourceClient implements ResourceClient {
  SdScreenResourceClient() {
  }

  @Override
  public final boolean requestRelease(ResourceProxy proxy, Object requestData) {
    return true;
  }

  @Override
  public final void release(ResourceProxy proxy) {
  }

  @Override
  public final void notifyRelease(ResourceProxy proxy) {
  }
}
