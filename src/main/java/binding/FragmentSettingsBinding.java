/*
 * Inflates the fragment_settings layout and binds its settings list, the discord icon and the text
 * views for privacy, notifications, help center, blog, discord and logout. bind looks up all eight
 * children in turn and builds the binding only if every one is present. The first missing id ends
 * the search and is reported by resource name in a NullPointerException. The root ConstraintLayout
 * is held once and served both by getRoot and as rootSettings. Callers reach bind through either
 * inflate overload, or call it directly on a view they inflated themselves.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.clivi.R;
import com.google.android.material.textview.MaterialTextView;

/** View binding for R.layout.fragment_settings, in the form the build tools generate. */
public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rootSettings;

  @NonNull
  public final RecyclerView rvSettings;

  @NonNull
  public final MaterialTextView tvPrivacy;

  @NonNull
  public final MaterialTextView tvNotifications;

  @NonNull
  public final MaterialTextView tvHelpCenter;

  @NonNull
  public final MaterialTextView tvBlog;

  @NonNull
  public final AppCompatImageView ivDiscord;

  @NonNull
  public final MaterialTextView tvDiscord;

  @NonNull
  public final MaterialTextView tvLogout;

  /**
   * Public, so it can be called with views found elsewhere. The first argument becomes both the
   * private root and rootSettings.
   */
  public FragmentSettingsBinding(@NonNull ConstraintLayout rootSettings, @NonNull RecyclerView rvSettings, @NonNull MaterialTextView tvPrivacy, @NonNull MaterialTextView tvNotifications, @NonNull MaterialTextView tvHelpCenter, @NonNull MaterialTextView tvBlog, @NonNull AppCompatImageView ivDiscord, @NonNull MaterialTextView tvDiscord, @NonNull MaterialTextView tvLogout) {
    this.rootView = rootSettings;
    this.rootSettings = rootSettings;
    this.rvSettings = rvSettings;
    this.tvPrivacy = tvPrivacy;
    this.tvNotifications = tvNotifications;
    this.tvHelpCenter = tvHelpCenter;
    this.tvBlog = tvBlog;
    this.ivDiscord = ivDiscord;
    this.tvDiscord = tvDiscord;
    this.tvLogout = tvLogout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, when given, only shapes the layout params, because attaching happens through
    // addView. A true attachToParent with a null parent throws there.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every lookup share one throw. id is reassigned before each search, so
    // on break it holds exactly the id that came back null.
    missingId: {
      id = R.id.rvSettings;
      RecyclerView rvSettings = ViewBindings.findChildViewById(rootView, id);
      if (rvSettings == null) {
        break missingId;
      }

      id = R.id.tvPrivacy;
      MaterialTextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tvNotifications;
      MaterialTextView tvNotifications = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifications == null) {
        break missingId;
      }

      id = R.id.tvHelpCenter;
      MaterialTextView tvHelpCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpCenter == null) {
        break missingId;
      }

      id = R.id.tvBlog;
      MaterialTextView tvBlog = ViewBindings.findChildViewById(rootView, id);
      if (tvBlog == null) {
        break missingId;
      }

      // The only image view in the list. A MaterialTextView or some other view under this id would
      // make the generic findChildViewById return a mistyped reference, and the failure would show
      // up at this assignment.
      id = R.id.ivDiscord;
      AppCompatImageView ivDiscord = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscord == null) {
        break missingId;
      }

      id = R.id.tvDiscord;
      MaterialTextView tvDiscord = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscord == null) {
        break missingId;
      }

      id = R.id.tvLogout;
      MaterialTextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Any other root type throws
      // ClassCastException here, after all children were found.
      return new FragmentSettingsBinding((ConstraintLayout) rootView, rvSettings, tvPrivacy, tvNotifications, tvHelpCenter, tvBlog, ivDiscord, tvDiscord, tvLogout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
