/*
 * Stand-in for the app's REST server and its sign-in portal, which can't be had here. A plain
 * HTTP server on a local port that answers the endpoints of network/retrofit/Api.kt and the two
 * portal pages in the {STATUS, TITLE, MESSAGE, DATA} envelope. Its state (users, audits,
 * categories, assets, notices, delegations, addresses) is seeded from data.json beside this file
 * and kept in memory; every answer is computed from it. Run alone with a port:
 *   mvn -B test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=stubserver.StubServer -Dexec.args=8080
 */
package stubserver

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
import java.util.UUID

class StubServer(private val dataFile: File = File("stubs/server/data.json")) {

    private lateinit var data: JsonObject

    /** The server's state as loaded from data.json, for callers that change it. */
    val state: JsonObject
        get() = data
    private val sessions = HashMap<String, String>()
    private val lockCounts = HashMap<String, Int>()
    /** Photos sent with a confirmation, by serial number. */
    val images = HashMap<String, ByteArray>()
    private var http: HttpServer? = null

    init {
        reset()
    }

    /** Reloads the data file and forgets every session, as a fresh server would. */
    @Synchronized
    fun reset() {
        data = JsonParser.parseString(dataFile.readText()).asJsonObject
        sessions.clear()
        lockCounts.clear()
        images.clear()
    }

    fun start(port: Int = 0): Int {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        server.createContext("/mat/api/") { exchange -> handle(exchange) }
        server.start()
        http = server
        return server.address.port
    }

    fun stop() {
        http?.stop(0)
    }

    // ---------------------------------------------------------------- the state, for callers

    @Synchronized
    fun asset(serialNo: String): JsonObject? = assets().firstOrNull { it.str("SERIAL_NO") == serialNo }

    @Synchronized
    fun user(userId: String): JsonObject? = users().firstOrNull { it.str("USER_ID") == userId }

    @Synchronized
    fun delegatesOf(owner: String): List<String> =
        array("DELEGATIONS").filter { it.str("OWNER") == owner }.map { it.str("USER_ID") }

    @Synchronized
    fun noticesOf(userId: String): List<JsonObject> = array("NOTICES").filter { it.str("USER_ID") == userId }

    // ---------------------------------------------------------------- HTTP

    private class Request(
        val method: String,
        val path: String,
        val params: Map<String, String>,
        val cookie: String?,
        val body: ByteArray,
        val contentType: String?
    )

    private class Reply(val status: Int, val body: String, val type: String, val setCookie: String? = null)

    private fun handle(exchange: HttpExchange) {
        val reply = try {
            val body = exchange.requestBody.readBytes()
            val params = LinkedHashMap<String, String>()
            parseQuery(exchange.requestURI.rawQuery, params)
            val contentType = exchange.requestHeaders.getFirst("Content-Type")
            if (contentType?.startsWith("application/x-www-form-urlencoded") == true) {
                parseQuery(String(body, Charsets.UTF_8), params)
            }
            val request = Request(
                exchange.requestMethod,
                exchange.requestURI.path.removePrefix("/mat/api/"),
                params,
                exchange.requestHeaders.getFirst("Cookie"),
                body,
                contentType
            )
            synchronized(this) { route(request) }
        } catch (e: Exception) {
            Reply(500, e.toString(), "text/plain")
        }
        val bytes = reply.body.toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", reply.type + "; charset=utf-8")
        reply.setCookie?.let { exchange.responseHeaders.add("Set-Cookie", it) }
        exchange.sendResponseHeaders(reply.status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun parseQuery(query: String?, into: MutableMap<String, String>) {
        if (query.isNullOrEmpty()) return
        for (pair in query.split("&")) {
            if (pair.isEmpty()) continue
            val i = pair.indexOf('=')
            val key = URLDecoder.decode(if (i < 0) pair else pair.substring(0, i), "UTF-8")
            into[key] = if (i < 0) "" else URLDecoder.decode(pair.substring(i + 1), "UTF-8")
        }
    }

    private fun route(r: Request): Reply {
        when (r.path) {
            "versionnew" -> return versionNew(r)
            "login" -> return login(r.params["user_id"], r.params["passwd"], portal = false)
            "sendPasswd" -> return sendPassword(r)
            "logout" -> return logout(r)
            "loginAdsso" -> return Reply(200, LOGIN_FORM, "text/html")
            "loginAdssoProcess" -> return login(r.params["user_id"], r.params["passwd"], portal = true)
        }
        val userId = sessionUser(r) ?: return json(envelope("out", "Session expired", "Please log in again."))
        val user = user(userId)!!
        return when (r.path) {
            "config" -> json(envelope("ok", data = loginData(user)))
            "changePasswd" -> changePassword(user, r)
            "categoryList" -> categoryList(user, r)
            "main" -> mainList(user, r)
            "assetList", "bulkApprovalList" -> assetList(user, r)
            "bulkApprovalConfirm" -> bulkApprovalConfirm(user, r)
            "asset" -> assetDetail(user, r)
            "confirm" -> confirm(user, r.params, null)
            "confirmupload" -> confirmUpload(user, r)
            "issue" -> issue(user, r)
            "ship" -> if (r.method == "POST") saveShipTo(user, r) else json(envelope("ok", data = shipTo(user)))
            "delegate" -> delegate(user, r)
            "search" -> search(r)
            "notices" -> notices(user, r)
            "profile" -> json(envelope("ok", data = profile(user)))
            else -> Reply(404, "Not found", "text/plain")
        }
    }

    // ---------------------------------------------------------------- sign-in and session

    private fun sessionUser(r: Request): String? {
        val sid = Regex("(?:^|[;\\s])SID=([^;\\s]+)").find(r.cookie ?: return null)?.groupValues?.get(1)
        return sessions[sid]
    }

    private fun versionNew(r: Request): Reply {
        val current = data.str("CURRENT_VERSION")
        if (r.params["version"] == current) return json(envelope("ok"))
        val update = JsonObject().apply {
            addProperty("VERSION", current)
            addProperty("URL", data.str("UPDATE_URL"))
        }
        return json(envelope("error", "Update", "A new version $current is available.", update))
    }

    private fun login(userId: String?, password: String?, portal: Boolean): Reply {
        val user = userId?.let { user(it) }
        val failure = when {
            user == null -> "Unknown user ID."
            (lockCounts[userId] ?: 0) > 4 -> "Your account is locked."
            user.str("PASSWD") != password -> "Wrong user ID or password."
            else -> null
        }
        if (failure != null) {
            val reply = envelope("error", "Login", failure)
            return if (portal) page(reply) else json(reply)
        }
        val sid = UUID.randomUUID().toString()
        sessions[sid] = userId!!
        val reply = envelope("ok", data = loginData(user!!))
        val cookie = "SID=$sid; Path=/"
        return if (portal) page(reply, cookie) else Reply(200, reply.toString(), "application/json", cookie)
    }

    private fun loginData(user: JsonObject): JsonObject {
        val fa = data.getAsJsonObject("AUDITS").getAsJsonObject("FA")
        val ps = data.getAsJsonObject("AUDITS").getAsJsonObject("PS")
        return JsonObject().apply {
            for (key in listOf("USER_ID", "USER_NAME", "USER_EMAIL", "TEMP_PASSWD_YN", "FA_BULK_APPROVAL")) {
                addProperty(key, user.str(key))
            }
            addProperty("NOTI_QTY", user.get("NOTI_QTY").asInt)
            addProperty("TERMS_AGREE_YN", "Y")
            addProperty("FA_AUDIT_ID", fa.str("ID"))
            addProperty("FA_AUDIT_START", fa.str("START"))
            addProperty("FA_AUDIT_END", fa.str("END"))
            addProperty("PS_AUDIT_ID", ps.str("ID"))
            addProperty("PS_AUDIT_START", ps.str("START"))
            addProperty("PS_AUDIT_END", ps.str("END"))
        }
    }

    private fun sendPassword(r: Request): Reply =
        if (r.params["user_id"]?.let { user(it) } != null) json(envelope("ok"))
        else json(envelope("error", "Forgot Password", "Unknown user ID."))

    private fun logout(r: Request): Reply {
        Regex("SID=([^;\\s]+)").find(r.cookie ?: "")?.let { sessions.remove(it.groupValues[1]) }
        return json(envelope("ok"))
    }

    private fun changePassword(user: JsonObject, r: Request): Reply {
        val userId = user.str("USER_ID")
        val failures = lockCounts[userId] ?: 0
        if (failures > 4) {
            return json(envelope("error", "Password", "Your account is locked.", lockData(failures)))
        }
        if (user.str("PASSWD") != r.params["passwd"]) {
            lockCounts[userId] = failures + 1
            return json(envelope("error", "Password", "The current password is wrong.", lockData(failures + 1)))
        }
        val newPassword = r.params["new_passwd"]
        if (newPassword.isNullOrEmpty() || newPassword != r.params["confirm_passwd"]) {
            return json(envelope("error", "Password", "The new password and its confirmation differ."))
        }
        user.addProperty("PASSWD", newPassword)
        user.addProperty("TEMP_PASSWD_YN", "N")
        lockCounts.remove(userId)
        return json(envelope("ok"))
    }

    private fun lockData(count: Int) = JsonObject().apply { addProperty("LOCK_CNT", count) }

    // ---------------------------------------------------------------- audits and assets

    private fun auditType(auditId: String?): String? =
        data.getAsJsonObject("AUDITS").entrySet().firstOrNull { it.value.asJsonObject.str("ID") == auditId }?.key

    /** The user's assets of the audit, and of its type when one is named. */
    private fun userAssets(user: JsonObject, auditId: String?, type: String? = null): List<JsonObject> {
        val auditType = auditType(auditId) ?: return emptyList()
        if (type != null && type != auditType) return emptyList()
        return assets().filter { it.str("OWNER_ID") == user.str("USER_ID") && it.str("CATEGORY_TYPE") == auditType }
    }

    /** "00000000" or nothing means every category; otherwise a comma-terminated list of codes. */
    private fun codes(mappingCode: String?): Set<String>? =
        if (mappingCode.isNullOrEmpty() || mappingCode == "00000000") null
        else mappingCode.split(",").filter { it.isNotEmpty() }.toSet()

    private fun categoryList(user: JsonObject, r: Request): Reply {
        val mine = userAssets(user, r.params["audit_id"], r.params["category_type"])
        val list = JsonArray()
        for (category in array("CATEGORIES")) {
            val count = mine.count { it.str("MAPPING_CODE") == category.str("MAPPING_CODE") }
            if (count == 0) continue
            list.add(category.deepCopy().apply {
                addProperty("COUNT", count)
                addProperty("SelectFlag", false)
            })
        }
        return json(envelope("ok", data = list))
    }

    private fun mainList(user: JsonObject, r: Request): Reply {
        val wanted = codes(r.params["mapping_code"])
        val mine = userAssets(user, r.params["audit_id"], r.params["category_type"])
        val list = JsonArray()
        for (category in array("CATEGORIES")) {
            val code = category.str("MAPPING_CODE")
            if (wanted != null && code !in wanted) continue
            val inCategory = mine.filter { it.str("MAPPING_CODE") == code }
            if (inCategory.isEmpty()) continue
            val count = { state: String -> inCategory.count { it.str("STATE") == state } }
            val required = JsonArray()
            inCategory.filter { it.str("STATE") == "required" }.take(4).forEach { required.add(assetInfo(it)) }
            list.add(JsonObject().apply {
                addProperty("CATEGORY_NAME", category.str("CATEGORY_NAME"))
                addProperty("MAPPING_CODE", code)
                addProperty("COUNT_REQUIRED", count("required"))
                addProperty("COUNT_COMPLETED", count("completed"))
                addProperty("COUNT_DAMAGED", count("damaged"))
                addProperty("COUNT_ISSUED", count("issued"))
                addProperty("COUNT_TOTAL", inCategory.size)
                add("ASSETS", required)
            })
        }
        return json(envelope("ok", data = list))
    }

    /** The assets matching the list filters: state, mapping_code and qr_yn. */
    private fun filtered(user: JsonObject, p: Map<String, String>): List<JsonObject> {
        val states = p["state"]?.split(",")?.filter { it.isNotEmpty() }?.toSet()
        val wanted = codes(p["mapping_code"])
        val qr = p["qr_yn"]?.takeIf { it.isNotEmpty() }
        return userAssets(user, p["audit_id"], p["category_type"])
            .filter { states == null || it.str("STATE") in states }
            .filter { wanted == null || it.str("MAPPING_CODE") in wanted }
            .filter { qr == null || it.str("QR_YN") == qr }
            .sortedBy { it.str("SERIAL_NO") }
    }

    private fun assetList(user: JsonObject, r: Request): Reply {
        val after = r.params["last_serialno"]?.takeIf { it.isNotEmpty() }
        val limit = r.params["limit"]?.toIntOrNull()?.takeIf { it > 0 } ?: Int.MAX_VALUE
        val list = JsonArray()
        filtered(user, r.params).filter { after == null || it.str("SERIAL_NO") > after }.take(limit)
            .forEach { list.add(assetInfo(it)) }
        return json(envelope("ok", data = list))
    }

    private fun bulkApprovalConfirm(user: JsonObject, r: Request): Reply {
        val matches = filtered(user, r.params)
        matches.forEach { it.addProperty("STATE", "completed") }
        return json(envelope("ok", "Bulk approval", "${matches.size} assets approved."))
    }

    /** "null" and empty values count as absent. */
    private fun given(value: String?): String? = value?.takeIf { it.isNotEmpty() && it != "null" }

    private fun find(user: JsonObject, p: Map<String, String>): JsonObject? {
        val mine = assets().filter { it.str("OWNER_ID") == user.str("USER_ID") }
        val serial = given(p["serial_no"])
        val code = given(p["qr_code"])
        return serial?.let { s -> mine.firstOrNull { it.str("SERIAL_NO") == s } }
            ?: code?.let { c -> mine.firstOrNull { it.str("QR_CODE") == c || it.str("ASSET_NO") == c } }
    }

    private fun assetDetail(user: JsonObject, r: Request): Reply {
        val asset = find(user, r.params) ?: return json(envelope("error", "Alert", "Asset not found."))
        return json(envelope("ok", data = assetInfo(asset)))
    }

    private fun confirm(user: JsonObject, p: Map<String, String>, image: ByteArray?): Reply {
        val asset = find(user, p) ?: return json(envelope("error", "Alert", "Asset not found."))
        val state = given(p["state"]) ?: return json(envelope("error", "Alert", "No state given."))
        asset.addProperty("STATE", state)
        given(p["at_home"])?.let { asset.addProperty("AT_HOME", it) }
        given(p["at_office"])?.let { asset.addProperty("AT_OFFICE", it) }
        val serial = asset.str("SERIAL_NO")
        image?.let { images[serial] = it }
        val title = if (state == "return") "Return requested" else "Confirmed"
        return json(envelope("ok", title, "Asset $serial is now $state."))
    }

    private fun confirmUpload(user: JsonObject, r: Request): Reply {
        val boundary = r.contentType?.substringAfter("boundary=", "")?.trim('"')
        if (boundary.isNullOrEmpty()) return Reply(400, "multipart expected", "text/plain")
        val fields = HashMap<String, String>()
        var image: ByteArray? = null
        // ISO-8859-1 maps each byte to one char, so the image bytes survive the split.
        val text = String(r.body, Charsets.ISO_8859_1)
        for (part in text.split("--$boundary")) {
            val headerEnd = part.indexOf("\r\n\r\n")
            if (headerEnd < 0) continue
            val headers = part.substring(0, headerEnd)
            val content = part.substring(headerEnd + 4).removeSuffix("\r\n")
            val name = Regex("name=\"([^\"]*)\"").find(headers)?.groupValues?.get(1) ?: continue
            if (headers.contains("filename=")) image = content.toByteArray(Charsets.ISO_8859_1)
            else fields[name] = String(content.toByteArray(Charsets.ISO_8859_1), Charsets.UTF_8)
        }
        return confirm(user, fields, image)
    }

    private fun issue(user: JsonObject, r: Request): Reply {
        val asset = find(user, r.params) ?: return json(envelope("error", "Alert", "Asset not found."))
        val title = given(r.params["title"]) ?: return json(envelope("error", "Alert", "No title given."))
        asset.addProperty("STATE", "issued")
        val notices = array("NOTICES")
        val next = (notices.maxOfOrNull { it.get("NOTICE_ID").asInt } ?: 0) + 1
        data.getAsJsonArray("NOTICES").add(JsonObject().apply {
            addProperty("USER_ID", user.str("USER_ID"))
            addProperty("CATEGORY_TYPE", asset.str("CATEGORY_TYPE"))
            addProperty("NOTICE_ID", next)
            addProperty("NOTICE_TYPE", "R")
            addProperty("TITLE", "Issue reported: $title")
            addProperty("CONTENT", r.params["content"] ?: "")
            addProperty("SERIAL_NO", asset.str("SERIAL_NO"))
            addProperty("AGE_DAYS", 0)
        })
        return json(envelope("ok", "Issue", "The issue was reported."))
    }

    private fun shipTo(user: JsonObject) = JsonObject().apply {
        addProperty("ADDR", user.str("SHIP_ADDR"))
        addProperty("CITY_NAME", user.str("SHIP_CITY_NAME"))
        addProperty("STATE_NAME", user.str("SHIP_STATE_NAME"))
        addProperty("ZIP_CODE", user.str("SHIP_ZIP_CODE"))
    }

    private fun saveShipTo(user: JsonObject, r: Request): Reply {
        val asset = find(user, r.params) ?: return json(envelope("error", "Alert", "Asset not found."))
        user.addProperty("SHIP_ADDR", r.params["addr"] ?: "")
        user.addProperty("SHIP_CITY_NAME", r.params["city_name"] ?: "")
        user.addProperty("SHIP_STATE_NAME", r.params["state_name"] ?: "")
        user.addProperty("SHIP_ZIP_CODE", r.params["zip_code"] ?: "")
        asset.addProperty("STATE", "damaged")
        return json(envelope("ok", "QR sticker", "A new QR sticker will be shipped."))
    }

    private fun profile(user: JsonObject) = JsonObject().apply {
        for (key in listOf("EMPLOYEE_NO", "COST_CENTER_CODE", "WORK_ADDR", "WORK_CITY_NAME", "WORK_STATE_NAME",
            "WORK_ZIP_CODE", "SHIP_ADDR", "SHIP_CITY_NAME", "SHIP_STATE_NAME", "SHIP_ZIP_CODE")) {
            addProperty(key, user.str(key))
        }
    }

    // ---------------------------------------------------------------- delegates and notices

    private fun delegateOf(user: JsonObject, id: Int, owner: String) = JsonObject().apply {
        addProperty("DELEGATION_ID", id)
        addProperty("OWNER", owner)
        addProperty("USER_ID", user.str("USER_ID"))
        addProperty("DEPT_NAME", user.str("DEPT_NAME"))
        addProperty("USER_NAME", user.str("USER_NAME"))
        addProperty("EMAIL", user.str("USER_EMAIL"))
    }

    private fun delegate(user: JsonObject, r: Request): Reply {
        val owner = user.str("USER_ID")
        val delegations = data.getAsJsonArray("DELEGATIONS")
        return when (r.method) {
            "POST" -> {
                val target = r.params["user_ids"]
                when {
                    target == owner -> json(envelope("error", "Delegate", "You can not delegate assets to yourself."))
                    target == null || user(target) == null -> json(envelope("error", "Delegate", "Unknown user."))
                    target in delegatesOf(owner) -> json(envelope("error", "Delegate", "This user is already your delegate."))
                    else -> {
                        val next = (array("DELEGATIONS").maxOfOrNull { it.get("DELEGATION_ID").asInt } ?: 0) + 1
                        delegations.add(JsonObject().apply {
                            addProperty("DELEGATION_ID", next)
                            addProperty("OWNER", owner)
                            addProperty("USER_ID", target)
                        })
                        json(envelope("ok"))
                    }
                }
            }
            "DELETE" -> {
                val id = r.params["delegation_id"]?.toIntOrNull()
                val removed = delegations.removeAll { e ->
                    e.asJsonObject.let { it.get("DELEGATION_ID").asInt == id && it.str("OWNER") == owner }
                }
                if (removed) json(envelope("ok")) else json(envelope("error", "Delegate", "No such delegation."))
            }
            else -> {
                val list = JsonArray()
                array("DELEGATIONS").filter { it.str("OWNER") == owner }.forEach {
                    list.add(delegateOf(user(it.str("USER_ID"))!!, it.get("DELEGATION_ID").asInt, owner))
                }
                json(envelope("ok", data = list))
            }
        }
    }

    private fun search(r: Request): Reply {
        val text = (r.params["user_id"] ?: "").lowercase()
        val page = r.params["page"]?.toIntOrNull() ?: 0
        val list = JsonArray()
        users().filter { u -> listOf("USER_ID", "USER_NAME", "USER_EMAIL").any { u.str(it).lowercase().contains(text) } }
            .sortedBy { it.str("USER_ID") }
            .drop(page * PAGE).take(PAGE)
            .forEach { list.add(delegateOf(it, 0, "")) }
        return json(envelope("ok", data = list))
    }

    private fun notices(user: JsonObject, r: Request): Reply {
        val type = auditType(r.params["audit_id"])
        val after = r.params["notice_id"]?.toIntOrNull() ?: 0
        val now = System.currentTimeMillis()
        val list = JsonArray()
        noticesOf(user.str("USER_ID"))
            .filter { it.str("CATEGORY_TYPE") == type && it.get("NOTICE_ID").asInt > after }
            .sortedByDescending { it.get("NOTICE_ID").asInt }
            .forEach { n ->
                list.add(JsonObject().apply {
                    for (key in listOf("NOTICE_ID", "NOTICE_TYPE", "TITLE", "CONTENT", "SERIAL_NO")) add(key, n.get(key))
                    addProperty("CREATE_DT", (now - n.get("AGE_DAYS").asLong * DAY_MS).toString())
                })
            }
        return json(envelope("ok", data = list))
    }

    // ---------------------------------------------------------------- helpers

    private fun assets() = array("ASSETS")

    private fun users() = array("USERS")

    private fun array(name: String): List<JsonObject> = data.getAsJsonArray(name).map { it.asJsonObject }

    /** The asset as the app's AssetInfo reads it: the owner's id stays on the server. */
    private fun assetInfo(asset: JsonObject): JsonObject {
        val category = array("CATEGORIES").first { it.str("MAPPING_CODE") == asset.str("MAPPING_CODE") }
        return asset.deepCopy().apply {
            val owner = user(remove("OWNER_ID").asString)!!
            addProperty("OWNER", owner.str("USER_NAME"))
            addProperty("CATEGORY_NAME", category.str("CATEGORY_NAME"))
            if (!has("MAPPING_SUB")) addProperty("MAPPING_SUB", category.str("MAPPING_SUB"))
        }
    }

    private fun envelope(status: String, title: String = "", message: String = "", data: JsonElement? = null) =
        JsonObject().apply {
            addProperty("STATUS", status)
            addProperty("TITLE", title)
            addProperty("MESSAGE", message)
            if (data != null) add("DATA", data)
        }

    private fun json(body: JsonObject) = Reply(200, body.toString(), "application/json")

    /** The portal answers with the envelope as the page's text. */
    private fun page(body: JsonObject, cookie: String? = null) =
        Reply(200, "<html><body><pre>" + Gson().toJson(body).replace("&", "&amp;").replace("<", "&lt;") + "</pre></body></html>", "text/html", cookie)

    companion object {
        private const val PAGE = 100
        private const val DAY_MS = 24L * 60 * 60 * 1000

        private const val LOGIN_FORM = "<html><body><form method=\"post\" action=\"loginAdssoProcess\">" +
            "<input name=\"user_id\" placeholder=\"User ID\"><input name=\"passwd\" type=\"password\" placeholder=\"Password\">" +
            "<button id=\"submissionArea\" type=\"submit\">Sign in</button></form></body></html>"

        @JvmStatic
        fun main(args: Array<String>) {
            val port = StubServer().start(args.firstOrNull()?.toInt() ?: 8080)
            println("Stand-in server on http://127.0.0.1:$port/mat/api/")
        }
    }
}

private fun JsonObject.str(key: String): String = get(key)?.takeIf { !it.isJsonNull }?.asString ?: ""
