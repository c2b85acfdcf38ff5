/*
 * Inflates the fragment_clients layout, or wraps an existing view, without resolving any child
 * views. The binding holds only the root, which is cast to LinearLayout, and both inflate
 * overloads end in bind.
 */
package com.jalsaza.dog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalsaza.dog.R;

public final class FragmentClientsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private FragmentClientsBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentClientsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentClientsBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_clients, parent, false);
        if (attachToParent) {
            // If attachToParent is true, parent must be non-null here, or addView throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentClientsBinding bind(@NonNull View rootView) {
        // Casting null would succeed silently, so this check is what keeps getRoot from returning
        // null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the given view is not a LinearLayout.
        return new FragmentClientsBinding((LinearLayout) rootView);
    }
}
