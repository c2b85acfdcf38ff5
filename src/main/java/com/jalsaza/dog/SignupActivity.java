/*
 * Registers a user in one of two ways and stores a profile document in the Firestore "Users"
 * collection, keyed by the Firebase Auth uid. On the form path, the register listener set up in
 * onCreate runs local checks, the last two being isValidEmail and isValid. registerUser then
 * creates the Auth account, and saveUserDataToFirestore writes the profile before opening
 * LoginActivity. On the Google path, signInWithGoogle launches the sign-in intent and
 * onActivityResult receives its account. firebaseAuthWithGoogle turns the ID token into a Firebase
 * credential, merges the profile and opens MainActivity. Both paths fill Initials through
 * getInitialsFromName.
 */
package com.jalsaza.dog;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.SetOptions;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class SignupActivity extends AppCompatActivity {

    EditText edUsername, edEmail, edPassword, edConfirm, eddob;
    Button btnRegister, btnGoogleSignIn;
    Spinner spinnerGender;
    TextView tvLogin;

    // Firebase
    FirebaseAuth mAuth;
    FirebaseFirestore db;

    // Google Sign-In
    private  static final int RC_SIGN_IN = 9001;
    /**
     * Built in onCreate from options that request an ID token; signInWithGoogle and the later
     * getIdToken call depend on that request being part of the options.
     */
    GoogleSignInClient mGoogleSignInClient;

    @Override
    protected  void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signup);
        mAuth = FirebaseAuth.getInstance();
        db = FirebaseFirestore.getInstance();
        edUsername = findViewById(R.id.editTextRegUsername);
        edEmail = findViewById(R.id.editTextRegEmail);
        edPassword = findViewById(R.id.editTextRegPassword);
        edConfirm = findViewById(R.id.editTextRegConfirmPassword);
        eddob = findViewById(R.id.editTextdob);
        spinnerGender = findViewById(R.id.spinnerGender);
        btnRegister = findViewById(R.id.buttonRegister);
        tvLogin = findViewById(R.id.textViewExistingUser);
        btnGoogleSignIn = findViewById(R.id.buttonGoogleSignIn);
        // The picker opens on the current date taken from a fresh Calendar each time the field is
        // tapped.
        eddob.setOnClickListener(view -> {
            Calendar calendar =Calendar.getInstance();
            int year=calendar.get(Calendar.YEAR);
            int month=calendar.get(Calendar.MONTH);
            int day=calendar.get(Calendar.DAY_OF_MONTH);
            DatePickerDialog datePickerDialog = new DatePickerDialog(SignupActivity.this,
                    (datePicker, selectYear, selectMonth, selectDay) -> {
                        // DatePickerDialog reports months counted from 0, hence the +1: picking
                        // March gives selectMonth 2, stored as 3. Month and day are not
                        // zero-padded, so the text reads like year-3-7.
                        String selectedDate=selectYear+"-"+(selectMonth+1)+"-"+selectDay;
                        eddob.setText(selectedDate);
                    },year,month,day);
            datePickerDialog.show();
        });
        // Spinner entries come from the gender_options array resource; the register listener later
        // reads the selected entry through this adapter.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
                R.array.gender_options, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerGender.setAdapter(adapter);
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestEmail()
                .build();
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso);
        btnRegister.setOnClickListener(view -> {
            String username = edUsername.getText().toString().trim();
            String email = edEmail.getText().toString().trim();
            String password = edPassword.getText().toString();
            String confirm = edConfirm.getText().toString();
            String dob = eddob.getText().toString().trim();
            String gender = spinnerGender.getSelectedItem().toString();

            // Checks run in order and stop at the first failure with a long toast: any empty
            // field, then password mismatch, then email format, then password strength. Only input
            // that passes all four reaches registerUser. Username, email and date are trimmed, but
            // the two passwords are compared exactly as typed.
            if (username.isEmpty() || password.isEmpty() || confirm.isEmpty() ||
                    email.isEmpty() || dob.isEmpty() || gender.isEmpty()) {
                Toast.makeText(getApplicationContext(), "Please fill all details", Toast.LENGTH_LONG).show();
                return;
            }

            if (!password.equals(confirm)) {
                Toast.makeText(getApplicationContext(), "Passwords do not match", Toast.LENGTH_LONG).show();
                return;
            }

            if (!isValidEmail(email)) {
                Toast.makeText(getApplicationContext(), "Invalid email format", Toast.LENGTH_LONG).show();
                return;
            }

            if (!isValid(password)) {
                Toast.makeText(getApplicationContext(), "Password must be at least 10 characters long and include letters, numbers, and special characters", Toast.LENGTH_LONG).show();
                return;
            }

            registerUser(username, email, password, dob, gender);
        });

        tvLogin.setOnClickListener(view -> {
                // Removes every entry in the "UserPrefs" file before switching to LoginActivity;
                // finish() then takes this screen off the back stack.
                SharedPreferences sharedPreferences = getSharedPreferences("UserPrefs", MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.clear();
                editor.apply();
                startActivity(new Intent(SignupActivity.this, LoginActivity.class));
                finish();
        });

        btnGoogleSignIn.setOnClickListener(view -> {
                signInWithGoogle();
        });
    }

    private void registerUser(String username, String email, String password, String dob, String gender) {
        // Asynchronous: the profile write starts only after Firebase Auth reports success, and
        // uses the new account's uid as the document id. On failure the toast shows the Auth
        // exception's message.
        mAuth.createUserWithEmailAndPassword(email, password)
                .addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        FirebaseUser firebaseUser = mAuth.getCurrentUser();
                        String uid = firebaseUser.getUid();
                        saveUserDataToFirestore(uid, username, email, dob, gender, password);
                    } else {
                        Toast.makeText(SignupActivity.this, "Registration Failed: " + task.getException().getMessage(), Toast.LENGTH_LONG).show();
                    }
                });
    }

    private void saveUserDataToFirestore(String uid, String username, String email, String dob, String gender, String password) {
        Map<String, Object> user = new HashMap<>();
        user.put("Username", username);
        user.put("Email", email);
        user.put("DOB", dob);
        user.put("Gender", gender);
        user.put("Initials", getInitialsFromName(username));
        user.put("PhotoUrl", ""); // Empty for normal signup

        // set() without SetOptions replaces whatever document already sits under this uid.
        // LoginActivity opens only after the write succeeds. A failed write leaves the user on
        // this screen even though the Auth account from registerUser already exists.
        db.collection("Users").document(uid).set(user)
                .addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        Toast.makeText(SignupActivity.this, "Registration Successful", Toast.LENGTH_LONG).show();
                        startActivity(new Intent(SignupActivity.this, LoginActivity.class));
                        finish();
                    } else {
                        Toast.makeText(SignupActivity.this, "Failed to save user data", Toast.LENGTH_LONG).show();
                    }
                });
    }

    // Google Sign-In Handler
    private void signInWithGoogle() {
        // The chosen account comes back through onActivityResult under RC_SIGN_IN.
        Intent signInIntent = mGoogleSignInClient.getSignInIntent();
        startActivityForResult(signInIntent, RC_SIGN_IN);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RC_SIGN_IN) {
            // getResult(ApiException.class) throws when the Google sign-in did not succeed. The
            // catch then shows the error, and firebaseAuthWithGoogle is not reached.
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                GoogleSignInAccount account = task.getResult(ApiException.class);
                firebaseAuthWithGoogle(account.getIdToken());
            } catch (ApiException e) {
                Toast.makeText(this, "Google sign in failed: " + e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }
    private void firebaseAuthWithGoogle(String idToken) {
        // The credential is made from the Google ID token alone; the access-token argument is
        // null.
        AuthCredential credential = GoogleAuthProvider.getCredential(idToken, null);
        mAuth.signInWithCredential(credential)
                .addOnCompleteListener(this, task -> {
                    if (task.isSuccessful()) {
                        FirebaseUser firebaseUser = mAuth.getCurrentUser();
                        if (firebaseUser != null) {
                            String uid = firebaseUser.getUid();
                            Map<String, Object> user = new HashMap<>();
                            // A missing photo or display name becomes an empty string, so these
                            // two fields never hold null and getInitialsFromName always gets a
                            // non-null name.
                            String photoUrl = firebaseUser.getPhotoUrl() != null ? firebaseUser.getPhotoUrl().toString() : "";
                            String username = firebaseUser.getDisplayName() != null ? firebaseUser.getDisplayName() : "";
                            user.put("Username", username);
                            user.put("Email", firebaseUser.getEmail());
                            user.put("DOB", "");
                            user.put("Gender", "");
                            user.put("Password", "");
                            user.put("PhotoUrl", photoUrl);
                            user.put("Initials", getInitialsFromName(username));
                            // A returning user keeps the DOB, Gender and Password stored before:
                            // only the fields that Google gives are written. This path goes straight
                            // to MainActivity.
                            boolean newUser = task.getResult().getAdditionalUserInfo().isNewUser();
                            // For a new user, merge() writes all seven fields, including the empty
                            // DOB, Gender and Password. For a returning user, mergeFields
                            // restricts the write to the four listed keys.
                            db.collection("Users").document(uid).set(user, newUser ? SetOptions.merge()
                                            : SetOptions.mergeFields("Username", "Email", "PhotoUrl", "Initials"))
                                    .addOnCompleteListener(task1 -> {
                                        if (task1.isSuccessful()) {
                                            Toast.makeText(SignupActivity.this, "Google Sign-In Successful", Toast.LENGTH_SHORT).show();
                                            startActivity(new Intent(SignupActivity.this, MainActivity.class));
                                            finish();
                                        } else {
                                            Toast.makeText(SignupActivity.this, "Failed to save Google user data", Toast.LENGTH_SHORT).show();
                                        }
                                    });
                        }
                    } else {
                        Toast.makeText(SignupActivity.this, "Firebase Authentication Failed", Toast.LENGTH_SHORT).show();
                    }
                });
    }
    /**
     * Accepts only passwords of at least 10 characters holding at least one letter, one digit and
     * one special character. Special means a char from '!' (33) through '.' (46), or '@' (64). For
     * example, "abcdefgh1!" passes, "abcdefgh1_" fails because '_' is outside that set, and any
     * 9-character input returns false before the loops run.
     */
    public static boolean isValid(String passwordhere) {
        // Each flag is set to 1 by its own full scan of the string; all three must be 1 for the
        // method to return true.
        int hasLetter = 0, hasDigit = 0, hasSpecial = 0;
        if (passwordhere.length() < 10)
            return false;
        else {
            for (int p = 0; p < passwordhere.length(); p++) {
                if (Character.isLetter(passwordhere.charAt(p)))
                    hasLetter = 1;
            }
            for (int r = 0; r < passwordhere.length(); r++) {
                if (Character.isDigit(passwordhere.charAt(r)))
                    hasDigit = 1;
            }
            for (int s = 0; s < passwordhere.length(); s++) {
                char c = passwordhere.charAt(s);
                if (c >= 33 && c <= 46 || c == 64)
                    hasSpecial = 1;
            }
            return hasLetter == 1 && hasDigit == 1 && hasSpecial == 1;
        }
    }
    /**
     * Takes the first character of each space-separated word and uppercases the result. For
     * example, " ana  maria " trims to "ana  maria", which splits into "ana", "" and "maria"; the
     * empty part is skipped, giving "AM". An empty or all-space name returns "".
     */
    private String getInitialsFromName(String name) {
        String[] parts = name.trim().split(" ");
        String initials = "";
        for (String part : parts) {
            if (!part.isEmpty()) {
                initials += part.charAt(0);
            }
        }
        return initials.toUpperCase(); // Show like "AM" or "RK"
    }

    public static boolean isValidEmail(String email) {
        String emailPattern = "^[a-zA-Z0-9._%+-]+@[a-zA-Z0-9.-]+\\.[a-zA-Z]{2,6}$";
        return email.matches(emailPattern);
    }
}
