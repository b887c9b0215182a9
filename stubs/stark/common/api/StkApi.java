// Stand-in for the app framework's resource API client (outside code that can't be had):
// GETs tag and wallpaper lists from the resource web service, off the main thread, and
// reports back on the main thread. Set the system property "stk.api.base"
// (e.g. "http://127.0.0.1:18080") to send the app's fixed hosts to a local service.
package stark.common.api;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import callback.ResultCallback;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import stark.common.bean.StkResourceBean;
import stark.common.bean.StkTagBean;

public class StkApi {

    public static final String BASE_PROPERTY = "stk.api.base";
    private static final String FAIL_MSG = "网络请求失败";
    private static final int TIMEOUT_MS = 5000;
    private static final Gson GSON = new Gson();

    private StkApi() {
    }

    public static Map<String, String> createParamMap(int page, int pageSize) {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("page", String.valueOf(page));
        map.put("pageSize", String.valueOf(pageSize));
        return map;
    }

    public static void getChildTagList(LifecycleOwner owner, String url, Map<String, String> params,
                                       ResultCallback<List<StkTagBean>> callback) {
        request(owner, url, params, StkTagBean.class, callback);
    }

    public static void getTagResourceList(LifecycleOwner owner, String url, Map<String, String> params,
                                          ResultCallback<List<StkResourceBean>> callback) {
        request(owner, url, params, StkResourceBean.class, callback);
    }

    private static <T> void request(LifecycleOwner owner, String url, Map<String, String> params,
                                    Class<T> itemClass, ResultCallback<List<T>> callback) {
        Observable.fromCallable(() -> fetch(url, params, itemClass))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> deliver(owner, callback, result),
                        error -> deliver(owner, callback, Result.<T>fail(messageOf(error))));
    }

    private static <T> void deliver(LifecycleOwner owner, ResultCallback<List<T>> callback, Result<T> result) {
        if (owner != null && owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        if (callback != null) {
            callback.onResult(result.success, result.msg, result.data);
        }
    }

    /** Runs on an io thread; never throws, failures come back as a failed Result. */
    private static <T> Result<T> fetch(String url, Map<String, String> params, Class<T> itemClass) {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(buildUrl(url, params)).openConnection();
            conn.setRequestMethod("GET");
            conn.setConnectTimeout(TIMEOUT_MS);
            conn.setReadTimeout(TIMEOUT_MS);
            conn.setRequestProperty("Accept", "application/json");
            int status = conn.getResponseCode();
            boolean ok = status >= 200 && status < 300;
            String body = readAll(ok ? conn.getInputStream() : conn.getErrorStream());
            JsonObject root = parseObject(body);
            String msg = root != null && root.has("msg") && !root.get("msg").isJsonNull()
                    ? root.get("msg").getAsString() : null;
            if (!ok) {
                return Result.fail(msg != null ? msg : FAIL_MSG + " (HTTP " + status + ")");
            }
            if (root == null) {
                return Result.fail("无法解析服务器返回的数据");
            }
            int code = root.has("code") ? root.get("code").getAsInt() : -1;
            if (code != 0) {
                return Result.fail(msg != null ? msg : FAIL_MSG + " (code " + code + ")");
            }
            JsonElement data = root.get("data");
            List<T> list = data == null || data.isJsonNull() ? new java.util.ArrayList<>()
                    : GSON.fromJson(data, TypeToken.getParameterized(List.class, itemClass).getType());
            return Result.ok(msg != null ? msg : "ok", list);
        } catch (Exception e) {
            return Result.fail(messageOf(e));
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    /** Swaps scheme+host(+port) for the stk.api.base setting when set, and appends the query. */
    static String buildUrl(String url, Map<String, String> params) {
        String base = System.getProperty(BASE_PROPERTY);
        String full = url;
        if (base != null && !base.trim().isEmpty()) {
            URI uri = URI.create(url);
            String rest = uri.getRawPath() == null ? "" : uri.getRawPath();
            if (uri.getRawQuery() != null) {
                rest += "?" + uri.getRawQuery();
            }
            base = base.trim();
            while (base.endsWith("/")) {
                base = base.substring(0, base.length() - 1);
            }
            full = base + rest;
        }
        if (params == null || params.isEmpty()) {
            return full;
        }
        StringBuilder sb = new StringBuilder(full);
        char sep = full.contains("?") ? '&' : '?';
        for (Map.Entry<String, String> e : params.entrySet()) {
            sb.append(sep)
                    .append(URLEncoder.encode(e.getKey(), StandardCharsets.UTF_8))
                    .append('=')
                    .append(URLEncoder.encode(e.getValue() == null ? "" : e.getValue(), StandardCharsets.UTF_8));
            sep = '&';
        }
        return sb.toString();
    }

    private static String readAll(InputStream in) throws IOException {
        if (in == null) {
            return "";
        }
        try (InputStream is = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = is.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
            return out.toString(StandardCharsets.UTF_8);
        }
    }

    private static JsonObject parseObject(String body) {
        try {
            JsonElement el = JsonParser.parseString(body);
            return el.isJsonObject() ? el.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String messageOf(Throwable t) {
        String m = t == null ? null : t.getMessage();
        if (t instanceof java.net.UnknownHostException) {
            m = "无法解析主机 " + m;
        }
        return m == null || m.isEmpty() ? FAIL_MSG : FAIL_MSG + ": " + m;
    }

    private static final class Result<T> {
        final boolean success;
        final String msg;
        final List<T> data;

        private Result(boolean success, String msg, List<T> data) {
            this.success = success;
            this.msg = msg;
            this.data = data;
        }

        static <T> Result<T> ok(String msg, List<T> data) {
            return new Result<>(true, msg, data);
        }

        static <T> Result<T> fail(String msg) {
            return new Result<>(false, msg, null);
        }
    }
}
