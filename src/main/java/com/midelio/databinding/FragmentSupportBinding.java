/*
 * Binds the support screen layout: a LinearLayout root holding three TextViews, six ImageViews,
 * another TextView and three LinearLayouts. inflate creates the tree and passes its root to bind,
 * which finds the thirteen views by id in field order and gives them to the private constructor.
 * The first id that cannot be found ends the search with a NullPointerException naming it. Because
 * bind returns only after every lookup succeeds, the public final fields are never null once an
 * instance exists.
 */
package com.midelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midelio.R;

public final class FragmentSupportBinding implements ViewBinding {
  /**
   * The root is private and reached through getRoot, which returns it typed as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cuAddress;

  @NonNull
  public final TextView cumob;

  @NonNull
  public final TextView gmail;

  @NonNull
  public final ImageView imgAddress;

  @NonNull
  public final ImageView imgBank;

  @NonNull
  public final ImageView imgComentry;

  @NonNull
  public final ImageView imgComstatus;

  @NonNull
  public final ImageView imgGmail;

  @NonNull
  public final ImageView imgPhone;

  @NonNull
  public final TextView itemText;

  @NonNull
  public final LinearLayout llBankdetail;

  @NonNull
  public final LinearLayout llCompentry;

  @NonNull
  public final LinearLayout llCompstatus;

  private FragmentSupportBinding(@NonNull LinearLayout rootView, @NonNull TextView cuAddress,
      @NonNull TextView cumob, @NonNull TextView gmail, @NonNull ImageView imgAddress,
      @NonNull ImageView imgBank, @NonNull ImageView imgComentry, @NonNull ImageView imgComstatus,
      @NonNull ImageView imgGmail, @NonNull ImageView imgPhone, @NonNull TextView itemText,
      @NonNull LinearLayout llBankdetail, @NonNull LinearLayout llCompentry,
      @NonNull LinearLayout llCompstatus) {
    this.rootView = rootView;
    this.cuAddress = cuAddress;
    this.cumob = cumob;
    this.gmail = gmail;
    this.imgAddress = imgAddress;
    this.imgBank = imgBank;
    this.imgComentry = imgComentry;
    this.imgComstatus = imgComstatus;
    this.imgGmail = imgGmail;
    this.imgPhone = imgPhone;
    this.itemText = itemText;
    this.llBankdetail = llBankdetail;
    this.llCompentry = llCompentry;
    this.llCompstatus = llCompstatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is built without container layout parameters and left
    // unattached for callers to add themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding by hand still returns the layout root rather
    // than the parent, while giving it the parent's layout parameters. If attachToParent is true
    // with a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSupportBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, when the block is left early, it identifies exactly which
    // view was missing.
    int id;
    missingId: {
      // This id and the next two, cumob and gmail, come from com.ipbpmoneytransfer.R rather than
      // com.midelio.R. Each is found only if the inflated layout holds a view with that
      // class's id value.
      id = com.ipbpmoneytransfer.R.id.cu_address;
      TextView cuAddress = rootView.findViewById(id);
      if (cuAddress == null) {
        break missingId;
      }

      id = com.ipbpmoneytransfer.R.id.cumob;
      TextView cumob = rootView.findViewById(id);
      if (cumob == null) {
        break missingId;
      }

      id = com.ipbpmoneytransfer.R.id.gmail;
      TextView gmail = rootView.findViewById(id);
      if (gmail == null) {
        break missingId;
      }

      // From here on, each of the ten remaining ids comes from this package's own R class.
      id = R.id.img_address;
      ImageView imgAddress = rootView.findViewById(id);
      if (imgAddress == null) {
        break missingId;
      }

      id = R.id.img_bank;
      ImageView imgBank = rootView.findViewById(id);
      if (imgBank == null) {
        break missingId;
      }

      id = R.id.img_comentry;
      ImageView imgComentry = rootView.findViewById(id);
      if (imgComentry == null) {
        break missingId;
      }

      id = R.id.img_comstatus;
      ImageView imgComstatus = rootView.findViewById(id);
      if (imgComstatus == null) {
        break missingId;
      }

      id = R.id.img_gmail;
      ImageView imgGmail = rootView.findViewById(id);
      if (imgGmail == null) {
        break missingId;
      }

      id = R.id.img_phone;
      ImageView imgPhone = rootView.findViewById(id);
      if (imgPhone == null) {
        break missingId;
      }

      id = R.id.item_text;
      TextView itemText = rootView.findViewById(id);
      if (itemText == null) {
        break missingId;
      }

      id = R.id.ll_bankdetail;
      LinearLayout llBankdetail = rootView.findViewById(id);
      if (llBankdetail == null) {
        break missingId;
      }

      id = R.id.ll_compentry;
      LinearLayout llCompentry = rootView.findViewById(id);
      if (llCompentry == null) {
        break missingId;
      }

      id = R.id.ll_compstatus;
      LinearLayout llCompstatus = rootView.findViewById(id);
      if (llCompstatus == null) {
        break missingId;
      }

      // The cast to LinearLayout is checked only here, after all thirteen lookups, so a wrong root
      // type shows up as a ClassCastException rather than a missing-view error.
      return new FragmentSupportBinding((LinearLayout) rootView, cuAddress, cumob, gmail,
          imgAddress, imgBank, imgComentry, imgComstatus, imgGmail, imgPhone, itemText,
          llBankdetail, llCompentry, llCompstatus);
    }
    // For instance, a layout without img_bank passes the first four lookups and breaks at the
    // fifth with id set to R.id.img_bank, and the exception message carries that resource's full
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
