/*
 * Wraps the channel list fragment's layout, a FrameLayout root holding one channel list view that
 * bind finds by id. Only the inflate that takes a parent is offered.
 */
package com.app.clivi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.clivi.R;

import io.getstream.chat.android.ui.channel.list.ChannelListView;

/**
 * Binding for res/layout/fragment_channel_list.xml, in the generated form.
 */
public final class FragmentChannelListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ChannelListView channelListView;

  private FragmentChannelListBinding(@NonNull FrameLayout rootView,
      @NonNull ChannelListView channelListView) {
    this.rootView = rootView;
    this.channelListView = channelListView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChannelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout_ attributes resolve against it even when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_channel_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChannelListBinding bind(@NonNull View rootView) {
    // The root of fragment_channel_list must be a FrameLayout for this cast to hold.
    return new FragmentChannelListBinding((FrameLayout) rootView,
        rootView.findViewById(R.id.channelListView));
  }
}
