/*
 * Shows a logout confirmation dialog using the custom_dialog_box layout, with no title bar and a
 * transparent window background. Cancel only closes it. The logout button calls the listener
 * passed to the constructor, if it is not null, and then closes it. Tapping outside the dialog
 * also dismisses it.
 */
package com.jalsaza.dog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;

public class logout  extends Dialog {
    private final LogoutDialogListener listener;
    public interface LogoutDialogListener {
        void onLogoutConfirmed();
    }

    public logout(Context context, LogoutDialogListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The title-bar request below must stay before setContentView, because the platform throws
        // if a window feature is requested after content is added.
        super.onCreate(savedInstanceState);

        // Remove title bar
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Set the content view
        setContentView(R.layout.custom_dialog_box);

        // Set transparent background if needed
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        // Initialize buttons
        Button cancelButton = findViewById(R.id.cancelButton);
        Button logoutButton = findViewById(R.id.logoutButton);

        // Cancel button click listener
        cancelButton.setOnClickListener(view -> dismiss());

        // Logout button click listener
        logoutButton.setOnClickListener(view -> {
            // The null check means a dialog built with a null listener simply closes on logout.
            if (listener != null) {
                listener.onLogoutConfirmed();
            }
            dismiss();
        });

        setCanceledOnTouchOutside(true);
    }
}
