/*
 * Handles two unrelated click actions chosen by kind: kind 0 casts a vote for the first option of
 * a post's survey, and any other kind expands a comment's replies. A vote is submitted through the
 * feed listener, then the option's reply count is raised. Next the poll results are redrawn, and
 * the running vote total, held in a mutable IntRef so it persists across clicks, feeds the votes
 * label.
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

public final class FirstOptionVoteListener implements View.OnClickListener {
    public final     int    kind;
    public final Object owner;
    /**
     * The FeedListData post for kind 0, or the CommentHolder otherwise.
     */
    public final Object data;
    /**
     * An IntRef for kind 0, or the reply row's ListItemReplyBinding otherwise.
     */
    public final Object votes;

    public FirstOptionVoteListener(int kind, Object owner, Object data, Object votes) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
        this.votes = votes;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                // LOGIC FOR: PollViewHolder (first option)
                PollViewHolder this$0 = (PollViewHolder) this.owner;
                FeedListData $post = (FeedListData) this.data;
                IntRef $votes = (IntRef) this.votes;

                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The post itself is not null-checked; a null post throws at getSurveyId below.
                Intrinsics.checkNotNullParameter($votes, "$votes");

                FeedAdapter.FeedActionListener feedActionListener = this$0.getListener();

                SurveyId surveyId = $post.getSurveyId();
                String id = surveyId == null ? null : surveyId.getId();
                // A post without a survey, or a survey without an ID, throws here before anything
                // is sent.
                Intrinsics.checkNotNull(id);

                SurveyId surveyId2 = $post.getSurveyId();
                List<Option> options = surveyId2 == null ? null : surveyId2.getOptions();
                Intrinsics.checkNotNull(options);

                // Index 0 is the first option; an empty options list throws here.
                String id2 = options.get(0).getId();

                // ১. সার্ভারে সাবমিট করা
                String type = $post.getType();
                // Submits the survey ID, the chosen option ID and the post type.
                feedActionListener.onSurveySubmit(new SubmitSuveryRequest(id, id2, null, type), null);

                // ২. ভোট গণনা (0 বা null হলেও যেন ১ হয়)
                SurveyId surveyId3 = $post.getSurveyId();
                List<Option> options2 = surveyId3 == null ? null : surveyId3.getOptions();
                Intrinsics.checkNotNull(options2);

                Integer replyCount = options2.get(0).getReplyCount();
                // A null count is taken as 0, so null becomes 1 and 4 becomes 5.
                int v1 = (replyCount == null ? 0 : replyCount.intValue()) + 1;

                SurveyId surveyId4 = $post.getSurveyId();
                List<Option> options3 = surveyId4 == null ? null : surveyId4.getOptions();
                Intrinsics.checkNotNull(options3);
                // Written back before showResults so the redrawn results include this vote.
                options3.get(0).setReplyCount(v1);

                // ৩. রেজাল্ট শো করা
                this$0.showResults($post);

                // ৪. কাউন্ট আপডেট
                int newVoteTotal = $votes.element + 1;
                $votes.element = newVoteTotal;

                PollOptionsBinding pollOptionsBinding = this$0.getBinding();
                TextView textView = pollOptionsBinding == null ? null : pollOptionsBinding.tvVotes;
                if (textView != null) {
                    // Uses lbl_vote when the new total is exactly 1 and lbl_votes otherwise,
                    // joined after the number with a space: 0 → 1 picks lbl_vote, 1 → 2 picks
                    // lbl_votes.
                    textView.setText(newVoteTotal == 1 ?
                            StringJoiner.join(newVoteTotal, " ", this$0.getContext().getString(R.string.lbl_vote)) :
                            StringJoiner.join(newVoteTotal, " ", this$0.getContext().getString(R.string.lbl_votes)));
                }
                break;
            }
            default: {
                // LOGIC FOR: CommentsAdapter
                CommentsAdapter this$02 = (CommentsAdapter) this.owner;
                CommentsAdapter.CommentHolder $holder = (CommentsAdapter.CommentHolder) this.data;
                ListItemReplyBinding $this_apply = (ListItemReplyBinding) this.votes;

                int i = 0;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullParameter($holder, "this$1");
                Intrinsics.checkNotNullParameter($this_apply, "$this_apply");

                // The comment listener is told first, and a missing listener only skips that call;
                // the layouts are swapped either way.
                CommentsAdapter.CommentListener commentListener = this$02.getListener();
                if (commentListener != null) {
                    commentListener.onViewMoreClick($holder);
                }
                // 8 is View.GONE and 0 is View.VISIBLE: the view-more row is hidden and the
                // replies are shown.
                View view2 = $this_apply.viewMoreLayout;
                if (view2 != null) view2.setVisibility(8);

                View view3 = $this_apply.repliesLayout;
                if (view3 != null) view3.setVisibility(0);
                break;
            }
        }
    }
}
