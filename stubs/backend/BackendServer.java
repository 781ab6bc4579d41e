/*
 * Stand-in for the app's backend (AppUrl, host service.example), which can't be had here: a small
 * HTTP server on loopback that answers every request the app sends, computed from the request
 * and the data file stubs/backend.json. It decodes what the client encodes with the client's own
 * CryptoUtils and PrefUtils coding, so it runs inside the app's host (Robolectric).
 * The app is pointed at it by the system property ddfafa.backend.host (host:port).
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ralvavia.app.utils.AppConfig;
import com.ralvavia.app.utils.CryptoUtils;
import com.ralvavia.app.utils.PrefUtils;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

public final class BackendServer {
    public static final String HOST_PROPERTY = "ddfafa.backend.host";

    private final JsonObject data;
    private final HttpServer server;

    private BackendServer(JsonObject data, int port) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/df/", this::handle);
        server.start();
    }

    /**
     * Starts the server on a free loopback port with stubs/backend.json and points the app at it,
     * unless a server was started already.
     */
    public static synchronized String startForApp() throws IOException {
        if (System.getProperty(HOST_PROPERTY) == null) {
            final JsonObject data;
            try (Reader reader = Files.newBufferedReader(Paths.get("stubs", "backend.json"), StandardCharsets.UTF_8)) {
                data = JsonParser.parseReader(reader).getAsJsonObject();
            }
            final BackendServer backend = new BackendServer(data, 0);
            System.setProperty(HOST_PROPERTY, "127.0.0.1:" + backend.server.getAddress().getPort());
        }
        return System.getProperty(HOST_PROPERTY);
    }

    private void handle(HttpExchange exchange) throws IOException {
        JsonObject answer;
        try {
            final Map<String, String> form = readForm(exchange.getRequestBody());
            final String sign = exchange.getRequestHeaders().getFirst(AppConfig.getXzwlSignKey());
            final JsonObject jdata = JsonParser.parseString(String.valueOf(form.get("jdata"))).getAsJsonObject();
            final JsonObject request = jdata.getAsJsonObject("data");
            final String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/df/";
            final String opttype = String.valueOf(form.get(AppConfig.getOptType()));
            // the share request carries no sign header: its data is encrypted instead
            if (!opttype.equals(AppConfig.getInfShare()) && !AppConfig.getXzwlToken().equals(sign)) {
                answer = fail("签名错误");
            } else if (exchange.getRequestURI().getPath().endsWith("/mobile/call.action")) {
                answer = answerCommand(text(request, "code"), request, base);
            } else {
                answer = answerOpttype(opttype, request, base);
            }
        } catch (RuntimeException ex) {
            answer = fail("请求数据错误: " + ex);
        }
        final byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Requests sent to df/mobile/call.action, named by the code in their data. */
    private JsonObject answerCommand(String code, JsonObject request, String base) {
        final JsonObject answer = new JsonObject();
        final JsonObject account = findAccount("openid", text(request, "openid"));
        if ("C007".equals(code)) {
            if (account != null) {
                answer.add("umengShareId", account.get("umengShareId"));
                answer.add("openid_v28", account.get("openid_v28"));
            }
        } else if ("C003".equals(code)) {
            answer.add("shareappid", account == null ? JsonNull.INSTANCE : account.get("shareApp"));
        } else if ("C004".equals(code)) {
            final JsonObject latest = data.getAsJsonObject("latestVersion");
            answer.add("versionCode", latest.get("versionCode"));
            answer.add("versionName", latest.get("versionName"));
            answer.addProperty("downloadUrl", base + text(latest, "downloadPath"));
            answer.add("updateDesc", latest.get("updateDesc"));
        } else {
            return fail("未知指令 " + code);
        }
        return answer;
    }

    /** Requests sent to df/minfo/call.action, named by their opttype. */
    private JsonObject answerOpttype(String opttype, JsonObject request, String base) {
        final JsonObject datas = new JsonObject();
        if (opttype.equals(AppConfig.getLoginMbType()) || opttype.equals(AppConfig.getLoginWxType())) {
            final JsonObject account;
            if (opttype.equals(AppConfig.getLoginMbType())) {
                account = findAccount("mobile", text(request, "mobile"));
                if (account == null) {
                    return fail("账号不存在");
                }
                final String password = CryptoUtils.getCipher(CryptoUtils.passwordKey).decode(text(request, "pwd"));
                if (!password.equals(text(account, "password"))) {
                    return fail("密码错误");
                }
            } else {
                account = findAccount("wxcode", text(request, "wxcode"));
                if (account == null) {
                    return fail("微信授权码无效");
                }
            }
            datas.add("openid", account.get("openid"));
            datas.add("usercode", account.get("usercode"));
            datas.add("umengShareId", account.get("umengShareId"));
        } else if (opttype.equals(AppConfig.getAdTotal())) {
            datas.add("hudongadheyword", data.get("adKeyword"));
        } else if (opttype.equals(AppConfig.getAppInitType())) {
            final JsonObject floatAd = data.getAsJsonObject("floatAd");
            final JsonObject rbFloat = new JsonObject();
            rbFloat.addProperty("picUrl", base + text(floatAd, "picPath"));
            rbFloat.addProperty("linkUrl", base + text(floatAd, "linkPath"));
            datas.add("rbFloat", rbFloat);
        } else if (opttype.equals(AppConfig.getInfMe())) {
            final JsonObject account = findAccount("openid", text(request, "openid"));
            if (account == null) {
                return fail("未登陆");
            }
            datas.add("tasks", account.has("tasks") ? account.get("tasks") : new JsonArray());
        } else if (opttype.equals(AppConfig.getInfShare())) {
            return answerShare(request);
        } else {
            return fail("未知接口 " + opttype);
        }
        final JsonObject answer = ok();
        answer.add("datas", datas);
        return answer;
    }

    /** ShareHelper's request: decoded as the client encodes it, answered as ShareCallback decodes. */
    private JsonObject answerShare(JsonObject request) {
        final CryptoUtils crypto = CryptoUtils.getInstance("");
        final String json = PrefUtils.getDecryptData(PrefUtils.getDecryptData(crypto.decode(text(request, "data"))));
        final JsonObject shareRequest = JsonParser.parseString(json).getAsJsonObject();
        final JsonObject packages = data.getAsJsonObject("sharePackages");
        final String target = text(shareRequest, "shareTarget");
        final JsonObject pkg = packages.has(target) ? packages.getAsJsonObject(target).deepCopy() : new JsonObject();
        if (!pkg.has("packageName")) {
            pkg.addProperty("packageName", "");
            pkg.addProperty("wxAppID", "");
            pkg.addProperty("shareType", "0");
        }
        pkg.addProperty("shareContext", text(shareRequest, "shareTitle") + " " + text(shareRequest, "wxurl"));
        final JsonObject answer = ok();
        answer.addProperty("datas", crypto.encode(new Gson().toJson(pkg)));
        return answer;
    }

    private JsonObject findAccount(String field, String value) {
        for (JsonElement account : data.getAsJsonArray("accounts")) {
            if (value != null && value.equals(text(account.getAsJsonObject(), field))) {
                return account.getAsJsonObject();
            }
        }
        return null;
    }

    private static String text(JsonObject object, String field) {
        final JsonElement value = object == null ? null : object.get(field);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static JsonObject ok() {
        final JsonObject answer = new JsonObject();
        answer.addProperty("ret", "ok");
        return answer;
    }

    private static JsonObject fail(String message) {
        final JsonObject answer = new JsonObject();
        answer.addProperty("ret", "fail");
        answer.addProperty("return_msg", message);
        return answer;
    }

    private static Map<String, String> readForm(InputStream in) throws IOException {
        final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        final byte[] chunk = new byte[4096];
        for (int n; (n = in.read(chunk)) != -1; ) {
            buffer.write(chunk, 0, n);
        }
        final Map<String, String> form = new HashMap<>();
        for (String pair : new String(buffer.toByteArray(), StandardCharsets.UTF_8).split("&")) {
            final int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return form;
    }
}
