/*
 * Stand-in for the app's own server (https://api.example/, which can't be had): a small HTTP
 * server on 127.0.0.1 that answers AlbumApi's four calls from catalogue.json beside this file, in
 * the JSON shape of the databeans, with real paging and filtering. Covers and videos are served
 * from the same address. Tests and the start command run it and point ApiClient at it through the
 * "vivid.api.base" system property.
 */
package server

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder

class ApiServer(private val dir: File = File("stubs/server")) {
    private val catalogue = JsonParser.parseString(File(dir, "catalogue.json").readText()).asJsonObject
    private val albums = catalogue.getAsJsonArray("albums").map { it.asJsonObject }
    lateinit var baseUrl: String
        private set

    /** Starts on a free port of 127.0.0.1 and points ApiClient at it. */
    fun start(): ApiServer {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange -> exchange.use { answer(it) } }
        server.start()
        baseUrl = "http://127.0.0.1:${server.address.port}/"
        System.setProperty(BASE_URL_PROPERTY, baseUrl)
        return this
    }

    private fun answer(exchange: HttpExchange) {
        val query = exchange.requestURI.rawQuery.orEmpty().split('&').filter { '=' in it }
            .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        val path = exchange.requestURI.path
        println("[ApiServer] ${exchange.requestMethod} ${exchange.requestURI}")
        when {
            path == "/pmn/brp/navz/version1/hsdd" -> json(exchange, envelope("aqjysl", adItems()))
            path == "/fuhi/dmi/tag1/aalnj/xmxj" -> {
                val videos = query["kxzrsb"]?.let { episodes(it) } ?: feed()
                json(exchange, envelope("vwc", listing(page(videos, query["gxso"], query["ilefk"]), "qhirto", query["gxso"])))
            }
            path == "/pqhk/xtmfx/release1/mggio/dvjdq" ->
                json(exchange, envelope("bhwu", listing(page(albums.map { album(it) }, query["ven"], query["rau"]), "kul", query["ven"])))
            path.startsWith("/cover/") -> send(exchange, "image/png", File(dir, "cover.png").readBytes())
            path.startsWith("/media/") -> send(exchange, "video/mp4", ByteArray(0))
            else -> send(exchange, "text/plain", "not found".toByteArray(), 404)
        }
    }

    /** One page (1-based) of the items; a missing or bad page or size gives page 1 of 10. */
    private fun page(items: List<JsonObject>, page: String?, size: String?): List<JsonObject> {
        val pageNumber = page?.toIntOrNull()?.coerceAtLeast(1) ?: 1
        val pageSize = size?.toIntOrNull()?.coerceAtLeast(1) ?: 10
        return items.drop((pageNumber - 1) * pageSize).take(pageSize)
    }

    private fun album(album: JsonObject) = JsonObject().apply {
        addProperty("vhgr", album["id"].asString)
        addProperty("nbktfv", album["name"].asString)
        addProperty("gjwe", album["des"].asString)
        addProperty("gtdhl", "${baseUrl}cover/${album["id"].asString}.png")
        addProperty("qyoe", album["eps"].asInt)
        addProperty("pdrwyg", album["status"].asInt)
    }

    private fun video(album: JsonObject, ep: Int) = JsonObject().apply {
        val id = album["id"].asString
        addProperty("lxssl", album["eps"].asInt)
        addProperty("dfgsrq", id)
        addProperty("djc", "${album["name"].asString} EP$ep")
        addProperty("kkvyu", album["name"].asString)
        addProperty("dvw", album["des"].asString)
        addProperty("mjsvcn", "${baseUrl}cover/$id.png")
        addProperty("mxg", ep)
        addProperty("ydh", "${baseUrl}media/$id/$ep.mp4")
    }

    /** The episodes of one album in order; an unknown album has none. */
    private fun episodes(albumId: String): List<JsonObject> {
        val album = albums.firstOrNull { it["id"].asString == albumId } ?: return emptyList()
        return (1..album["eps"].asInt).map { video(album, it) }
    }

    private fun feed() = catalogue.getAsJsonArray("feed").mapNotNull { entry ->
        val item = entry.asJsonObject
        albums.firstOrNull { it["id"].asString == item["album"].asString }?.let { video(it, item["ep"].asInt) }
    }

    private fun adItems() = JsonArray().apply {
        catalogue.getAsJsonArray("ads").forEach { entry ->
            val ad = entry.asJsonObject
            add(JsonObject().apply {
                addProperty("fqy", ad["id"].asLong)
                addProperty("wixuzi", ad["unit"].asString)
                addProperty("ybg", if (ad["on"].asBoolean) "0" else "1")
                addProperty("qhjgsd", ad["shows"].asInt)
                addProperty("tjbjvv", ad["clicks"].asInt)
            })
        }
    }

    private fun listing(items: List<JsonObject>, key: String, page: String?) = JsonObject().apply {
        addProperty("current", page?.toIntOrNull() ?: 1)
        add(key, JsonArray().apply { items.forEach { add(it) } })
    }

    /** The envelope every answer shares: bdfbdr.wjpzqdyv.lpqnnxgjerauvv.hvxdldpilzwlqp.lswqlydwogs.gyebraksosjvht. */
    private fun envelope(key: String, value: JsonElement): JsonObject {
        var inner = JsonObject().apply { add(key, value) }
        for (name in listOf("gyebraksosjvht", "lswqlydwogs", "hvxdldpilzwlqp", "lpqnnxgjerauvv", "wjpzqdyv", "bdfbdr")) {
            inner = JsonObject().apply { add(name, inner) }
        }
        return inner
    }

    private fun json(exchange: HttpExchange, body: JsonObject) =
        send(exchange, "application/json", Gson().toJson(body).toByteArray())

    private fun send(exchange: HttpExchange, type: String, body: ByteArray, status: Int = 200) {
        exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(status, if (body.isEmpty()) -1 else body.size.toLong())
        if (body.isNotEmpty()) exchange.responseBody.use { it.write(body) }
    }

    companion object {
        const val BASE_URL_PROPERTY = "vivid.api.base"

        /** One server per JVM: the first caller starts it, later callers (and test sandboxes) reuse it. */
        fun startOnce(): String = System.getProperty(BASE_URL_PROPERTY) ?: ApiServer().start().baseUrl
    }
}
