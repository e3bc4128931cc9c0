/*
 * Binds the fragment_search_explore layout: a back icon, a TextInputLayout with its
 * TextInputEditText, a TabLayout and a ViewPager2 under a LinearLayout root. bind resolves these
 * five by id in a fixed order and builds the instance through the private constructor. inflate
 * creates the tree and delegates to bind. Every lookup searches below the root, so it does not
 * matter that the edit text is nested inside its input layout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.app.clivi.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** View binding for R.layout.fragment_search_explore: the views its screen looks up, bound by id. */
public final class FragmentSearchExploreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivSearchBack;

  /**
   * The TextInputLayout wrapper; the editable field is edtSearchText, which is looked up by its
   * own id.
   */
  @NonNull
  public final TextInputLayout edtSearch;

  @NonNull
  public final TextInputEditText edtSearchText;

  @NonNull
  public final TabLayout tabsSearchOptions;

  @NonNull
  public final ViewPager2 vpSearchExplore;

  private FragmentSearchExploreBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivSearchBack, @NonNull TextInputLayout edtSearch, @NonNull TextInputEditText edtSearchText, @NonNull TabLayout tabsSearchOptions, @NonNull ViewPager2 vpSearchExplore) {
    this.rootView = rootView;
    this.ivSearchBack = ivSearchBack;
    this.edtSearch = edtSearch;
    this.edtSearchText = edtSearchText;
    this.tabsSearchOptions = tabsSearchOptions;
    this.vpSearchExplore = vpSearchExplore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchExploreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchExploreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching. The explicit addView below requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_search_explore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchExploreBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves id on the first missing view. With
    // tabsSearchOptions absent, the message names it and vpSearchExplore is never searched.
    missingId: {
      id = R.id.ivSearchBack;
      AppCompatImageView ivSearchBack = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchBack == null) {
        break missingId;
      }
      id = R.id.edtSearch;
      TextInputLayout edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }
      id = R.id.edtSearchText;
      TextInputEditText edtSearchText = ViewBindings.findChildViewById(rootView, id);
      if (edtSearchText == null) {
        break missingId;
      }
      id = R.id.tabsSearchOptions;
      TabLayout tabsSearchOptions = ViewBindings.findChildViewById(rootView, id);
      if (tabsSearchOptions == null) {
        break missingId;
      }
      id = R.id.vpSearchExplore;
      ViewPager2 vpSearchExplore = ViewBindings.findChildViewById(rootView, id);
      if (vpSearchExplore == null) {
        break missingId;
      }
      // The LinearLayout cast throws ClassCastException if the tree's root is of another type.
      return new FragmentSearchExploreBinding((LinearLayout) rootView, ivSearchBack, edtSearch, edtSearchText, tabsSearchOptions, vpSearchExplore);
    }
    // The id's resource name is added to the message of a NullPointerException, so a binding is
    // never returned with a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
