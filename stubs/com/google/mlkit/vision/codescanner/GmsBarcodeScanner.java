// Stand-in for ML Kit's Google code scanner client (see GmsBarcodeScanning).
package com.google.mlkit.vision.codescanner;

import com.google.android.gms.common.api.OptionalModuleApi;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource;

import java.lang.reflect.Proxy;

public class GmsBarcodeScanner implements OptionalModuleApi {
    GmsBarcodeScanner() {
    }

    /** The code in front of the camera as a served ML Kit Barcode; cancelled when there is none. */
    public Task<Barcode> startScan() {
        String code = GmsBarcodeScanning.getCodeInCamera();
        if (code == null) {
            return Tasks.forCanceled();
        }
        BarcodeSource source = (BarcodeSource) Proxy.newProxyInstance(BarcodeSource.class.getClassLoader(),
                new Class<?>[] {BarcodeSource.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getRawValue":
                        case "getDisplayValue":
                            return code;
                        case "getFormat":
                            return Barcode.FORMAT_UNKNOWN;
                        case "getValueType":
                            return Barcode.TYPE_TEXT;
                        default:
                            return null;
                    }
                });
        return Tasks.forResult(new Barcode(source));
    }
}
