/*
 * Passes each Status received in S0 to lb.r_2.d, together with a null result and the stored task
 * source.
 */
package module;

import com.google.android.gms.common.api.Status;

public final class ModuleInstallResultCallback extends com.google.android.gms.common.api.internal.e_2.a_2 {
    public final nc.n_2 taskSource;

    public ModuleInstallResultCallback(ModuleInstallClient client, nc.n_2 taskSource) {
        this.taskSource = taskSource;
    }

    @Override
    public final void S0(Status status) {
        lb.r_2.d(status, null, taskSource);
    }
}
