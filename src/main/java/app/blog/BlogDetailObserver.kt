/*
 * Fills the blog detail screen from an API result. Each non-null value goes to handleViewState. On
 * success with status 1 it writes the title, the formatted creation date and the description, then
 * shows either a still image or a video. The video plays in an ExoPlayer built from the same image
 * field. That player is stored in the fragment's player property, so the fragment holds it after
 * this call. Any other status shows the server's message, or a generic error when there is none.
 */
package app.blog

import android.net.Uri
import android.view.View
import androidx.lifecycle.Observer
import network.ApiResult
import app.belsavo.image.load
import app.belsavo.session.NavConstants
import app.belsavo.viewstate.handleViewState
import app.belsavo.viewstate.showMessage
import com.app.clivi.R
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.data.models.response.profile.BlogListData
import com.app.clivi.ui.profile.settings.blog.BlogDetailFragment
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.extractor.ExtractorsFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import java.text.DateFormat
import java.text.Format
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class BlogDetailObserver<T>(private val blogDetailFragment: BlogDetailFragment) :
    Observer<T> {
    override fun onChanged(value: T) {
        if (value != null) {
            with(blogDetailFragment) {
                // The result is cast unchecked to ApiResult. The image view and the player view
                // are passed as the state views.
                handleViewState(
                    state = value as ApiResult<BaseResponse<*>>,
                    view = binding.rootBlogDetail,
                    stateViews = listOf(
                        R.id.imgBlog, R.id.exoplayerView
                    ),
                    doOnSuccess = {
                        if (it?.status == 1) {
                            // The payload is cast to BlogListData?. A payload of another type
                            // throws ClassCastException here.
                            val data = it?.data as BlogListData?
                            binding.title.text = data?.blogTitle

                            // A null createdAt turns into the text "null". That text fails to
                            // parse, so it ends up in the catch below.
                            val string = "${data?.createdAt}"
                            // Parses an ISO-8601 UTC time such as "2021-03-05T10:20:30.000Z" into
                            // " 05 March, 2021". The 'Z' is matched as a literal, so the time is
                            // read in UTC, and month names follow the device locale.
                            val sdf: DateFormat =
                                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
                            sdf.timeZone = TimeZone.getTimeZone("UTC")
                            val outputFormat: Format =
                                SimpleDateFormat(" dd MMMM, yyyy", Locale.getDefault())
                            // Starts blank and is only replaced on a successful parse, so a bad or
                            // missing date leaves the date view empty.
                            var date: String = ""
                            try {
                                // If parse returns null, the !! throws NullPointerException, which
                                // the ParseException catch does not handle.
                                val client: Date = sdf.parse(string)!!
                                date = outputFormat.format(client.time)

                            } catch (e: ParseException) {
                                e.printStackTrace()
                            }
                            binding.date.text = date
                            binding.description.text = data?.blogDescription
                            // Only the exact type "image" shows the picture. Any other type, or a
                            // null one, takes the video branch.
                            if (data?.type == "image") {
                                binding.imgBlog.visibility = View.VISIBLE
                                binding.exoplayerView.visibility = View.GONE
                                // The image URL is NavConstants.lastMessage with data.image
                                // appended.
                                binding.imgBlog.load(
                                    NavConstants.lastMessage + data.image
                                )
                            } else {
                                // The video URL is built the same way: lastMessage + image. A null
                                // image appends the text "null".
                                val videoUrl = NavConstants.lastMessage + data?.image

                                // A new player is built each time a success result arrives, and it
                                // replaces the fragment's player reference.
                                player = SimpleExoPlayer.Builder(requireContext()).build()
                                binding.exoplayerView?.setPlayer(player)
                                // The second argument is the user-agent string used for HTTP
                                // requests.
                                val dataSourceFactory: DataSource.Factory = DefaultDataSourceFactory(
                                    requireContext(),
                                    "sample"
                                )
                                val extractorsFactory: ExtractorsFactory = DefaultExtractorsFactory()
                                // The progressive source reads the URL as one plain media file,
                                // using the default extractors to detect its container.
                                val videoSource = ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory)
                                    .createMediaSource(
                                        MediaItem.fromUri(
                                            Uri.parse(videoUrl)
                                        )
                                    )


                                // Prepare the player with the source.
                                player?.let {
                                    // The source must be set before prepare; prepare then starts
                                    // loading it.
                                    it.setMediaSource(videoSource)
                                    it.prepare()
                                }
                            }
                        } else {
                            // Falls back to the error_something_went_wrong string when the
                            // response has no message.
                            showMessage(binding.rootBlogDetail, it?.message ?: getString(R.string.error_something_went_wrong))
                        }
                    }
                )
            }

        }

    }
}
