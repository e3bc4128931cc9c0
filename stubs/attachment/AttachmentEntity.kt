// Stand-in for the Stream chat SDK 5.x (not served by any registry): a stored attachment of a message (a row of
// attachment_inner_entity, read by app/chat/dao's MessageDaoImpl) and its upload state.
package attachment

class AttachmentEntity(
    val id: String?, val messageId: String?, val authorName: String?, val titleLink: String?,
    val authorLink: String?, val thumbUrl: String?, val imageUrl: String?, val assetUrl: String?,
    val ogUrl: String?, val mimeType: String?, val fileSize: Int, val title: String?, val text: String?,
    val type: String?, val image: String?, val url: String?, val name: String?, val fallback: String?,
    val uploadFilePath: String?, val originalHeight: Int?, val originalWidth: Int?,
    val uploadState: UploadState?, val extraData: Map<String, Any>,
)

class UploadState(val statusCode: Int, val errorMessage: String?)
