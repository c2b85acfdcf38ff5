/*
 * Inflates the fragment_privacy layout, or takes an existing view, and binds one heading TextView
 * under a FrameLayout root. Both inflate overloads delegate to bind. bind resolves that single ID,
 * throws if it is missing, and otherwise returns an instance whose field is non-null.
 */
package com.jalsaza.dog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsaza.dog.R;

public final class FragmentPrivacyBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView headingTextView;

    /**
     * Private, so instances come only from bind after the heading view has been found.
     */
    private FragmentPrivacyBinding(@NonNull FrameLayout rootView,
                                   @NonNull TextView headingTextView) {
        this.rootView = rootView;
        this.headingTextView = headingTextView;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is neither attached nor given layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPrivacyBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params; attachment is decided
        // below.
        View root = inflater.inflate(R.layout.fragment_privacy, parent, false);
        // A null parent with attachToParent true makes addView throw a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPrivacyBinding bind(@NonNull View rootView) {
        // With a single required view, a direct null check replaces the labeled block; the ID is
        // still kept so the message can name it.
        int id = R.id.headingTextView;
        TextView headingTextView = ViewBindings.findChildViewById(rootView, id);
        if (headingTextView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Throws ClassCastException if the given view is not a FrameLayout.
        return new FragmentPrivacyBinding((FrameLayout) rootView, headingTextView);
    }
}
