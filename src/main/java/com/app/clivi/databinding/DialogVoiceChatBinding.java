/*
 * Wraps the voice chat dialog's view tree: inflate builds it and bind looks up four required
 * children by id, throwing with the missing id's resource name if any is absent. The root, cast to
 * ApiViewStateConstraintLayout, is stored both as the private root behind getRoot and as the
 * public layout field, so both name one object.
 */
package com.app.clivi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.clivi.R;
import com.app.clivi.base.widget.ApiViewStateConstraintLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

/** Binding for layout/dialog_voice_chat.xml: the views its screen looks up, bound by id. */
public final class DialogVoiceChatBinding implements ViewBinding {
  @NonNull
  private final ApiViewStateConstraintLayout rootView;

  @NonNull
  public final ApiViewStateConstraintLayout layout;

  @NonNull
  public final ShapeableImageView ivClose;

  @NonNull
  public final AppCompatImageButton ibtnVoiceChatInfo;

  @NonNull
  public final MaterialButton btnVoiceCoin;

  @NonNull
  public final MaterialButton btnVoiceDisplay;

  /**
   * bind always passes the same view as rootView and layout; a direct caller passing two different
   * views would make getRoot and layout disagree.
   */
  public DialogVoiceChatBinding(@NonNull ApiViewStateConstraintLayout rootView, @NonNull ApiViewStateConstraintLayout layout, @NonNull ShapeableImageView ivClose, @NonNull AppCompatImageButton ibtnVoiceChatInfo, @NonNull MaterialButton btnVoiceCoin, @NonNull MaterialButton btnVoiceDisplay) {
    this.rootView = rootView;
    this.layout = layout;
    this.ivClose = ivClose;
    this.ibtnVoiceChatInfo = ibtnVoiceChatInfo;
    this.btnVoiceCoin = btnVoiceCoin;
    this.btnVoiceDisplay = btnVoiceDisplay;
  }

  @Override
  @NonNull
  public ApiViewStateConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVoiceChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVoiceChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is false so the inflated root, not the parent, comes back for bind; addView then
    // attaches it, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_voice_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVoiceChatBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so a break leaves the first absent view's id; with btnVoiceCoin
    // missing, the message ends in a name of the form package:id/btnVoiceCoin.
    missingId: {
      id = R.id.ivClose;
      ShapeableImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ibtnVoiceChatInfo;
      AppCompatImageButton ibtnVoiceChatInfo = ViewBindings.findChildViewById(rootView, id);
      if (ibtnVoiceChatInfo == null) {
        break missingId;
      }

      id = R.id.btnVoiceCoin;
      MaterialButton btnVoiceCoin = ViewBindings.findChildViewById(rootView, id);
      if (btnVoiceCoin == null) {
        break missingId;
      }

      id = R.id.btnVoiceDisplay;
      MaterialButton btnVoiceDisplay = ViewBindings.findChildViewById(rootView, id);
      if (btnVoiceDisplay == null) {
        break missingId;
      }

      // A root of another type fails this cast with ClassCastException, even after all four
      // children were found.
      return new DialogVoiceChatBinding((ApiViewStateConstraintLayout) rootView, (ApiViewStateConstraintLayout) rootView, ivClose, ibtnVoiceChatInfo, btnVoiceCoin, btnVoiceDisplay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
