// Stand-in for Google Sign-In (a sign-in service in Google Play services, not served here).
// getSignInIntent() is the request that the account picker answers; the answer is that request
// with the chosen account in the extras below, and no extras of those when the user cancelled.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {
    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";
    public static final String EXTRA_CLIENT_ID = "clientId";
    public static final String EXTRA_EMAIL = "email";
    public static final String EXTRA_DISPLAY_NAME = "displayName";
    public static final String EXTRA_PHOTO_URL = "photoUrl";

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(options);
    }

    /**
     * The account that the picker's answer carries, with an id token for the requested client id
     * that names the account; a failed Task with an ApiException when it carries none.
     */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        String email = data == null ? null : data.getStringExtra(EXTRA_EMAIL);
        if (email == null) {
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.CANCELED, "Sign in cancelled")));
        }
        String clientId = data.getStringExtra(EXTRA_CLIENT_ID);
        String idToken = null;
        if (clientId != null) {
            Uri.Builder token = new Uri.Builder().appendQueryParameter("aud", clientId).appendQueryParameter("email", email);
            for (String[] claim : new String[][] {{"name", EXTRA_DISPLAY_NAME}, {"picture", EXTRA_PHOTO_URL}}) {
                if (data.getStringExtra(claim[1]) != null) {
                    token.appendQueryParameter(claim[0], data.getStringExtra(claim[1]));
                }
            }
            idToken = token.build().getEncodedQuery();
        }
        return Tasks.forResult(new GoogleSignInAccount(idToken));
    }
}
