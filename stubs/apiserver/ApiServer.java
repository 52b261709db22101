// Stand-in for the association's API server: a small local HTTP server that answers the app's
// AES-encrypted form posts on /api from data.json (changes kept in memory) and serves /img/<name>.
package apiserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.*;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import org.json.JSONArray;
import org.json.JSONObject;

public class ApiServer {
    private static final Set<String> PRIVATE = new HashSet<>(Arrays.asList("kullanici", "sifre", "fb_token", "fb_device"));
    private final HttpServer http;
    private final String dir, key;
    /** The data it answers from, with the changes made since it started. */
    public final JSONObject db;

    public static ApiServer start(int port) throws IOException { return start(port, "stubs/apiserver"); }

    public static ApiServer start(int port, String dir) throws IOException { return new ApiServer(port, dir); }

    private ApiServer(int port, String dir) throws IOException {
        this.dir = dir;
        try {
            db = new JSONObject(new String(Files.readAllBytes(Paths.get(dir, "data.json")), StandardCharsets.UTF_8));
        } catch (Exception e) { throw new IOException("data.json: " + e, e); }
        key = db.optString("api_key");
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/api", this::api);
        http.createContext("/img/", this::img);
        http.start();
    }

    public int port() { return http.getAddress().getPort(); }

    public void stop() { http.stop(0); }

    private static class Err extends Exception {
        final int code;
        Err(int code, String msg) { super(msg); this.code = code; }
        Err(String msg) { this(200, msg); }
    }

    private void api(HttpExchange ex) throws IOException {
        JSONObject out = new JSONObject();
        int code = 200;
        try {
            try {
                out.put("status", "success").put("data", abs(answer(fields(ex)), "http://" + host(ex) + "/"));
            } catch (Err e) {
                code = e.code;
                out = new JSONObject().put("status", "error").put("msg", e.getMessage());
            } catch (Exception e) {
                out = new JSONObject().put("status", "error").put("msg", "Sunucu hatası: " + e);
            }
        } catch (Exception e) { throw new IOException(e); }
        send(ex, code, "application/json; charset=utf-8", out.toString().getBytes(StandardCharsets.UTF_8));
    }

    private String host(HttpExchange ex) {
        String h = ex.getRequestHeaders().getFirst("Host");
        return h == null || h.isEmpty() ? "localhost:" + port() : h;
    }

    private Map<String, String> fields(HttpExchange ex) throws Exception {
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), q = ex.getRequestURI().getRawQuery();
        Map<String, String> f = new HashMap<>();
        for (String kv : (q == null ? body : body + "&" + q).split("&")) {
            if (kv.isEmpty()) continue;
            int i = kv.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), "UTF-8");
            f.put(k, dec(k, URLDecoder.decode(i < 0 ? "" : kv.substring(i + 1), "UTF-8")));
        }
        if (!key.equals(f.get("api_key"))) throw new Err(403, "Geçersiz API anahtarı");
        return f;
    }

    private String dec(String name, String v) throws Err {
        if (v.isEmpty()) return "";
        try {
            Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
            c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            return new String(c.doFinal(Base64.getMimeDecoder().decode(v.replace(' ', '+'))), StandardCharsets.UTF_8);
        } catch (Exception e) { throw new Err(403, "Geçersiz istek verisi: " + name); }
    }

    private Object answer(Map<String, String> f) throws Exception {
        JSONArray uy = db.getJSONArray("uyeler"), tl = db.getJSONArray("talepler");
        String s = g(f, "section");
        switch (s) {
            case "giris": {
                JSONObject m = find(uy, "kullanici", g(f, "username"));
                if (m == null || !m.optString("sifre").equals(g(f, "password"))) throw new Err("Kullanıcı adı veya şifre hatalı");
                return m;
            }
            case "haberler": case "etkinlikler": case "duyurular": case "ayricaliklar":
                return db.getJSONArray(s);
            case "icerikdetay": {
                String k = g(f, "kategori");
                String list = k.equals("Haber") ? "haberler" : k.equals("Etkinlik") ? "etkinlikler" : k.isEmpty() ? "duyurular" : null;
                JSONObject it = list == null ? null : find(db.getJSONArray(list), "", g(f, "icerik_id"));
                if (it == null) throw new Err("İçerik bulunamadı");
                return it;
            }
            case "uyeler": case "uyeara": {
                Locale tr = Locale.forLanguageTag("tr");
                String q = g(f, "search").trim().toLowerCase(tr);
                JSONArray r = new JSONArray();
                for (int i = 0; i < uy.length(); i++) {
                    JSONObject m = uy.getJSONObject(i);
                    String t = (m.optString("adisoyadi") + "\n" + m.optString("firma_adi") + "\n" + m.optString("sektor") + "\n" + m.optString("meslek")).toLowerCase(tr);
                    if (s.equals("uyeler") || t.contains(q)) r.put(pub(m));
                }
                return r;
            }
            case "talepler": {
                JSONArray r = new JSONArray();
                for (int i = 0; i < tl.length(); i++) {
                    JSONObject t = tl.getJSONObject(i), o = new JSONObject(), m = find(uy, "kayit_id", t.optString("kayit_id"));
                    for (String k : new String[]{"baslik", "aciklama", "kayit_id", "talep_id", "created_at"}) o.put(k, t.optString(k));
                    o.put("adisoyadi", m == null ? "" : m.optString("adisoyadi")).put("eposta", m == null ? "" : m.optString("eposta")).put("", m == null ? "" : m.optString(""));
                    r.put(o);
                }
                return r;
            }
            case "talepekle": {
                String b = g(f, "baslik").trim(), a = g(f, "aciklama").trim();
                if (find(uy, "kayit_id", g(f, "kayit_id")) == null) throw new Err("Üye bulunamadı");
                if (b.isEmpty() || a.isEmpty()) throw new Err("Başlık ve açıklama boş olamaz");
                int max = 0;
                for (int i = 0; i < tl.length(); i++) max = Math.max(max, tl.getJSONObject(i).optInt("talep_id"));
                JSONObject t = new JSONObject().put("talep_id", String.valueOf(max + 1)).put("kayit_id", g(f, "kayit_id"))
                        .put("baslik", b).put("aciklama", a)
                        .put("created_at", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()));
                tl.put(t);
                return t;
            }
            case "talepsil": {
                for (int i = 0; i < tl.length(); i++)
                    if (tl.getJSONObject(i).optString("talep_id").equals(g(f, "talep_id"))) return tl.remove(i);
                throw new Err("Talep bulunamadı");
            }
            case "fb-update": {
                JSONObject m = find(uy, "kayit_id", g(f, "kayit_id"));
                if (m == null) throw new Err("Üye bulunamadı");
                m.put("fb_token", g(f, "fb_token"));
                if (f.containsKey("fb_device")) m.put("fb_device", g(f, "fb_device"));
                return new JSONObject().put("kayit_id", m.optString("kayit_id")).put("fb_token", m.optString("fb_token"));
            }
            default:
                throw new Err("Geçersiz işlem");
        }
    }

    private static String g(Map<String, String> f, String k) { return f.getOrDefault(k, ""); }

    private static JSONObject find(JSONArray a, String k, String v) throws Exception {
        for (int i = 0; i < a.length(); i++) if (a.getJSONObject(i).optString(k).equals(v)) return a.getJSONObject(i);
        return null;
    }

    private static JSONObject pub(JSONObject m) throws Exception {
        JSONObject o = new JSONObject();
        for (Iterator<String> it = m.keys(); it.hasNext(); ) {
            String k = it.next();
            if (!PRIVATE.contains(k)) o.put(k, m.get(k));
        }
        return o;
    }

    // Deep copy that turns "img/..." strings into absolute URLs.
    private static Object abs(Object v, String base) throws Exception {
        if (v instanceof JSONObject) {
            JSONObject o = new JSONObject(), s = (JSONObject) v;
            for (Iterator<String> it = s.keys(); it.hasNext(); ) {
                String k = it.next();
                o.put(k, abs(s.get(k), base));
            }
            return o;
        }
        if (v instanceof JSONArray) {
            JSONArray a = new JSONArray(), s = (JSONArray) v;
            for (int i = 0; i < s.length(); i++) a.put(abs(s.get(i), base));
            return a;
        }
        return v instanceof String && ((String) v).startsWith("img/") ? base + v : v;
    }

    private void img(HttpExchange ex) throws IOException {
        String n = ex.getRequestURI().getPath().substring("/img/".length());
        Path p = Paths.get(dir, "img", n);
        if (n.isEmpty() || n.contains("/") || n.contains("\\") || n.contains("..") || !Files.isRegularFile(p))
            send(ex, 404, "text/plain; charset=utf-8", "Bulunamadı".getBytes(StandardCharsets.UTF_8));
        else send(ex, 200, "image/png", Files.readAllBytes(p));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] b) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, b.length);
        try (OutputStream o = ex.getResponseBody()) { o.write(b); }
    }
}
