package com.jalsaza.dog.network;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.jalsaza.dog.BarcodeDBHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Asks the product server about a code: GET {server}/products/{uid} answers 200 with one line,
 * companyName, productName, shopName and location separated by tabs, or 404 when the code is unknown.
 */
public class ApiService {
    public interface ProductCallback {
        /** product is null when the server does not know the code or can't be reached. */
        void onResult(BarcodeDBHelper.Product product);
    }

    private final String serverUrl;

    ApiService(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    /** Asks off the main thread and calls back on the main thread. */
    public void getProductDetails(String uid, ProductCallback callback) {
        Handler mainThread = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            BarcodeDBHelper.Product product = fetchProduct(uid);
            mainThread.post(() -> callback.onResult(product));
        }).start();
    }

    private BarcodeDBHelper.Product fetchProduct(String uid) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(serverUrl + "/products/" + Uri.encode(uid)).openConnection();
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            try {
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    return null;
                }
                try (BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8))) {
                    String[] fields = String.valueOf(reader.readLine()).split("\t", -1);
                    return fields.length == 4 ? new BarcodeDBHelper.Product(fields[0], fields[1], fields[2], fields[3]) : null;
                }
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            Log.w("ApiService", "Product server not reached", e);
            return null;
        }
    }
}
