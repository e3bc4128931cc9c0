/*
 * Handles a change in the profile feed filter radio group. It sets the fragment's instantType from
 * the checked button, clears the shown instants and loads them again for profileUserId.
 */
package app.profile.detailtabs;

import android.widget.RadioGroup;

import com.app.clivi.R;

import app.binding.TabProfileInstantBinding;

public final class FeedFilterCheckedListener implements RadioGroup.OnCheckedChangeListener {

    public final TabProfileInstantFragment fragment;

    public FeedFilterCheckedListener(final TabProfileInstantFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(final RadioGroup radioGroup, final int n) {
        final TabProfileInstantFragment this$0 = this.fragment;
        final int default_POSITION = TabProfileInstantFragment.DEFAULT_POSITION;
        ew.m_2.f(this$0, "this$0");
        // Uses the group's checked id, not the n argument. An id that matches no case leaves
        // instantType unchanged but still reloads; for example, checking rbLike sets "mylikes".
        switch (radioGroup.getCheckedRadioButtonId()) {
            case R.id.rbReshare: {
                this$0.instantType = "myshares";
                break;
            }
            case R.id.rbReplies: {
                this$0.instantType = "mycomments";
                break;
            }
            case R.id.rbMyInstants: {
                this$0.instantType = "myinstants";
                break;
            }
            case R.id.rbLike: {
                this$0.instantType = "mylikes";
                break;
            }
        }
        // The list is emptied before loadInstants runs, so the reload starts from an empty list
        // under the new filter.
        this$0.clearInstantList();
        final a4.a_2 binding = this$0.binding;
        ew.m_2.c(binding);
        ((TabProfileInstantBinding)binding).instantList.o0();
        this$0.loadInstants(this$0.profileUserId, false);
    }
}
