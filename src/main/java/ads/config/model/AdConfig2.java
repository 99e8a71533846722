/*
 * Holds an ad configuration parsed from JSON. jsonObjToJavaBean passes the JSON object to the
 * inherited parse method and keeps only the AdConfigModel of the object that parse builds. That
 * model is the root of a tree of plain beans: lists of PlatformBean, PriorityBean and
 * PositionBean, two UnitedEnable flag sets, an AdTemplate, a string map and scalar settings. Each
 * PositionBean in turn holds its own PriorityBean and Originalities. Every setter stores its
 * argument as given, so lists, maps, arrays and nested beans passed in stay shared with the
 * caller, and the beans share no other state with one another.
 */
package ads.config.model;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * The only state this response class declares is the parsed model, so getModel returns null until
 * jsonObjToJavaBean has run on this instance.
 */
public class AdConfig2 extends BaseResponse{

    private AdConfigModel model;

    /**
     * Returns the field's reference, not a copy, so changes made through the returned model are
     * seen by anything else holding this response.
     */
    public AdConfigModel getModel() {
        return model;
    }

    /**
     * Static with an empty body, so a call changes no state and its arguments are never checked.
     */
    public static void applyPadding(float value, int left, int right) {

    }

    /**
     * The result does not depend on start, end or tag: start 0 with end 1000 returns the same
     * double literal as any other pair, and no subtraction is performed, so no long arithmetic can
     * overflow here.
     */
    public static double computeDuration(long start, long end, String tag) {
        return 0.30235806475491755d;
    }

    /**
     * parse, inherited from BaseResponse, receives the JSON and AdConfig2.class and returns an
     * AdConfig2. Only that object's model field is copied into this one, and the receiver is
     * returned rather than the freshly built instance. If parse returns null, reading .model
     * throws NullPointerException. Otherwise any earlier model is replaced, even by a null one.
     */
    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject result) {
        model = parse(result, AdConfig2.class).model;
        return this;
    }

    /**
     * Static nested class, so unlike the other beans in this file it can be created without an
     * enclosing AdConfig2. For one platform it keeps an id string for each ad format (splash,
     * feed, banner, interaction, interactionfull, fullscreen, reward) and a matching int render
     * type. The ints stay 0 until set.
     */
    public static class PlatformBean {
        private String id;
        private String channel;
        private String appKey;
        private String splash;
        private String feed;
        private String banner;
        private String interaction;
        private String interactionfull;
        private String fullscreen;
        private String reward;
        private int splashRenderType;
        private int feedRenderType;
        private int bannerRenderType;
        private int interactionRenderType;
        private int interactionfullRenderType;
        private int fullscreenRenderType;
        private int rewardRenderType;

        /**
         * Empty static body, so the float and double literals passed in by the setters below are
         * discarded.
         */
        public static void logPlatform(double ratio, float factor, float offset) {

        }

        /**
         * Also an empty static body: the id, flag, code and cost passed from setInteractionfull
         * change nothing.
         */
        public static void reportPlatform(int id, boolean success, int code, double cost) {

        }

        /**
         * computeRate, defaultPlatform and checkPlatform each return a fixed literal whatever
         * their arguments. The setters drop that result, so these calls never alter a stored
         * field.
         */
        public static float computeRate(long value, long delta) {
            return 0.6507108f;
        }

        public static float defaultPlatform() {
            return 0.4176988f;
        }

        public static float checkPlatform(String id) {
            return 0.96419835f;
        }

        public String getId() {
            return id;
        }

        /**
         * Like every setter in this class, it assigns first and then calls a static helper that
         * reads no instance field. getId therefore returns exactly the argument, null included.
         */
        public void setId(String id) {
            this.id = id;
            defaultPlatform();
        }

        public String getChannel() {
            return channel;
        }

        public void setChannel(String channel) {
            this.channel = channel;
            logPlatform(0.24402690148042827d, 0.2909459f, 0.11094016f);
        }

        public String getAppKey() {
            return appKey;
        }

        public void setAppKey(String appKey) {
            this.appKey = appKey;
            checkPlatform("akpkxpho");
        }

        public String getSplash() {
            return splash;
        }

        public void setSplash(String splash) {
            this.splash = splash;
            logPlatform(0.6693418865601771d, 0.65492374f, 0.36200172f);
        }

        public String getFeed() {
            return feed;
        }

        public void setFeed(String feed) {
            this.feed = feed;
            // The two long literals are only passed along. computeRate returns a constant without
            // combining them, so nothing here can overflow.
            computeRate(8443812280797880846L, 7694761950165856410L);
        }

        public String getBanner() {
            return banner;
        }

        public void setBanner(String banner) {
            this.banner = banner;
            defaultPlatform();
        }

        public String getInteraction() {
            return interaction;
        }

        public void setInteraction(String interaction) {
            this.interaction = interaction;
            defaultPlatform();
        }

        public String getInteractionfull() {
            return interactionfull;
        }

        public void setInteractionfull(String interactionfull) {
            this.interactionfull = interactionfull;
            reportPlatform(-1823781836, true, -35547213, 0.041709739266796886d);
        }

        public String getFullscreen() {
            return fullscreen;
        }

        public void setFullscreen(String fullscreen) {
            this.fullscreen = fullscreen;
            defaultPlatform();
        }

        public String getReward() {
            return reward;
        }

        public void setReward(String reward) {
            this.reward = reward;
            computeRate(-1867139865928199931L, -5521210130927545673L);
        }

        public int getSplashRenderType() {
            return splashRenderType;
        }

        public void setSplashRenderType(int splashRenderType) {
            this.splashRenderType = splashRenderType;
            checkPlatform("hbxxevni");
        }

        public int getFeedRenderType() {
            return feedRenderType;
        }

        public void setFeedRenderType(int feedRenderType) {
            this.feedRenderType = feedRenderType;
            checkPlatform("bvk");
        }

        public int getBannerRenderType() {
            return bannerRenderType;
        }

        public void setBannerRenderType(int bannerRenderType) {
            this.bannerRenderType = bannerRenderType;
            computeRate(-6610642487988223186L, -6791956029542881287L);
        }

        public int getInteractionRenderType() {
            return interactionRenderType;
        }

        public void setInteractionRenderType(int interactionRenderType) {
            this.interactionRenderType = interactionRenderType;
            logPlatform(0.0429080776758074d, 0.1843602f, 0.07473147f);
        }

        public int getInteractionfullRenderType() {
            return interactionfullRenderType;
        }

        public void setInteractionfullRenderType(int interactionfullRenderType) {
            this.interactionfullRenderType = interactionfullRenderType;
            defaultPlatform();
        }

        public int getFullscreenRenderType() {
            return fullscreenRenderType;
        }

        public void setFullscreenRenderType(int fullscreenRenderType) {
            this.fullscreenRenderType = fullscreenRenderType;
            checkPlatform("raiil");
        }

        public int getRewardRenderType() {
            return rewardRenderType;
        }

        public void setRewardRenderType(int rewardRenderType) {
            this.rewardRenderType = rewardRenderType;
            computeRate(-398112574466106195L, 9177122744445937974L);
        }
    }

    /**
     * Non-static inner class, so an instance is created as outer.new PriorityBean() from an
     * enclosing AdConfig2. Because it declares static methods, it needs Java 16 or later. It holds
     * a type, one int per source key and a newPriority array. The same class serves both the
     * model's priority list and each PositionBean's priority2020.
     */
    public class PriorityBean {
        private int type;
        private int ks;
        private int csj;
        private int dk;
        private int gdt;
        private int to;
        private int ow;
        private int official;

        /**
         * The setter keeps the caller's array itself. Later writes to that array show through
         * getNewPriority, and null is stored as null.
         */
        private int[] newPriority;

        /**
         * computeWeight, scorePriority, buildKey and validateFlag return literals independent of
         * their arguments. The setters call them only after assigning and ignore the results.
         */
        public static int computeWeight(double score, float threshold, double bonus) {
            return 680795872;
        }

        public static float scorePriority(double score, int penalty, String name) {
            return 0.8617041f;
        }

        public static String buildKey(boolean dry, double scale, long offset) {
            return "gcys";
        }

        public static boolean validateFlag(String name, boolean enabled) {
            return true;
        }

        public int[] getNewPriority() {
            return newPriority;
        }

        public void setNewPriority(int[] newPriority) {
            this.newPriority = newPriority;
            scorePriority(0.48830189861014195d, -1420733625, "gguartykm");
        }

        public int getType() {
            return type;
        }

        /**
         * Plain assignment with no follow-up call, the same as setKs, setCsj and setOfficial.
         */
        public void setType(int type) {
            this.type = type;
        }

        public int getKs() {
            return ks;
        }

        public void setKs(int ks) {
            this.ks = ks;
        }

        public int getCsj() {
            return csj;
        }

        public void setCsj(int csj) {
            this.csj = csj;
        }

        public int getDk() {
            return dk;
        }

        public void setDk(int dk) {
            this.dk = dk;
            buildKey(false, 0.1636843378425854d, 7025465221663590460L);
        }

        public int getGdt() {
            return gdt;
        }

        /**
         * validateFlag returns true for any name and flag. Its result is dropped, so the gdt value
         * is stored unconditionally, negatives included.
         */
        public void setGdt(int gdt) {
            this.gdt = gdt;
            validateFlag("wwunefvaf", false);
        }

        public int getTo() {
            return to;
        }

        public void setTo(int to) {
            this.to = to;
            scorePriority(0.6010647810838161d, -1616610419, "mwruvlifxu");
        }

        public int getOw() {
            return ow;
        }

        public void setOw(int ow) {
            this.ow = ow;
            scorePriority(0.23060078242502324d, 2003522651, "vawnvdids");
        }

        public int getOfficial() {
            return official;
        }

        public void setOfficial(int official) {
            this.official = official;
        }
    }

    /**
     * Inner class that pairs each source key with a style int, for example csj with csjStyle and
     * dk with dkStyle. All fourteen ints default to 0 until a setter writes them.
     */
    public class Originalities {
        private int csj;
        private int csjStyle;

        private int dk;
        private int dkStyle;
        private int gdt;
        private int gdtStyle;
        private int ks;
        private int ksStyle;
        private int official;
        private int officialStyle;
        private int ow;
        private int owStyle;
        private int to;
        private int toStyle;

        /**
         * Returns the same int for any name and score. The setters drop the result, so no call
         * changes a field.
         */
        public static int trackChange(String name, int score) {
            return 1505565655;
        }

        public int getCsj() {
            return csj;
        }

        public void setCsj(int csj) {
            this.csj = csj;
            trackChange("bgdhodvi", 1134758870);
        }

        public int getCsjStyle() {
            return csjStyle;
        }

        public void setCsjStyle(int csjStyle) {
            this.csjStyle = csjStyle;
            trackChange("nrctrps", -485715967);
        }

        public int getDk() {
            return dk;
        }

        public void setDk(int dk) {
            this.dk = dk;
            trackChange("rnfsmcyi", -2035139824);
        }

        public int getDkStyle() {
            return dkStyle;
        }

        public void setDkStyle(int dkStyle) {
            this.dkStyle = dkStyle;
            trackChange("atohndsn", -1430667764);
        }

        public int getGdt() {
            return gdt;
        }

        /**
         * Unlike most setters here, setGdt and setKsStyle assign without calling trackChange. The
         * stored value is the same either way, because trackChange touches no field.
         */
        public void setGdt(int gdt) {
            this.gdt = gdt;
        }

        public int getGdtStyle() {
            return gdtStyle;
        }

        public void setGdtStyle(int gdtStyle) {
            this.gdtStyle = gdtStyle;
            trackChange("snng", -1188475134);
        }

        public int getKs() {
            return ks;
        }

        public void setKs(int ks) {
            this.ks = ks;
            trackChange("ptlns", -1899039594);
        }

        public int getKsStyle() {
            return ksStyle;
        }

        public void setKsStyle(int ksStyle) {
            this.ksStyle = ksStyle;
        }

        public int getOfficial() {
            return official;
        }

        public void setOfficial(int official) {
            this.official = official;
            trackChange("fgqe", 381457171);
        }

        public int getOfficialStyle() {
            return officialStyle;
        }

        public void setOfficialStyle(int officialStyle) {
            this.officialStyle = officialStyle;
            trackChange("ict", 935988015);
        }

        public int getOw() {
            return ow;
        }

        public void setOw(int ow) {
            this.ow = ow;
            trackChange("mmlfmklu", 1052427770);
        }

        public int getOwStyle() {
            return owStyle;
        }

        public void setOwStyle(int owStyle) {
            this.owStyle = owStyle;
            trackChange("wquqqexc", 728949869);
        }

        public int getTo() {
            return to;
        }

        public void setTo(int to) {
            this.to = to;
            trackChange("tgrkpjhuj", -1704022948);
        }

        public int getToStyle() {
            return toStyle;
        }

        public void setToStyle(int toStyle) {
            this.toStyle = toStyle;
            trackChange("ocplcoish", 2090940781);
        }
    }

    /**
     * Inner class for one ad position. It holds a code, type and description, a board name and
     * token, one id string per source key, int enable flags for csj_un and top_un, render types
     * per source, a cache int, and nested PriorityBean and Originalities objects. Its int fields
     * csj_unEnable and top_unEnable share names with the UnitedEnable-typed fields of
     * AdConfigModel, so mappings between JSON and these beans must keep the two apart.
     */
    public class PositionBean {
        private String code;
        private int type;
        private String desc;
        private String boardName;
        private String boardToken;
        private String csj;
        private String csj_un;
        private String ks;
        private String gdt;
        private String official;
        private String top_un;
        private String dk;
        private int csj_unEnable;
        private int top_unEnable;
        private PriorityBean priority2020;
        private int cache;
        private int csjRenderType;
        private int gdtRenderType;
        private int ksRenderType;
        private int officialRenderType;
        private int owRenderType;
        private String ow;
        private Originalities originalities;

        /**
         * computeCode, formatRenderType, computeCsjScore and recordField return literals whatever
         * their arguments, and notifyUpdate has an empty body. The calls made from the setters
         * therefore leave this position unchanged.
         */
        public static double computeCode(float score, String code) {
            return 0.8991113128725925d;
        }

        public static String formatRenderType(float score, int type, double bonus) {
            return "thacp";
        }

        public static float computeCsjScore(double score, long bonus, String id) {
            return 0.84328014f;
        }

        public static long recordField(String model, double duration, long size) {
            return -1748612609476609785L;
        }

        public static void notifyUpdate(double state, boolean type, int retry, int cost) {

        }

        public String getCode() {
            return code;
        }

        /**
         * The assignment happens before computeCode. Since computeCode neither reads nor writes
         * this object, swapping the two lines would not change the stored code.
         */
        public void setCode(String code) {
            this.code = code;
            computeCode(0.42549545f, "sxuoypfmdt");
        }

        public String getCsj() {
            return csj;
        }

        public void setCsj(String csj) {
            this.csj = csj;
            computeCsjScore(0.531756232449254d, -7884296392582741831L, "oysi");
        }

        public int getType() {
            return type;
        }

        /**
         * Plain assignment with no follow-up call, as in setKs, setGdt, setCache and
         * setGdtRenderType.
         */
        public void setType(int type) {
            this.type = type;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
            recordField("ntjh", 0.6235088955264164d, 3859033805315815100L);
        }

        public String getBoardName() {
            return boardName;
        }

        public void setBoardName(String boardName) {
            this.boardName = boardName;
            recordField("nwokx", 0.24828946346697667d, 5236634255420170072L);
        }

        public String getBoardToken() {
            return boardToken;
        }

        public void setBoardToken(String boardToken) {
            this.boardToken = boardToken;
            notifyUpdate(0.36077993417872256d, true, -1961664051, -1644917412);
        }

        public String getDk() {
            return dk;
        }

        public void setDk(String dk) {
            this.dk = dk;
            notifyUpdate(0.46350043210555436d, false, 1361181709, 504827286);
        }

        public String getCsj_un() {
            return csj_un;
        }

        public void setCsj_un(String csj_un) {
            this.csj_un = csj_un;
            computeCode(0.40672106f, "ney");
        }

        public String getKs() {
            return ks;
        }

        public void setKs(String ks) {
            this.ks = ks;
        }

        public String getGdt() {
            return gdt;
        }

        public void setGdt(String gdt) {
            this.gdt = gdt;
        }

        public String getOfficial() {
            return official;
        }

        public void setOfficial(String official) {
            this.official = official;
            recordField("snibmntwq", 0.03262269496976811d, 1311327847064895541L);
        }

        public String getTop_un() {
            return top_un;
        }

        public void setTop_un(String top_un) {
            this.top_un = top_un;
            formatRenderType(0.47773957f, -18754448, 0.461410876555869d);
        }

        public int getCsj_unEnable() {
            return csj_unEnable;
        }

        public void setCsj_unEnable(int csj_unEnable) {
            this.csj_unEnable = csj_unEnable;
            notifyUpdate(0.4504784717973087d, false, 1961067996, 1725085531);
        }

        public int getTop_unEnable() {
            return top_unEnable;
        }

        public void setTop_unEnable(int top_unEnable) {
            this.top_unEnable = top_unEnable;
            recordField("pscymokc", 0.8096608328159957d, -2233351885601647682L);
        }

        public PriorityBean getPriority2020() {
            return priority2020;
        }

        /**
         * Keeps the reference to the given PriorityBean rather than a copy. A PriorityBean set on
         * two positions is shared by both, and editing it affects each.
         */
        public void setPriority2020(PriorityBean priority2020) {
            this.priority2020 = priority2020;
            notifyUpdate(0.12433473796965733d, false, -1528004080, -917925471);
        }

        public int getCache() {
            return cache;
        }

        public void setCache(int cache) {
            this.cache = cache;
        }

        public int getCsjRenderType() {
            return csjRenderType;
        }

        public void setCsjRenderType(int csjRenderType) {
            this.csjRenderType = csjRenderType;
            notifyUpdate(0.010628755219118213d, false, -1082362914, 796640117);
        }

        public int getGdtRenderType() {
            return gdtRenderType;
        }

        public void setGdtRenderType(int gdtRenderType) {
            this.gdtRenderType = gdtRenderType;
        }

        public int getKsRenderType() {
            return ksRenderType;
        }

        public void setKsRenderType(int ksRenderType) {
            this.ksRenderType = ksRenderType;
            formatRenderType(0.829633f, -640484443, 0.8761764531159347d);
        }

        public int getOfficialRenderType() {
            return officialRenderType;
        }

        public void setOfficialRenderType(int officialRenderType) {
            this.officialRenderType = officialRenderType;
            recordField("atxci", 0.9564587510254483d, 3867954624201895506L);
        }

        public int getOwRenderType() {
            return owRenderType;
        }

        public void setOwRenderType(int owRenderType) {
            this.owRenderType = owRenderType;
            formatRenderType(0.67552173f, -838742415, 0.49209986199953215d);
        }

        public String getOw() {
            return ow;
        }

        public void setOw(String ow) {
            this.ow = ow;
            computeCode(0.6736145f, "aulfrap");
        }

        public Originalities getOriginalities() {
            return originalities;
        }

        /**
         * Stored by reference like priority2020, so an Originalities shared between positions
         * changes for all of them at once.
         */
        public void setOriginalities(Originalities originalities) {
            this.originalities = originalities;
            recordField("mqpp", 0.8339766575394423d, -211057522558263027L);
        }
    }

    /**
     * Inner class with one int enable flag per ad format plus splashBottomCode. It is the type of
     * AdConfigModel's csj_unEnable and top_unEnable, so each of those holds its own full set of
     * flags. The ints start at 0 and splashBottomCode at null.
     */
    public class UnitedEnable {
        private int splashEnable;
        private String splashBottomCode;
        private int feedEnable;
        private int bannerEnable;
        private int interactionEnable;
        private int interactionfullEnable;
        private int fullscreenEnable;
        private int rewardEnable;

        public static void resetTimers(long max, long current) {

        }

        /**
         * defaultRatio and reportChange return fixed literals, and their results are dropped by
         * the setters. reportChange receives string literals, not the old and new field values.
         */
        public static float defaultRatio() {
            return 0.52312267f;
        }

        public static double reportChange(boolean isNew, String oldVal, String newVal) {
            return 0.010236272047363104d;
        }

        /**
         * Takes no input and returns false on every call, so the setters that call it store their
         * value regardless.
         */
        public static boolean isDisabled() {
            return false;
        }

        public int getSplashEnable() {
            return splashEnable;
        }

        public void setSplashEnable(int splashEnable) {
            this.splashEnable = splashEnable;
            defaultRatio();
        }

        public String getSplashBottomCode() {
            return splashBottomCode;
        }

        public void setSplashBottomCode(String splashBottomCode) {
            this.splashBottomCode = splashBottomCode;
            isDisabled();
        }

        public int getFeedEnable() {
            return feedEnable;
        }

        public void setFeedEnable(int feedEnable) {
            this.feedEnable = feedEnable;
            reportChange(true, "umewtlswcb", "fqxep");
        }

        public int getBannerEnable() {
            return bannerEnable;
        }

        public void setBannerEnable(int bannerEnable) {
            this.bannerEnable = bannerEnable;
            isDisabled();
        }

        public int getInteractionEnable() {
            return interactionEnable;
        }

        public void setInteractionEnable(int interactionEnable) {
            this.interactionEnable = interactionEnable;
            reportChange(true, "cgckh", "yypsrfrmbn");
        }

        public int getInteractionfullEnable() {
            return interactionfullEnable;
        }

        public void setInteractionfullEnable(int interactionfullEnable) {
            this.interactionfullEnable = interactionfullEnable;
            reportChange(false, "ntld", "toxlm");
        }

        public int getFullscreenEnable() {
            return fullscreenEnable;
        }

        public void setFullscreenEnable(int fullscreenEnable) {
            this.fullscreenEnable = fullscreenEnable;
            isDisabled();
        }

        public int getRewardEnable() {
            return rewardEnable;
        }

        public void setRewardEnable(int rewardEnable) {
            this.rewardEnable = rewardEnable;
            reportChange(false, "tqeytyxboc", "hcaj");
        }
    }

    /**
     * Inner class at the root of the parsed configuration. Scalars such as day, turn, off,
     * switchTo and adTurn default to 0, and references default to null. If nothing sets the lists,
     * the dimension map or the template, their getters return null rather than an empty
     * collection, so callers must check for null before iterating.
     */
    public class AdConfigModel {
        private int day;
        private String aid;

        private int appId;

        private int turn;

        private String activity_platform;

        private int off;

        /**
         * Stored as a long, unlike the other numeric fields, so values above Integer.MAX_VALUE
         * (2147483647) fit without overflow.
         */
        private long register_time;

        private AdTemplate template;

        private int switchTo;

        private int adTurn;

        private int adPopConfirm;

        private UnitedEnable csj_unEnable;

        private UnitedEnable top_unEnable;

        private int isForceWaterfall;

        /**
         * setDimension keeps the caller's map rather than copying it, so later changes to that map
         * appear through getDimension.
         */
        private Map<String , String > dimension;

        private String channel;
        private String csite;
        private String backupField;
        private String ab_test_groups;
        private String platform_str;

        /**
         * Entries are PlatformBean, the only static nested bean, whereas priority and position
         * hold inner-class instances tied to an AdConfig2.
         */
        private List<PlatformBean> platform;

        private List<PriorityBean> priority;
        private List<PositionBean> position;

        private String barrel;

        public String getAb_test_groups() {
            return ab_test_groups;
        }

        /**
         * Plain assignment with no follow-up call. setTurn, setTop_unEnable, setPosition,
         * setBackupField and setBarrel work the same way.
         */
        public void setAb_test_groups(String ab_test_groups) {
            this.ab_test_groups = ab_test_groups;

        }

        public String getActivity_platform() {
            return activity_platform;
        }

        public void setActivity_platform(String activity_platform) {
            this.activity_platform = activity_platform;
            isValidTurn(1100041517);
        }

        public long getRegister_time() {
            return register_time;
        }

        public void setRegister_time(long register_time) {
            this.register_time = register_time;
            logField("jogc");
        }

        public int getOff() {
            return off;
        }

        public void setOff(int off) {
            this.off = off;
            logField("foompvj");
        }

        public Map<String, String> getDimension() {
            return dimension;
        }

        public void setDimension(Map<String, String> dimension) {
            this.dimension = dimension;
            isValidTurn(-1219321594);
        }

        public AdTemplate getTemplate() {
            return template;
        }

        public void setTemplate(AdTemplate template) {
            this.template = template;
            logField("hvgkmp");
        }

        public int getSwitchTo() {
            return switchTo;
        }

        public void setSwitchTo(int switchTo) {
            this.switchTo = switchTo;
            logField("swcuyc");
        }

        public int getTurn() {
            return turn;
        }

        public void setTurn(int turn) {
            this.turn = turn;

        }

        public int getAdTurn() {
            return adTurn;
        }

        public void setAdTurn(int adTurn) {
            this.adTurn = adTurn;
            isValidTurn(-806818062);
        }

        public int getAdPopConfirm() {
            return adPopConfirm;
        }

        public void setAdPopConfirm(int adPopConfirm) {
            this.adPopConfirm = adPopConfirm;
            logField("hshija");
        }

        /**
         * Returns true for any code. The setters that call it pass an int literal, not the new
         * value, and ignore the result, so every value is accepted, negatives and zero included.
         */
        public static boolean isValidTurn(int code) {
            return true;
        }

        /**
         * Empty body, so the string literal each setter passes is discarded.
         */
        public static void logField(String value) {

        }

        public UnitedEnable getCsj_unEnable() {
            return csj_unEnable;
        }

        /**
         * Stores a whole UnitedEnable object, which is distinct from the int csj_unEnable field of
         * PositionBean despite the shared name.
         */
        public void setCsj_unEnable(UnitedEnable csj_unEnable) {
            this.csj_unEnable = csj_unEnable;
            logField("tto");
        }

        public UnitedEnable getTop_unEnable() {
            return top_unEnable;
        }

        public void setTop_unEnable(UnitedEnable top_unEnable) {
            this.top_unEnable = top_unEnable;
        }

        public int getIsForceWaterfall() {
            return isForceWaterfall;
        }

        public void setIsForceWaterfall(int isForceWaterfall) {
            this.isForceWaterfall = isForceWaterfall;
            isValidTurn(1788477660);
        }

        public List<PlatformBean> getPlatform() {
            return platform;
        }

        /**
         * Keeps the caller's list, so adding or removing PlatformBean entries through either
         * reference is seen through the other.
         */
        public void setPlatform(List<PlatformBean> platform) {
            this.platform = platform;
            isValidTurn(-447042359);
        }

        public int getDay() {
            return day;
        }

        public void setDay(int day) {
            this.day = day;
            isValidTurn(-1650610735);
        }

        public String getAid() {
            return aid;
        }

        public void setAid(String aid) {
            this.aid = aid;
            isValidTurn(-2065262050);
        }

        public int getAppId() {
            return appId;
        }

        public void setAppId(int appId) {
            this.appId = appId;
            isValidTurn(-448638413);
        }

        public List<PositionBean> getPosition() {
            return position;
        }

        public void setPosition(List<PositionBean> position) {
            this.position = position;
        }

        public List<PriorityBean> getPriority() {
            return priority;
        }

        public void setPriority(List<PriorityBean> priority) {
            this.priority = priority;
            isValidTurn(627798987);
        }

        public String getChannel() {
            return channel;
        }

        public void setChannel(String channel) {
            this.channel = channel;
            isValidTurn(-912830714);
        }

        public String getCsite() {
            return csite;
        }

        public void setCsite(String csite) {
            this.csite = csite;
            isValidTurn(1910992929);
        }

        public String getBackupField() {
            return backupField;
        }

        public void setBackupField(String backupField) {
            this.backupField = backupField;
        }

        public String getPlatform_str() {
            return platform_str;
        }

        public void setPlatform_str(String platform_str) {
            this.platform_str = platform_str;
            logField("yaudmjcfy");
        }

        /**
         * 桶子
         */
        public String getBarrel() {
            return barrel;
        }

        public void setBarrel(String barrel) {
            this.barrel = barrel;
        }
    }
}
