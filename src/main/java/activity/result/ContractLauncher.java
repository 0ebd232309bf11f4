/*
 * Pairs an ActivityResultContract with the callback that receives its result. Both constructor
 * arguments go through Kotlin null checks, so an instance never holds a null contract or callback.
 */
package activity.result;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;
import kotlin.jvm.internal.Intrinsics;

public final class ContractLauncher {
    public final ActivityResultCallback callback;
    public final ActivityResultContract contract;

    public ContractLauncher(ActivityResultContract contract, ActivityResultCallback activityResultCallback) {
        Intrinsics.checkNotNullParameter(activityResultCallback, "callback");
        Intrinsics.checkNotNullParameter(contract, "contract");
        this.callback = activityResultCallback;
        this.contract = contract;
    }
}
