// Stand-in for ML Kit's Google code scanner (it needs Google Play services and the device's
// camera): the camera shows the code that a run sets with setCodeInCamera.
package com.google.mlkit.vision.codescanner;

import android.content.Context;

public final class GmsBarcodeScanning {
    private static volatile String codeInCamera;

    private GmsBarcodeScanning() {
    }

    /** The raw value of the code in front of the camera, or null for none. */
    public static void setCodeInCamera(String rawValue) {
        codeInCamera = rawValue;
    }

    static String getCodeInCamera() {
        return codeInCamera;
    }

    public static GmsBarcodeScanner getClient(Context context) {
        return new GmsBarcodeScanner();
    }

    public static GmsBarcodeScanner getClient(Context context, GmsBarcodeScannerOptions options) {
        return new GmsBarcodeScanner();
    }
}
