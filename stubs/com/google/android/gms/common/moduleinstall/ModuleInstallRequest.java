// Stand-in for Google Play services' module install request (see ModuleInstallClient).
package com.google.android.gms.common.moduleinstall;

import com.google.android.gms.common.api.OptionalModuleApi;

public class ModuleInstallRequest {
    private ModuleInstallRequest() {
    }

    public static final class Builder {
        public Builder addApi(OptionalModuleApi api) {
            return this;
        }

        public ModuleInstallRequest build() {
            return new ModuleInstallRequest();
        }
    }
}
