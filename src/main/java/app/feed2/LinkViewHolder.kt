/*
 * Binds a feed post that carries a link into a RecyclerView row, filling the text views and
 * building a link preview from the page's Open Graph tags. bind pulls the first URL out of the
 * post content, fetches that page on a background coroutine, and then switches to the main thread
 * to show or hide the preview image. A per-holder bind counter lets late results from an earlier
 * bind be dropped. Header, footer and the click handlers are wired on every bind, and the header
 * and footer are handed to PostViewBinder.
 */
package app.feed2

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.util.Patterns
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.LinkItemBinding
import glide.GlideRequests
import images.ImageLoader
import adapters.FeedAdapter
import com.app.clivi.data.models.response.home.FeedListData
import java.net.UnknownHostException
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jsoup.Connection
import org.jsoup.helper.HttpConnection
import org.jsoup.select.Elements

class LinkViewHolder(private val glideRequests: GlideRequests,
                     @JvmField val listener: FeedAdapter.FeedActionListener?,
                     itemView: View,
                     private val context: Activity,
                     private val language: String,
                     private val isCompact: Boolean = false,
                     private val isDense: Boolean = false
) : RecyclerView.ViewHolder(itemView) {

    private var binding: LinkItemBinding? = null
    /**
     * Raised on every bind and captured as a token, so async callbacks can tell whether the holder
     * still shows the same post. For example, post A binds with token 1 and the holder is rebound
     * to post B with token 2; when A's fetch returns, 1 != 2 and its result is ignored.
     */
    private var bindToken = 0
    private val urlPattern = Pattern.compile("""\(?\b(https?://|www[.]|ftp://)[-A-Za-z0-9+&@#/%?=~_()|!:,.;]*[-A-Za-z0-9+&@#/%=~_()|]""")

    init {
        binding = LinkItemBinding.bind(itemView)
    }

    fun bind(data: FeedListData?) {
        val token = ++bindToken
        binding?.linkText?.text = data?.link
        binding?.descriptionText?.text = data?.content

        binding?.messageText?.text = data?.content

        // Extract the first link in content
        if (data != null && data?.content != null) {
            var link = ""
            val matcher = urlPattern.matcher(data?.content!!)
            // Only the first match is used. With no match, link stays empty, fails the WEB_URL
            // check, and the preview is hidden.
            if (matcher.find()) {
                link = matcher.group()
                if (link.startsWith("(") && link.endsWith(")")) {
                    link = link.substring(1, link.length - 1)
                }
            }
            val url = link
            if (Patterns.WEB_URL.matcher(url).matches()) {
                var connectionUrl = url
                if (!connectionUrl.startsWith("http"))
                    connectionUrl = "https://"+connectionUrl
                // The fetch is not tied to this holder; if the view is rebound before it
                // finishes, the result is dropped.
                GlobalScope.launch {
                    try {
                        // Connect to webpage
                        val connection = HttpConnection.connect(connectionUrl)
                            .ignoreHttpErrors(true)
                            .userAgent("Mozilla")
                            .referrer("http://www.google.com")
                            .timeout(10000)
                            .followRedirects(true)

                        val resp: Connection.Response = connection.execute()
                        // Parse the response body off the main thread
                        val doc = resp.parse()
                        // Collect the page's Open Graph meta tags
                        val ogTags: Elements = doc.select("meta[property^=og:]")
                        withContext(Dispatchers.Main) {
                            if (token != bindToken) return@withContext
                            // The preview starts hidden and is shown only by an og:image tag
                            // below.
                            binding?.linkImage?.visibility = View.GONE
                            binding?.linkLayout?.visibility = View.GONE

                            // The preview stays hidden unless an og:image tag is found.
                            if (ogTags.size > 0) {
                                // If the webpage does not have og:image
                                // then it is useless for our needs, else parse it
                                var ogImageURL: String

                                for (tag in ogTags) {
                                    var tagValue = tag.attr("PROPERTY")
                                    // Every og:image tag repeats the show-and-load steps, so a
                                    // page with several such tags loads once per tag.
                                    if (tagValue == "og:image") {
                                        binding?.linkImage?.visibility = View.VISIBLE
                                        binding?.linkLayout?.visibility = View.VISIBLE
                                        binding?.linkText?.text = connectionUrl
                                        // Fetch this tag's attribute named "content"
                                        tagValue = tag.attr("content")
                                        ogImageURL = tagValue
                                        // Load the preview image
                                        binding?.linkImage?.let {
                                            ImageLoader.load(it, ogImageURL)
                                        }
                                    }
                                }
                            }
                        }
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                        // Hide the preview when the host can't be resolved
                        withContext(Dispatchers.Main) {
                            if (token != bindToken) return@withContext
                            // Only a host that cannot be resolved hides the preview here; other
                            // exceptions leave the current visibility as it is.
                            if (ex is UnknownHostException) {
                                binding?.linkImage?.visibility = View.GONE
                                binding?.linkLayout?.visibility = View.GONE
                            }
                        }
                    }
                }
            } else {
                binding?.linkImage?.visibility = View.GONE
                binding?.linkLayout?.visibility = View.GONE
            }
        }

        // Looks up the clicked text in the post's hashtag list; if nothing matches, the listener
        // is not called.
        binding?.messageText?.setOnHashtagClickListener { view, hashtag ->
            val hashtag = data?.hashtags?.find {
                it.hashtag == hashtag
            }
            hashtag?.let { data ->
                listener?.onHashtagSelected(data)
            }
        }

        binding?.messageText?.setOnHyperlinkClickListener { view, url ->
            if (!(url.startsWith("http") || url.startsWith("https"))) {
                var url = "https://"+url
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))

            } else {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }
        }

        binding?.shareImage?.setOnClickListener {
            listener?.onPostShare(data)
        }

        // Needs a non-null header, footer, data and listener; the assertions throw if any is null.
        var postViewBinder = PostViewBinder(
            language,
            binding?.header!!,
            binding?.footer!!,
            data!!,
            listener!!,
            glideRequests, isCompact, isDense)
        postViewBinder.bind()

        binding?.rootLinkLayout?.setOnClickListener {
            listener?.onOpenComments(data!!)
        }
    }
}
