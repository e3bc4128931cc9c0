/*
 * Gives the welcome screen typed access to its LinearLayout root and five child views. inflate
 * builds the view tree and passes its root to bind. bind finds the image, the two text views and
 * the two buttons in that order, and throws on the first one that is missing. The root is exposed
 * both through getRoot and as the public rootWelcome field, which are the same object.
 */
package com.app.clivi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.clivi.R;

/**
 * Binding for the welcome screen after sign-up: the photo and name, and the complete-profile and skip buttons.
 */
public final class FragmentWelcomeBinding implements ViewBinding {
  /**
   * Same object as rootWelcome. Both are set from the single root view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Never searched for by id, because ViewBindings.findChildViewById only looks below the root.
   * bind passes the root itself here.
   */
  @NonNull
  public final LinearLayout rootWelcome;

  @NonNull
  public final AppCompatImageView ivSignUpPlaceholder;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvModifyThisInformation;

  @NonNull
  public final AppCompatButton btnCompleteProfile;

  @NonNull
  public final AppCompatButton btnSkip;

  /**
   * Private, so only bind, after every lookup has succeeded, can create an instance.
   */
  private FragmentWelcomeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootWelcome,
      @NonNull AppCompatImageView ivSignUpPlaceholder,
      @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvModifyThisInformation,
      @NonNull AppCompatButton btnCompleteProfile,
      @NonNull AppCompatButton btnSkip) {
    this.rootView = rootView;
    this.rootWelcome = rootWelcome;
    this.ivSignUpPlaceholder = ivSignUpPlaceholder;
    this.tvName = tvName;
    this.tvModifyThisInformation = tvModifyThisInformation;
    this.btnCompleteProfile = btnCompleteProfile;
    this.btnSkip = btnSkip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout_ attributes are not applied as LayoutParams
    // until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only helps build LayoutParams. false makes inflate return the layout root, and
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with the resource name of the first view that the layout lacks.
   */
  @NonNull
  public static FragmentWelcomeBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the id of the current lookup so that the code after the block can name the view
    // that failed.
    missingId: {
      // The lookup order sets which id is reported. For example, if both tvName and btnSkip are
      // absent, only tvName is reported, because the search stops there.
      id = R.id.ivSignUpPlaceholder;
      AppCompatImageView ivSignUpPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (ivSignUpPlaceholder == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvModifyThisInformation;
      AppCompatTextView tvModifyThisInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvModifyThisInformation == null) {
        break missingId;
      }

      id = R.id.btnCompleteProfile;
      AppCompatButton btnCompleteProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnCompleteProfile == null) {
        break missingId;
      }

      id = R.id.btnSkip;
      AppCompatButton btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      // The root is cast to LinearLayout twice, for rootView and rootWelcome. A root of any other
      // class throws ClassCastException instead.
      return new FragmentWelcomeBinding((LinearLayout) rootView, (LinearLayout) rootView, ivSignUpPlaceholder, tvName, tvModifyThisInformation, btnCompleteProfile, btnSkip);
    }
    // This is reached only after a break, and turns the stored id into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
