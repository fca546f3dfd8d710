/*
 * Binds the profile screen layout. inflate builds the view tree and hands its root to bind, which
 * looks up one ImageView and six LinearLayouts by id and passes them, with the ScrollView root, to
 * a new instance. The constructor is private, so bind is the only way to get an instance. It
 * returns only after all seven lookups succeed, so every instance holds seven non-null views.
 */
package com.midelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midelio.R;

public final class FragmentProfileBinding implements ViewBinding {
  /**
   * The root is private and reached through getRoot, whose ScrollView return type lets callers use
   * it without a cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView imgNotification;

  @NonNull
  public final LinearLayout llChangePass;

  @NonNull
  public final LinearLayout llLogout;

  @NonNull
  public final LinearLayout llMyProfile;

  @NonNull
  public final LinearLayout llPrivacy;

  @NonNull
  public final LinearLayout llRefundPolicy;

  @NonNull
  public final LinearLayout llSmsPass;

  private FragmentProfileBinding(@NonNull ScrollView rootView, @NonNull ImageView imgNotification,
      @NonNull LinearLayout llChangePass, @NonNull LinearLayout llLogout,
      @NonNull LinearLayout llMyProfile, @NonNull LinearLayout llPrivacy,
      @NonNull LinearLayout llRefundPolicy, @NonNull LinearLayout llSmsPass) {
    this.rootView = rootView;
    this.imgNotification = imgNotification;
    this.llChangePass = llChangePass;
    this.llLogout = llLogout;
    this.llMyProfile = llMyProfile;
    this.llPrivacy = llPrivacy;
    this.llRefundPolicy = llRefundPolicy;
    this.llSmsPass = llSmsPass;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout parameters from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching is done by hand below, so the root takes the
    // parent's layout parameters but is added only when attachToParent asks for it. With
    // attachToParent true and a null parent, the addView call throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so when the labeled block is left early it names the
    // first view that was not found.
    int id;
    missingId: {
      // This id comes from com.ipbpmoneytransfer.R, not com.midelio.R. The view is found only
      // if the inflated layout holds a view with that class's id value.
      id = com.ipbpmoneytransfer.R.id.img_notification;
      ImageView imgNotification = rootView.findViewById(id);
      if (imgNotification == null) {
        break missingId;
      }

      id = R.id.ll_change_pass;
      LinearLayout llChangePass = rootView.findViewById(id);
      if (llChangePass == null) {
        break missingId;
      }

      id = R.id.ll_logout;
      LinearLayout llLogout = rootView.findViewById(id);
      if (llLogout == null) {
        break missingId;
      }

      id = R.id.ll_my_profile;
      LinearLayout llMyProfile = rootView.findViewById(id);
      if (llMyProfile == null) {
        break missingId;
      }

      id = R.id.ll_privacy;
      LinearLayout llPrivacy = rootView.findViewById(id);
      if (llPrivacy == null) {
        break missingId;
      }

      id = R.id.ll_refund_policy;
      LinearLayout llRefundPolicy = rootView.findViewById(id);
      if (llRefundPolicy == null) {
        break missingId;
      }

      id = R.id.ll_sms_pass;
      LinearLayout llSmsPass = rootView.findViewById(id);
      if (llSmsPass == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast throws ClassCastException if
      // rootView is not a ScrollView.
      return new FragmentProfileBinding((ScrollView) rootView, imgNotification, llChangePass,
          llLogout, llMyProfile, llPrivacy, llRefundPolicy, llSmsPass);
    }
    // getResourceName turns the numeric id into its full resource name for the message; for
    // example, when ll_logout is absent the message ends with that name. It throws
    // Resources.NotFoundException if the id matches no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
