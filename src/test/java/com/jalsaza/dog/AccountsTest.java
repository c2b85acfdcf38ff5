/*
 * Drives the sign-in, sign-up and log-out screens under Robolectric and checks toasts, started
 * activities and the user's Firestore document. Helpers type into fields by view id, drain the
 * main looper so asynchronous callbacks land before assertions, and read the class of the next
 * started activity. Each account-making test takes a fresh address from newEmail, because
 * registering an address a second time is expected to fail; tests that read userDocument rely on a
 * user being signed in by then.
 */
package com.jalsaza.dog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.EditText;


import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** Jobs 1 to 7: start, log in, sign up, date of birth, existing user, Google sign-in, log out. */
@RunWith(RobolectricTestRunner.class)
public class AccountsTest {
    private static final String GOOD_PASSWORD = "secret#2024x";
    /**
     * Static counter behind newEmail; the prefix increment makes the first number 1 and never
     * repeats one within a run.
     */
    private static int accounts;

    private static String newEmail() {
        return "user" + (++accounts) + "@example.com";
    }

    private static void idle() {
        // Runs every task queued on the main looper, so completion listeners, toasts and activity
        // starts have happened before the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String nextStarted(Activity activity) {
        // Robolectric removes the intent from its queue, so each call returns the next start, or
        // null once none is left.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    private static Map<String, Object> userDocument() {
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        // getResult is read without waiting, so the fetch must already be complete; it throws if
        // the task is still pending.
        return FirebaseFirestore.getInstance().collection("Users").document(uid).get().getResult().getData();
    }

    @Test
    public void launcherIsLoginActivity() {
        Context context = RuntimeEnvironment.getApplication();
        // Resolved from the manifest's launcher entry, so this checks the declared launcher rather
        // than an activity the test picks.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(LoginActivity.class.getName(), launch.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(LoginActivity.class, launch).setup().get();
        assertTrue(activity.findViewById(R.id.buttonLogin).isShown());
    }

    @Test
    public void logInOpensMainActivityAndRefusesWrongOrMissingInput() {
        String email = newEmail();
        // Made then signed out, so the screen starts with no current user and a success below must
        // come from the button.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, GOOD_PASSWORD);
        FirebaseAuth.getInstance().signOut();
        Activity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();

        type(activity, R.id.editTextUsername, email);
        // A filled email with an empty password must stop at the local check before any Firebase
        // call.
        type(activity, R.id.editTextPassword, "");
        activity.findViewById(R.id.buttonLogin).performClick();
        idle();
        assertEquals("Please fill all details", ShadowToast.getTextOfLatestToast());

        type(activity, R.id.editTextPassword, "wrong#2024x");
        activity.findViewById(R.id.buttonLogin).performClick();
        idle();
        assertEquals("Login failed", ShadowToast.getTextOfLatestToast());
        // A refused sign-in starts nothing.
        assertNull(nextStarted(activity));

        type(activity, R.id.editTextPassword, GOOD_PASSWORD);
        activity.findViewById(R.id.buttonLogin).performClick();
        idle();
        assertEquals(MainActivity.class.getName(), nextStarted(activity));
        // finish() after startActivity puts the log-in screen into finishing.
        assertTrue(activity.isFinishing());
        assertEquals(email, FirebaseAuth.getInstance().getCurrentUser().getEmail());

        // The listener stays attached after finish(), so the register link still starts
        // SignupActivity.
        activity.findViewById(R.id.textViewRegister).performClick();
        assertEquals(SignupActivity.class.getName(), nextStarted(activity));
    }

    private static Activity fillSignup(String username, String email, String password, String confirm, String dob) {
        Activity activity = Robolectric.buildActivity(SignupActivity.class).setup().get();
        type(activity, R.id.editTextRegUsername, username);
        type(activity, R.id.editTextRegEmail, email);
        type(activity, R.id.editTextRegPassword, password);
        type(activity, R.id.editTextRegConfirmPassword, confirm);
        type(activity, R.id.editTextdob, dob);
        return activity;
    }

    private static String register(Activity activity) {
        activity.findViewById(R.id.buttonRegister).performClick();
        idle();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void signUpWritesTheUserAndOpensLogin() {
        String email = newEmail();
        // A two-word lower-case name with a double space: the stored name keeps it as typed while
        // the initials take the upper-cased first letter of each word, with no gap for the extra
        // space.
        Activity activity = fillSignup("ana  maria", email, GOOD_PASSWORD, GOOD_PASSWORD, "2000-3-7");
        assertEquals("Registration Successful", register(activity));
        assertEquals(LoginActivity.class.getName(), nextStarted(activity));
        assertEquals(email, FirebaseAuth.getInstance().getCurrentUser().getEmail());
        Map<String, Object> user = userDocument();
        assertEquals("ana  maria", user.get("Username"));
        assertEquals(email, user.get("Email"));
        assertEquals("2000-3-7", user.get("DOB"));
        // No gender was picked, so the expected value is the default; PhotoUrl is empty for an
        // email sign-up.
        assertEquals("Male", user.get("Gender"));
        assertEquals("AM", user.get("Initials"));
        assertEquals("", user.get("PhotoUrl"));

        // Same address again: Firebase refuses it, the toast carries its reason after the prefix,
        // and no screen opens.
        activity = fillSignup("Ravi Kumar", email, GOOD_PASSWORD, GOOD_PASSWORD, "1999-1-1");
        assertTrue(register(activity).startsWith("Registration Failed: "));
        assertNull(nextStarted(activity));
    }

    @Test
    public void signUpChecksRunInOrderBeforeFirebase() {
        // Signed out first so the final null check shows that no case below reached Firebase.
        FirebaseAuth.getInstance().signOut();
        String email = newEmail();
        // Every later check would fail too: the first one speaks.
        assertEquals("Please fill all details", register(fillSignup("", "bad", "short", "other", "2000-1-1")));
        assertEquals("Passwords do not match", register(fillSignup("Ana", "bad", "short", "other", "2000-1-1")));
        assertEquals("Invalid email format", register(fillSignup("Ana", "bad@x", "short", "short", "2000-1-1")));
        // Eleven characters yet refused, so the rule asks for more than length; the next case has
        // seven characters.
        assertTrue(register(fillSignup("Ana", email, "password_12", "password_12", "2000-1-1"))
                .startsWith("Password must be at least 10 characters"));
        assertTrue(register(fillSignup("Ana", email, "pass#12", "pass#12", "2000-1-1"))
                .startsWith("Password must be at least 10 characters"));
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
    }

    @Test
    public void dateOfBirthComesFromThePicker() {
        Activity activity = Robolectric.buildActivity(SignupActivity.class).setup().get();
        activity.findViewById(R.id.editTextdob).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The picker's month is zero-based, so month index 2 is written as 3, and neither month
        // nor day is zero-padded.
        picker.updateDate(1998, 2, 7);
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("1998-3-7", ((EditText) activity.findViewById(R.id.editTextdob)).getText().toString());
    }

    @Test
    public void existingUserLinkClearsPreferencesAndOpensLogin() {
        Activity activity = Robolectric.buildActivity(SignupActivity.class).setup().get();
        SharedPreferences prefs = activity.getSharedPreferences("UserPrefs", Context.MODE_PRIVATE);
        // commit() writes at once, so the entry surely exists before the click.
        prefs.edit().putString("email", "old@example.com").commit();
        activity.findViewById(R.id.textViewExistingUser).performClick();
        idle();
        // Every entry is expected to go, not only the one written here.
        assertTrue(prefs.getAll().isEmpty());
        assertEquals(LoginActivity.class.getName(), nextStarted(activity));
        assertTrue(activity.isFinishing());
    }

    private static Activity googleSignIn(String email) {
        Activity activity = Robolectric.buildActivity(SignupActivity.class).setup().get();
        activity.findViewById(R.id.buttonGoogleSignIn).performClick();
        // The sign-in request the activity launched for a result; the answer copies it and adds
        // the account's email, display name and photo URL.
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        Intent answer = new Intent(request)
                .putExtra(GoogleSignIn.EXTRA_EMAIL, email)
                .putExtra(GoogleSignIn.EXTRA_DISPLAY_NAME, "Ravi Kumar")
                .putExtra(GoogleSignIn.EXTRA_PHOTO_URL, "https://example.com/ravi.png");
        // Delivers RESULT_OK as if the sign-in screen had returned, then idling lets the follow-up
        // work finish.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, answer);
        idle();
        return activity;
    }

    @Test
    public void googleSignInWritesTheUserAndOpensMain() {
        String email = newEmail();
        Activity activity = googleSignIn(email);
        assertEquals("Google Sign-In Successful", ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class.getName(), nextStarted(activity));
        Map<String, Object> user = userDocument();
        assertEquals("Ravi Kumar", user.get("Username"));
        assertEquals(email, user.get("Email"));
        assertEquals("https://example.com/ravi.png", user.get("PhotoUrl"));
        // Initials come from the two-word display name; DOB is empty because the Google account
        // supplies none.
        assertEquals("RK", user.get("Initials"));
        assertEquals("", user.get("DOB"));
    }

    @Test
    public void googleSignInKeepsTheStoredDateOfBirthAndGender() {
        String email = newEmail();
        assertEquals("Registration Successful", register(fillSignup("ana", email, GOOD_PASSWORD, GOOD_PASSWORD, "2000-3-7")));
        googleSignIn(email);
        Map<String, Object> user = userDocument();
        assertEquals("Ravi Kumar", user.get("Username"));
        assertEquals("2000-3-7", user.get("DOB"));
        assertEquals("Male", user.get("Gender"));
    }

    @Test
    public void cancelledGoogleSignInSaysSo() {
        Activity activity = Robolectric.buildActivity(SignupActivity.class).setup().get();
        activity.findViewById(R.id.buttonGoogleSignIn).performClick();
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        // A cancelled result carries no data; the screen must report failure and stay open.
        shadowOf(activity).receiveResult(request, Activity.RESULT_CANCELED, null);
        idle();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Google sign in failed: "));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void logoutDialogCancelsOrSignsOut() {
        // A signed-in user must exist so the cancel path can be shown to keep them.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword(newEmail(), GOOD_PASSWORD);
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        // The menu item should open the logout dialog rather than sign out at once.
        shadowOf(activity).clickMenuItem(R.id.nav_logout);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof logout);
        // Cancel only closes the dialog: no sign-out, no finish.
        dialog.findViewById(R.id.cancelButton).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
        assertTrue(FirebaseAuth.getInstance().getCurrentUser() != null);

        shadowOf(activity).clickMenuItem(R.id.nav_logout);
        dialog = ShadowDialog.getLatestDialog();
        // The logout button closes the dialog, signs out, opens LoginActivity and finishes
        // MainActivity, as the callback passed in MainActivity does.
        dialog.findViewById(R.id.logoutButton).performClick();
        assertFalse(dialog.isShowing());
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertEquals(LoginActivity.class.getName(), nextStarted(activity));
        assertTrue(activity.isFinishing());
    }
}
