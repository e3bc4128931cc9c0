/*
 * Binds the views of R.layout.fragment_create_instant to typed final fields. inflate builds the
 * tree from the layout and passes its root to bind, which looks up twelve child views by id in a
 * fixed order and hands them, with the root, to the private constructor. The root fills both
 * rootView and rootCreateInstant, so those two fields are one object. A missing view stops binding
 * with a NullPointerException naming its id, so a caller either gets every field non-null or no
 * binding at all.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.clivi.R;
import com.app.clivi.base.widget.ApiViewStateConstraintLayout;
import com.app.clivi.ui.widget.WaveformSeekBar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.hendraanggrian.widget.SocialEditText;

/** Binding for layout/fragment_create_instant.xml: the views its screen looks up, bound by id. */
public final class CreateInstantBinding implements ViewBinding {
  @NonNull
  private final ApiViewStateConstraintLayout rootView;

  /**
   * Same object as rootView, because bind passes the cast root for both parameters.
   */
  @NonNull
  public final ApiViewStateConstraintLayout rootCreateInstant;

  @NonNull
  public final AppCompatImageView ivUserProfile;

  @NonNull
  public final MaterialTextView tvUserName;

  @NonNull
  public final SocialEditText etInstantText;

  @NonNull
  public final SocialEditText inputField;

  @NonNull
  public final LinearLayout llInstant;

  @NonNull
  public final MaterialTextView tvSurveyTitle;

  @NonNull
  public final WaveformSeekBar ivInstantAudio;

  @NonNull
  public final AppCompatImageView ivInstantAudioPlay;

  @NonNull
  public final AppCompatImageView ivRemoveInstantAud;

  @NonNull
  public final WaveformSeekBar progressView;

  @NonNull
  public final MaterialTextView tvCreateOptions;

  @NonNull
  public final MaterialButton btnPostInstant;

  private CreateInstantBinding(@NonNull ApiViewStateConstraintLayout rootView, @NonNull ApiViewStateConstraintLayout rootCreateInstant, @NonNull AppCompatImageView ivUserProfile, @NonNull MaterialTextView tvUserName, @NonNull SocialEditText etInstantText, @NonNull SocialEditText inputField, @NonNull LinearLayout llInstant, @NonNull MaterialTextView tvSurveyTitle, @NonNull WaveformSeekBar ivInstantAudio, @NonNull AppCompatImageView ivInstantAudioPlay, @NonNull AppCompatImageView ivRemoveInstantAud, @NonNull WaveformSeekBar progressView, @NonNull MaterialTextView tvCreateOptions, @NonNull MaterialButton btnPostInstant) {
    this.rootView = rootView;
    this.rootCreateInstant = rootCreateInstant;
    this.ivUserProfile = ivUserProfile;
    this.tvUserName = tvUserName;
    this.etInstantText = etInstantText;
    this.inputField = inputField;
    this.llInstant = llInstant;
    this.tvSurveyTitle = tvSurveyTitle;
    this.ivInstantAudio = ivInstantAudio;
    this.ivInstantAudioPlay = ivInstantAudioPlay;
    this.ivRemoveInstantAud = ivRemoveInstantAud;
    this.progressView = progressView;
    this.tvCreateOptions = tvCreateOptions;
    this.btnPostInstant = btnPostInstant;
  }

  @Override
  @NonNull
  public ApiViewStateConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateInstantBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root takes no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateInstantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only supplies layout params;
    // attaching in the next step keeps the returned root the layout's own root, which bind needs,
    // rather than parent.
    View root = inflater.inflate(R.layout.fragment_create_instant, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateInstantBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, when a lookup breaks out of the block, id still holds
    // the id of the view that was not found.
    int id;
    // Every break skips the return at the end and drops to the throw after the block; lookups run
    // in field order and stop at the first miss, leaving later views unread.
    missingId: {
      id = R.id.ivUserProfile;
      AppCompatImageView ivUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivUserProfile == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      MaterialTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.etInstantText;
      SocialEditText etInstantText = ViewBindings.findChildViewById(rootView, id);
      if (etInstantText == null) {
        break missingId;
      }

      id = R.id.inputField;
      SocialEditText inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      id = R.id.llInstant;
      LinearLayout llInstant = ViewBindings.findChildViewById(rootView, id);
      if (llInstant == null) {
        break missingId;
      }

      id = R.id.tvSurveyTitle;
      MaterialTextView tvSurveyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSurveyTitle == null) {
        break missingId;
      }

      id = R.id.ivInstantAudio;
      WaveformSeekBar ivInstantAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivInstantAudio == null) {
        break missingId;
      }

      id = R.id.ivInstantAudioPlay;
      AppCompatImageView ivInstantAudioPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivInstantAudioPlay == null) {
        break missingId;
      }

      id = R.id.ivRemoveInstantAud;
      AppCompatImageView ivRemoveInstantAud = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveInstantAud == null) {
        break missingId;
      }

      id = R.id.progressView;
      WaveformSeekBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.tvCreateOptions;
      MaterialTextView tvCreateOptions = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateOptions == null) {
        break missingId;
      }

      id = R.id.btnPostInstant;
      MaterialButton btnPostInstant = ViewBindings.findChildViewById(rootView, id);
      if (btnPostInstant == null) {
        break missingId;
      }

      // Casts the root twice, so a root that is not an ApiViewStateConstraintLayout throws
      // ClassCastException even after all lookups succeed.
      return new CreateInstantBinding((ApiViewStateConstraintLayout) rootView, (ApiViewStateConstraintLayout) rootView, ivUserProfile, tvUserName, etInstantText, inputField, llInstant, tvSurveyTitle, ivInstantAudio, ivInstantAudioPlay, ivRemoveInstantAud, progressView, tvCreateOptions, btnPostInstant);
    }
    // Example: if tvUserName is absent, id is R.id.tvUserName and the message ends with a name of
    // the form package:id/tvUserName, since getResourceName returns the package, type and entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
