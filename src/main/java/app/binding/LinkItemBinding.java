/*
 * Binds a swipeable link post row. bind looks up the link containers, the link image, share icon
 * and text views under the root, builds nested footer and header bindings from their child
 * layouts, and casts the root to SwipeLayout. The first view not found stops the lookups and
 * becomes a NullPointerException naming its resource id. getRoot and getSwipeLayout return the
 * same SwipeLayout, matching AudioItemBinding so both row types can be handled the same way.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.clivi.R;
import com.app.clivi.base.widget.SwipeLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.hendraanggrian.widget.SocialTextView;

@SuppressWarnings({"Convert2Diamond", "Convert2MethodRef"})
public final class LinkItemBinding implements ViewBinding {
    @NonNull
    public final SwipeLayout rootView;

    // The clLink container, kept separately from the outer clRootLink container below.
    @NonNull
    public final ConstraintLayout linkLayout;

    @NonNull
    public final ConstraintLayout rootLinkLayout;

    @NonNull
    public final FooterBinding footer;

    @NonNull
    public final HeaderBinding header;

    @NonNull
    public final ShapeableImageView linkImage;

    @NonNull
    public final AppCompatImageView shareImage;

    @NonNull
    public final MaterialTextView descriptionText;

    @NonNull
    public final MaterialTextView linkText;

    @NonNull
    public final SocialTextView messageText;

    public LinkItemBinding(@NonNull SwipeLayout rootView, @NonNull ConstraintLayout linkLayout,
                           @NonNull ConstraintLayout rootLinkLayout, @NonNull FooterBinding footer,
                           @NonNull HeaderBinding header, @NonNull ShapeableImageView linkImage,
                           @NonNull AppCompatImageView shareImage,
                           @NonNull MaterialTextView descriptionText,
                           @NonNull MaterialTextView linkText, @NonNull SocialTextView messageText) {
        this.rootView = rootView;
        this.linkLayout = linkLayout;
        this.rootLinkLayout = rootLinkLayout;
        this.footer = footer;
        this.header = header;
        this.linkImage = linkImage;
        this.shareImage = shareImage;
        this.descriptionText = descriptionText;
        this.linkText = linkText;
        this.messageText = messageText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LinkItemBinding bind(@NonNull View rootView) {
        // Holds the id being looked up so the exception after a break names the exact view that is
        // missing.
        int id;
        // Any failed lookup breaks out of this block to the throw; the return is reached only
        // after all ten views are resolved.
        missingId:
        {
            // Lookups run in the order clLink, clRootLink, footerLayout, headerLayout,
            // ivLinkImage, ivShare, tvDescription, tvLink, tvMessage, so an error always reports
            // the earliest missing one.
            id = R.id.clLink;
            ConstraintLayout clLink = ViewBindings.findChildViewById(rootView, id);
            if (clLink == null) {
                break missingId;
            }

            id = R.id.clRootLink;
            ConstraintLayout clRootLink = ViewBindings.findChildViewById(rootView, id);
            if (clRootLink == null) {
                break missingId;
            }

            id = R.id.footerLayout;
            View footerLayout = ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }
            // FooterBinding.bind checks its own ids and may throw with a footer id in the message
            // rather than one from this row.
            FooterBinding footer = FooterBinding.bind(footerLayout);

            id = R.id.headerLayout;
            View headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }
            // HeaderBinding.bind requires the header child to be a ConstraintLayout and can throw
            // for its own missing ids.
            HeaderBinding header = HeaderBinding.bind(headerLayout);

            id = R.id.ivLinkImage;
            ShapeableImageView linkImage = ViewBindings.findChildViewById(rootView, id);
            if (linkImage == null) {
                break missingId;
            }

            // The search for ivShare covers the whole row; FooterBinding.bind looks up the same id
            // inside the footer child.
            id = R.id.ivShare;
            AppCompatImageView shareImage = ViewBindings.findChildViewById(rootView, id);
            if (shareImage == null) {
                break missingId;
            }

            // The cast sits between lookups, so a root that is not a SwipeLayout fails with
            // ClassCastException before tvDescription is checked.
            SwipeLayout swipeLayout = (SwipeLayout) rootView;

            id = R.id.tvDescription;
            MaterialTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }

            id = R.id.tvLink;
            MaterialTextView linkText = ViewBindings.findChildViewById(rootView, id);
            if (linkText == null) {
                break missingId;
            }

            id = R.id.tvMessage;
            SocialTextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            // Argument order follows the constructor: swipe root, clLink as linkLayout, clRootLink
            // as rootLinkLayout, then footer, header and the remaining views.
            return new LinkItemBinding(swipeLayout, clLink, clRootLink, footer, header,
                    linkImage, shareImage,
                    descriptionText, linkText, messageText);
        }
        // getResourceName turns the failing numeric id into its readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

  /** The row's root, the SwipeLayout that slides to show the share action. */
  @NonNull
  public SwipeLayout getSwipeLayout() {
    return rootView;
  }
}
