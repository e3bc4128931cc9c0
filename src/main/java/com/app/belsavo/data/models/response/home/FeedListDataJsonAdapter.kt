/*
 * Converts feed items between JSON and FeedListData with Moshi, mapping 28 JSON keys onto
 * constructor arguments. fromJson walks the object once. It matches each key against options by
 * index, reads the value with a per-type delegate adapter and clears that key's bit in a mask, and
 * it skips unknown keys. When every key was present it calls the primary constructor directly.
 * Otherwise it calls the Kotlin default-argument constructor through reflection, found once and
 * cached in constructorRef, so absent keys take the class's own defaults. toJson writes the same
 * keys back in options order, and the options list, the when branches, the bit numbers and both
 * constructor argument lists must all stay in that one order.
 */
package com.app.clivi.data.models.response.home

import com.app.clivi.data.models.response.emoji.FeedEmojiData
import com.app.clivi.data.models.response.game.GameId
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Delegate adapters are all looked up once from the given Moshi instance when this adapter is
 * built, and then reused for every fromJson and toJson call.
 */
class FeedListDataJsonAdapter(moshi: Moshi) : JsonAdapter<FeedListData>() {

    @Volatile
    private var constructorRef: Constructor<FeedListData>? = null

    /**
     * A key's position here is the number selectName returns, so 0 means "_id" (stored as id) and
     * 27 means "reaction"; the same number is the mask bit that key clears, so inserting a key
     * anywhere but the end shifts every later branch and bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "_id",
        "contentId",
        "gameId",
        "userId",
        "surveyId",
        "hashtags",
        "content",
        "title",
        "media",
        "type",
        "mediaUrl",
        "likeCount",
        "isLiked",
        "isPromoted",
        "isSuper",
        "shareCount",
        "isShared",
        "isHighlight",
        "teamOwnerId",
        "hasPrivilege",
        "commentCount",
        "viewCount",
        "contentType",
        "createdAt",
        "link",
        "threadIds",
        "instantDetail",
        "reaction"
    )

    /**
     * One String adapter serves all eleven String? properties: _id, contentId, content, title,
     * media, type, mediaUrl, teamOwnerId, contentType, createdAt and link.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        (moshi.adapter<String?>(String::class.java, emptySet(), "id") as JsonAdapter<String?>)

    private val nullableGameIdAdapter: JsonAdapter<GameId?> =
        moshi.adapter<GameId?>(GameId::class.java, emptySet(), "gameId") as JsonAdapter<GameId?>

    private val nullableUserIdAdapter: JsonAdapter<UserId?> =
        moshi.adapter<UserId?>(UserId::class.java, emptySet(), "userId") as JsonAdapter<UserId?>

    private val nullableSurveyIdAdapter: JsonAdapter<SurveyId?> =
        moshi.adapter<SurveyId?>(SurveyId::class.java, emptySet(), "surveyId") as JsonAdapter<SurveyId?>

    private val nullableListOfHashtagAdapter: JsonAdapter<List<Hashtag>?> =
        moshi.adapter<List<Hashtag>?>(
            Types.newParameterizedType(
                MutableList::class.java,
                Hashtag::class.java
            ), emptySet(), "hashtags"
        ) as JsonAdapter<List<Hashtag>?>

    /**
     * Looked up for primitive int and used for the non-null counters likeCount, commentCount and
     * viewCount; a JSON null for any of them ends in an exception instead of a default.
     */
    private val intAdapter: JsonAdapter<Int?> =
        moshi.adapter<Int?>(Int::class.javaPrimitiveType!!, emptySet(), "likeCount") as JsonAdapter<Int?>

    /**
     * Primitive boolean adapter for isLiked, isShared, isHighlight and hasPrivilege; as with
     * intAdapter, a JSON null for these throws.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter<Boolean?>(Boolean::class.javaPrimitiveType!!, emptySet(), "isLiked") as JsonAdapter<Boolean?>

    /**
     * Boxed Boolean adapter, so isPromoted and isSuper accept JSON null and keep it as null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "isPromoted") as JsonAdapter<Boolean?>

    /**
     * Boxed Int adapter, so shareCount, unlike the other counters, may be null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "shareCount") as JsonAdapter<Int?>

    /**
     * threadIds is read as a list whose elements may themselves be JSON null.
     */
    private val nullableListOfNullableStringAdapter: JsonAdapter<List<String?>?> =
        moshi.adapter<List<String?>?>(
            Types.newParameterizedType(
                MutableList::class.java,
                String::class.java
            ), emptySet(), "threadIds"
        ) as JsonAdapter<List<String?>?>

    /**
     * instantDetail holds another FeedListData, so a feed item can embed a further item, which can
     * embed another, as deep as the JSON goes.
     */
    private val nullableFeedListDataAdapter: JsonAdapter<FeedListData?> =
        moshi.adapter<FeedListData?>(FeedListData::class.java, emptySet(), "instantDetail") as JsonAdapter<FeedListData?>

    private val nullableListOfFeedEmojiDataAdapter: JsonAdapter<List<FeedEmojiData>?> =
        moshi.adapter<List<FeedEmojiData>?>(
            Types.newParameterizedType(
                MutableList::class.java, FeedEmojiData::class.java
            ), emptySet(), "reaction"
        ) as JsonAdapter<List<FeedEmojiData>?>

    override fun fromJson(reader: JsonReader): FeedListData? {
        var id: String? = null
        var contentId: String? = null
        var gameId: GameId? = null
        var userId: UserId? = null
        var surveyId: SurveyId? = null
        var hashtags: List<Hashtag>? = null
        var content: String? = null
        var title: String? = null
        var media: String? = null
        var type: String? = null
        var mediaUrl: String? = null
        // The 0 and false starting values of the primitive properties are only placeholders: if
        // the key never appears, its bit stays set and the generated constructor uses the declared
        // default instead of this value.
        var likeCount: Int = 0
        var isLiked: Boolean = false
        var isPromoted: Boolean? = null
        var isSuper: Boolean? = null
        var shareCount: Int? = null
        var isShared: Boolean = false
        var isHighlight: Boolean = false
        var teamOwnerId: String? = null
        var hasPrivilege: Boolean = false
        var commentCount: Int = 0
        var viewCount: Int = 0
        var contentType: String? = null
        var createdAt: String? = null
        var link: String? = null
        var threadIds: List<String?>? = null
        var instantDetail: FeedListData? = null
        var reaction: List<FeedEmojiData>? = null
        // Each cleared bit marks a property read from the JSON; set bits make the
        // synthetic constructor fall back to the Kotlin default value.
        var mask0 = -1
        reader.beginObject()
        // Keys may arrive in any order; a repeated key overwrites the earlier value, and its bit
        // is simply cleared again.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value was JSON null, so an explicit "_id":
                    // null gives id = null instead of the class default.
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    contentId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    gameId = nullableGameIdAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    userId = nullableUserIdAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    surveyId = nullableSurveyIdAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    hashtags = nullableListOfHashtagAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    content = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    media = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
                9 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }
                10 -> {
                    mediaUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 10).inv()
                }
                11 -> {
                    // A missing likeCount leaves bit 11 set and takes the default, but a present
                    // null throws a JsonDataException naming likeCount and the reader path; the
                    // other non-null counters and flags below follow the same pattern.
                    likeCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "likeCount", "likeCount", reader
                    )
                    mask0 = mask0 and (1 shl 11).inv()
                }
                12 -> {
                    isLiked = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isLiked", "isLiked", reader
                    )
                    mask0 = mask0 and (1 shl 12).inv()
                }
                13 -> {
                    isPromoted = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 13).inv()
                }
                14 -> {
                    isSuper = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 14).inv()
                }
                15 -> {
                    shareCount = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 15).inv()
                }
                16 -> {
                    isShared = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isShared", "isShared", reader
                    )
                    mask0 = mask0 and (1 shl 16).inv()
                }
                17 -> {
                    isHighlight = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isHighlight", "isHighlight", reader
                    )
                    mask0 = mask0 and (1 shl 17).inv()
                }
                18 -> {
                    teamOwnerId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 18).inv()
                }
                19 -> {
                    hasPrivilege = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "hasPrivilege", "hasPrivilege", reader
                    )
                    mask0 = mask0 and (1 shl 19).inv()
                }
                20 -> {
                    commentCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "commentCount", "commentCount", reader
                    )
                    mask0 = mask0 and (1 shl 20).inv()
                }
                21 -> {
                    viewCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "viewCount", "viewCount", reader
                    )
                    mask0 = mask0 and (1 shl 21).inv()
                }
                22 -> {
                    contentType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 22).inv()
                }
                23 -> {
                    createdAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 23).inv()
                }
                24 -> {
                    link = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 24).inv()
                }
                25 -> {
                    threadIds = nullableListOfNullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 25).inv()
                }
                26 -> {
                    instantDetail = nullableFeedListDataAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 26).inv()
                }
                27 -> {
                    reaction = nullableListOfFeedEmojiDataAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 27).inv()
                }
                -1 -> {
                    // selectName returns -1 without consuming an unmatched name, so both the name
                    // and its value must be skipped before the loop can reach the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so that the reader sits after this object for the caller or
        // an enclosing adapter.
        reader.endObject()
        // With all 28 keys present, bits 0 to 27 are cleared and only the top four bits of the
        // initial -1 remain, giving 0xf0000000, so no defaults are needed. If only reaction is
        // missing, bit 27 stays set, mask0 becomes 0xf8000000, and the reflective path below runs.
        if (mask0 == 0xf0000000.toInt()) {
            return FeedListData(
                id,
                contentId,
                gameId,
                userId,
                surveyId,
                hashtags,
                content,
                title,
                media,
                type,
                mediaUrl,
                likeCount,
                isLiked,
                isPromoted,
                isSuper,
                shareCount,
                isShared,
                isHighlight,
                teamOwnerId,
                hasPrivilege,
                commentCount,
                viewCount,
                contentType,
                createdAt,
                link,
                threadIds as List<String>?,
                instantDetail,
                reaction
            )
        }
        // The parameter types follow the property order, then an Int for the mask and the
        // DefaultConstructorMarker type, which is the shape of the constructor Kotlin generates
        // for default arguments. Each primitive or boxed choice must match the property's declared
        // nullability, or getDeclaredConstructor throws NoSuchMethodException.
        val localConstructor: Constructor<FeedListData> = this.constructorRef
            ?: FeedListData::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                GameId::class.java,
                UserId::class.java,
                SurveyId::class.java,
                List::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                Int::class.javaObjectType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                List::class.java,
                FeedListData::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // mask0 tells the generated constructor which properties to replace with their defaults
        // (every bit still set), and the trailing null fills the marker parameter, which only
        // serves to keep the signature distinct.
        return localConstructor.newInstance(
            id,
            contentId,
            gameId,
            userId,
            surveyId,
            hashtags,
            content,
            title,
            media,
            type,
            mediaUrl,
            likeCount,
            isLiked,
            isPromoted,
            isSuper,
            shareCount,
            isShared,
            isHighlight,
            teamOwnerId,
            hasPrivilege,
            commentCount,
            viewCount,
            contentType,
            createdAt,
            link,
            threadIds,
            instantDetail,
            reaction,
            mask0,
            /* DefaultConstructorMarker */ null
        )
    }

    /**
     * Writes every property under the same key fromJson reads, in options order; with Moshi's
     * default writer a null value drops its key, unless serializeNulls is enabled on the writer.
     */
    override fun toJson(writer: JsonWriter, value_: FeedListData?) {
        // A null FeedListData is rejected here instead of being written as JSON null; callers that
        // need null support go through nullSafe().
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("_id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("contentId")
        nullableStringAdapter.toJson(writer, value_.contentId)
        writer.name("gameId")
        nullableGameIdAdapter.toJson(writer, value_.gameId)
        writer.name("userId")
        nullableUserIdAdapter.toJson(writer, value_.userId)
        writer.name("surveyId")
        nullableSurveyIdAdapter.toJson(writer, value_.surveyId)
        writer.name("hashtags")
        nullableListOfHashtagAdapter.toJson(writer, value_.hashtags)
        writer.name("content")
        nullableStringAdapter.toJson(writer, value_.content)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("media")
        nullableStringAdapter.toJson(writer, value_.media)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("mediaUrl")
        nullableStringAdapter.toJson(writer, value_.mediaUrl)
        writer.name("likeCount")
        intAdapter.toJson(writer, value_.likeCount)
        writer.name("isLiked")
        booleanAdapter.toJson(writer, value_.isLiked)
        writer.name("isPromoted")
        nullableBooleanAdapter.toJson(writer, value_.isPromoted)
        writer.name("isSuper")
        nullableBooleanAdapter.toJson(writer, value_.isSuper)
        writer.name("shareCount")
        nullableIntAdapter.toJson(writer, value_.shareCount)
        writer.name("isShared")
        booleanAdapter.toJson(writer, value_.isShared)
        writer.name("isHighlight")
        booleanAdapter.toJson(writer, value_.isHighlight)
        writer.name("teamOwnerId")
        nullableStringAdapter.toJson(writer, value_.teamOwnerId)
        writer.name("hasPrivilege")
        booleanAdapter.toJson(writer, value_.hasPrivilege)
        writer.name("commentCount")
        intAdapter.toJson(writer, value_.commentCount)
        writer.name("viewCount")
        intAdapter.toJson(writer, value_.viewCount)
        writer.name("contentType")
        nullableStringAdapter.toJson(writer, value_.contentType)
        writer.name("createdAt")
        nullableStringAdapter.toJson(writer, value_.createdAt)
        writer.name("link")
        nullableStringAdapter.toJson(writer, value_.link)
        writer.name("threadIds")
        nullableListOfNullableStringAdapter.toJson(writer, value_.threadIds)
        writer.name("instantDetail")
        // A nested item is written by the same kind of adapter, so its own instantDetail is
        // written too, down to the deepest level.
        nullableFeedListDataAdapter.toJson(writer, value_.instantDetail)
        writer.name("reaction")
        nullableListOfFeedEmojiDataAdapter.toJson(writer, value_.reaction)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(FeedListData)"
}
