/*
 * Gives the super comment dialog typed access to ten child views: a close image, two groups of
 * coin button, display button and info button, a divider line, and a note check box with its text.
 * A binding is made only through bind, which both inflate overloads call after inflating
 * dialog_super_comment. bind fails fast on the first absent id rather than returning a partly
 * filled binding. getRoot returns the ApiViewStateConstraintLayout that the layout has at its top.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.clivi.R;
import com.app.clivi.base.widget.ApiViewStateConstraintLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

/** Binding for layout/dialog_super_comment.xml: the views its screen looks up, bound by id. */
public final class SuperCommentBinding implements ViewBinding {
  @NonNull
  private final ApiViewStateConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivClose;

  @NonNull
  public final MaterialButton btnCoinToPin;

  @NonNull
  public final MaterialButton btnDisplayPin;

  @NonNull
  public final AppCompatImageButton ibtnPinTopInfo;

  @NonNull
  public final MaterialButton btnCoinColorChat;

  @NonNull
  public final MaterialButton btnDisplayColorChat;

  @NonNull
  public final AppCompatImageButton ibtnColorChatInfo;

  /**
   * Typed as plain View, so the lookup accepts any widget that carries this id, and callers get
   * only View methods from it.
   */
  @NonNull
  public final View viewLine2;

  @NonNull
  public final AppCompatCheckBox cbNote;

  @NonNull
  public final AppCompatTextView tvNote;

  /**
   * Takes every view ready-made and checks none of them. The non-null promise of the fields rests
   * on bind having found each view first.
   */
  public SuperCommentBinding(@NonNull ApiViewStateConstraintLayout rootView, @NonNull ShapeableImageView ivClose, @NonNull MaterialButton btnCoinToPin, @NonNull MaterialButton btnDisplayPin, @NonNull AppCompatImageButton ibtnPinTopInfo, @NonNull MaterialButton btnCoinColorChat, @NonNull MaterialButton btnDisplayColorChat, @NonNull AppCompatImageButton ibtnColorChatInfo, @NonNull View viewLine2, @NonNull AppCompatCheckBox cbNote, @NonNull AppCompatTextView tvNote) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.btnCoinToPin = btnCoinToPin;
    this.btnDisplayPin = btnDisplayPin;
    this.ibtnPinTopInfo = ibtnPinTopInfo;
    this.btnCoinColorChat = btnCoinColorChat;
    this.btnDisplayColorChat = btnDisplayColorChat;
    this.ibtnColorChatInfo = ibtnColorChatInfo;
    this.viewLine2 = viewLine2;
    this.cbNote = cbNote;
    this.tvNote = tvNote;
  }

  @Override
  @NonNull
  public ApiViewStateConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach, so the root is left free
    // for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for layout params here. The optional addView below is the only
    // attach, and it runs before bind, so a failing bind leaves the view already added.
    View root = inflater.inflate(R.layout.dialog_super_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperCommentBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup leave with a single break. Falling out of the
    // block is the only way to reach the throw below.
    missingId: {
      // Lookups run in declaration order, starting with ivClose, and the first null decides which
      // id the exception reports. For example, if both btnDisplayPin and tvNote are absent, the
      // message names btnDisplayPin.
      id = R.id.ivClose;
      ShapeableImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.btnCoinToPin;
      MaterialButton btnCoinToPin = ViewBindings.findChildViewById(rootView, id);
      if (btnCoinToPin == null) {
        break missingId;
      }

      id = R.id.btnDisplayPin;
      MaterialButton btnDisplayPin = ViewBindings.findChildViewById(rootView, id);
      if (btnDisplayPin == null) {
        break missingId;
      }

      id = R.id.ibtnPinTopInfo;
      AppCompatImageButton ibtnPinTopInfo = ViewBindings.findChildViewById(rootView, id);
      if (ibtnPinTopInfo == null) {
        break missingId;
      }

      id = R.id.btnCoinColorChat;
      MaterialButton btnCoinColorChat = ViewBindings.findChildViewById(rootView, id);
      if (btnCoinColorChat == null) {
        break missingId;
      }

      id = R.id.btnDisplayColorChat;
      MaterialButton btnDisplayColorChat = ViewBindings.findChildViewById(rootView, id);
      if (btnDisplayColorChat == null) {
        break missingId;
      }

      id = R.id.ibtnColorChatInfo;
      AppCompatImageButton ibtnColorChatInfo = ViewBindings.findChildViewById(rootView, id);
      if (ibtnColorChatInfo == null) {
        break missingId;
      }

      id = R.id.viewLine2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.cbNote;
      AppCompatCheckBox cbNote = ViewBindings.findChildViewById(rootView, id);
      if (cbNote == null) {
        break missingId;
      }

      id = R.id.tvNote;
      AppCompatTextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      // All ten views were found. A root of any type other than ApiViewStateConstraintLayout fails
      // here with ClassCastException instead of the missing-view message.
      return new SuperCommentBinding((ApiViewStateConstraintLayout) rootView, ivClose, btnCoinToPin, btnDisplayPin, ibtnPinTopInfo, btnCoinColorChat, btnDisplayColorChat, ibtnColorChatInfo, viewLine2, cbNote, tvNote);
    }
    // The id still holds the failed lookup, and its resource name goes into the
    // NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
