// Stand-in for ML Kit's Google code scanner options (see GmsBarcodeScanning).
package com.google.mlkit.vision.codescanner;

public class GmsBarcodeScannerOptions {
    private GmsBarcodeScannerOptions() {
    }

    public static class Builder {
        public Builder setBarcodeFormats(int format, int... moreFormats) {
            return this;
        }

        public Builder enableAutoZoom() {
            return this;
        }

        public GmsBarcodeScannerOptions build() {
            return new GmsBarcodeScannerOptions();
        }
    }
}
