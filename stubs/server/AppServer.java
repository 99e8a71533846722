// Stand-in for the app's own backend, the server behind the example hosts that AppContext,
// AppModule.getBaseUrl(), app.login2.AppNavigator, auth.AlipayAuthHandler and
// app.network2.UrlHelper hand out (accounts, coins and check-in, withdraw, config). It listens on
// 127.0.0.1 and answers the paths the app sends, in the JSON shape each caller parses
// ({status, msg, model, ext}), keeping each user's state in memory. Config comes from
// server-data.json beside this file. A run or test starts it and sets the system property
// app.server to baseUrl(); by itself: java -cp <classes>:<gson> server.AppServer [port] prints
// the base URL. Paths it does not know get an HTTP 404. Requests whose paths the app hides (an
// empty string here: the SDK's sign-in in UserApiClient, event uploads, ad reports) arrive at
// the bare base path, which is answered as v1/getuser (the user for the token or device, created
// on first sight). The game's files come from game/ beside this file: resource.json lists them
// as DownloadManager2 reads it, and each is served at its name.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.Signature;
import java.time.Clock;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public final class AppServer {

    private static final String DATA_FILE = "stubs/server/server-data.json";
    private static final String DATA_RESOURCE = "server/server-data.json";
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final HttpServer http;
    private final JsonObject data;
    private final KeyPair signKeys;
    private Clock clock = Clock.systemDefaultZone();
    private Path gameDir = Paths.get("stubs/server/game");

    private final Map<String, User> usersByToken = new HashMap<>();
    private final Map<String, User> usersByUid = new LinkedHashMap<>();
    private final Map<String, Pending> multiples = new HashMap<>();
    private User deviceUser;
    private int nextUid = 100001;
    private final List<String> received = new ArrayList<>();

    /** One user's account, wallet and progress. */
    private static final class User {
        String uid;
        String token;
        String inviteCode;
        String nickname;
        String icon = "";
        String name = "";
        String idCard = "";
        String boundShareCode = "";
        User inviter;
        String openId;
        String unionId;
        String alipayCode;
        boolean wechat;
        boolean alipay;
        LocalDateTime created;
        long coin;
        long todayCoin;
        LocalDate todayCoinDate;
        LocalDate lastCheckin;
        int keepDays;
        int checkinTimes;
        boolean newcomerTaken;
        LocalDate potAwardDate;
        LocalDate playDate;
        int playMinutes;
        final Map<String, String> flags = new LinkedHashMap<>();
        final Map<String, Integer> events = new LinkedHashMap<>();
        final List<JsonObject> withdrawals = new ArrayList<>();
    }

    /** A reward that Charge/MultipleDo may still multiply, by its key. */
    private static final class Pending {
        final User user;
        final long reward;
        final int multiple;

        Pending(User user, long reward, int multiple) {
            this.user = user;
            this.reward = reward;
            this.multiple = multiple;
        }
    }

    /** One request: method, path without leading/trailing slash (lower case), merged params. */
    private static final class Req {
        String method;
        String path;
        JsonObject params = new JsonObject();
        HttpExchange exchange;
    }

    private AppServer(int port) throws IOException {
        data = loadData();
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            signKeys = generator.generateKeyPair();
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public static AppServer start(int port) throws IOException {
        return new AppServer(port);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The clock that decides "today" (check-in, saving pot, play time); the system clock by default. */
    public synchronized void setClock(Clock clock) {
        this.clock = clock;
    }

    /** Replaces what a config path answers, as the backend's operators change it (e.g. the review switch). */
    public synchronized void setConfig(String path, String json) {
        data.getAsJsonObject("config").add(path, JsonParser.parseString(json));
    }

    /** The requests so far, one "path params" line each (path lower case, the query and body merged), as an access log. */
    public synchronized List<String> received() {
        return new ArrayList<>(received);
    }

    /** Serves the game from another folder; without files there, resource.json answers 404. */
    public synchronized void setGameDir(Path dir) {
        gameDir = dir;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        AppServer server = start(port);
        System.out.println(server.baseUrl());
    }

    private static JsonObject loadData() throws IOException {
        Path file = Paths.get(DATA_FILE);
        if (Files.isRegularFile(file)) {
            return JsonParser.parseString(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)).getAsJsonObject();
        }
        try (InputStream in = AppServer.class.getClassLoader().getResourceAsStream(DATA_RESOURCE)) {
            if (in == null) {
                throw new IOException("missing " + DATA_FILE);
            }
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange exchange) throws IOException {
        try {
            Req req = parse(exchange);
            synchronized (this) {
                received.add(req.path + " " + req.params);
                route(req);
            }
        } catch (RuntimeException e) {
            send(exchange, 500, "text/plain; charset=utf-8", String.valueOf(e));
        } finally {
            exchange.close();
        }
    }

    private static Req parse(HttpExchange exchange) throws IOException {
        Req req = new Req();
        req.exchange = exchange;
        req.method = exchange.getRequestMethod().toUpperCase(Locale.ROOT);
        String path = exchange.getRequestURI().getPath();
        while (path.startsWith("/")) {
            path = path.substring(1);
        }
        while (path.endsWith("/")) {
            path = path.substring(0, path.length() - 1);
        }
        req.path = path.toLowerCase(Locale.ROOT);
        addForm(req.params, exchange.getRequestURI().getRawQuery());
        String body;
        try (InputStream in = exchange.getRequestBody()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            body = out.toString(StandardCharsets.UTF_8).trim();
        }
        if (body.startsWith("{")) {
            JsonObject json = JsonParser.parseString(body).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : json.entrySet()) {
                req.params.add(e.getKey(), e.getValue());
            }
        } else if (!body.isEmpty()) {
            addForm(req.params, body);
        }
        return req;
    }

    private static void addForm(JsonObject params, String raw) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            params.addProperty(key, value);
        }
    }

    private static void send(HttpExchange exchange, int code, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    private static void json(Req req, JsonObject answer) throws IOException {
        send(req.exchange, 200, "application/json; charset=utf-8", answer.toString());
    }

    /** True when the request path is the route or ends with "/route" (the base URL may carry segments). */
    private static boolean is(Req req, String route) {
        String r = route.toLowerCase(Locale.ROOT);
        return req.path.equals(r) || req.path.endsWith("/" + r);
    }

    private void route(Req req) throws IOException {
        JsonObject answer;
        if (is(req, "v1/getuser") || req.path.isEmpty()) answer = getUser(req);
        else if (is(req, "WeiXin/GetUserInfo")) answer = weixinUserInfo(req);
        else if (is(req, "share/bindwechat")) answer = bindWechat(req);
        else if (is(req, "v1/bindsharecode")) answer = bindShareCode(req);
        else if (is(req, "Share/BindAlipay")) answer = bindAlipay(req);
        else if (is(req, "Share/AlipayRsaSign")) answer = alipaySign(req);
        else if (is(req, "AlipayPrivateKeyGet")) answer = ok(null, data.getAsJsonObject("alipay").deepCopy());
        else if (is(req, "Home/SetMemberFlag")) answer = setMemberFlag(req);
        else if (is(req, "Home/GetCheckinSetting")) answer = ok(user(req), checkinSetting(user(req)));
        else if (is(req, "Home/Checkin")) answer = checkin(req);
        else if (is(req, "Charge/MultipleDo")) answer = multipleDo(req);
        else if (is(req, "Home/DoFirst")) answer = doFirst(req);
        else if (is(req, "SavingPot/Award")) answer = savingPotAward(req);
        else if (is(req, "account/withdraw") || is(req, "account/newwithdraw")) {
            if ("GET".equals(req.method) && !req.params.has("amount") && !req.params.has("coin")) {
                send(req.exchange, 200, "text/html; charset=utf-8", withdrawPage(req, user(req)));
                return;
            }
            answer = accountWithdraw(req);
        }
        else if (is(req, "application/per-with-draw-add")) answer = perWithdrawAdd(req);
        else if (is(req, "v2/Withdraw/WithdrawList")) answer = withdrawList(req);
        else if (is(req, "ali/ali7-days-registration-withdraw-list")) answer = dayWithdrawList(req);
        else if (is(req, "Home/AbTest")) answer = abTest(req);
        else if (is(req, "v1/OtherTabs")) answer = otherTabs(req);
        else if (is(req, "home/Recommend2Summary0602")) answer = recordEvent(req);
        else if (is(req, "home/share-stat-data")) answer = shareStat(req);
        else if (is(req, "game/member-identity/member-identity")) answer = memberIdentity(req);
        else if (is(req, "game/set-member-identity/set-member-identity")) answer = setMemberIdentity(req);
        else if (is(req, "game/game-time/game-time")) answer = gameTime(req);
        else if (is(req, "resource.json")) answer = gameManifest();
        else if (sendGameFile(req)) return;
        else if (is(req, "blank")) answer = ok(user(req), null);
        else answer = configAnswer(req);
        if (answer == null) {
            send(req.exchange, 404, "text/plain; charset=utf-8", "");
            return;
        }
        json(req, answer);
    }

    /** Paths answered from the "config" object of the data file, as the model. */
    private JsonObject configAnswer(Req req) {
        JsonObject config = data.getAsJsonObject("config");
        for (Map.Entry<String, JsonElement> e : config.entrySet()) {
            if (is(req, e.getKey())) {
                return ok(user(req), e.getValue().deepCopy());
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- answers and params

    private JsonObject ok(User user, JsonElement model) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", 0);
        answer.addProperty("msg", "");
        answer.add("model", model == null ? new JsonObject() : model);
        if (user != null) {
            answer.add("ext", wallet(user));
        }
        return answer;
    }

    private static JsonObject error(String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", 1);
        answer.addProperty("msg", message);
        return answer;
    }

    private static String str(Req req, String key) {
        JsonElement e = req.params.get(key);
        if (e == null || e.isJsonNull()) {
            return "";
        }
        return e.isJsonPrimitive() ? e.getAsString().trim() : e.toString();
    }

    private static double num(Req req, String key, double def) {
        String s = str(req, key);
        if (s.isEmpty()) {
            return def;
        }
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private String header(Req req, String name) {
        String v = req.exchange.getRequestHeaders().getFirst(name);
        return v == null ? "" : v.trim();
    }

    private LocalDate today() {
        return LocalDate.now(clock);
    }

    private long coinsPerYuan() {
        return data.get("coinsPerYuan").getAsLong();
    }

    // ---------------------------------------------------------------- users

    /**
     * The user a request names: a token (header "token", "Authorization: Bearer ..." or param
     * "token"), a member id (param memberId / member_id / uid / userId), or on v1/getuser a WeChat
     * code (param "code"), each created on first sight. A request naming none is the device's own
     * user.
     */
    private User user(Req req) {
        String token = header(req, "token");
        if (token.isEmpty() && header(req, "Authorization").startsWith("Bearer ")) {
            token = header(req, "Authorization").substring(7).trim();
        }
        if (token.isEmpty()) {
            token = str(req, "token");
        }
        if (!token.isEmpty()) {
            User u = usersByToken.get(token);
            return u != null ? u : newUser(null, token);
        }
        for (String key : new String[]{"memberId", "member_id", "uid", "userId"}) {
            String uid = str(req, key);
            if (!uid.isEmpty()) {
                User u = usersByUid.get(uid);
                return u != null ? u : newUser(uid, null);
            }
        }
        if (is(req, "v1/getuser") && !str(req, "code").isEmpty()) {
            String openId = openIdFor(str(req, "appId"), str(req, "code"));
            User u = byOpenId(openId);
            if (u == null) {
                u = newUser(null, null);
                u.openId = openId;
                u.wechat = true;
            }
            return u;
        }
        if (deviceUser == null) {
            deviceUser = newUser(null, null);
        }
        return deviceUser;
    }

    private User newUser(String uid, String token) {
        User u = new User();
        u.uid = uid != null ? uid : String.valueOf(nextUid++);
        u.token = token != null ? token : UUID.randomUUID().toString().replace("-", "");
        u.inviteCode = Integer.toString(Math.abs(u.uid.hashCode()), 36).toUpperCase(Locale.ROOT);
        u.nickname = "用户" + u.uid;
        u.created = LocalDateTime.now(clock);
        usersByToken.put(u.token, u);
        usersByUid.put(u.uid, u);
        return u;
    }

    private User byOpenId(String openId) {
        for (User u : usersByUid.values()) {
            if (openId.equals(u.openId)) {
                return u;
            }
        }
        return null;
    }

    /** A stable WeChat openid for an app id and login code. */
    private static String openIdFor(String appId, String code) {
        return "o" + Base64.getUrlEncoder().withoutPadding().encodeToString(sha256(appId + "|" + code)).substring(0, 27);
    }

    private static byte[] sha256(String text) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The wallet that goes out as "ext" (app.checkin.model.UserInfo). */
    private JsonObject wallet(User u) {
        JsonObject ext = new JsonObject();
        ext.addProperty("coin", u.coin);
        ext.addProperty("cash", (double) u.coin / coinsPerYuan());
        ext.addProperty("token", u.token);
        ext.addProperty("uid", u.uid);
        ext.addProperty("today", today().equals(u.todayCoinDate) ? u.todayCoin : 0);
        ext.addProperty("ts", String.valueOf(clock.millis()));
        ext.addProperty("systime", LocalDateTime.now(clock).format(TIME));
        return ext;
    }

    private void addCoin(User u, long coins) {
        u.coin += coins;
        if (!today().equals(u.todayCoinDate)) {
            u.todayCoinDate = today();
            u.todayCoin = 0;
        }
        u.todayCoin += coins;
    }

    /** The profile that v1/getuser gives (app.usercenter.UserProfile). */
    private JsonObject profile(User u) {
        JsonObject p = new JsonObject();
        p.addProperty("id", u.uid);
        p.addProperty("nickname", u.nickname);
        p.addProperty("name", u.name);
        p.addProperty("icon", u.icon);
        p.addProperty("mobile", "");
        p.addProperty("idcard", u.idCard);
        p.addProperty("shareCode", u.boundShareCode);
        p.addProperty("inviteCode", u.inviteCode);
        p.addProperty("time", u.created.format(TIME));
        p.addProperty("isNewMember", u.created.toLocalDate().equals(today()));
        p.addProperty("wechat", u.wechat ? 1 : 0);
        p.addProperty("alipay", u.alipay ? 1 : 0);
        return p;
    }

    // ---------------------------------------------------------------- accounts

    private JsonObject getUser(Req req) {
        User u = user(req);
        return ok(u, profile(u));
    }

    private JsonObject weixinUserInfo(Req req) {
        String code = str(req, "code");
        if (code.isEmpty()) {
            return error("code无效");
        }
        String openId = openIdFor(str(req, "appId"), code);
        User known = byOpenId(openId);
        JsonObject info = new JsonObject();
        info.addProperty("openid", openId);
        info.addProperty("unionid", "u" + openId.substring(1));
        info.addProperty("nickname", known != null ? known.nickname : "微信用户" + openId.substring(openId.length() - 4));
        info.addProperty("sex", 0);
        info.addProperty("province", "");
        info.addProperty("city", "");
        info.addProperty("country", "");
        info.addProperty("headimgurl", known != null ? known.icon : "");
        info.addProperty("language", "zh_CN");
        info.add("privilege", new JsonArray());
        return ok(null, info);
    }

    private JsonObject bindWechat(Req req) {
        User u = user(req);
        String openId = str(req, "openId");
        if (openId.isEmpty()) {
            return error("缺少openId");
        }
        User owner = byOpenId(openId);
        if (owner == u && u.wechat) {
            return error("该微信号已绑定，无需重复绑定");
        }
        if (owner != null && owner != u) {
            return error("该微信号已绑定其他账号");
        }
        u.openId = openId;
        u.unionId = str(req, "unionId");
        u.wechat = true;
        if (!str(req, "nickname").isEmpty()) {
            u.nickname = str(req, "nickname");
        }
        u.icon = str(req, "headImgUrl");
        JsonObject model = new JsonObject();
        model.addProperty("openId", openId);
        model.addProperty("nickname", u.nickname);
        model.addProperty("wechat", 1);
        return ok(u, model);
    }

    private JsonObject bindShareCode(Req req) {
        User u = user(req);
        String code = str(req, "shareCode");
        if (code.isEmpty()) {
            return error("邀请码不能为空");
        }
        if (!u.boundShareCode.isEmpty()) {
            return error("已绑定邀请码");
        }
        User inviter = null;
        for (User other : usersByUid.values()) {
            if (other.inviteCode.equalsIgnoreCase(code)) {
                inviter = other;
            }
        }
        if (inviter == null || inviter == u) {
            return error("邀请码无效");
        }
        u.boundShareCode = inviter.inviteCode;
        u.inviter = inviter;
        JsonObject model = new JsonObject();
        model.addProperty("shareCode", u.boundShareCode);
        model.addProperty("inviter", inviter.uid);
        return ok(u, model);
    }

    private JsonObject bindAlipay(Req req) {
        User u = user(req);
        String code = str(req, "code");
        if (code.isEmpty()) {
            return error("缺少支付宝授权码");
        }
        u.alipay = true;
        u.alipayCode = code;
        JsonObject model = new JsonObject();
        model.addProperty("alipay", 1);
        return ok(u, model);
    }

    /** Signs the auth content the app sends (RSA2: SHA256withRSA, Base64, URL-encoded for "&sign="). */
    private JsonObject alipaySign(Req req) {
        String content = str(req, "content");
        if (content.isEmpty()) {
            return error("缺少签名内容");
        }
        try {
            Signature signature = Signature.getInstance("SHA256withRSA");
            signature.initSign(signKeys.getPrivate());
            signature.update(content.getBytes(StandardCharsets.UTF_8));
            String sign = Base64.getEncoder().encodeToString(signature.sign());
            JsonObject model = new JsonObject();
            model.addProperty("sign", URLEncoder.encode(sign, StandardCharsets.UTF_8));
            model.addProperty("signType", "RSA2");
            model.addProperty("publicKey", Base64.getEncoder().encodeToString(signKeys.getPublic().getEncoded()));
            return ok(null, model);
        } catch (GeneralSecurityException e) {
            return error("签名失败");
        }
    }

    private JsonObject setMemberFlag(Req req) {
        User u = user(req);
        String type = str(req, "type");
        if (type.isEmpty()) {
            return error("缺少type");
        }
        u.flags.put(type, str(req, "value"));
        JsonObject model = new JsonObject();
        model.addProperty("type", type);
        model.addProperty("value", str(req, "value"));
        return ok(u, model);
    }

    // ---------------------------------------------------------------- coins and check-in

    /** The streak day (1..7) that today's check-in counts as, or counted as. */
    private int currentDay(User u) {
        if (today().equals(u.lastCheckin)) {
            return u.keepDays;
        }
        if (today().minusDays(1).equals(u.lastCheckin)) {
            return u.keepDays % 7 + 1;
        }
        return 1;
    }

    private JsonObject checkinSetting(User u) {
        JsonObject model = data.getAsJsonObject("checkinSetting").deepCopy();
        boolean done = today().equals(u.lastCheckin);
        long untilTomorrow = Duration.between(LocalDateTime.now(clock), today().plusDays(1).atStartOfDay()).getSeconds();
        model.addProperty("checkinKeepDays", currentDay(u));
        model.addProperty("checkinRemain", done ? 0 : 1);
        model.addProperty("checkinCountdown", done ? untilTomorrow : 0);
        model.addProperty("countdown", done ? untilTomorrow : 0);
        model.addProperty("checkinTimes", u.checkinTimes);
        model.addProperty("firstStatus", u.newcomerTaken ? 0 : 1);
        model.addProperty("firstReward", data.get("newcomerReward").getAsLong());
        return model;
    }

    private JsonObject checkin(Req req) {
        User u = user(req);
        JsonObject setting = data.getAsJsonObject("checkinSetting");
        if (!setting.get("checkinIsOpen").getAsBoolean()) {
            return error("签到未开放");
        }
        if (today().equals(u.lastCheckin)) {
            return error("今日已签到，明天再来");
        }
        int day = currentDay(u);
        JsonArray coins = setting.getAsJsonArray("checkinCoinList");
        long reward = coins.get(Math.min(day, coins.size()) - 1).getAsLong();
        long general = setting.get("checkinFromGeneral").getAsLong();
        if ((int) num(req, "checkinType", 0) == 0 && general > 0) {
            reward = general;
        }
        u.lastCheckin = today();
        u.keepDays = day;
        u.checkinTimes++;
        addCoin(u, reward);
        JsonObject model = new JsonObject();
        model.addProperty("coin", reward);
        model.addProperty("checkinKeepDays", day);
        model.add("mutiple", offerMultiple(u, reward));
        return ok(u, model);
    }

    /** Records a reward that Charge/MultipleDo may multiply; the answer's "mutiple" object. */
    private JsonObject offerMultiple(User u, long reward) {
        int multiple = data.get("rewardMultiple").getAsInt();
        String key = UUID.randomUUID().toString().replace("-", "");
        multiples.put(key, new Pending(u, reward, multiple));
        JsonObject m = new JsonObject();
        m.addProperty("mutiple", multiple);
        m.addProperty("key", key);
        return m;
    }

    private JsonObject multipleDo(Req req) {
        Pending pending = multiples.remove(str(req, "code"));
        if (pending == null) {
            return error("翻倍奖励已领取或已失效");
        }
        long extra = pending.reward * (pending.multiple - 1);
        addCoin(pending.user, extra);
        JsonObject model = new JsonObject();
        model.addProperty("coin", extra);
        return ok(pending.user, model);
    }

    private JsonObject doFirst(Req req) {
        User u = user(req);
        if (u.newcomerTaken) {
            return error("新人奖励已领取");
        }
        long reward = data.get("newcomerReward").getAsLong();
        u.newcomerTaken = true;
        addCoin(u, reward);
        JsonObject model = new JsonObject();
        model.addProperty("coin", reward);
        return ok(u, model);
    }

    private JsonObject savingPotAward(Req req) {
        User u = user(req);
        if (today().equals(u.potAwardDate)) {
            return error("今日已领取，明天可领");
        }
        long award = data.get("savingPotAward").getAsLong();
        u.potAwardDate = today();
        addCoin(u, award);
        JsonObject model = new JsonObject();
        model.addProperty("result", true);
        model.addProperty("coin", award);
        model.add("ext", wallet(u));
        return ok(u, model);
    }

    // ---------------------------------------------------------------- withdraw

    /**
     * Withdraws amount yuan: too little balance gives null. When activate is false the application
     * is recorded as pending and the coins stay.
     */
    private JsonObject withdraw(User u, double amount, int drawType, String source, boolean activate) {
        long cost = Math.round(amount * coinsPerYuan());
        if (cost > u.coin) {
            return null;
        }
        if (activate) {
            u.coin -= cost;
        }
        JsonObject record = new JsonObject();
        record.addProperty("id", u.withdrawals.size() + 1);
        record.addProperty("amount", amount);
        record.addProperty("coin", cost);
        record.addProperty("remain", u.coin);
        record.addProperty("drawtype", drawType);
        record.addProperty("source", source);
        record.addProperty("status", 0);
        record.addProperty("state", activate ? "done" : "pending");
        record.addProperty("message", String.format(Locale.ROOT, "提现%.2f元", amount));
        record.addProperty("time", LocalDateTime.now(clock).format(TIME));
        record.addProperty("timestamp", clock.millis());
        record.add("drawtypesupport", new JsonObject());
        u.withdrawals.add(record);
        return record;
    }

    private JsonObject accountWithdraw(Req req) {
        User u = user(req);
        double amount = req.params.has("amount") ? num(req, "amount", 0) : num(req, "coin", 0) / coinsPerYuan();
        if (amount <= 0) {
            return error("提现金额错误");
        }
        JsonObject record = withdraw(u, amount, (int) num(req, "drawtype", 1), req.path, true);
        if (record == null) {
            return error("余额不足");
        }
        JsonObject model = record.deepCopy();
        model.addProperty("result", true);
        return ok(u, model);
    }

    private JsonObject perWithdrawAdd(Req req) {
        User u = user(req);
        double amount = data.get("perWithdrawAmount").getAsDouble();
        boolean activate = (int) num(req, "isactivate", 1) == 1;
        JsonObject record = withdraw(u, amount, (int) num(req, "drawtype", 1), "per-with-draw", activate);
        if (record == null) {
            return error("余额不足");
        }
        JsonObject model = new JsonObject();
        model.addProperty("result", true);
        model.addProperty("amount", amount);
        model.addProperty("timestamp", record.get("timestamp").getAsLong());
        JsonObject answer = ok(u, model);
        answer.addProperty("timestamp", record.get("timestamp").getAsLong());
        return answer;
    }

    /** app.checkin.model.CheckinDetail: bind state and the list of what was withdrawn. */
    private JsonObject withdrawList(Req req) {
        User u = user(req);
        JsonObject model = new JsonObject();
        model.addProperty("wechat", u.wechat ? 1 : 0);
        JsonObject bind = new JsonObject();
        bind.addProperty("wechat", u.wechat ? 1 : 0);
        bind.addProperty("alipay", u.alipay ? 1 : 0);
        model.add("bind", bind);
        JsonArray list = new JsonArray();
        for (JsonObject record : u.withdrawals) {
            list.add(record.deepCopy());
        }
        model.add("list", list);
        return ok(u, model);
    }

    /** plib DayWithdrawListModel: the 7 days since sign-up; today's entry is 3 (may withdraw) until a withdrawal today. */
    private JsonObject dayWithdrawList(Req req) {
        User u = user(req);
        long sinceSignUp = Duration.between(u.created.toLocalDate().atStartOfDay(), today().atStartOfDay()).toDays();
        int currentDay = (int) Math.min(7, sinceSignUp + 1);
        String todayText = today().toString();
        boolean withdrewToday = false;
        for (JsonObject record : u.withdrawals) {
            withdrewToday |= "done".equals(record.get("state").getAsString())
                    && record.get("time").getAsString().startsWith(todayText);
        }
        JsonArray list = new JsonArray();
        for (int day = 1; day <= 7; day++) {
            JsonObject item = new JsonObject();
            item.addProperty("alipayEveryDayWithdrawEnum", day == currentDay && !withdrewToday ? 3 : 0);
            list.add(item);
        }
        JsonObject model = new JsonObject();
        model.addProperty("currentDay", currentDay);
        model.add("list", list);
        return ok(u, model);
    }

    /** The H5 withdraw page (GET account/withdraw, account/newwithdraw): balance, form, records. */
    private String withdrawPage(Req req, User u) {
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>提现</title></head><body>");
        html.append("<p id=\"coin\">").append(u.coin).append("</p>");
        html.append(String.format(Locale.ROOT, "<p id=\"cash\">%.2f</p>", (double) u.coin / coinsPerYuan()));
        html.append("<form method=\"post\"><input name=\"amount\" value=\"")
                .append(data.get("perWithdrawAmount").getAsDouble())
                .append("\"><button type=\"submit\">提现</button></form><ul>");
        for (JsonObject record : u.withdrawals) {
            html.append("<li>").append(record.get("time").getAsString()).append(' ')
                    .append(record.get("message").getAsString()).append("</li>");
        }
        return html.append("</ul></body></html>").toString();
    }

    // ---------------------------------------------------------------- config and events

    private JsonObject abTest(Req req) {
        String testId = str(req, "testid");
        JsonObject groups = data.getAsJsonObject("abTest");
        JsonElement group = groups.has(testId) ? groups.get(testId) : groups.get("default");
        JsonObject model = new JsonObject();
        model.addProperty("testid", testId);
        model.add("parameters", group.deepCopy());
        return ok(user(req), model);
    }

    private JsonObject otherTabs(Req req) {
        JsonObject all = data.getAsJsonObject("otherTabs");
        JsonObject tabs = new JsonObject();
        for (String flag : str(req, "flags").split(",")) {
            flag = flag.trim();
            if (!flag.isEmpty()) {
                tabs.add(flag, all.has(flag) ? all.get(flag).deepCopy() : new JsonArray());
            }
        }
        JsonObject model = new JsonObject();
        model.add("tabs", tabs);
        return ok(user(req), model);
    }

    private JsonObject recordEvent(Req req) {
        User u = user(req);
        String id = str(req, "statisticid");
        if (id.isEmpty()) {
            return error("缺少statisticid");
        }
        int count = u.events.merge(id, 1, Integer::sum);
        JsonObject model = new JsonObject();
        model.addProperty("statisticid", id);
        model.addProperty("eventName", str(req, "eventName"));
        model.addProperty("count", count);
        return ok(u, model);
    }

    /** Users who bound this user's invite code, and those of them who have checked in. */
    private JsonObject shareStat(Req req) {
        User u = user(req);
        int registered = 0;
        int activated = 0;
        for (User other : usersByUid.values()) {
            if (other.inviter == u) {
                registered++;
                if (other.checkinTimes > 0) {
                    activated++;
                }
            }
        }
        JsonObject model = new JsonObject();
        model.addProperty("registerCount", registered);
        model.addProperty("activateCount", activated);
        model.addProperty("inviteCode", u.inviteCode);
        return ok(u, model);
    }

    // ---------------------------------------------------------------- the game's files

    /** The files of the game folder (stubs/server/game): the resource archive (a zip) and the scripts. */
    private List<Path> gameFiles() throws IOException {
        List<Path> files = new ArrayList<>();
        if (Files.isDirectory(gameDir)) {
            try (Stream<Path> list = Files.list(gameDir)) {
                list.filter(Files::isRegularFile).sorted().forEach(files::add);
            }
        }
        return files;
    }

    /**
     * resource.json as DownloadManager2 reads it (pub.core.egret.storage.GameInfo): each script
     * with its MD5, the archive with the hash of its unpacked "resource" folder (ResourceDigest);
     * null (404) when the folder has no files.
     */
    private JsonObject gameManifest() throws IOException {
        JsonObject manifest = new JsonObject();
        JsonArray scripts = new JsonArray();
        for (Path file : gameFiles()) {
            String name = file.getFileName().toString();
            JsonObject detail = new JsonObject();
            detail.addProperty("path", "/" + name);
            detail.addProperty("url", baseUrl() + name);
            detail.addProperty("size", Files.size(file));
            if (name.endsWith(".zip")) {
                detail.addProperty("hash", resourceHash(file));
                manifest.add("resourceChecksum", detail);
            } else {
                detail.addProperty("hash", md5(Files.readAllBytes(file)));
                scripts.add(detail);
            }
        }
        if (scripts.size() == 0 && !manifest.has("resourceChecksum")) {
            return null;
        }
        manifest.add("scriptChecksums", scripts);
        return manifest;
    }

    /** Sends the game file that the path names, if there is one. */
    private boolean sendGameFile(Req req) throws IOException {
        for (Path file : gameFiles()) {
            if (is(req, file.getFileName().toString())) {
                byte[] bytes = Files.readAllBytes(file);
                req.exchange.sendResponseHeaders(200, bytes.length);
                try (OutputStream out = req.exchange.getResponseBody()) {
                    out.write(bytes);
                }
                return true;
            }
        }
        return false;
    }

    /** ResourceDigest's hash of the unpacked folder: the MD5 of its files' MD5s, sorted and joined. */
    private static String resourceHash(Path zip) throws IOException {
        List<String> hashes = new ArrayList<>();
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry entry = in.getNextEntry(); entry != null; entry = in.getNextEntry()) {
                if (!entry.isDirectory() && entry.getName().startsWith("resource/")) {
                    hashes.add(md5(in.readAllBytes()));
                }
            }
        }
        Collections.sort(hashes);
        return md5(String.join("", hashes).getBytes(StandardCharsets.UTF_8));
    }

    private static String md5(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- real name and play time

    /** Adult when the 18-digit id card's birth date (digits 7-14) is 18 or more years back. */
    private boolean isAdult(User u) {
        try {
            LocalDate birth = LocalDate.parse(u.idCard.substring(6, 14), DateTimeFormatter.BASIC_ISO_DATE);
            return !birth.plusYears(18).isAfter(today());
        } catch (RuntimeException e) {
            return false;
        }
    }

    private JsonObject memberIdentity(Req req) {
        User u = user(req);
        JsonObject model = new JsonObject();
        model.addProperty("isIdentity", !u.idCard.isEmpty());
        model.addProperty("is18", isAdult(u));
        return ok(u, model);
    }

    private JsonObject setMemberIdentity(Req req) {
        User u = user(req);
        String idCard = str(req, "idCard");
        String name = str(req, "name");
        if (name.isEmpty() || !idCard.matches("\\d{17}[\\dXx]")) {
            return error("身份信息有误");
        }
        u.idCard = idCard.toUpperCase(Locale.ROOT);
        u.name = name;
        JsonObject model = new JsonObject();
        model.addProperty("result", true);
        model.addProperty("is18", isAdult(u));
        return ok(u, model);
    }

    private JsonObject gameTime(Req req) {
        User u = user(req);
        if (!today().equals(u.playDate)) {
            u.playDate = today();
            u.playMinutes = 0;
        }
        u.playMinutes += Math.max(0, (int) num(req, "minute", 0));
        boolean minor = !u.idCard.isEmpty() && !isAdult(u);
        JsonObject model = new JsonObject();
        model.addProperty("minute", u.playMinutes);
        model.addProperty("isantiaddiction", minor && u.playMinutes >= data.get("minorDailyMinutes").getAsInt());
        JsonObject answer = ok(u, model);
        // The server time, at the top of the answer under the key AntiAddictionManager reads.
        answer.addProperty("1661852409077", clock.millis());
        return answer;
    }
}
