/*
 * Holds the views of a screen with a toolbar, back button, radio group, pager and card around a
 * ConstraintLayout root. Most of them are kept as plain View so that two constructors can fill
 * them. The first constructor takes views by position plus a variant chosen by the caller. The
 * second takes typed widgets and fixes variant 1. getRoot delegates to getRootLayout, which
 * returns layout whatever the variant.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;

public final class TabbedPagerBinding implements ViewBinding {
  // Selects which layout this binding was built for.
  public final int variant;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final View backButton;

  @NonNull
  public final View radioGroup;

  @NonNull
  public final View pager;

  @NonNull
  public final View toolbar;

  @NonNull
  public final View card;

  /**
   * Arguments map by position, not by name. firstView goes to toolbar, secondView to backButton
   * and textView to radioGroup. thirdView goes to pager and fourthView to card.
   */
  public TabbedPagerBinding(@NonNull ConstraintLayout layout, @NonNull View firstView,
      @NonNull View secondView, @NonNull TextView textView, @NonNull View thirdView,
      @NonNull View fourthView, int variant) {
    this.variant = variant;
    this.layout = layout;
    this.toolbar = firstView;
    this.backButton = secondView;
    this.radioGroup = textView;
    this.pager = thirdView;
    this.card = fourthView;
  }

  /**
   * Each typed argument lands in the field of the same name. Callers reading variant 1 can
   * therefore cast backButton to ImageButton, radioGroup to RadioGroup, pager to ViewPager2,
   * toolbar to ConstraintLayout and card to MaterialCardView.
   */
  public TabbedPagerBinding(@NonNull ConstraintLayout layout, @NonNull ImageButton backButton,
      @NonNull RadioGroup radioGroup, @NonNull ViewPager2 pager, @NonNull ConstraintLayout toolbar,
      @NonNull MaterialCardView card) {
    this.variant = 1;
    this.layout = layout;
    this.backButton = backButton;
    this.radioGroup = radioGroup;
    this.pager = pager;
    this.toolbar = toolbar;
    this.card = card;
  }

  @NonNull
  public final ConstraintLayout getRootLayout() {
    // Each branch returns the same field, so variant has no effect on the result here or in
    // getRoot.
    switch (variant) {
      case 0: return layout;
      case 1: return layout;
      default: return layout;
    }
  }

  @Override
  @NonNull
  public final View getRoot() {
    switch (variant) {
      case 0: return getRootLayout();
      case 1: return getRootLayout();
      default: return getRootLayout();
    }
  }
}
