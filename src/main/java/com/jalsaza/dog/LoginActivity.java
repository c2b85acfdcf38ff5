/*
 * Signs an existing user in with Firebase email and password: the button checks that both fields
 * hold text, starts an asynchronous sign-in, and only on success opens MainActivity and closes
 * itself; the register link opens SignupActivity without closing.
 */
package com.jalsaza.dog;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.auth.FirebaseAuth;

/**
 * Log-in screen, the app's launcher. The email and password sign in with Firebase and open
 * MainActivity; textViewRegister opens SignupActivity.
 */
public class LoginActivity extends AppCompatActivity {

    EditText edUsername, edPassword;
    Button btnLogin;
    TextView tvRegister;

    // Firebase
    FirebaseAuth mAuth;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        mAuth = FirebaseAuth.getInstance();
        edUsername = findViewById(R.id.editTextUsername);
        edPassword = findViewById(R.id.editTextPassword);
        btnLogin = findViewById(R.id.buttonLogin);
        tvRegister = findViewById(R.id.textViewRegister);

        btnLogin.setOnClickListener(view -> {
            // editTextUsername holds the email.
            String email = edUsername.getText().toString().trim();
            String password = edPassword.getText().toString();
            // The email is trimmed before the check but the password is not, so a password of
            // spaces gets past it and goes to Firebase.
            if (email.isEmpty() || password.isEmpty()) {
                Toast.makeText(getApplicationContext(), "Please fill all details", Toast.LENGTH_LONG).show();
                return;
            }
            mAuth.signInWithEmailAndPassword(email, password)
                    .addOnCompleteListener(task -> {
                        if (task.isSuccessful()) {
                            startActivity(new Intent(LoginActivity.this, MainActivity.class));
                            // Finishing removes this screen, so Back from MainActivity does not
                            // return to the log-in form.
                            finish();
                        } else {
                            Toast.makeText(LoginActivity.this, R.string.login_failed, Toast.LENGTH_LONG).show();
                        }
                    });
        });

        tvRegister.setOnClickListener(view -> startActivity(new Intent(LoginActivity.this, SignupActivity.class)));
    }
}
