/*
 * Inflates the fragment_e layout, or takes an existing view, and binds three ImageViews under a
 * LinearLayout root. bind also exposes the root itself a second time as main. Both inflate
 * overloads delegate to bind, which looks the three images up in order and throws on the first one
 * it cannot find. The images are found by ID, but main is not looked up; it is simply the root.
 */
package com.jalsaza.dog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsaza.dog.R;

public final class FragmentEBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView btnDial;

    @NonNull
    public final ImageView btnEmail;

    @NonNull
    public final ImageView btnShare;

    /**
     * main refers to the same object as rootView, so it and getRoot return one view.
     */
    @NonNull
    public final LinearLayout main;

    /**
     * Private; bind is the only caller, and it has already checked the three image arguments for
     * null.
     */
    private FragmentEBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnDial,
                             @NonNull ImageView btnEmail, @NonNull ImageView btnShare,
                             @NonNull LinearLayout main) {
        this.rootView = rootView;
        this.btnDial = btnDial;
        this.btnEmail = btnEmail;
        this.btnShare = btnShare;
        this.main = main;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params; attachment, if
        // requested, follows below.
        View root = inflater.inflate(R.layout.fragment_e, parent, false);
        // A null parent combined with attachToParent true makes addView throw a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEBinding bind(@NonNull View rootView) {
        int id;
        // Each missing image breaks out of this labeled block with id still set to its ID. For
        // example, if btnDial and btnEmail are found but btnShare is not, the exception names
        // R.id.btnShare.
        missingId:
        {
            id = R.id.btnDial;
            ImageView btnDial = ViewBindings.findChildViewById(rootView, id);
            if (btnDial == null) {
                break missingId;
            }

            id = R.id.btnEmail;
            ImageView btnEmail = ViewBindings.findChildViewById(rootView, id);
            if (btnEmail == null) {
                break missingId;
            }

            id = R.id.btnShare;
            ImageView btnShare = ViewBindings.findChildViewById(rootView, id);
            if (btnShare == null) {
                break missingId;
            }

            // main is taken by casting the root instead of a lookup, because findChildViewById
            // searches only below the root and would not match the root itself.
            LinearLayout main = (LinearLayout) rootView;

            // The root is cast twice, once for rootView and once above for main; both casts throw
            // ClassCastException if it is not a LinearLayout.
            return new FragmentEBinding((LinearLayout) rootView, btnDial, btnEmail, btnShare, main);
        }
        // Reached only after a break; getResourceName turns the failing ID into a readable name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
