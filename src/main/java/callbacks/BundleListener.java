/*
 * Callback interface that receives a single Bundle.
 */
package callbacks;

import android.os.Bundle;

public interface BundleListener {
  void onBundleReceived(final Bundle bundle);
}
