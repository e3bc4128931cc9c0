/*
 * Gives the streaming screen typed references to the fifteen views below its root, so callers use
 * fields instead of repeated id lookups. Both inflate overloads end in bind. bind looks up every
 * view by id in a fixed order and builds the binding only when all of them are found; otherwise it
 * throws, naming the first id it could not find. The root is held apart from the public fields and
 * is returned through getRoot. The layout's root must be an ApiViewStateConstraintLayout for the
 * cast in bind to pass.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.clivi.R;
import com.app.clivi.base.widget.ApiViewStateConstraintLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/** View binding for R.layout.fragment_streaming, in the form the build tools generate. */
public final class StreamingBinding implements ViewBinding {
  @NonNull
  private final ApiViewStateConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSubmitStream;

  @NonNull
  public final MaterialCheckBox cbFacebook;

  @NonNull
  public final MaterialCheckBox cbTrovo;

  @NonNull
  public final MaterialCheckBox cbTwitch;

  @NonNull
  public final MaterialCheckBox cbYoutube;

  @NonNull
  public final TextInputEditText edtLink;

  @NonNull
  public final TextInputLayout edtSearch;

  @NonNull
  public final TextInputEditText edtSearchText;

  @NonNull
  public final NestedScrollView nsvMainStreaming;

  @NonNull
  public final RecyclerView recyclerPromote;

  /**
   * A second ApiViewStateConstraintLayout, found below the root by id. It is always a different
   * view from rootView, because findChildViewById searches only the root's descendants and never
   * matches the root itself.
   */
  @NonNull
  public final ApiViewStateConstraintLayout rootStreaming;

  @NonNull
  public final RecyclerView rvGameSuggestionList;

  @NonNull
  public final SwitchCompat switchStreaming;

  @NonNull
  public final TextInputLayout tilLink;

  @NonNull
  public final MaterialTextView tvStopStreaming;

  /**
   * Stores the views as given without checking them. bind is what guarantees that each one is
   * non-null, so a caller who builds a binding directly takes on that rule.
   */
  public StreamingBinding(@NonNull ApiViewStateConstraintLayout rootView, @NonNull MaterialButton btnSubmitStream, @NonNull MaterialCheckBox cbFacebook, @NonNull MaterialCheckBox cbTrovo, @NonNull MaterialCheckBox cbTwitch, @NonNull MaterialCheckBox cbYoutube, @NonNull TextInputEditText edtLink, @NonNull TextInputLayout edtSearch, @NonNull TextInputEditText edtSearchText, @NonNull NestedScrollView nsvMainStreaming, @NonNull RecyclerView recyclerPromote, @NonNull ApiViewStateConstraintLayout rootStreaming, @NonNull RecyclerView rvGameSuggestionList, @NonNull SwitchCompat switchStreaming, @NonNull TextInputLayout tilLink, @NonNull MaterialTextView tvStopStreaming) {
    this.rootView = rootView;
    this.btnSubmitStream = btnSubmitStream;
    this.cbFacebook = cbFacebook;
    this.cbTrovo = cbTrovo;
    this.cbTwitch = cbTwitch;
    this.cbYoutube = cbYoutube;
    this.edtLink = edtLink;
    this.edtSearch = edtSearch;
    this.edtSearchText = edtSearchText;
    this.nsvMainStreaming = nsvMainStreaming;
    this.recyclerPromote = recyclerPromote;
    this.rootStreaming = rootStreaming;
    this.rvGameSuggestionList = rvGameSuggestionList;
    this.switchStreaming = switchStreaming;
    this.tilLink = tilLink;
    this.tvStopStreaming = tvStopStreaming;
  }

  @Override
  @NonNull
  public ApiViewStateConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The inflater therefore builds no layout params for the root, so the
    // root's own layout_width and layout_height are not applied, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the root from the parent
    // without adding it. The add, when asked for, happens next and comes before the lookups. With
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_streaming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamingBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that it still holds the last id tried when a
    // lookup fails and control breaks out.
    int id;
    missingId: {
      // Each lookup goes through ViewBindings.findChildViewById, and a null result breaks out at
      // once, so later views are never searched. For example, if cbTrovo is absent, id ends as
      // R.id.cbTrovo and the lookups for cbTwitch through tvStopStreaming do not run.
      id = R.id.btnSubmitStream;
      MaterialButton btnSubmitStream = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitStream == null) {
        break missingId;
      }

      id = R.id.cbFacebook;
      MaterialCheckBox cbFacebook = ViewBindings.findChildViewById(rootView, id);
      if (cbFacebook == null) {
        break missingId;
      }

      id = R.id.cbTrovo;
      MaterialCheckBox cbTrovo = ViewBindings.findChildViewById(rootView, id);
      if (cbTrovo == null) {
        break missingId;
      }

      id = R.id.cbTwitch;
      MaterialCheckBox cbTwitch = ViewBindings.findChildViewById(rootView, id);
      if (cbTwitch == null) {
        break missingId;
      }

      id = R.id.cbYoutube;
      MaterialCheckBox cbYoutube = ViewBindings.findChildViewById(rootView, id);
      if (cbYoutube == null) {
        break missingId;
      }

      id = R.id.edtLink;
      TextInputEditText edtLink = ViewBindings.findChildViewById(rootView, id);
      if (edtLink == null) {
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

      id = R.id.nsvMainStreaming;
      NestedScrollView nsvMainStreaming = ViewBindings.findChildViewById(rootView, id);
      if (nsvMainStreaming == null) {
        break missingId;
      }

      id = R.id.recyclerPromote;
      RecyclerView recyclerPromote = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPromote == null) {
        break missingId;
      }

      id = R.id.rootStreaming;
      ApiViewStateConstraintLayout rootStreaming = ViewBindings.findChildViewById(rootView, id);
      if (rootStreaming == null) {
        break missingId;
      }

      id = R.id.rvGameSuggestionList;
      RecyclerView rvGameSuggestionList = ViewBindings.findChildViewById(rootView, id);
      if (rvGameSuggestionList == null) {
        break missingId;
      }

      id = R.id.switchStreaming;
      SwitchCompat switchStreaming = ViewBindings.findChildViewById(rootView, id);
      if (switchStreaming == null) {
        break missingId;
      }

      id = R.id.tilLink;
      TextInputLayout tilLink = ViewBindings.findChildViewById(rootView, id);
      if (tilLink == null) {
        break missingId;
      }

      id = R.id.tvStopStreaming;
      MaterialTextView tvStopStreaming = ViewBindings.findChildViewById(rootView, id);
      if (tvStopStreaming == null) {
        break missingId;
      }

      // This line is reached only when all fifteen lookups succeed. The cast throws
      // ClassCastException if the layout's root is not an ApiViewStateConstraintLayout.
      return new StreamingBinding((ApiViewStateConstraintLayout) rootView, btnSubmitStream, cbFacebook, cbTrovo, cbTwitch, cbYoutube, edtLink, edtSearch, edtSearchText, nsvMainStreaming, recyclerPromote, rootStreaming, rvGameSuggestionList, switchStreaming, tilLink, tvStopStreaming);
    }
    // getResourceName turns the stored id into its full package:type/entry name for the message,
    // so the failure names the exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
