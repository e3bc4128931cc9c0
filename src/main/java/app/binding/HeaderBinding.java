/*
 * Binds a post header made of a ConstraintLayout root holding a menu icon, the user's image, a
 * date and a user name. bind looks up those four views under the given root, throws a
 * NullPointerException naming the first missing id, and builds the binding with the root cast to
 * ConstraintLayout. getRoot goes through getHeaderLayout, and in both methods every layoutType
 * value returns the same headerLayout. AudioItemBinding and LinkItemBinding call bind on their
 * headerLayout child.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.clivi.R;
import com.google.android.material.textview.MaterialTextView;

@SuppressWarnings({"Convert2Diamond", "Convert2MethodRef"})
public final class HeaderBinding implements ViewBinding {

    // Layout variant; bind() always uses 0
    public final int layoutType;
    public final ConstraintLayout headerLayout;
    public final AppCompatImageView moreImage;
    public final AppCompatImageView userImage;
    public final MaterialTextView dateText;
    public final MaterialTextView userNameText;

    public HeaderBinding(ConstraintLayout headerLayout,
                         AppCompatImageView moreImage, AppCompatImageView userImage,
                         MaterialTextView dateText, MaterialTextView userNameText, int layoutType) {
        this.layoutType = layoutType;
        this.headerLayout = headerLayout;
        this.moreImage = moreImage;
        this.userImage = userImage;
        this.dateText = dateText;
        this.userNameText = userNameText;
    }

    @Override
    public View getRoot() {
        // Both branches call getHeaderLayout, so layoutType does not change the result.
        switch (layoutType) {
            case 0:
                return getHeaderLayout();
            default:
                return getHeaderLayout();
        }
    }

    // Returns headerLayout for any layoutType; the switch has no branch that differs.
    public ConstraintLayout getHeaderLayout() {
        switch (layoutType) {
            case 0:
                return headerLayout;
            default:
                return headerLayout;
        }
    }

    @NonNull
    public static HeaderBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress so the message after a break names the view that
        // was not found.
        int id;
        missingId:
        {
            // Lookups run in the order ivMore, ivUser, tvDate, tvUserName; the first one missing
            // stops the rest.
            id = R.id.ivMore;
            AppCompatImageView ivMore = ViewBindings.findChildViewById(rootView, id);
            if (ivMore == null) {
                break missingId;
            }

            id = R.id.ivUser;
            AppCompatImageView ivUser = ViewBindings.findChildViewById(rootView, id);
            if (ivUser == null) {
                break missingId;
            }

            id = R.id.tvDate;
            MaterialTextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvUserName;
            MaterialTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            // The user picture is the ivUser image view.
            return new HeaderBinding((ConstraintLayout) rootView, ivMore, ivUser, tvDate,
                    tvUserName, 0);
        }
        // Reached only when a lookup breaks out; a root that is not a ConstraintLayout fails at
        // the cast instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
