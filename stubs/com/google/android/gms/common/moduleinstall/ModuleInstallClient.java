// Stand-in for Google Play services' module install client: every module counts as installed.
package com.google.android.gms.common.moduleinstall;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class ModuleInstallClient {
    ModuleInstallClient() {
    }

    public Task<Void> installModules(ModuleInstallRequest request) {
        return Tasks.forResult(null);
    }
}
