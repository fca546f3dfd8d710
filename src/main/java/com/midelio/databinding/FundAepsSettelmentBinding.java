/*
 * Binds the settlement form layout, whose ScrollView root holds four EditTexts, two Spinners, a
 * Button, two LinearLayouts, a RadioGroup, three RadioButtons and a TextView. inflate creates the
 * tree and calls bind, which fetches the fourteen views by id in field order. Only once all of
 * them are found does bind build an instance through the private constructor. The first missing id
 * stops the search and is reported by name in a NullPointerException, so a bound instance never
 * carries a null field.
 */
package com.midelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midelio.R;

public final class FundAepsSettelmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText acno;

  @NonNull
  public final EditText avamount;

  @NonNull
  public final LinearLayout bankLayout;

  @NonNull
  public final Button buttonSubmit;

  @NonNull
  public final Spinner paymentmode;

  /**
   * Typed as LinearLayout; the RadioGroup is radioGroup1. A RadioGroup is a LinearLayout, so
   * either kind of view under this id passes the lookup's type check.
   */
  @NonNull
  public final LinearLayout radioGroup;

  @NonNull
  public final RadioGroup radioGroup1;

  @NonNull
  public final RadioButton rdBank;

  @NonNull
  public final RadioButton rdParent;

  @NonNull
  public final RadioButton rdWallet;

  @NonNull
  public final EditText remarks;

  @NonNull
  public final EditText samount;

  @NonNull
  public final TextView selfbank;

  @NonNull
  public final Spinner spBankOption;

  private FundAepsSettelmentBinding(@NonNull ScrollView rootView, @NonNull EditText acno,
      @NonNull EditText avamount, @NonNull LinearLayout bankLayout, @NonNull Button buttonSubmit,
      @NonNull Spinner paymentmode, @NonNull LinearLayout radioGroup,
      @NonNull RadioGroup radioGroup1, @NonNull RadioButton rdBank, @NonNull RadioButton rdParent,
      @NonNull RadioButton rdWallet, @NonNull EditText remarks, @NonNull EditText samount,
      @NonNull TextView selfbank, @NonNull Spinner spBankOption) {
    this.rootView = rootView;
    this.acno = acno;
    this.avamount = avamount;
    this.bankLayout = bankLayout;
    this.buttonSubmit = buttonSubmit;
    this.paymentmode = paymentmode;
    this.radioGroup = radioGroup;
    this.radioGroup1 = radioGroup1;
    this.rdBank = rdBank;
    this.rdParent = rdParent;
    this.rdWallet = rdWallet;
    this.remarks = remarks;
    this.samount = samount;
    this.selfbank = selfbank;
    this.spBankOption = spBankOption;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FundAepsSettelmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FundAepsSettelmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the ScrollView root itself. The addView
    // below attaches it only when asked, and throws a NullPointerException if asked with a null
    // parent.
    View root = inflater.inflate(R.layout.fund_aeps_settelment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FundAepsSettelmentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id here first, so the code after the block knows which lookup failed.
    int id;
    missingId: {
      id = R.id.acno;
      EditText acno = rootView.findViewById(id);
      if (acno == null) {
        break missingId;
      }

      id = R.id.avamount;
      EditText avamount = rootView.findViewById(id);
      if (avamount == null) {
        break missingId;
      }

      id = R.id.bankLayout;
      LinearLayout bankLayout = rootView.findViewById(id);
      if (bankLayout == null) {
        break missingId;
      }

      id = R.id.button_submit;
      Button buttonSubmit = rootView.findViewById(id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.paymentmode;
      Spinner paymentmode = rootView.findViewById(id);
      if (paymentmode == null) {
        break missingId;
      }

      // This id and radioGroup1's both come from com.ipbpmoneytransfer.R, not com.midelio.R.
      // The views are found only if the inflated layout carries that class's id values.
      id = com.ipbpmoneytransfer.R.id.radioGroup;
      LinearLayout radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = com.ipbpmoneytransfer.R.id.radioGroup1;
      // findViewById's result is cast to the declared type on assignment, so a view under this id
      // that is not a RadioGroup throws ClassCastException rather than being treated as missing.
      RadioGroup radioGroup1 = rootView.findViewById(id);
      if (radioGroup1 == null) {
        break missingId;
      }

      // The remaining seven ids come from this package's own R class again.
      id = R.id.rd_bank;
      RadioButton rdBank = rootView.findViewById(id);
      if (rdBank == null) {
        break missingId;
      }

      id = R.id.rd_parent;
      RadioButton rdParent = rootView.findViewById(id);
      if (rdParent == null) {
        break missingId;
      }

      id = R.id.rd_wallet;
      RadioButton rdWallet = rootView.findViewById(id);
      if (rdWallet == null) {
        break missingId;
      }

      id = R.id.remarks;
      EditText remarks = rootView.findViewById(id);
      if (remarks == null) {
        break missingId;
      }

      id = R.id.samount;
      EditText samount = rootView.findViewById(id);
      if (samount == null) {
        break missingId;
      }

      id = R.id.selfbank;
      TextView selfbank = rootView.findViewById(id);
      if (selfbank == null) {
        break missingId;
      }

      id = R.id.sp_bankOption;
      Spinner spBankOption = rootView.findViewById(id);
      if (spBankOption == null) {
        break missingId;
      }

      // Runs only after all fourteen lookups succeed; throws ClassCastException if rootView is not
      // a ScrollView.
      return new FundAepsSettelmentBinding((ScrollView) rootView, acno, avamount, bankLayout,
          buttonSubmit, paymentmode, radioGroup, radioGroup1, rdBank, rdParent, rdWallet, remarks,
          samount, selfbank, spBankOption);
    }
    // For example, if sp_bankOption is absent, thirteen lookups pass, id holds R.id.sp_bankOption,
    // and the message ends with that name. If id matches no resource, getResourceName throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
