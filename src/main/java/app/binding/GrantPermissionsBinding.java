/*
 * Binds the permission prompt. bind casts the root to LinearLayout, requires the image and text
 * views by id, and stores the root as both container and content with layoutType 1. getRoot then
 * casts the container according to layoutType. The constructor also accepts 0 for a
 * ConstraintLayout root, but bind itself only ever produces type 1.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.clivi.R;

public final class GrantPermissionsBinding implements ViewBinding {
    // 0: root is a ConstraintLayout, otherwise a LinearLayout
    public final int layoutType;
    public final ViewGroup container;
    public final View content;
    public final ImageView permissionImage;
    public final TextView permissionText;

    public GrantPermissionsBinding(ViewGroup container, View content, ImageView permissionImage, TextView permissionText, int layoutType) {
        this.layoutType = layoutType;
        this.container = container;
        this.content = content;
        this.permissionImage = permissionImage;
        this.permissionText = permissionText;
    }

    @NonNull
    @Override
    public View getRoot() {
        // The cast must match the real container type: a type 0 binding whose container is not a
        // ConstraintLayout throws ClassCastException here.
        switch (layoutType) {
            case 0:
                return (ConstraintLayout) container;
            default:
                return (LinearLayout) container;
        }
    }

    @NonNull
    public static GrantPermissionsBinding bind(@NonNull View rootView) {
        // The cast runs before any lookup, so a root of another type fails with ClassCastException
        // before the ids are checked.
        LinearLayout container = (LinearLayout) rootView;
        int id;
        // Each missing view breaks to the throw below; id keeps the one that failed.
        missingId:
        {
            id = R.id.grantPermissionsImageView;
            ImageView permissionImage = ViewBindings.findChildViewById(rootView, id);
            if (permissionImage == null) {
                break missingId;
            }

            id = R.id.grantPermissionsTextView;
            TextView permissionText = ViewBindings.findChildViewById(rootView, id);
            if (permissionText == null) {
                break missingId;
            }

            // The same root fills both container and content, and type 1 matches the LinearLayout
            // cast in getRoot.
            return new GrantPermissionsBinding(container, container, permissionImage, permissionText, 1);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
