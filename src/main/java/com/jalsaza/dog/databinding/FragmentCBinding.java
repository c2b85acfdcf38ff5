/*
 * Inflates the fragment_c layout, or takes an existing view, and binds eight children under a
 * FrameLayout root. These are a submit button, four AutoCompleteTextViews, a RadioGroup and two
 * MaterialRadioButtons. Both inflate overloads delegate to bind. bind looks each ID up in turn and
 * builds the instance only when all are found; otherwise it throws with the name of the first
 * missing ID. Every public field of a returned instance is therefore non-null.
 */
package com.jalsaza.dog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsaza.dog.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;

/**
 * The class is immutable; each field is assigned once in the private constructor.
 */
public final class FragmentCBinding implements ViewBinding {
  /**
   * This is the view passed to bind, narrowed to FrameLayout and exposed only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton buttonSubmit;

  @NonNull
  public final AutoCompleteTextView editTextCompanyName;

  @NonNull
  public final AutoCompleteTextView editTextProductName;

  @NonNull
  public final AutoCompleteTextView editTextShopName;

  @NonNull
  public final AutoCompleteTextView editlocation;

  @NonNull
  public final RadioGroup radioGroupDiscount;

  /**
   * radioNo and radioYes are looked up from the root independently of radioGroupDiscount; bind
   * does not check that they sit inside that group.
   */
  @NonNull
  public final MaterialRadioButton radioNo;

  @NonNull
  public final MaterialRadioButton radioYes;

  /**
   * Private, so the only way to get an instance is bind, which has already checked every argument.
   */
  private FragmentCBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton buttonSubmit,
      @NonNull AutoCompleteTextView editTextCompanyName,
      @NonNull AutoCompleteTextView editTextProductName,
      @NonNull AutoCompleteTextView editTextShopName, @NonNull AutoCompleteTextView editlocation,
      @NonNull RadioGroup radioGroupDiscount, @NonNull MaterialRadioButton radioNo,
      @NonNull MaterialRadioButton radioYes) {
    this.rootView = rootView;
    this.buttonSubmit = buttonSubmit;
    this.editTextCompanyName = editTextCompanyName;
    this.editTextProductName = editTextProductName;
    this.editTextShopName = editTextShopName;
    this.editlocation = editlocation;
    this.radioGroupDiscount = radioGroupDiscount;
    this.radioNo = radioNo;
    this.radioYes = radioYes;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment; the caller must add getRoot to a container itself if
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attachment
    // happens separately below.
    View root = inflater.inflate(R.layout.fragment_c, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress so the code after the block knows which view was absent.
    int id;
    // Any null lookup breaks out of this labeled block at once. For example, if buttonSubmit
    // exists but editTextCompanyName does not, id is R.id.editTextCompanyName at the break and
    // that name appears in the exception.
    missingId: {
      id = R.id.buttonSubmit;
      MaterialButton buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.editTextCompanyName;
      AutoCompleteTextView editTextCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (editTextCompanyName == null) {
        break missingId;
      }

      id = R.id.editTextProductName;
      AutoCompleteTextView editTextProductName = ViewBindings.findChildViewById(rootView, id);
      if (editTextProductName == null) {
        break missingId;
      }

      id = R.id.editTextShopName;
      AutoCompleteTextView editTextShopName = ViewBindings.findChildViewById(rootView, id);
      if (editTextShopName == null) {
        break missingId;
      }

      id = R.id.editlocation;
      AutoCompleteTextView editlocation = ViewBindings.findChildViewById(rootView, id);
      if (editlocation == null) {
        break missingId;
      }

      id = R.id.radioGroupDiscount;
      RadioGroup radioGroupDiscount = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupDiscount == null) {
        break missingId;
      }

      id = R.id.radioNo;
      MaterialRadioButton radioNo = ViewBindings.findChildViewById(rootView, id);
      if (radioNo == null) {
        break missingId;
      }

      id = R.id.radioYes;
      MaterialRadioButton radioYes = ViewBindings.findChildViewById(rootView, id);
      if (radioYes == null) {
        break missingId;
      }

      // Throws ClassCastException if the given view is not a FrameLayout, even after every child
      // was found.
      return new FragmentCBinding((FrameLayout) rootView, buttonSubmit, editTextCompanyName,
          editTextProductName, editTextShopName, editlocation, radioGroupDiscount, radioNo,
          radioYes);
    }
    // getResourceName converts the numeric ID into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
