// Stands in for the app's backend: uploaded files (users/fileUpload; kept in memory and served back under files/) and
// the default avatars that sign-up offers, plain solid-colour images made at start.
package backend

import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO

object Files {
    /** Keeps the bytes and returns the app's UploadFileResponse shape: fileName and the URL to fetch it. */
    fun save(call: Call, fileName: String, bytes: ByteArray): Map<String, Any?> {
        val name = call.api.store.newId() + "-" + fileName.substringAfterLast('/').replace(Regex("[^A-Za-z0-9._-]"), "_")
        call.api.store.insert("files", linkedMapOf("fileName" to name, "bytes" to bytes))
        return mapOf("fileName" to name, "filePath" to call.api.baseUrl + "files/" + name)
    }

    fun png(color: Color): ByteArray {
        val image = BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB)
        val g = image.createGraphics()
        g.color = color
        g.fillRect(0, 0, 96, 96)
        g.dispose()
        return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
    }
}

object FileRoutes : Routes {
    override fun register(api: ApiStandIn) {
        val colors = listOf("red" to Color(0xD3, 0x2F, 0x2F), "green" to Color(0x38, 0x8E, 0x3C), "blue" to Color(0x19, 0x76, 0xD2))
        for ((name, color) in colors) {
            api.store.insert("files", linkedMapOf("fileName" to "avatar-$name.png", "bytes" to Files.png(color)))
            api.store.insert("defaultImages", linkedMapOf("fileName" to "avatar-$name.png"))
        }
        api.get("users/defaultImages") { c ->
            ok(c.api.store.table("defaultImages").map { mapOf("fileName" to it["fileName"], "filePath" to c.api.baseUrl + "files/" + it["fileName"]) })
        }
        // The media that a screen uploads before it sends what names it (a team's image, a post's picture).
        api.post("users/fileUpload") { c ->
            c.me()
            val file = c.multipart().values.firstOrNull { it.first != null } ?: return@post no("No file was sent.")
            ok(Files.save(c, file.first!!, file.second), "File uploaded.")
        }
        api.get("files/{name}") { c ->
            val file = c.api.store.table("files").firstOrNull { it["fileName"] == c.params["name"] } ?: return@get fail(404, "No such file.")
            val name = file["fileName"] as String
            Reply(200, null, file["bytes"] as ByteArray, java.net.URLConnection.guessContentTypeFromName(name) ?: "application/octet-stream")
        }
    }
}
