package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.clivi.R;
import com.app.clivi.base.widget.ApiViewStateConstraintLayout;

/** View binding for R.layout.fragment_faqs, in the form the build tools generate. */
public final class FragmentFaqsBinding implements ViewBinding {
  @NonNull
  private final ApiViewStateConstraintLayout rootView;

  @NonNull
  public final ApiViewStateConstraintLayout rvFaqsList;

  public FragmentFaqsBinding(@NonNull ApiViewStateConstraintLayout rvFaqsList) {
    this.rootView = rvFaqsList;
    this.rvFaqsList = rvFaqsList;
  }

  @Override
  @NonNull
  public ApiViewStateConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFaqsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFaqsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_faqs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFaqsBinding bind(@NonNull View rootView) {
    return new FragmentFaqsBinding((ApiViewStateConstraintLayout) rootView);
  }
}
