/*
 * Fetches the page at url.element with jsoup, following redirects and accepting any content type.
 * For each meta element whose PROPERTY equals the fragment's imageProperty, it shows the preview
 * views and loads that element's content attribute as an image. Fetch failures are printed, and
 * only an unknown host hides the preview.
 */
package app.createinstant

import android.view.View
import com.app.clivi.ui.home.createinstant.CreateInstantFragment
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.UnknownHostException
import org.jsoup.helper.HttpConnection

private suspend fun fetchRichLinkPreview(url: Ref.ObjectRef<String?>, self: CreateInstantFragment)
{
	try
	{
		val doc = HttpConnection.connect(url.element)
		doc.ignoreContentType(true)
		doc.userAgent(self.userAgent)
		doc.referrer(self.referrer)
		doc.timeout(self.timeoutMs)
		doc.followRedirects(true)
		// The request runs on the caller's dispatcher; only parsing and view changes switch to
		// Main.
		val res = doc.execute()

		withContext(Dispatchers.Main) {
			val document = res.parse()
			val imageElements = document.select(self.metaSelector)
			if (imageElements.size > 0)
			{
				var i = 0
				while (i < imageElements.size)
				{
					val element = imageElements[i]
					// Each match starts another load into the same preview image.
					if (element.attr("PROPERTY") == self.imageProperty)
					{
						self.previewImage?.visibility = View.VISIBLE
						self.previewContainer?.visibility = View.VISIBLE
						self.previewImage?.let {
							images.ImageLoader.load(
								it, element.attr(
									self.contentAttribute
								)
							)
						}
					}
					i += 1
				}
			}
		}
	} catch (e: Exception)
	{
		e.printStackTrace()
		withContext(Dispatchers.Main) {
			// Other failures, such as a timeout, leave visibility as it was.
			if (e is UnknownHostException)
			{
				self.previewImage?.visibility = View.GONE
				self.previewContainer?.visibility = View.GONE
			}
		}
	}
}
