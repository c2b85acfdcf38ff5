/*
 * Inflates the fragment_a layout, or takes a view that is already inflated, and resolves nine
 * child views by ID into final fields so callers can reach them without repeated findViewById
 * calls. Both inflate overloads end in bind, the only place where views are looked up and checked.
 * bind either returns an instance with every field populated or throws, so no public field of an
 * existing instance is null. The root is held privately and exposed through getRoot as a
 * ScrollView.
 */
package com.jalsaza.dog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsaza.dog.R;
import com.google.android.material.button.MaterialButton;

/**
 * Every instance is immutable; callers read the public fields directly and never set them.
 */
public final class FragmentABinding implements ViewBinding {
  /**
   * This is the same view object that bind received, narrowed to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText companyNameInput;

  @NonNull
  public final EditText locationInput;

  /**
   * Found by ID among the root's descendants, so it is a nested LinearLayout and not the
   * ScrollView root.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final EditText productNameInput;

  @NonNull
  public final TextView scannedValueTv;

  @NonNull
  public final MaterialButton searchBtn;

  @NonNull
  public final MaterialButton shareBtn;

  @NonNull
  public final EditText shopNameInput;

  @NonNull
  public final MaterialButton submitInfoBtn;

  /**
   * Private, so instances come only from bind, which has already rejected every null argument.
   */
  private FragmentABinding(@NonNull ScrollView rootView, @NonNull EditText companyNameInput,
      @NonNull EditText locationInput, @NonNull LinearLayout main,
      @NonNull EditText productNameInput, @NonNull TextView scannedValueTv,
      @NonNull MaterialButton searchBtn, @NonNull MaterialButton shareBtn,
      @NonNull EditText shopNameInput, @NonNull MaterialButton submitInfoBtn) {
    this.rootView = rootView;
    this.companyNameInput = companyNameInput;
    this.locationInput = locationInput;
    this.main = main;
    this.productNameInput = productNameInput;
    this.scannedValueTv = scannedValueTv;
    this.searchBtn = searchBtn;
    this.shareBtn = shareBtn;
    this.shopNameInput = shopNameInput;
    this.submitInfoBtn = submitInfoBtn;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentABinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout params from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false here lets the inflater derive layout params from the parent
    // while leaving attachment to the explicit step below.
    View root = inflater.inflate(R.layout.fragment_a, parent, false);
    // When attachToParent is true, parent must be non-null despite its @Nullable mark, or addView
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentABinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it still holds the ID of the view that
    // was not found.
    int id;
    // The first missing view breaks out of this labeled block, and later IDs are not checked. For
    // example, if companyNameInput and locationInput are found but main is not, id is R.id.main at
    // the break and the message names that resource.
    missingId: {
      id = R.id.companyNameInput;
      EditText companyNameInput = ViewBindings.findChildViewById(rootView, id);
      if (companyNameInput == null) {
        break missingId;
      }

      id = R.id.locationInput;
      EditText locationInput = ViewBindings.findChildViewById(rootView, id);
      if (locationInput == null) {
        break missingId;
      }

      id = R.id.main;
      LinearLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.productNameInput;
      EditText productNameInput = ViewBindings.findChildViewById(rootView, id);
      if (productNameInput == null) {
        break missingId;
      }

      id = R.id.scannedValueTv;
      TextView scannedValueTv = ViewBindings.findChildViewById(rootView, id);
      if (scannedValueTv == null) {
        break missingId;
      }

      id = R.id.searchBtn;
      MaterialButton searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.shareBtn;
      MaterialButton shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.shopNameInput;
      EditText shopNameInput = ViewBindings.findChildViewById(rootView, id);
      if (shopNameInput == null) {
        break missingId;
      }

      id = R.id.submitInfoBtn;
      MaterialButton submitInfoBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitInfoBtn == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the given view is not a ScrollView, even when all
      // nine children were found.
      return new FragmentABinding((ScrollView) rootView, companyNameInput, locationInput, main,
          productNameInput, scannedValueTv, searchBtn, shareBtn, shopNameInput, submitInfoBtn);
    }
    // getResourceName turns the numeric ID into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
