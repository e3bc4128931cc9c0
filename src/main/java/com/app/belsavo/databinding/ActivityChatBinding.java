/*
 * Holds the chat list screen's root LinearLayout, back button, channel list header and the
 * container that hosts the channel list fragment. inflate always passes through bind, so a freshly
 * inflated tree and an existing one are wrapped the same way.
 */
package com.app.clivi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.app.clivi.R;

import io.getstream.chat.android.ui.channel.list.header.ChannelListHeaderView;

/**
 * Binding for res/layout/activity_chat.xml, in the generated form.
 */
public final class ActivityChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ChannelListHeaderView channelListHeaderView;

  @NonNull
  public final FragmentContainerView channelListContainer;

  private ActivityChatBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ChannelListHeaderView channelListHeaderView,
      @NonNull FragmentContainerView channelListContainer) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.channelListHeaderView = channelListHeaderView;
    this.channelListContainer = channelListContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the returned view is the layout root, not the parent; the explicit
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // Casts the root to LinearLayout and takes each child by its id, so the layout must keep these
    // ids.
    return new ActivityChatBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.ivBack),
        rootView.findViewById(R.id.channelListHeaderView),
        rootView.findViewById(R.id.channelListContainer));
  }
}
