/*
 * Exposes the views of profile_layout as final public fields, so that callers can fill in the
 * profile text and image and handle the buttons themselves. No data variable is declared, so
 * nothing in the binding updates these views. The constructor only stores each view it is handed,
 * in its parameter order. The static inflate and bind overloads create the binding from a new
 * inflation or from an existing view, and those without a component pass DataBindingUtil's
 * default.
 */
package in.nic.bhopal.ttds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import in.nic.bhopal.ttds.R;

public abstract class ProfileLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnClaimLocation;

  /**
   * A CardView rather than a plain layout, holding the claim-location controls.
   */
  @NonNull
  public final CardView claimLocationLayout;

  @NonNull
  public final TextView downloadMaster;

  /**
   * Comes from the CircleImageView library instead of an Android ImageView.
   */
  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final RelativeLayout profileLayout;

  @NonNull
  public final TextView settings;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDesignationMob;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvSchoolLocation;

  @NonNull
  public final LinearLayout userProfileLayout;

  @NonNull
  public final TextView userProfileName;

  /**
   * All thirteen views arrive already looked up and are stored unchanged. Eleven parameters are
   * TextViews, so passing two of them in swapped order would still compile but would leave the
   * fields pointing at the wrong widgets.
   */
  protected ProfileLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnClaimLocation, CardView claimLocationLayout, TextView downloadMaster,
      CircleImageView profileImage, RelativeLayout profileLayout, TextView settings,
      TextView tvAddress, TextView tvDesignationMob, TextView tvGender, TextView tvMobile,
      TextView tvSchoolLocation, LinearLayout userProfileLayout, TextView userProfileName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClaimLocation = btnClaimLocation;
    this.claimLocationLayout = claimLocationLayout;
    this.downloadMaster = downloadMaster;
    this.profileImage = profileImage;
    this.profileLayout = profileLayout;
    this.settings = settings;
    this.tvAddress = tvAddress;
    this.tvDesignationMob = tvDesignationMob;
    this.tvGender = tvGender;
    this.tvMobile = tvMobile;
    this.tvSchoolLocation = tvSchoolLocation;
    this.userProfileLayout = userProfileLayout;
    this.userProfileName = userProfileName;
  }

  @NonNull
  public static ProfileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to inflateInternal with the profile_layout resource; attachToRoot decides whether
    // the new root is added to root.
    return ViewDataBinding.<ProfileLayoutBinding>inflateInternal(inflater, R.layout.profile_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated with no parent and is returned unattached.
    return ViewDataBinding.<ProfileLayoutBinding>inflateInternal(inflater, R.layout.profile_layout, null, false, component);
  }

  @NonNull
  public static ProfileLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for profile_layout on an existing view and casts it to this type.
    return (ProfileLayoutBinding)bind(component, view, R.layout.profile_layout);
  }
}
