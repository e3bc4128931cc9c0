/*
 * Binds the dialog_record_audio card: apply and cancel buttons, play/pause and record play/pause
 * image buttons, a Chronometer, a progress bar, an ExoPlayer PlayerView and three text views. bind
 * finds the twelve children by id in a fixed order and throws naming the first missing one. The
 * constructor also stores tvRecording a second time as statusText and cronoTimer as timer. Each
 * pair therefore always refers to the same view, and either name may be used.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.clivi.R;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/** Binding for layout/dialog_record_audio.xml: the views its screen looks up, bound by id. */
public final class RecordAudioBinding implements ViewBinding {
  /**
   * The card itself, returned by getRoot; it is not one of the twelve looked-up children.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnApplySuperComment;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final AppCompatImageButton btnPause;

  @NonNull
  public final AppCompatImageButton btnPlay;

  @NonNull
  public final AppCompatImageButton btnRecordPause;

  @NonNull
  public final AppCompatImageButton btnRecordPlay;

  @NonNull
  public final Chronometer cronoTimer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final PlayerView pvInstant;

  @NonNull
  public final MaterialTextView tvNewRecording;

  @NonNull
  public final MaterialTextView tvRecording;

  @NonNull
  public final MaterialTextView tvRecordingTime;

  /** The recording label and timer under the names the dialog's reset listener reads. */
  @NonNull
  public final MaterialTextView statusText;

  /**
   * Same Chronometer as cronoTimer, so starting or stopping it through either field affects the
   * one view.
   */
  @NonNull
  public final Chronometer timer;

  /**
   * There are thirteen view arguments but fifteen fields. statusText and timer are not parameters;
   * they are filled from tvRecording and cronoTimer, so a direct caller cannot set them to
   * different views.
   */
  public RecordAudioBinding(@NonNull MaterialCardView rootView, @NonNull MaterialButton btnApplySuperComment, @NonNull MaterialButton btnCancel, @NonNull AppCompatImageButton btnPause, @NonNull AppCompatImageButton btnPlay, @NonNull AppCompatImageButton btnRecordPause, @NonNull AppCompatImageButton btnRecordPlay, @NonNull Chronometer cronoTimer, @NonNull ProgressBar progressBar, @NonNull PlayerView pvInstant, @NonNull MaterialTextView tvNewRecording, @NonNull MaterialTextView tvRecording, @NonNull MaterialTextView tvRecordingTime) {
    this.rootView = rootView;
    this.btnApplySuperComment = btnApplySuperComment;
    this.btnCancel = btnCancel;
    this.btnPause = btnPause;
    this.btnPlay = btnPlay;
    this.btnRecordPause = btnRecordPause;
    this.btnRecordPlay = btnRecordPlay;
    this.cronoTimer = cronoTimer;
    this.progressBar = progressBar;
    this.pvInstant = pvInstant;
    this.tvNewRecording = tvNewRecording;
    this.tvRecording = tvRecording;
    this.tvRecordingTime = tvRecordingTime;
    // The two aliases are copied from parameters, not from other fields, so their place among
    // these assignments does not matter.
    this.statusText = tvRecording;
    this.timer = cronoTimer;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach. The card's XML layout params are not applied until it is added to a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attachment is done by addView after inflation, so the returned root is always the card. A
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_record_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordAudioBinding bind(@NonNull View rootView) {
    // The twelve lookups run in constructor-argument order, with id set before each. A missing
    // pvInstant, for example, breaks out after eight finds with id equal to R.id.pvInstant and
    // leaves the three text views unsearched.
    int id;
    missingId: {
      id = R.id.btnApplySuperComment;
      MaterialButton btnApplySuperComment = ViewBindings.findChildViewById(rootView, id);
      if (btnApplySuperComment == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnPause;
      AppCompatImageButton btnPause = ViewBindings.findChildViewById(rootView, id);
      if (btnPause == null) {
        break missingId;
      }

      id = R.id.btnPlay;
      AppCompatImageButton btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btnRecordPause;
      AppCompatImageButton btnRecordPause = ViewBindings.findChildViewById(rootView, id);
      if (btnRecordPause == null) {
        break missingId;
      }

      id = R.id.btnRecordPlay;
      AppCompatImageButton btnRecordPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnRecordPlay == null) {
        break missingId;
      }

      id = R.id.cronoTimer;
      Chronometer cronoTimer = ViewBindings.findChildViewById(rootView, id);
      if (cronoTimer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The view with this id must be a PlayerView. A view of another class fails the implicit
      // cast from findChildViewById rather than reaching the missing-view path.
      id = R.id.pvInstant;
      PlayerView pvInstant = ViewBindings.findChildViewById(rootView, id);
      if (pvInstant == null) {
        break missingId;
      }

      id = R.id.tvNewRecording;
      MaterialTextView tvNewRecording = ViewBindings.findChildViewById(rootView, id);
      if (tvNewRecording == null) {
        break missingId;
      }

      id = R.id.tvRecording;
      MaterialTextView tvRecording = ViewBindings.findChildViewById(rootView, id);
      if (tvRecording == null) {
        break missingId;
      }

      id = R.id.tvRecordingTime;
      MaterialTextView tvRecordingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordingTime == null) {
        break missingId;
      }

      // The root must be a MaterialCardView for this cast.
      return new RecordAudioBinding((MaterialCardView) rootView, btnApplySuperComment, btnCancel, btnPause, btnPlay, btnRecordPause, btnRecordPlay, cronoTimer, progressBar, pvInstant, tvNewRecording, tvRecording, tvRecordingTime);
    }
    // Reached only through a break, with id naming the absent view. Its resource name makes the
    // NullPointerException message say which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
