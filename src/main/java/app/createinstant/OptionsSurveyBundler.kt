/*
 * Writes "options" under the Bundle key survey_type, replacing any earlier value.
 */
package app.createinstant

import android.os.Bundle

object OptionsSurveyBundler : (Bundle) -> Unit
{
	override fun invoke(bundle: Bundle)
	{
		bundle.putString("survey_type", "options")
	}
}
