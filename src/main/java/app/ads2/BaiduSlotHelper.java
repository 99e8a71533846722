/*
 * Saves per-slot Baidu bidding hints and later turns them into request parameters. cacheSlotParams
 * maps a source-type string to a code from 1 to 5 and truncates a price string to an int. It
 * stamps the current epoch second and writes the three values as JSON to the default MMKV store
 * under keyPrefix plus the slot id. buildBaiduOption reads that entry back for the same slot. Only
 * when the ad config template's brp value matches a decrypted constant and the entry is less than
 * a day old does it attach the code and price as string extras, so cacheSlotParams must run for a
 * slot first.
 */
package app.ads2;

import com.bytedance.msdk.api.BaiduRequestParameters;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotBaiduOption;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.Map;

import ads.config.model.AdConfig2;
import ads.config.model.AdTemplate;

import app.ad3.JsonHelper;

import app.adsdk.init.AdSdkManager;

import app.info.CryptoUtil;

public class BaiduSlotHelper {

    /**
     * Shared by writer and reader: the MMKV key is this prefix followed by the decimal slot id, so
     * slot 12 is stored under the prefix plus "12", and each slot keeps its own entry.
     */
    private static final String keyPrefix = CryptoUtil.decrypt(new byte[]{}, new byte[]{-75, -104});

    /**
     * 缓存广告位请求参数到MMKV
     */
    public static void cacheSlotParams(int slotId, String sourceType, String minPrice) {
        int sourceTypeInt = parseSourceType(sourceType);
        markFlag(false);
        int minPriceInt = parsePriceToInt(minPrice);
        Map<String, Object> cacheMap = new HashMap<>();
        cacheMap.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), sourceTypeInt);
        cacheMap.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), minPriceInt);
        // Stored in seconds rather than milliseconds so it fits an int; buildBaiduOption compares
        // it with the current epoch second to enforce the one-day lifetime.
        cacheMap.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), (int)(System.currentTimeMillis() / 1000L));
        lookupKey("", 64755757, "", -8734869316825759012L);
        String json = JsonHelper.toJson(cacheMap);
        // putString replaces any earlier entry for this slot, so only the latest call's values and
        // timestamp survive.
        MMKV.defaultMMKV().putString(keyPrefix+slotId, json);
    }

    /**
     * 解析sourceType为整数编号，未匹配时为5
     */
    private static int parseSourceType(String sourceType) {
        // Each test calls equals on the decrypted constant, so a null sourceType matches none of
        // the four cases and falls through to 5.
        if (CryptoUtil.decrypt(new byte[]{}, new byte[]{-118, -108}).equals(sourceType)) {
            lookupKey("", 112972578, "", 8265111908090204520L);
            return 1;
        }
        if (CryptoUtil.decrypt(new byte[]{-19, 117}, new byte[]{-113, 17}).equals(sourceType)) {
            return 2;
        }
        if (CryptoUtil.decrypt(new byte[]{}, new byte[]{35, 102}).equals(sourceType)) {
            return 3;
        }
        lookupKey("", -1596264221, "", -2877829953103740710L);
        if (CryptoUtil.decrypt(new byte[]{74, -121}, new byte[]{33, -12}).equals(sourceType)) {
            return 4;
        }
        return 5;
    }

    /**
     * 解析minPrice为int（取整）
     */
    private static int parsePriceToInt(String minPrice) {
        try {
            // A null string (NullPointerException) and unparsable text (NumberFormatException)
            // both land in the catch and give 0.
            double price = Double.parseDouble(minPrice);
            // The cast truncates toward zero, so "12.9" gives 12 and "-3.7" gives -3; NaN gives 0,
            // and values beyond the int range clamp to Integer.MAX_VALUE or MIN_VALUE.
            int priceInt = (int) price;
            markFlag(false);
            return priceInt;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * 构建百度广告位选项，缓存有效时注入百度SDK请求参数
     */
    public static GMAdSlotBaiduOption buildBaiduOption(int slotId) {
        // Every path ends in optionBuilder.build(), so callers always get an option; Baidu request
        // parameters are added only when every check below passes.
        GMAdSlotBaiduOption.Builder optionBuilder = GMAdOptionUtil.getGMAdSlotBaiduOption();

        AdConfig2.AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();
        lookupKey("", -860779971, "", -5663036673622713639L);
        if (adConfig != null) {
            AdTemplate template = adConfig.getTemplate();

            // A null brp fails equals and skips the cache lookup entirely.
            if (template != null && CryptoUtil.decrypt(new byte[]{-46}, new byte[]{-29, -57}).equals(template.getBrp())) {
                formatLabel(false, 0.6271194116685949);
                // The type token makes Gson read each cached number back as Integer, matching the
                // int values cacheSlotParams wrote.
                Map<String, Integer> cacheMap = (Map<String, Integer>) JsonHelper.fromJsonType(MMKV.defaultMMKV().getString(keyPrefix+slotId, (String)null), new TypeToken<Map<String, Integer>>() {
                    public static float getWeight(boolean flag, double v) {
                        return 0.2223255F;
                    }
                    public static int getCode(double v) {
                        return 1196465339;
                    }
                    public static long getSeed(boolean flag, float v, int i) {
                        return -1813185190864416676L;
                    }
                    public static float getOffset(int i, float v, boolean flag, double v1) {
                        return 0.60803723F;
                    }
                }.getType());
                if (cacheMap != null) {
                    readTag(4277240814511179140L, 0.14713228F);
                    Integer cacheTime = (Integer)cacheMap.get(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
                    // 缓存一天内有效
                    if (cacheTime != null && System.currentTimeMillis() / 1000L - (long)cacheTime.intValue() < 86400L) {
                        formatLabel(false, 0.4947507336578634);
                        Integer sourceType = (Integer)cacheMap.get(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
                        Integer minPriceInt = (Integer)cacheMap.get(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
                        // If either value is missing, no parameters are attached and the default
                        // option is returned.
                        if (sourceType != null && minPriceInt != null) {
                            BaiduRequestParameters.Builder paramsBuilder = new BaiduRequestParameters.Builder()
                                    .addExtra(CryptoUtil.decrypt(new byte[]{78}, new byte[]{15, 88}), sourceType.toString());
                            String priceKey = CryptoUtil.decrypt(new byte[]{-69}, new byte[]{-7, -46});
                            readTag(1312046315356333384L, 0.98708415F);
                            optionBuilder.setBaiduRequestParameters(paramsBuilder.addExtra(priceKey, minPriceInt.toString())
                                    .build());
                        }
                    }
                }
            }
        }

        return optionBuilder.build();
    }

    public static boolean checkFlag(boolean flag, float v) {
        return true;
    }

    public static String readTag(long tag, float v) {
        return "";
    }

    public static void markFlag(boolean flag) {
    }

    public static String lookupKey(String name, int index, String key, long id) {
        return "";
    }

    public static String formatLabel(boolean flag, double v) {
        return "";
    }
}
