/*
 * Holds the chat channel screen's root LinearLayout and its back button, message list header,
 * message list and message input, each looked up once by id so callers reach them as fields. Both
 * inflate paths end in bind, which can also wrap a view tree that is already inflated, and getRoot
 * hands back the root to set as the content view.
 */
package com.app.clivi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.clivi.R;

import io.getstream.chat.android.ui.message.input.MessageInputView;
import io.getstream.chat.android.ui.message.list.MessageListView;
import io.getstream.chat.android.ui.message.list.header.MessageListHeaderView;

/**
 * Binding for res/layout/activity_channel.xml, in the generated form.
 */
public final class ActivityChannelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final MessageListHeaderView messageListHeaderView;

  @NonNull
  public final MessageListView messageListView;

  @NonNull
  public final MessageInputView messageInputView;

  private ActivityChannelBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull MessageListHeaderView messageListHeaderView, @NonNull MessageListView messageListView,
      @NonNull MessageInputView messageInputView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.messageListHeaderView = messageListHeaderView;
    this.messageListView = messageListView;
    this.messageInputView = messageInputView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root's layout_ attributes have nothing to apply to and are
    // dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent,
    // which bind needs, so attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_channel, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChannelBinding bind(@NonNull View rootView) {
    // The root of activity_channel must be a LinearLayout for this cast to hold.
    return new ActivityChannelBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.ivBack),
        rootView.findViewById(R.id.messageListHeaderView),
        rootView.findViewById(R.id.messageListView),
        rootView.findViewById(R.id.messageInputView));
  }
}
