/*
 * Inflates the fragment_educational_ layout, or takes an existing view, and binds a VideoView
 * under a LinearLayout root. The root is also exposed a second time as main. Both inflate
 * overloads delegate to bind, which returns an instance only when the video view exists and throws
 * with its resource name otherwise.
 */
package com.jalsaza.dog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsaza.dog.R;

public final class FragmentEducationalBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * main is the root itself, so it is the same object that getRoot returns.
     */
    @NonNull
    public final LinearLayout main;

    @NonNull
    public final VideoView videoview;

    /**
     * Private, so instances come only from bind after the video view has been found.
     */
    private FragmentEducationalBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout main,
                                       @NonNull VideoView videoview) {
        this.rootView = rootView;
        this.main = main;
        this.videoview = videoview;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEducationalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEducationalBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can create layout params; attachment happens
        // separately.
        View root = inflater.inflate(R.layout.fragment_educational_, parent, false);
        // If attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEducationalBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // This cast runs before the lookup, so a root that is not a LinearLayout fails with
            // ClassCastException even when the video view is present.
            LinearLayout main = (LinearLayout) rootView;

            // findChildViewById searches below the root, which is why main is taken from the cast
            // above rather than looked up.
            id = R.id.videoview;
            VideoView videoview = ViewBindings.findChildViewById(rootView, id);
            if (videoview == null) {
                break missingId;
            }

            return new FragmentEducationalBinding((LinearLayout) rootView, main, videoview);
        }
        // Reached only when the video view is missing; id still holds its ID for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
