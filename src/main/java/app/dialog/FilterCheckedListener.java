/*
 * Records the option chosen in a TeamFilterDialog's radio group as a lowercase string in the
 * dialog's teamFilter field.
 */
package app.dialog;

import android.widget.RadioGroup;

import com.app.clivi.R;

import java.util.Locale;

public final class FilterCheckedListener implements RadioGroup.OnCheckedChangeListener
{
    public final TeamFilterDialog fragment;

    public FilterCheckedListener(TeamFilterDialog fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId)
    {

        final TeamFilterDialog dialog = this.fragment;
        switch (checkedId){
            case R.id.rbTeamFilterAll:{
                // The all option stores a fixed literal, while close and open store their string
                // resources after lowercasing.
                dialog.teamFilter = "all";

            }
            break;

            case R.id.rbTeamFilterClose:{
                final String string = dialog.getString(R.string.option_close);
               
                // Locale.ROOT keeps lowercasing independent of the device locale, so
                // language-specific case rules such as Turkish dotted and dotless i cannot change
                // the stored value.
                String lowerCase = string.toLowerCase(Locale.ROOT);
                dialog.teamFilter = lowerCase;
                break;
            }
           
            case R.id.rbTeamFilterOpen:{
                final String str = dialog.getString(R.string.option_open);
               
                String lowerCase = str.toLowerCase(Locale.ROOT);
               
                dialog.teamFilter = lowerCase;
                break;
            }

            // Any other checked id, including -1 when the group is cleared, leaves teamFilter
            // unchanged.
            default:
                break;
        }

    }
}
