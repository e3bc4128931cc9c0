/*
 * Binds the create-poll form inside a NestedScrollView: inflate builds fragment_create_poll and
 * bind resolves eleven child views by id, from the title and description fields through two option
 * fields, the extra-options container, the ratings radio group and star button, the duration field
 * and the final add button. The first id not found stops the lookups and throws
 * NullPointerException with that id's resource name. The scroll view root fills both rootView and
 * svCreatePoll, so both refer to one object.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.clivi.R;

/** Binding for layout/fragment_create_poll.xml: a poll, options or ratings survey being written. */
public final class CreatePollBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Same object as rootView; the scroll view is never looked up by id.
   */
  @NonNull
  public final NestedScrollView svCreatePoll;

  @NonNull
  public final AppCompatEditText etTitle;

  @NonNull
  public final AppCompatEditText etDesc;

  @NonNull
  public final LinearLayout llOptionsInfo;

  @NonNull
  public final AppCompatEditText etOption1;

  @NonNull
  public final AppCompatEditText etOption2;

  /**
   * Only the container is bound; any children it holds get no fields here and must be reached
   * through it.
   */
  @NonNull
  public final LinearLayout llMoreOptions;

  @NonNull
  public final AppCompatImageView ivAddOption;

  @NonNull
  public final RadioGroup rgRatings;

  /**
   * Looked up from rootView like every other field, not from within rgRatings, so the binding
   * alone does not show that it belongs to that group.
   */
  @NonNull
  public final AppCompatRadioButton rbStarRatings;

  @NonNull
  public final AppCompatEditText etDuration;

  @NonNull
  public final AppCompatImageView ivAddPoll;

  private CreatePollBinding(@NonNull NestedScrollView rootView, @NonNull NestedScrollView svCreatePoll, @NonNull AppCompatEditText etTitle, @NonNull AppCompatEditText etDesc, @NonNull LinearLayout llOptionsInfo, @NonNull AppCompatEditText etOption1, @NonNull AppCompatEditText etOption2, @NonNull LinearLayout llMoreOptions, @NonNull AppCompatImageView ivAddOption, @NonNull RadioGroup rgRatings, @NonNull AppCompatRadioButton rbStarRatings, @NonNull AppCompatEditText etDuration, @NonNull AppCompatImageView ivAddPoll) {
    this.rootView = rootView;
    this.svCreatePoll = svCreatePoll;
    this.etTitle = etTitle;
    this.etDesc = etDesc;
    this.llOptionsInfo = llOptionsInfo;
    this.etOption1 = etOption1;
    this.etOption2 = etOption2;
    this.llMoreOptions = llMoreOptions;
    this.ivAddOption = ivAddOption;
    this.rgRatings = rgRatings;
    this.rbStarRatings = rbStarRatings;
    this.etDuration = etDuration;
    this.ivAddPoll = ivAddPoll;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CreatePollBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root receives no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreatePollBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attach false so root is the NestedScrollView itself; if attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_create_poll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreatePollBinding bind(@NonNull View rootView) {
    // id holds whichever id is being tried; if, say, etOption2 is missing, etTitle through
    // etOption1 succeed, the break leaves id at R.id.etOption2, and the lookups after it never
    // run.
    int id;
    missingId: {
      id = R.id.etTitle;
      AppCompatEditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.etDesc;
      AppCompatEditText etDesc = ViewBindings.findChildViewById(rootView, id);
      if (etDesc == null) {
        break missingId;
      }

      id = R.id.llOptionsInfo;
      LinearLayout llOptionsInfo = ViewBindings.findChildViewById(rootView, id);
      if (llOptionsInfo == null) {
        break missingId;
      }

      id = R.id.etOption1;
      AppCompatEditText etOption1 = ViewBindings.findChildViewById(rootView, id);
      if (etOption1 == null) {
        break missingId;
      }

      id = R.id.etOption2;
      AppCompatEditText etOption2 = ViewBindings.findChildViewById(rootView, id);
      if (etOption2 == null) {
        break missingId;
      }

      id = R.id.llMoreOptions;
      LinearLayout llMoreOptions = ViewBindings.findChildViewById(rootView, id);
      if (llMoreOptions == null) {
        break missingId;
      }

      id = R.id.ivAddOption;
      AppCompatImageView ivAddOption = ViewBindings.findChildViewById(rootView, id);
      if (ivAddOption == null) {
        break missingId;
      }

      id = R.id.rgRatings;
      RadioGroup rgRatings = ViewBindings.findChildViewById(rootView, id);
      if (rgRatings == null) {
        break missingId;
      }

      id = R.id.rbStarRatings;
      AppCompatRadioButton rbStarRatings = ViewBindings.findChildViewById(rootView, id);
      if (rbStarRatings == null) {
        break missingId;
      }

      id = R.id.etDuration;
      AppCompatEditText etDuration = ViewBindings.findChildViewById(rootView, id);
      if (etDuration == null) {
        break missingId;
      }

      id = R.id.ivAddPoll;
      AppCompatImageView ivAddPoll = ViewBindings.findChildViewById(rootView, id);
      if (ivAddPoll == null) {
        break missingId;
      }

      // The cast needs the root to be a NestedScrollView; other types throw ClassCastException
      // rather than the missing-view message.
      return new CreatePollBinding((NestedScrollView) rootView, (NestedScrollView) rootView, etTitle, etDesc, llOptionsInfo, etOption1, etOption2, llMoreOptions, ivAddOption, rgRatings, rbStarRatings, etDuration, ivAddPoll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
