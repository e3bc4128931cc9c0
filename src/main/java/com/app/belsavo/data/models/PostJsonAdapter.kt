/*
 * Converts Post objects to and from JSON with Moshi, reading each of 26 known keys through one of
 * three shared delegate adapters and writing them back in the same fixed order. fromJson walks the
 * object once, stores each recognised value in a local, and clears one bit of a mask for each key
 * it sees. That mask then picks between the primary constructor and Kotlin's synthetic defaults
 * constructor, which is looked up by reflection once and cached in constructorRef. toJson needs a
 * non-null Post and emits every property, null or not, under the same key names the options table
 * lists.
 */
package com.app.clivi.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Uses the Moshi instance only while its fields are initialised, to resolve the three delegate
 * adapters; it keeps no reference to it afterwards.
 */
class PostJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Post>() {
    /**
     * Position in this list is the index selectName returns and also the bit cleared in mask0.
     * Reordering or inserting a name therefore means shifting the when branches, the bit
     * constants, the final mask check and the reflective parameter list together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "postId",
        "id",
        "userName",
        "postDate",
        "userProfile",
        "postDetail",
        "videoUrl",
        "audioUrl",
        "linkUrl",
        "linkImage",
        "linkTitle",
        "linkDetail",
        "poleOption1",
        "poleOption2",
        "poleResult1",
        "poleResult2",
        "poleViews",
        "poleDate",
        "newUserName",
        "newUserProfile",
        "comments",
        "reposts",
        "likes",
        "promotionLink",
        "promotionText",
        "mediaObject",
    )

    /**
     * Uses the boxed Integer type so a JSON null maps to a Kotlin null; this single adapter is
     * shared by all eight Int properties.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "postId"
    )

    /**
     * One String adapter serves all seventeen String properties.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "userName"
    )

    /**
     * Hands the nested mediaObject value to whatever adapter Moshi resolves for MediaObject.
     */
    private val nullableMediaObjectAdapter: JsonAdapter<MediaObject?> = moshi.adapter(MediaObject::class.java, emptySet(), "mediaObject")

    override fun toString(): String  = "GeneratedJsonAdapter(Post)"

    /**
     * Expects the reader at the start of a JSON object and leaves it just past the matching end. A
     * key that appears twice keeps its last value.
     */
    override fun fromJson(reader:  JsonReader): Post {
        var localReader = reader
        localReader.beginObject()
        var postId: Int? = null
        var id: Int? = null
        var userName: String? = null
        var postDate: String? = null
        var userProfile: String? = null
        var postDetail: String? = null
        var videoUrl: String? = null
        var audioUrl: String? = null
        var linkUrl: String? = null
        var linkImage: String? = null
        var linkTitle: String? = null
        var linkDetail: String? = null
        var poleOption1: String? = null
        var poleOption2: String? = null
        var poleResult1: Int? = null
        var poleResult2: Int? = null
        var poleViews: Int? = null
        var poleDate: String? = null
        var newUserName: String? = null
        var newUserProfile: String? = null
        var comments: Int? = null
        var reposts: Int? = null
        var likes: Int? = null
        var promotionLink: String? = null
        var promotionText: String? = null
        var mediaObject: com.app.clivi.data.models.MediaObject? = null
        // Starts with every bit set. Bit i is cleared when key i is read, even if its value is
        // JSON null, so a bit still set afterwards means that key was absent.
        var mask0 = -1

        while (localReader.hasNext()) {
            when (localReader.selectName(options)) {
                -1 -> {
                    // selectName returned -1 for a name outside options, so the name and its whole
                    // value, including any nested object or array, are consumed to keep the reader
                    // on the next key.
                    localReader.skipName()
                    localReader.skipValue()
                }

                0 -> {
                    postId = nullableIntAdapter.fromJson(localReader)
                    // Clears bit 0. Each later branch clears bit n for option n; for example,
                    // branch 25 masks with 0xfdffffff, which clears bit 25.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    id = nullableIntAdapter.fromJson(localReader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    userName = nullableStringAdapter.fromJson(localReader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    postDate = nullableStringAdapter.fromJson(localReader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                4 -> {
                    userProfile = nullableStringAdapter.fromJson(localReader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }

                5 -> {
                    postDetail = nullableStringAdapter.fromJson(localReader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }

                6 -> {
                    videoUrl = nullableStringAdapter.fromJson(localReader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }

                7 -> {
                    audioUrl = nullableStringAdapter.fromJson(localReader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }

                8 -> {
                    linkUrl = nullableStringAdapter.fromJson(localReader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }

                9 -> {
                    linkImage = nullableStringAdapter.fromJson(localReader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }

                10 -> {
                    linkTitle = nullableStringAdapter.fromJson(localReader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }

                11 -> {
                    linkDetail = nullableStringAdapter.fromJson(localReader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }

                12 -> {
                    poleOption1 = nullableStringAdapter.fromJson(localReader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }

                13 -> {
                    poleOption2 = nullableStringAdapter.fromJson(localReader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }

                14 -> {
                    poleResult1 = nullableIntAdapter.fromJson(localReader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }

                15 -> {
                    poleResult2 = nullableIntAdapter.fromJson(localReader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }

                16 -> {
                    poleViews = nullableIntAdapter.fromJson(localReader)
                    mask0 = mask0 and 0xfffeffff.toInt()
                }

                17 -> {
                    poleDate = nullableStringAdapter.fromJson(localReader)
                    mask0 = mask0 and 0xfffdffff.toInt()
                }

                18 -> {
                    newUserName = nullableStringAdapter.fromJson(localReader)
                    mask0 = mask0 and 0xfffbffff.toInt()
                }

                19 -> {
                    newUserProfile = nullableStringAdapter.fromJson(localReader)
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }

                20 -> {
                    comments = nullableIntAdapter.fromJson(localReader)
                    mask0 = mask0 and 0xffefffff.toInt()
                }

                21 -> {
                    reposts = nullableIntAdapter.fromJson(localReader)
                    mask0 = mask0 and 0xffdfffff.toInt()
                }

                22 -> {
                    likes = nullableIntAdapter.fromJson(localReader)
                    mask0 = mask0 and 0xffbfffff.toInt()
                }

                23 -> {
                    promotionLink = nullableStringAdapter.fromJson(localReader)
                    mask0 = mask0 and 0xff7fffff.toInt()
                }

                24 -> {
                    promotionText = nullableStringAdapter.fromJson(localReader)
                    mask0 = mask0 and 0xfeffffff.toInt()
                }

                25 -> {
                    mediaObject = nullableMediaObjectAdapter.fromJson(localReader)
                    mask0 = mask0 and 0xfdffffff.toInt()
                }

            }
        }
        // Consumes the closing brace so a caller reading an enclosing array or object continues
        // from the next element.
        localReader.endObject()
        // All fields present: use the primary constructor; otherwise let the synthetic constructor apply defaults
        return if (mask0 == 0xfc000000.toInt()) {
            // With all 26 low bits cleared, -1 becomes 0xfc000000, with only the upper six bits
            // still set. A missing likes key leaves bit 22 set, giving 0xfc400000, which sends
            // control to the else branch instead.
            com.app.clivi.data.models.Post(
                postId = postId,
                id = id,
                userName = userName,
                postDate = postDate,
                userProfile = userProfile,
                postDetail = postDetail,
                videoUrl = videoUrl,
                audioUrl = audioUrl,
                linkUrl = linkUrl,
                linkImage = linkImage,
                linkTitle = linkTitle,
                linkDetail = linkDetail,
                poleOption1 = poleOption1,
                poleOption2 = poleOption2,
                poleResult1 = poleResult1,
                poleResult2 = poleResult2,
                poleViews = poleViews,
                poleDate = poleDate,
                newUserName = newUserName,
                newUserProfile = newUserProfile,
                comments = comments,
                reposts = reposts,
                likes = likes,
                promotionLink = promotionLink,
                promotionText = promotionText,
                mediaObject = mediaObject,
            )
        } else {
            // The reflective constructor takes the 26 properties in primary-constructor order,
            // then an int mask and the defaults-marker class. The first call to reach here looks
            // it up and later calls reuse constructorRef; concurrent first calls may each do the
            // lookup, which only repeats equivalent work.
            val localConstructor: Constructor<com.app.clivi.data.models.Post> = this.constructorRef
                ?: com.app.clivi.data.models.Post::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    MediaObject::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Passes mask0 unchanged, so each bit still set tells the synthetic constructor to use
            // that parameter's declared default instead of the null in its slot. The trailing null
            // fills the marker parameter.
            localConstructor.newInstance(
                postId,
                id,
                userName,
                postDate,
                userProfile,
                postDetail,
                videoUrl,
                audioUrl,
                linkUrl,
                linkImage,
                linkTitle,
                linkDetail,
                poleOption1,
                poleOption2,
                poleResult1,
                poleResult2,
                poleViews,
                poleDate,
                newUserName,
                newUserProfile,
                comments,
                reposts,
                likes,
                promotionLink,
                promotionText,
                mediaObject,
                mask0,
                null
            )
        }
    }

    /**
     * Writes all 26 keys in options order. Null properties go through the delegates as null, and
     * whether they then appear in the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: com.app.clivi.data.models.Post?
    ) {
        var localWriter = writer
        if (value_ == null) {
            // Rejects a top-level null rather than writing JSON null, since this adapter always
            // opens an object.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        localWriter.beginObject()
        localWriter.name("postId")
        nullableIntAdapter.toJson(localWriter, value_.postId)
        localWriter.name("id")
        nullableIntAdapter.toJson(localWriter, value_.id)
        localWriter.name("userName")
        nullableStringAdapter.toJson(localWriter, value_.userName)
        localWriter.name("postDate")
        nullableStringAdapter.toJson(localWriter, value_.postDate)
        localWriter.name("userProfile")
        nullableStringAdapter.toJson(localWriter, value_.userProfile)
        localWriter.name("postDetail")
        nullableStringAdapter.toJson(localWriter, value_.postDetail)
        localWriter.name("videoUrl")
        nullableStringAdapter.toJson(localWriter, value_.videoUrl)
        localWriter.name("audioUrl")
        nullableStringAdapter.toJson(localWriter, value_.audioUrl)
        localWriter.name("linkUrl")
        nullableStringAdapter.toJson(localWriter, value_.linkUrl)
        localWriter.name("linkImage")
        nullableStringAdapter.toJson(localWriter, value_.linkImage)
        localWriter.name("linkTitle")
        nullableStringAdapter.toJson(localWriter, value_.linkTitle)
        localWriter.name("linkDetail")
        nullableStringAdapter.toJson(localWriter, value_.linkDetail)
        localWriter.name("poleOption1")
        nullableStringAdapter.toJson(localWriter, value_.poleOption1)
        localWriter.name("poleOption2")
        nullableStringAdapter.toJson(localWriter, value_.poleOption2)
        localWriter.name("poleResult1")
        nullableIntAdapter.toJson(localWriter, value_.poleResult1)
        localWriter.name("poleResult2")
        nullableIntAdapter.toJson(localWriter, value_.poleResult2)
        localWriter.name("poleViews")
        nullableIntAdapter.toJson(localWriter, value_.poleViews)
        localWriter.name("poleDate")
        nullableStringAdapter.toJson(localWriter, value_.poleDate)
        localWriter.name("newUserName")
        nullableStringAdapter.toJson(localWriter, value_.newUserName)
        localWriter.name("newUserProfile")
        nullableStringAdapter.toJson(localWriter, value_.newUserProfile)
        localWriter.name("comments")
        nullableIntAdapter.toJson(localWriter, value_.comments)
        localWriter.name("reposts")
        nullableIntAdapter.toJson(localWriter, value_.reposts)
        localWriter.name("likes")
        nullableIntAdapter.toJson(localWriter, value_.likes)
        localWriter.name("promotionLink")
        nullableStringAdapter.toJson(localWriter, value_.promotionLink)
        localWriter.name("promotionText")
        nullableStringAdapter.toJson(localWriter, value_.promotionText)
        localWriter.name("mediaObject")
        nullableMediaObjectAdapter.toJson(localWriter, value_.mediaObject)
        localWriter.endObject()
    }

    @Volatile
    private var constructorRef: Constructor<com.app.clivi.data.models.Post>? = null
}
