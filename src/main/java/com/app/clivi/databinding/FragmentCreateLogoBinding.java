/*
 * Binds the logo creation layout: inflate turns the XML into views and passes the root to bind,
 * which fetches 22 required descendants by id in a fixed order and builds the binding in one
 * constructor call. The root must be a ConstraintLayout; it becomes both the private root behind
 * getRoot and the public rootCreateLogo field. A lookup that finds nothing stops at the first gap
 * and throws NullPointerException naming that id, so a binding exists only when every view was
 * found.
 */
package com.app.clivi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.clivi.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;
import com.google.android.material.textview.MaterialTextView;

/** View binding for res/layout/fragment_create_logo.xml, in the form the build tools generate. */
public final class FragmentCreateLogoBinding implements ViewBinding {
  /**
   * Same object as rootCreateLogo; getRoot returns it typed as ConstraintLayout, a covariant
   * narrowing of the View return that ViewBinding declares.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind fills it with the root itself, so it is the same instance that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootCreateLogo;

  @NonNull
  public final ConstraintLayout clLogo;

  @NonNull
  public final AppCompatImageView ivMainBackgroundCircle;

  @NonNull
  public final AppCompatImageView ivMainBackgroundHexagon;

  @NonNull
  public final AppCompatImageView ivMainBackgroundRect;

  @NonNull
  public final AppCompatImageView ivLayer1;

  @NonNull
  public final AppCompatImageView ivLogoImage;

  @NonNull
  public final AppCompatImageView ivLayer3;

  @NonNull
  public final MaterialTextView tvLogoText;

  @NonNull
  public final MaterialTextView tvLogoPlaceholder;

  @NonNull
  public final AppCompatImageView ivCircle;

  @NonNull
  public final AppCompatImageView ivHexagon;

  @NonNull
  public final AppCompatImageView ivRect;

  @NonNull
  public final LinearLayout llLayer1;

  @NonNull
  public final LinearLayout llLayer2;

  @NonNull
  public final AppCompatImageView ivAddLayer2;

  @NonNull
  public final MaterialTextView tvLabelLayer2;

  @NonNull
  public final LinearLayout llLayer3;

  /**
   * The three sliders are stored as found; this class sets no value, range or listener on them.
   */
  @NonNull
  public final Slider sliderRed;

  @NonNull
  public final Slider sliderGreen;

  @NonNull
  public final Slider sliderBlue;

  @NonNull
  public final MaterialButton btnReset;

  @NonNull
  public final MaterialButton btnApply;

  /**
   * Private, so bind is the only way to build one; bind passes 24 arguments in field order with
   * the root given twice. Many neighbouring arguments share a type, such as the AppCompatImageView
   * run, so swapping two would compile but bind the wrong views.
   */
  private FragmentCreateLogoBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout rootCreateLogo, @NonNull ConstraintLayout clLogo, @NonNull AppCompatImageView ivMainBackgroundCircle, @NonNull AppCompatImageView ivMainBackgroundHexagon, @NonNull AppCompatImageView ivMainBackgroundRect, @NonNull AppCompatImageView ivLayer1, @NonNull AppCompatImageView ivLogoImage, @NonNull AppCompatImageView ivLayer3, @NonNull MaterialTextView tvLogoText, @NonNull MaterialTextView tvLogoPlaceholder, @NonNull AppCompatImageView ivCircle, @NonNull AppCompatImageView ivHexagon, @NonNull AppCompatImageView ivRect, @NonNull LinearLayout llLayer1, @NonNull LinearLayout llLayer2, @NonNull AppCompatImageView ivAddLayer2, @NonNull MaterialTextView tvLabelLayer2, @NonNull LinearLayout llLayer3, @NonNull Slider sliderRed, @NonNull Slider sliderGreen, @NonNull Slider sliderBlue, @NonNull MaterialButton btnReset, @NonNull MaterialButton btnApply) {
    this.rootView = rootView;
    this.rootCreateLogo = rootCreateLogo;
    this.clLogo = clLogo;
    this.ivMainBackgroundCircle = ivMainBackgroundCircle;
    this.ivMainBackgroundHexagon = ivMainBackgroundHexagon;
    this.ivMainBackgroundRect = ivMainBackgroundRect;
    this.ivLayer1 = ivLayer1;
    this.ivLogoImage = ivLogoImage;
    this.ivLayer3 = ivLayer3;
    this.tvLogoText = tvLogoText;
    this.tvLogoPlaceholder = tvLogoPlaceholder;
    this.ivCircle = ivCircle;
    this.ivHexagon = ivHexagon;
    this.ivRect = ivRect;
    this.llLayer1 = llLayer1;
    this.llLayer2 = llLayer2;
    this.ivAddLayer2 = ivAddLayer2;
    this.tvLabelLayer2 = tvLabelLayer2;
    this.llLayer3 = llLayer3;
    this.sliderRed = sliderRed;
    this.sliderGreen = sliderGreen;
    this.sliderBlue = sliderBlue;
    this.btnReset = btnReset;
    this.btnApply = btnApply;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateLogoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes have no parent type to become
    // LayoutParams, so they are dropped; the three-argument form keeps them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateLogoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the inflated root rather than the
    // parent; addView below does the attaching, which needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_create_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateLogoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block stands in for nested ifs: every failed lookup breaks to the throw below
    // with id still set to the view it was seeking.
    missingId: {
      // Lookups search the root's descendants and not the root itself; the first of the 22 that
      // comes back null ends the search, so later gaps go unreported until that one is present.
      id = R.id.clLogo;
      // findChildViewById is generic, so a view with this id but another type fails the implied
      // cast with ClassCastException here, not with the NullPointerException below.
      ConstraintLayout clLogo = ViewBindings.findChildViewById(rootView, id);
      if (clLogo == null) {
        break missingId;
      }

      id = R.id.ivMainBackgroundCircle;
      AppCompatImageView ivMainBackgroundCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivMainBackgroundCircle == null) {
        break missingId;
      }

      id = R.id.ivMainBackgroundHexagon;
      AppCompatImageView ivMainBackgroundHexagon = ViewBindings.findChildViewById(rootView, id);
      if (ivMainBackgroundHexagon == null) {
        break missingId;
      }

      id = R.id.ivMainBackgroundRect;
      AppCompatImageView ivMainBackgroundRect = ViewBindings.findChildViewById(rootView, id);
      if (ivMainBackgroundRect == null) {
        break missingId;
      }

      id = R.id.ivLayer1;
      AppCompatImageView ivLayer1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLayer1 == null) {
        break missingId;
      }

      id = R.id.ivLogoImage;
      AppCompatImageView ivLogoImage = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoImage == null) {
        break missingId;
      }

      id = R.id.ivLayer3;
      AppCompatImageView ivLayer3 = ViewBindings.findChildViewById(rootView, id);
      if (ivLayer3 == null) {
        break missingId;
      }

      id = R.id.tvLogoText;
      MaterialTextView tvLogoText = ViewBindings.findChildViewById(rootView, id);
      if (tvLogoText == null) {
        break missingId;
      }

      id = R.id.tvLogoPlaceholder;
      MaterialTextView tvLogoPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (tvLogoPlaceholder == null) {
        break missingId;
      }

      id = R.id.ivCircle;
      AppCompatImageView ivCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle == null) {
        break missingId;
      }

      id = R.id.ivHexagon;
      AppCompatImageView ivHexagon = ViewBindings.findChildViewById(rootView, id);
      if (ivHexagon == null) {
        break missingId;
      }

      id = R.id.ivRect;
      AppCompatImageView ivRect = ViewBindings.findChildViewById(rootView, id);
      if (ivRect == null) {
        break missingId;
      }

      id = R.id.llLayer1;
      LinearLayout llLayer1 = ViewBindings.findChildViewById(rootView, id);
      if (llLayer1 == null) {
        break missingId;
      }

      id = R.id.llLayer2;
      LinearLayout llLayer2 = ViewBindings.findChildViewById(rootView, id);
      if (llLayer2 == null) {
        break missingId;
      }

      id = R.id.ivAddLayer2;
      AppCompatImageView ivAddLayer2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAddLayer2 == null) {
        break missingId;
      }

      id = R.id.tvLabelLayer2;
      MaterialTextView tvLabelLayer2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelLayer2 == null) {
        break missingId;
      }

      id = R.id.llLayer3;
      LinearLayout llLayer3 = ViewBindings.findChildViewById(rootView, id);
      if (llLayer3 == null) {
        break missingId;
      }

      id = R.id.sliderRed;
      Slider sliderRed = ViewBindings.findChildViewById(rootView, id);
      if (sliderRed == null) {
        break missingId;
      }

      // For example, if the layout lacked sliderGreen, sliderRed would be found first, then this
      // check would break with id equal to R.id.sliderGreen.
      id = R.id.sliderGreen;
      Slider sliderGreen = ViewBindings.findChildViewById(rootView, id);
      if (sliderGreen == null) {
        break missingId;
      }

      id = R.id.sliderBlue;
      Slider sliderBlue = ViewBindings.findChildViewById(rootView, id);
      if (sliderBlue == null) {
        break missingId;
      }

      id = R.id.btnReset;
      MaterialButton btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btnApply;
      MaterialButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      // The root is cast once per field; a root that is not a ConstraintLayout fails here with
      // ClassCastException even after every child was found.
      return new FragmentCreateLogoBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, clLogo, ivMainBackgroundCircle, ivMainBackgroundHexagon, ivMainBackgroundRect, ivLayer1, ivLogoImage, ivLayer3, tvLogoText, tvLogoPlaceholder, ivCircle, ivHexagon, ivRect, llLayer1, llLayer2, ivAddLayer2, tvLabelLayer2, llLayer3, sliderRed, sliderGreen, sliderBlue, btnReset, btnApply);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so the
    // message reads, for instance, Missing required view with ID: package:id/btnApply.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
