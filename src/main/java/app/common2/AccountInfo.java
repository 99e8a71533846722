/*
 * Mutable account record holding login credentials, profile text, status flags, a free-form JSON
 * extra and an AdConfig3 session, plus a chained builder that fills one in.
 * AccountInfoBuilder.build creates an AccountInfo and copies each builder value through the
 * account's setters, but several values land in differently named account fields, so reading a
 * getter means knowing which builder setter fed it. Two methods also consult AdUtils at call time:
 * getAccessToken prefers its user token over the stored password, and isDeviceWhitelisted matches
 * its app id, or the stored phone, against the comma-separated signature.
 */
package app.common2;

import android.text.TextUtils;

import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import ads.config.model.AdConfig3;

import ads.reward.AdUtils;

public class AccountInfo {

    private AdConfig3 session;
    private String userName;
    private String password;
    private boolean rememberMe;
    private boolean autoLogin;
    private String nickname;
    private String signature;
    private String avatarUrl;
    private String city;
    private String area;
    private String district;
    /**
     * Stays null until setExtra or the first putExtra, so getExtra can return null; setExtra keeps
     * the caller's JSONObject itself rather than a copy.
     */
    private JSONObject extra;
    private String phone;
    private String email;
    private String school;
    private String location;
    private String roleId;
    private String token;
    private boolean loggedIn;
    private boolean verified;
    /**
     * Defaults to true, as does the builder's active, so an account counts as active unless
     * setActive(false) is called.
     */
    private boolean active = true;
    private boolean vip;
    private boolean demo;
    private boolean agreed;
    private boolean registered;


    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setRememberMe(boolean rememberMe) {
        this.rememberMe = rememberMe;
    }

    public void setAutoLogin(boolean autoLogin) {
        this.autoLogin = autoLogin;
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }

    public void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * When called from build, these two values are the builder's contact and token, in that order.
     */
    public void setEmailAndAvatarUrl(String email, String avatarUrl) {
        this.email = email;
        this.avatarUrl = avatarUrl;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getUserName() {
        return userName;
    }

    public String getNickname() {
        return nickname;
    }

    public String getSignature() {
        return signature;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getCity() {
        return city;
    }

    public String getArea() {
        return area;
    }

    public String getDistrict() {
        return district;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    /**
     * build passes the builder's email in as area and its code as district.
     */
    public void setAreaAndDistrict(String area, String district) {
        this.area = area;
        this.district = district;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }

    public boolean isAutoLogin() {
        return autoLogin;
    }

    public boolean isRememberMe() {
        return rememberMe;
    }

    /**
     * Reads the same loggedIn flag as isLoggedIn, so the two always agree.
     */
    public boolean isOnline() {
        return loggedIn;
    }

    public boolean isVerified() {
        return verified;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public boolean isActive() {
        return active;
    }

    public String getEmail() {
        return email;
    }

    public String getSchool() {
        return school;
    }

    public String getLocation() {
        return location;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public String getRoleId() {
        return roleId;
    }

    /**
     * Sets both flags in one call; build uses this, so the builder's verified and vip reach the
     * account together.
     */
    public void setVerifiedVip(boolean verified, boolean vip) {
        this.verified = verified;
        this.vip = vip;
    }

    public void setExtra(JSONObject extra) {
        this.extra = extra;
    }

    /**
     * Creates the extra object on first use, then adds or replaces the key; under org.json a null
     * value removes the key instead of storing it.
     */
    public void putExtra(String key, Object value) {
        if (extra == null) extra = new JSONObject();
        try {
            extra.put(key, value);
        } catch (JSONException e) {
            // A JSONException, thrown for a null key or a NaN or infinite number, is only printed;
            // the call returns normally and that key is not stored.
            e.printStackTrace();
        }
    }

    public JSONObject getExtra() {
        return extra;
    }

    public boolean isVip() {
        return vip;
    }

    public void setVerified(boolean verified) {
        this.verified = verified;
    }

    public boolean isDemo() {
        return demo;
    }

    public void setDemo(boolean demo) {
        this.demo = demo;
    }

    public void setAgreed(boolean agreed) {
        this.agreed = agreed;
    }

    public boolean isAgreed() {
        return agreed;
    }

    public void setRegistered(boolean registered) {
        this.registered = registered;
    }

    public boolean isRegistered() {
        return registered;
    }

    /**
     * Prefers the token AdUtils reports at call time and falls back to the stored password only
     * when that token is null or empty; the token field set by setToken is not consulted. Example:
     * user token "" and password "p" returns "p".
     */
    public String getAccessToken() {
        String token = AdUtils.getUserToken();
        return TextUtils.isEmpty(token) ? password : token;
    }

    public void setSession(AdConfig3 canPlair) {
        this.session = canPlair;
    }

    public AdConfig3 getSession() {
        return session;
    }

    public boolean isDeviceWhitelisted() {
        // signature holds a comma-separated list of ids
        String list = getSignature();
        if (TextUtils.isEmpty(list)) return false;
        String appIdOrPhone = getAppIdOrPhone();
        // Entries are kept exactly as written, with no trimming, so signature "a, b" yields "a"
        // and " b", and an id of "b" does not match.
        List<String> ids = Arrays.asList(list.split(","));
        // Exact, case-sensitive match; a null id from getAppIdOrPhone never matches because split
        // yields no null entries. Example: signature "11,22" with app id "22" gives true.
        return ids.contains(appIdOrPhone);
    }

    /**
     * Uses the AdUtils app id when it is non-empty, otherwise the stored phone, which may itself
     * be null or empty.
     */
    public String getAppIdOrPhone() {
        String appId = AdUtils.getAppId();
        if (TextUtils.isEmpty(appId)) {
            appId = phone;
        }
        return appId;
    }

    /**
     * Chained builder: each setter stores its value and returns this, and build can be called
     * repeatedly, each call creating a new AccountInfo from the current values, with the extra and
     * session objects shared between them.
     */
    public static final class AccountInfoBuilder {
        private String userName;
        private String password;
        private boolean rememberMe;
        private boolean autoLogin;
        private String nickname;
        private String signature;
        /**
         * Default comma-separated list of three entries; build copies it into the account's
         * signature, which is the list isDeviceWhitelisted checks, so accounts built without
         * setArea start with these entries.
         */
        private String area = "0,22000,20010";
        private String city;
        /**
         * Set only through setEmailAndCode; build passes it on as the account's district.
         */
        private String code;
        private JSONObject extra;
        /**
         * Set together with token through setContactAndToken; build stores contact as the
         * account's email and token as its avatarUrl.
         */
        private String contact;
        private String email;
        private String roleId;
        private String location;
        private String token;
        private boolean loggedIn;
        private boolean verified;
        private boolean active = true;
        private boolean vip;
        private boolean demo;
        private boolean agreed;
        private boolean registered;
        private AdConfig3 session;


        public AccountInfoBuilder() {
        }

        public AccountInfoBuilder setUserName(String userName) {
            this.userName = userName;
            return this;
        }

        public AccountInfoBuilder setPassword(String password) {
            this.password = password;
            return this;
        }

        public AccountInfoBuilder setRememberMe(boolean rememberMe) {
            this.rememberMe = rememberMe;
            return this;
        }

        public AccountInfoBuilder setAutoLogin(boolean autoLogin) {
            this.autoLogin = autoLogin;
            return this;
        }

        public AccountInfoBuilder setNickname(String nickname) {
            this.nickname = nickname;
            return this;
        }

        public AccountInfoBuilder setSignature(String signature) {
            this.signature = signature;
            return this;
        }

        public AccountInfoBuilder setArea(String area) {
            this.area = area;
            return this;
        }

        public AccountInfoBuilder setCity(String city) {
            this.city = city;
            return this;
        }

        public AccountInfoBuilder setEmailAndCode(String email, String code) {
            this.email = email;
            this.code = code;
            return this;
        }

        public AccountInfoBuilder setExtra(JSONObject extra) {
            this.extra = extra;
            return this;
        }

        /**
         * Same lazy creation and printed-and-swallowed JSONException as AccountInfo.putExtra; once
         * the extra object exists, build hands it over by reference, so later putExtra calls on
         * this builder also change accounts already built.
         */
        public AccountInfoBuilder putExtra(String key, Object value) {
            if (extra == null) extra = new JSONObject();
            try {
                extra.put(key, value);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return this;
        }

        public AccountInfoBuilder setContactAndToken(String contact, String token) {
            this.contact = contact;
            this.token = token;
            return this;
        }

        public AccountInfoBuilder setLoggedIn(boolean loggedIn) {
            this.loggedIn = loggedIn;
            return this;
        }

        public AccountInfoBuilder setVerified(boolean verified) {
            this.verified = verified;
            return this;
        }

        public AccountInfoBuilder setActive(boolean active) {
            this.active = active;
            return this;
        }

        public AccountInfoBuilder setVerifiedVip(boolean verified, boolean vip) {
            this.verified = verified;
            this.vip = vip;
            return this;
        }

        public AccountInfoBuilder setDemo(boolean demo) {
            this.demo = demo;
            return this;
        }

        public AccountInfoBuilder setAgreed(boolean agreed) {
            this.agreed = agreed;
            return this;
        }

        public AccountInfoBuilder setRegistered(boolean registered) {
            this.registered = registered;
            return this;
        }

        public AccountInfoBuilder setLocation(String location) {
            this.location = location;
            return this;
        }

        public AccountInfoBuilder setRoleId(String roleId) {
            this.roleId = roleId;
            return this;
        }

        public AccountInfoBuilder setSession(AdConfig3 session) {
            this.session = session;
            return this;
        }

        /**
         * Most values go to the account field of the same name, but city, contact, token, email,
         * code, area and signature are routed to other fields as noted at their lines; the
         * account's phone and city are not set here and stay null.
         */
        public AccountInfo build() {
            AccountInfo accountInfo = new AccountInfo();
            accountInfo.setNickname(nickname);
            accountInfo.setPassword(password);
            accountInfo.setUserName(userName);
            accountInfo.setAutoLogin(autoLogin);
            accountInfo.setLocation(location);
            accountInfo.setRoleId(roleId);
            accountInfo.setVerifiedVip(verified, vip);
            accountInfo.setLoggedIn(loggedIn);
            accountInfo.setActive(active);
            accountInfo.setRememberMe(rememberMe);
            // The builder's city becomes the account's token, which getToken returns.
            accountInfo.setToken(city);
            accountInfo.setEmailAndAvatarUrl(contact, token);
            accountInfo.setAreaAndDistrict(email, code);
            accountInfo.setSignature(area);
            accountInfo.setAgreed(agreed);
            // The builder's signature ends up as the account's school, while the account's
            // signature comes from the builder's area.
            accountInfo.setSchool(signature);
            accountInfo.setRegistered(registered);
            accountInfo.setDemo(demo);
            accountInfo.setExtra(extra);
            accountInfo.setSession(session);
            return accountInfo;
        }
    }

    /** Storage path handed to ServiceManager's config (ConfigBuilder.setPath); unset by default. */
    private String path;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    private boolean testEnv;
    private boolean privacyRequired;
    private String pushAppKey;

    /** The avatar URL field also caches the WeChat app id (see LoginManager.getWeChatAppId). */
    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    /** True points the app at the test servers. */
    public boolean isTestEnv() {
        return testEnv;
    }

    /** True when the user must tick the privacy agreement before a withdraw. */
    public boolean getSdkCallback() {
        return privacyRequired;
    }

    /** The push (Umeng) app key; null when push is not set up. */
    public String getPushAppKey() {
        return pushAppKey;
    }

    /** The app's channel (LoginManager.setup stores it through setPhone). */
    public String getChannelId() {
        return phone;
    }
}
