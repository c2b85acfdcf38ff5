/*
 * Inflates the fragment_b layout, or takes an existing view, and binds thirteen child views: five
 * ImageViews and eight MaterialButtons. They are held in final public fields under a ScrollView
 * root. Each inflate overload delegates to bind. bind looks the views up in a fixed order and
 * returns an instance only when all of them exist; otherwise it throws, naming the first ID it
 * could not find. Callers therefore never see a partially filled instance, and every field can be
 * used without null checks.
 */
package com.jalsaza.dog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsaza.dog.R;
import com.google.android.material.button.MaterialButton;

/**
 * The class is immutable; its fields are set once in the private constructor and only read
 * afterwards.
 */
public final class FragmentBBinding implements ViewBinding {
  /**
   * This is the view bind received, narrowed to ScrollView; it is reached only through getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Like every view field here, this is resolved by ID in bind, so it is a descendant of the root
   * and never the root itself.
   */
  @NonNull
  public final MaterialButton btnGallery;

  @NonNull
  public final ImageView captureImage4;

  @NonNull
  public final ImageView capturedImage;

  @NonNull
  public final ImageView capturedImage1;

  @NonNull
  public final ImageView capturedImage2;

  @NonNull
  public final ImageView capturedImage3;

  @NonNull
  public final MaterialButton openCamera;

  @NonNull
  public final MaterialButton resetImage;

  @NonNull
  public final MaterialButton resetImage1;

  @NonNull
  public final MaterialButton resetImage2;

  @NonNull
  public final MaterialButton resetImage3;

  @NonNull
  public final MaterialButton resetImage4;

  @NonNull
  public final MaterialButton verifyButton;

  /**
   * Private constructor: only bind creates instances, and only after each argument has been
   * checked as non-null.
   */
  private FragmentBBinding(@NonNull ScrollView rootView, @NonNull MaterialButton btnGallery,
      @NonNull ImageView captureImage4, @NonNull ImageView capturedImage,
      @NonNull ImageView capturedImage1, @NonNull ImageView capturedImage2,
      @NonNull ImageView capturedImage3, @NonNull MaterialButton openCamera,
      @NonNull MaterialButton resetImage, @NonNull MaterialButton resetImage1,
      @NonNull MaterialButton resetImage2, @NonNull MaterialButton resetImage3,
      @NonNull MaterialButton resetImage4, @NonNull MaterialButton verifyButton) {
    this.rootView = rootView;
    this.btnGallery = btnGallery;
    this.captureImage4 = captureImage4;
    this.capturedImage = capturedImage;
    this.capturedImage1 = capturedImage1;
    this.capturedImage2 = capturedImage2;
    this.capturedImage3 = capturedImage3;
    this.openCamera = openCamera;
    this.resetImage = resetImage;
    this.resetImage1 = resetImage1;
    this.resetImage2 = resetImage2;
    this.resetImage3 = resetImage3;
    this.resetImage4 = resetImage4;
    this.verifyButton = verifyButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root's own layout params from the XML
    // are not applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params suited to that
    // parent, while the attach decision stays in the caller's hands.
    View root = inflater.inflate(R.layout.fragment_b, parent, false);
    // If attachToParent is true, a null parent makes addView throw a NullPointerException, even
    // though parent is marked @Nullable.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBBinding bind(@NonNull View rootView) {
    // id always holds the ID of the current lookup, which is what the error path after the block
    // reports.
    int id;
    // The lookups run in the order the fields are declared, and the first null result breaks out
    // of this labeled block. For example, if btnGallery and captureImage4 are present but
    // capturedImage is missing, the remaining eleven IDs are never checked and the exception names
    // R.id.capturedImage.
    missingId: {
      // findChildViewById searches the root's children and their subtrees, not the root view
      // itself.
      id = R.id.btnGallery;
      MaterialButton btnGallery = ViewBindings.findChildViewById(rootView, id);
      if (btnGallery == null) {
        break missingId;
      }

      id = R.id.captureImage4;
      ImageView captureImage4 = ViewBindings.findChildViewById(rootView, id);
      if (captureImage4 == null) {
        break missingId;
      }

      id = R.id.capturedImage;
      ImageView capturedImage = ViewBindings.findChildViewById(rootView, id);
      if (capturedImage == null) {
        break missingId;
      }

      id = R.id.capturedImage1;
      ImageView capturedImage1 = ViewBindings.findChildViewById(rootView, id);
      if (capturedImage1 == null) {
        break missingId;
      }

      id = R.id.capturedImage2;
      ImageView capturedImage2 = ViewBindings.findChildViewById(rootView, id);
      if (capturedImage2 == null) {
        break missingId;
      }

      id = R.id.capturedImage3;
      ImageView capturedImage3 = ViewBindings.findChildViewById(rootView, id);
      if (capturedImage3 == null) {
        break missingId;
      }

      id = R.id.openCamera;
      MaterialButton openCamera = ViewBindings.findChildViewById(rootView, id);
      if (openCamera == null) {
        break missingId;
      }

      id = R.id.resetImage;
      MaterialButton resetImage = ViewBindings.findChildViewById(rootView, id);
      if (resetImage == null) {
        break missingId;
      }

      id = R.id.resetImage1;
      MaterialButton resetImage1 = ViewBindings.findChildViewById(rootView, id);
      if (resetImage1 == null) {
        break missingId;
      }

      id = R.id.resetImage2;
      MaterialButton resetImage2 = ViewBindings.findChildViewById(rootView, id);
      if (resetImage2 == null) {
        break missingId;
      }

      id = R.id.resetImage3;
      MaterialButton resetImage3 = ViewBindings.findChildViewById(rootView, id);
      if (resetImage3 == null) {
        break missingId;
      }

      id = R.id.resetImage4;
      MaterialButton resetImage4 = ViewBindings.findChildViewById(rootView, id);
      if (resetImage4 == null) {
        break missingId;
      }

      id = R.id.verifyButton;
      MaterialButton verifyButton = ViewBindings.findChildViewById(rootView, id);
      if (verifyButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given view is not a ScrollView; this check
      // happens only after all thirteen lookups succeed.
      return new FragmentBBinding((ScrollView) rootView, btnGallery, captureImage4, capturedImage,
          capturedImage1, capturedImage2, capturedImage3, openCamera, resetImage, resetImage1,
          resetImage2, resetImage3, resetImage4, verifyButton);
    }
    // Reached only through a break, so id names the missing view; getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
