/*
 * Inflates the fragment_d layout, or takes an existing view, and binds its single TextView under a
 * FrameLayout root. Both inflate overloads delegate to bind. bind looks up the one required ID,
 * throws if it is absent, and otherwise returns an instance whose field is guaranteed non-null.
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

public final class FragmentDBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView headingTextView;

    /**
     * Private, so instances come only from bind after the heading view has been found.
     */
    private FragmentDBinding(@NonNull FrameLayout rootView, @NonNull TextView headingTextView) {
        this.rootView = rootView;
        this.headingTextView = headingTextView;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is neither attached nor given layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can create layout params; attaching is decided
        // below.
        View root = inflater.inflate(R.layout.fragment_d, parent, false);
        // With attachToParent true and a null parent, addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDBinding bind(@NonNull View rootView) {
        // With only one view to find, a plain check replaces the labeled-block pattern. The ID is
        // still kept in a variable so the error message can name it.
        int id = R.id.headingTextView;
        TextView headingTextView = ViewBindings.findChildViewById(rootView, id);
        if (headingTextView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Throws ClassCastException if the given view is not a FrameLayout.
        return new FragmentDBinding((FrameLayout) rootView, headingTextView);
    }
}
