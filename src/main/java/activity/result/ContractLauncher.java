package activity.result;

import contracts.ResultContract;
import runtime.NullChecks;

/**
 * Pairs a contract with its callback. Neither may be null.
 */
public final class ContractLauncher {
    public final ActivityResultCallback callback;
    public final ResultContract contract;

    public ContractLauncher(ResultContract contract, ActivityResultCallback activityResultCallback) {
        NullChecks.checkParameter(activityResultCallback, "callback");
        NullChecks.checkParameter(contract, "contract");
        this.callback = activityResultCallback;
        this.contract = contract;
    }
}
