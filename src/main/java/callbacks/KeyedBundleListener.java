/*
 * Callback interface that receives a Bundle together with a String key.
 */
package callbacks;

import android.os.Bundle;

public interface KeyedBundleListener {
    void onBundleEvent(Bundle bundle, String key);
}
