package com.jalsaza.dog.network;

/** Hands out the service that asks the product server about a scanned code. */
public final class ApiServiceFactory {
    /** The product server's address; this machine unless set otherwise. */
    public static String serverUrl = "http://localhost:8080";

    private ApiServiceFactory() {
    }

    public static ApiService getApiService(String uid) {
        return new ApiService(serverUrl);
    }
}
