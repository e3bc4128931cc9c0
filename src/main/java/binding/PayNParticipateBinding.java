/*
 * Inflates the fragment_pay_n_participate layout and binds the state layout, the coin amount text
 * and the participate and purchase buttons. Unlike the other bindings, the
 * ApiViewStateConstraintLayout is not the root: it is found by id as a descendant of a
 * LinearLayout root. bind checks the four children in order and throws, naming the first missing
 * one, before any binding exists. Both inflate overloads end in bind.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.clivi.R;
import com.app.clivi.base.widget.ApiViewStateConstraintLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/** View binding for R.layout.fragment_pay_n_participate: the views its screen looks up, bound by id. */
public final class PayNParticipateBinding implements ViewBinding {
  /**
   * The LinearLayout root, distinct from rootPayNParticipate, which sits inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ApiViewStateConstraintLayout rootPayNParticipate;

  @NonNull
  public final MaterialTextView tvGGCoinAmount;

  @NonNull
  public final MaterialButton btnParticipate;

  @NonNull
  public final MaterialButton btnPurchase;

  /**
   * Private, so every instance comes from bind with all four children already found.
   */
  private PayNParticipateBinding(@NonNull LinearLayout rootView, @NonNull ApiViewStateConstraintLayout rootPayNParticipate, @NonNull MaterialTextView tvGGCoinAmount, @NonNull MaterialButton btnParticipate, @NonNull MaterialButton btnPurchase) {
    this.rootView = rootView;
    this.rootPayNParticipate = rootPayNParticipate;
    this.tvGGCoinAmount = tvGGCoinAmount;
    this.btnParticipate = btnParticipate;
    this.btnPurchase = btnPurchase;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayNParticipateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayNParticipateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates fragment_pay_n_participate without attaching, so the parent only supplies layout
    // params. addView then attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_pay_n_participate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayNParticipateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Searched for among the root's descendants rather than cast from the root, because it is a
      // child view here. This is the first id reported if it is missing.
      id = R.id.rootPayNParticipate;
      ApiViewStateConstraintLayout rootPayNParticipate = ViewBindings.findChildViewById(rootView, id);
      if (rootPayNParticipate == null) {
        break missingId;
      }
      id = R.id.tvGGCoinAmount;
      MaterialTextView tvGGCoinAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvGGCoinAmount == null) {
        break missingId;
      }
      id = R.id.btnParticipate;
      MaterialButton btnParticipate = ViewBindings.findChildViewById(rootView, id);
      if (btnParticipate == null) {
        break missingId;
      }
      id = R.id.btnPurchase;
      MaterialButton btnPurchase = ViewBindings.findChildViewById(rootView, id);
      if (btnPurchase == null) {
        break missingId;
      }
      // Only the LinearLayout root is cast. The four children were already typed by their lookups,
      // so a wrong root type is the only ClassCastException left.
      return new PayNParticipateBinding((LinearLayout) rootView, rootPayNParticipate, tvGGCoinAmount, btnParticipate, btnPurchase);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
