/*
 * Binds the home screen layout: a nested toolbar binding, the bottom navigation, an add button, an
 * action group and an animation view, all under one ConstraintLayout root. inflate builds the view
 * tree and hands it to bind. bind checks the children in a fixed order and either returns a
 * complete binding or throws, naming the first absent id. The toolbar is bound by
 * LayoutHomeToolbarBinding.bind, so a gap inside the toolbar fails there, before any later view
 * here is checked.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.app.clivi.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/** Binding for layout/activity_home.xml: the views its screen looks up, bound by id. */
public final class HomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutHomeToolbarBinding toolbar;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final FloatingActionButton fabAddInstant;

  @NonNull
  public final Group groupHomeActions;

  @NonNull
  public final LottieAnimationView laAnimate;

  /**
   * Not looked up by id. The constructor sets it to the same object as rootView, so this field and
   * getRoot always give one view.
   */
  @NonNull
  public final ConstraintLayout rootHomeView;

  /**
   * Private, so the only way to a HomeBinding is through bind, which has checked every argument
   * for null first.
   */
  private HomeBinding(@NonNull ConstraintLayout rootView, @NonNull LayoutHomeToolbarBinding toolbar, @NonNull BottomNavigationView bottomNavigationView, @NonNull FloatingActionButton fabAddInstant, @NonNull Group groupHomeActions, @NonNull LottieAnimationView laAnimate) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.bottomNavigationView = bottomNavigationView;
    this.fabAddInstant = fabAddInstant;
    this.groupHomeActions = groupHomeActions;
    this.laAnimate = laAnimate;
    this.rootHomeView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout parameters here. Attaching is done by addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      // Found as a plain View, because its own children are resolved by the nested binding next.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar's bind throws its own NullPointerException for a missing toolbar child, so the
      // error can name an id that is not looked up in this method.
      LayoutHomeToolbarBinding binding_toolbar = LayoutHomeToolbarBinding.bind(toolbar);

      id = R.id.bottomNavigationView;
      BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.fabAddInstant;
      FloatingActionButton fabAddInstant = ViewBindings.findChildViewById(rootView, id);
      if (fabAddInstant == null) {
        break missingId;
      }

      id = R.id.groupHomeActions;
      Group groupHomeActions = ViewBindings.findChildViewById(rootView, id);
      if (groupHomeActions == null) {
        break missingId;
      }

      id = R.id.laAnimate;
      LottieAnimationView laAnimate = ViewBindings.findChildViewById(rootView, id);
      if (laAnimate == null) {
        break missingId;
      }

      // The root is cast, not checked: a root that is not a ConstraintLayout throws
      // ClassCastException here, even after every lookup succeeded.
      return new HomeBinding((ConstraintLayout) rootView, binding_toolbar, bottomNavigationView, fabAddInstant, groupHomeActions, laAnimate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
