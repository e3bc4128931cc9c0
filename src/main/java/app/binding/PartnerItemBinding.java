/*
 * Groups a partner row's root ConstraintLayout with its two image views and name text exactly as
 * the caller passes them in. Nothing here looks views up or checks them, so each field holds
 * whatever the constructor received.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for res/layout/list_item_partner.xml; PartnerListAdapter finds the views and builds it.
 * type tells apart the layouts that could share it (0: the partner row).
 */
public final class PartnerItemBinding implements ViewBinding {
  public final int type;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivPartner;

  @NonNull
  public final MaterialTextView tvPartnerName;

  public PartnerItemBinding(@NonNull ConstraintLayout layout, @NonNull AppCompatImageView ivDelete,
      @NonNull AppCompatImageView ivPartner, @NonNull MaterialTextView tvPartnerName, int type) {
    this.type = type;
    this.layout = layout;
    this.ivDelete = ivDelete;
    this.ivPartner = ivPartner;
    this.tvPartnerName = tvPartnerName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return layout;
  }
}
