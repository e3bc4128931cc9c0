/*
 * Fetches one blog by its id through the view model's api and sets the result on the view model's
 * blog holder.
 */
package app.settings

import com.app.clivi.ui.profile.settings.SettingsViewModel

suspend fun getBlogDetailCoroutine(viewModel: SettingsViewModel, blogId: String) {
    val blog = viewModel.api.getBlogDetail(blogId)
    viewModel.blog.setValue(blog)
    viewModel.blog.setValue(blog)
}
