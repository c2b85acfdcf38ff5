// Stand-in for Firebase Authentication (a sign-in service, not served here): accounts are held in
// this process for its life; results are real Play services Tasks.
package com.google.firebase.auth;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Accounts live in memory and each Task comes back already finished, while Firebase answers later
 * from its server.
 */
public class FirebaseAuth {
    private static final FirebaseAuth instance = new FirebaseAuth();

    /** Accounts by email; a Google account has no password. */
    private final Map<String, FirebaseUser> users = new HashMap<>();
    private final Map<String, String> passwords = new HashMap<>();
    private FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return instance;
    }

    /**
     * Any email and password are taken, where Firebase rejects a malformed email or a password
     * under six characters.
     */
    public synchronized Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        if (users.containsKey(email)) {
            return Tasks.forException(new Exception("The email address is already in use by another account."));
        }
        users.put(email, new FirebaseUser(UUID.randomUUID().toString(), email, null, null));
        passwords.put(email, password);
        return signIn(users.get(email), true);
    }

    public synchronized Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        if (!users.containsKey(email) || !password.equals(passwords.get(email))) {
            return Tasks.forException(new Exception("The email address or the password is wrong."));
        }
        return signIn(users.get(email), false);
    }

    /** Signs in the Google account that the credential's id token names; it keeps its uid. */
    public synchronized Task<AuthResult> signInWithCredential(AuthCredential credential) {
        Uri token = Uri.parse("?" + credential.getIdToken());
        String email = token.getQueryParameter("email");
        if (email == null) {
            return Tasks.forException(new Exception("The credential's id token names no account."));
        }
        String photoUrl = token.getQueryParameter("picture");
        FirebaseUser known = users.get(email);
        users.put(email, new FirebaseUser(known != null ? known.getUid() : UUID.randomUUID().toString(), email,
                token.getQueryParameter("name"), photoUrl != null ? Uri.parse(photoUrl) : null));
        return signIn(users.get(email), known == null);
    }

    private Task<AuthResult> signIn(FirebaseUser user, boolean newUser) {
        currentUser = user;
        return Tasks.forResult(new AuthResult(new AdditionalUserInfo(newUser)));
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public synchronized void signOut() {
        currentUser = null;
    }
}
