/*
 * Records a vote for the survey option at a given index, the same flow as the first- and
 * second-option listeners but for any option. A click submits the vote using the option ID read
 * from the post's survey. It then increments the reply count in the captured options list at the
 * same index, redraws the poll results and raises the IntRef total shown in the votes label.
 */
package app.feed2;

import android.view.View;
import android.widget.TextView;

import com.app.clivi.R;
import com.app.clivi.data.models.request.instant.SubmitSuveryRequest;
import com.app.clivi.data.models.response.home.FeedListData;
import com.app.clivi.data.models.response.home.Option;
import com.app.clivi.data.models.response.home.SurveyId;

import adapters.FeedAdapter;
import app.binding.PollOptionsBinding;
import app.belsavo.text.StringJoiner;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

// ====================================================================
// Survey option vote listener (option at a given index)
// ====================================================================
public final class SurveyOptionVoteListener implements View.OnClickListener {
    public final PollViewHolder fragment;
    public final FeedListData post;
    /**
     * Must be a valid position in both the captured list and the post's survey options, or get
     * throws.
     */
    public final int index;
    /**
     * A raw list whose items are cast to Option; the count is updated in this list, not in the
     * list read from the post.
     */
    public final List options;
    public final IntRef votes;

    @Override
    public final void onClick(View it) {
        PollViewHolder this$0 = fragment;
        FeedListData $post = post;
        int $index = index;
        List $options = options;
        IntRef $votes = votes;

        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($votes, "$votes");

        FeedAdapter.FeedActionListener feedActionListener = this$0.getListener();

        // ১. আইডি কালেক্ট করা
        SurveyId surveyId = $post.getSurveyId();
        String id = surveyId == null ? null : surveyId.getId();
        Intrinsics.checkNotNull(id);

        // অপশন আইডি নেওয়া
        SurveyId surveyId2 = $post.getSurveyId();
        List<Option> options2 = surveyId2 == null ? null : surveyId2.getOptions();
        // A post without a survey or options throws here; the option ID comes from the post's list
        // at the same index.
        Intrinsics.checkNotNull(options2);
        String id2 = options2.get($index).getId();

        // ২. সার্ভারে সাবমিট করা
        String type = $post.getType();
        feedActionListener.onSurveySubmit(new SubmitSuveryRequest(id, id2, null, type), null);

        // ৩. ভোট গণনা বাড়ানো
        Integer replyCount = ((Option) $options.get($index)).getReplyCount();
        // Null counts start from 0, so the first vote sets 1 and a count of 7 becomes 8.
        int votes2 = (replyCount == null ? 0 : replyCount.intValue()) + 1;

        ((Option) $options.get($index)).setReplyCount(votes2);

        // ৪. রেজাল্ট শো করবে
        this$0.showResults($post);

        // ৫. মোট ভোটের সংখ্যা আপডেট করা
        int newVoteTotal = $votes.element + 1;
        $votes.element = newVoteTotal;

        PollOptionsBinding pollOptionsBinding = this$0.getBinding();
        TextView textView = pollOptionsBinding == null ? null : pollOptionsBinding.tvVotes;
        if (textView != null) {
            // Example: a total of 0 → 1 shows lbl_vote, and 1 → 2 shows lbl_votes.
            textView.setText(newVoteTotal == 1 ? StringJoiner.join(newVoteTotal, " ", this$0.getContext().getString(R.string.lbl_vote)) : StringJoiner.join(newVoteTotal, " ", this$0.getContext().getString(R.string.lbl_votes)));
        }
    }

    public SurveyOptionVoteListener(PollViewHolder fragment, FeedListData post, int index, List options, IntRef votes) {
        this.fragment = fragment;
        this.post = post;
        this.index = index;
        this.options = options;
        this.votes = votes;
    }
}
