/*
 * Binds the contact layout's root LinearLayout and nine of its child views into one object, so
 * callers reach each child through a typed public final field instead of looking it up. Callers
 * either inflate the layout through one of the inflate overloads or pass an already inflated view
 * to bind. Both paths end in bind, which resolves every child by id and throws at the first one
 * that is absent. The instance only holds references fixed at construction, so a fresh one is
 * needed each time the layout is inflated again.
 */
package com.samsung.mat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.samsung.mat.R;

public final class FragmentContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contact;

  @NonNull
  public final TextView contact2;

  @NonNull
  public final TextView contactFinance;

  @NonNull
  public final TextView contactFinanceEmail;

  @NonNull
  public final TextView contactUsEmail;

  @NonNull
  public final TextView contactUsEmail2;

  @NonNull
  public final LinearLayout llDTS;

  @NonNull
  public final LinearLayout llFinance;

  @NonNull
  public final LinearLayout userInfo;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null before calling this.
   */
  private FragmentContactBinding(@NonNull LinearLayout rootView, @NonNull TextView contact,
      @NonNull TextView contact2, @NonNull TextView contactFinance,
      @NonNull TextView contactFinanceEmail, @NonNull TextView contactUsEmail,
      @NonNull TextView contactUsEmail2, @NonNull LinearLayout llDTS,
      @NonNull LinearLayout llFinance, @NonNull LinearLayout userInfo) {
    this.rootView = rootView;
    this.contact = contact;
    this.contact2 = contact2;
    this.contactFinance = contactFinance;
    this.contactFinanceEmail = contactFinanceEmail;
    this.contactUsEmail = contactUsEmail;
    this.contactUsEmail2 = contactUsEmail2;
    this.llDTS = llDTS;
    this.llFinance = llFinance;
    this.userInfo = userInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params from a container, and nothing can be
    // attached, hence the false flag.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, even when the caller asks. Parent is still passed so
    // the root's layout params are built for that container, and the attach is done by hand below.
    View root = inflater.inflate(R.layout.fragment_contact, parent, false);
    if (attachToParent) {
      // Parent must be non-null whenever attachToParent is true, otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // Each step sets id before its lookup, so a break out of this labelled block leaves id naming
    // the first view that was not found. Views are checked in field order, and later ones are not
    // examined once one fails.
    missingId: {
      id = R.id.contact;
      TextView contact = ViewBindings.findChildViewById(rootView, id);
      if (contact == null) {
        break missingId;
      }

      id = R.id.contact2;
      TextView contact2 = ViewBindings.findChildViewById(rootView, id);
      if (contact2 == null) {
        break missingId;
      }

      id = R.id.contactFinance;
      TextView contactFinance = ViewBindings.findChildViewById(rootView, id);
      if (contactFinance == null) {
        break missingId;
      }

      id = R.id.contactFinanceEmail;
      TextView contactFinanceEmail = ViewBindings.findChildViewById(rootView, id);
      if (contactFinanceEmail == null) {
        break missingId;
      }

      id = R.id.contactUsEmail;
      TextView contactUsEmail = ViewBindings.findChildViewById(rootView, id);
      if (contactUsEmail == null) {
        break missingId;
      }

      id = R.id.contactUsEmail2;
      TextView contactUsEmail2 = ViewBindings.findChildViewById(rootView, id);
      if (contactUsEmail2 == null) {
        break missingId;
      }

      id = R.id.llDTS;
      LinearLayout llDTS = ViewBindings.findChildViewById(rootView, id);
      if (llDTS == null) {
        break missingId;
      }

      id = R.id.llFinance;
      LinearLayout llFinance = ViewBindings.findChildViewById(rootView, id);
      if (llFinance == null) {
        break missingId;
      }

      id = R.id.userInfo;
      LinearLayout userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout, even
      // when all nine children were found.
      return new FragmentContactBinding((LinearLayout) rootView, contact, contact2, contactFinance,
          contactFinanceEmail, contactUsEmail, contactUsEmail2, llDTS, llFinance, userInfo);
    }
    // getResourceName turns the int id into its full name, such as package:id/contact2, so the
    // message names the absent view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
