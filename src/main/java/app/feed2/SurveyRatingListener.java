/*
 * Submits a survey rating when the user moves a rating bar, then locks the bar and raises the vote
 * count shown next to it. The survey id, the bar's current rating and the post type go into a
 * SubmitSuveryRequest, which the holder's callback receives along with the days-left text view.
 * The running total lives in a Ref.IntRef shared with whoever created the listener, so increments
 * made here are visible there.
 */
package app.feed2;

import android.widget.RatingBar;
import android.widget.TextView;

import com.app.clivi.R;
import com.app.clivi.data.models.request.instant.SubmitSuveryRequest;
import com.app.clivi.data.models.response.home.FeedListData;
import com.app.clivi.data.models.response.home.SurveyId;
import com.google.android.material.textview.MaterialTextView;

import app.binding.RatingsItemBinding;

import adapters.FeedAdapter;

import app.belsavo.text.StringJoiner;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class SurveyRatingListener implements android.widget.RatingBar.OnRatingBarChangeListener {

    public final SurveyViewHolder owner;
    public final FeedListData feed;
    /**
     * Mutable vote total; each accepted user change adds one to element.
     */
    public final Ref.IntRef totalRatings;

    public SurveyRatingListener(SurveyViewHolder owner, FeedListData feed, Ref.IntRef totalRatings) {
        this.owner = owner;
        this.feed = feed;
        this.totalRatings = totalRatings;
    }

    @Override
    public final void onRatingChanged(android.widget.RatingBar $noName_0, float rating, boolean $noName_2) {
        // Changes not made by the user, such as setting the rating in code, are ignored.
        if (!$noName_2) {
            return;
        }
        SurveyViewHolder this$0 = owner;
        FeedListData $feed = feed;
        Ref.IntRef $totalRatings = totalRatings;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($totalRatings, "$totalRatings");
        FeedAdapter.FeedActionListener callback = this$0.getCallback();
        if (callback != null) {
            String str;
            SurveyId surveyId = $feed.getSurveyId();
            if (surveyId == null) {
                str = null;
            } else {
                str = surveyId.getId();
            }
            // A feed without a survey id throws here when a callback is set, before any request is
            // built.
            Intrinsics.checkNotNull(str);
            // The rating is read again from the bar instead of using the rating argument; the
            // second request argument is null.
            SubmitSuveryRequest data = new SubmitSuveryRequest(str, null, Float.valueOf($noName_0.getRating()), $feed.getType());
            RatingsItemBinding access$getBinding$p = this$0.getBinding();
            MaterialTextView materialTextView = access$getBinding$p == null
                ? null : access$getBinding$p.tvDaysLeft;
            Intrinsics.checkNotNull(materialTextView);
            callback.onSurveySubmit(data, materialTextView);
        }
        RatingsItemBinding access$getBinding$p3 = this$0.getBinding();
        RatingBar ratingBar = access$getBinding$p3 == null
            ? null : access$getBinding$p3.ratings;
        if (ratingBar != null) {
            // The bar is disabled after the first user rating, so a bound item accepts only one
            // change from the user.
            ratingBar.setEnabled(false);
        }

        Ref.IntRef intRef = $totalRatings;
        int i = intRef.element + 1;
        intRef.element = i;
        RatingsItemBinding access$getBinding$p2 = this$0.getBinding();
        TextView textView = access$getBinding$p2 == null ? null : access$getBinding$p2.tvVotes;
        if (textView != null) {
            // Example: a total of 0 becomes 1 and uses the singular label; a total of 4 becomes 5
            // and uses the plural one.
            textView.setText(i == 1
                ? StringJoiner.join(i, " ", this$0.getActivity().getString(R.string.lbl_rating_lc))
                : StringJoiner.join(i, " ", this$0.getActivity().getString(R.string.lbl_ratings_lc)));
        }
    }
}
