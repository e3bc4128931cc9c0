/*
 * Mirrors FirstOptionVoteListener for the second option, with the reverse comment action. Kind 0
 * votes for the option at index 1 of the post's survey: it submits the vote and bumps that
 * option's reply count. It then redraws the results and raises the IntRef total behind the votes
 * label. Any other kind reports a like on a comment and collapses its replies, showing the
 * view-more row again.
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
import app.binding.ListItemReplyBinding;
import app.binding.PollOptionsBinding;
import app.belsavo.text.StringJoiner;
import app.comments.CommentsAdapter;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SecondOptionVoteListener implements View.OnClickListener {
    public final     int    kind;
    public final Object owner;
    public final Object data;
    /**
     * An IntRef for kind 0, or otherwise the ListItemReplyBinding whose layouts are toggled.
     */
    public final Object votes;

    public SecondOptionVoteListener(int kind, Object owner, Object data, Object votes) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
        this.votes = votes;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                PollViewHolder this$0 = (PollViewHolder) this.owner;
                FeedListData $post = (FeedListData) this.data;
                IntRef $votes = (IntRef) this.votes;
                // The post is not checked; a null one throws at getSurveyId.
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter($votes, "$votes");
                FeedAdapter.FeedActionListener feedActionListener = this$0.getListener();
                SurveyId surveyId = $post.getSurveyId();
                String id = surveyId == null ? null : surveyId.getId();
                // A post without a survey or a survey ID throws here, before the vote is sent.
                Intrinsics.checkNotNull(id);
                SurveyId surveyId2 = $post.getSurveyId();
                List<Option> options = surveyId2 == null ? null : surveyId2.getOptions();
                Intrinsics.checkNotNull(options);
                // Index 1 is the second option, so a survey with fewer than two options throws
                // here.
                String id2 = options.get(1).getId();
                String type = $post.getType();
                feedActionListener.onSurveySubmit(new SubmitSuveryRequest(id, id2, null, type), null);

                // ★ Option 2 এর জন্য (Index 1) Reply Count বাড়ানোর লজিক
                SurveyId surveyId3 = $post.getSurveyId();
                List<Option> options2 = surveyId3 == null ? null : surveyId3.getOptions();
                Intrinsics.checkNotNull(options2);
                Integer replyCount = options2.get(1).getReplyCount();
                int i2;
                // A missing count is taken as 0, so null becomes 1 and 2 becomes 3.
                if (replyCount != null) {
                    i2 = replyCount.intValue();
                } else {
                    i2 = 0;
                }

                int v1 = i2 + 1;

                // একই ইন্ডেক্সে নতুন ভ্যালু সেট করে দেওয়া হচ্ছে
                SurveyId surveyId4 = $post.getSurveyId();
                List<Option> options3 = surveyId4 == null ? null : surveyId4.getOptions();
                Intrinsics.checkNotNull(options3);
                // Stored before showResults so the redrawn results include this vote.
                options3.get(1).setReplyCount(v1);

                this$0.showResults($post);
                int newVoteTotal = $votes.element + 1;
                $votes.element = newVoteTotal;
                PollOptionsBinding pollOptionsBinding = this$0.getBinding();
                TextView textView = pollOptionsBinding == null ? null : pollOptionsBinding.tvVotes;
                if (textView != null) {
                    // The singular label is used only when the total becomes exactly 1: 0 → 1
                    // shows the number with lbl_vote, 5 → 6 with lbl_votes.
                    textView.setText(newVoteTotal == 1 ? StringJoiner.join(newVoteTotal, " ", this$0.getContext().getString(R.string.lbl_vote)) : StringJoiner.join(newVoteTotal, " ", this$0.getContext().getString(R.string.lbl_votes)));
                    break;
                } else {
                    break;
                }
            }
            default: {
                CommentsAdapter this$02 = (CommentsAdapter) this.owner;
                CommentsAdapter.CommentHolder $holder = (CommentsAdapter.CommentHolder) this.data;
                ListItemReplyBinding $this_apply = (ListItemReplyBinding) this.votes;
                int i3 = 0;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullParameter($holder, "this$1");
                Intrinsics.checkNotNullParameter($this_apply, "$this_apply");
                // Calls onLikeClick when a listener exists, then makes view-more visible (0) and
                // hides the replies (8), the reverse of FirstOptionVoteListener's default branch.
                CommentsAdapter.CommentListener commentListener = this$02.getListener();
                if (commentListener != null) {
                    commentListener.onLikeClick($holder);
                }
                View view2 = $this_apply.viewMoreLayout;
                if (view2 != null) {
                    view2.setVisibility(0);
                }
                View view3 = $this_apply.repliesLayout;
                if (view3 != null) {
                    view3.setVisibility(8);
                    break;
                }
                break;
            }
        }
    }
}
