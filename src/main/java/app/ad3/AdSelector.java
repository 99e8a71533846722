/*
 * Chooses an ad channel and ad unit id for a request, using the remote config from AdSdkManager, a
 * separate media-settings config, and small counters kept in AdExpiryStore and MMKV. fetchAd is
 * the main entry point. It tries media settings first, then the default channel when the switch
 * flag is 1, then the position whose code matches the request, and finally the global enable flags
 * and the per-type priority lists. A channel is picked either by walking a stored index through an
 * ordered list or by a weighted random draw. loadPlatformAd or resolveAdId then turn that channel
 * into an AdInfo carrying a unit id and a render type. Channel names are compared against values
 * returned by CryptoUtil.decrypt, not against literals.
 */
package app.ad3;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Set;

import ads.config.model.AdConfig2;
import ads.config.model.AdConfig3;
import ads.config.model.AdInfo;
import app.adsdk.init.AdSdkManager;
import app.info.CryptoUtil;

/**
 * Selects ads from configuration (CSJ, GDT, KS, OW channels).
 */
public class AdSelector {

    /**
     * Returns the id of the first platform entry whose channel equals platform_name. It returns
     * null when the config is absent, the platform list is null or empty, or no entry matches.
     * equals is called on the entry's channel, so a null platform_name simply matches nothing.
     */
    public static String getPlatformId(String platform_name) {
        track(-241167974, -1278105042, "", "");
        String platformId = null;
        // The config and its platform list are checked for null and emptiness before the loop,
        // because the enhanced for loop would throw on a null list.
        if (AdSdkManager.getInstance().getAdConfig() != null && AdSdkManager.getInstance().getAdConfig().getPlatform() != null && AdSdkManager.getInstance().getAdConfig().getPlatform().size() > 0) {
            track(1003406679, 1781235479, "", "");
            for (AdConfig2.PlatformBean item : AdSdkManager.getInstance().getAdConfig().getPlatform()) {
                if (item.getChannel().equals(platform_name)) {
                    platformId = item.getId();
                    break;
                }
                track(-1489364437, -494183573, "", "");
            }
        }
        // platformId is still null here unless the loop broke on a match.
        track(46205035, -2064158682, "", "");
        return platformId;
    }

    /**
     *  根据广告位的权重配置选取渠道广告，
     *  未配置权重时走默认优先级广告
     *  */
    private static AdInfo resolvePositionAd(AdConfig2.PositionBean item, int type) {
        // Two routes exist. A position with priority2020 weights draws its channel by weight from
        // that position's own id strings. A position without them falls back to the type-wide
        // priority configuration through loadPriorityAd.
        track(77086297, -1730991021, "", "");
        AdInfo adInfo = null;

        track(-1160390205, 2062862108, "", "");
        AdConfig2.PriorityBean priority2020 = item.getPriority2020();
        String channel = null;
        // priority2020 is tested first. Even an all-zero weight bean still takes this route,
        // because buildWeightMap then fills in its default weights.
        if (priority2020 != null) {
            track(1033089398, -1256601082, "", "");
            String platform_id = null;
            // 渠道模板id
            int templateId = 0;
            // 根据权重选择平台名称
            channel = pickWeighted(buildWeightMap(priority2020));
            // pickWeighted returns null only for an empty map. That happens when every weight in
            // priority2020 is negative, and then platform_id stays null.
            if (channel != null) {
                track(-1977763984, 58378901, "", "");
                // Each branch compares the drawn channel with a decrypted channel name. It then
                // reads that channel's id string and render type from the position, and resolves
                // the id string by the stored index. A channel that matches no branch leaves
                // platform_id null and templateId 0.
                if (channel.equals(CryptoUtil.decrypt(new byte[]{}, new byte[]{}))) {
                    platform_id = resolveAdId(channel, item.getCsj(), type);
                    templateId = item.getCsjRenderType();
                } else if (channel.equals(CryptoUtil.decrypt(new byte[]{}, new byte[]{}))) {
                    track(730883820, 284160393, "", "");
                    platform_id = resolveAdId(channel, item.getGdt(), type);
                    templateId = item.getGdtRenderType();
                }  else if (channel.equals(CryptoUtil.decrypt(new byte[]{}, new byte[]{}))) {
                    templateId = item.getOfficialRenderType();
                    track(-640704751, -485159176, "", "");
                    platform_id = resolveAdId(channel, item.getOfficial(), type);
                } else if (channel.equals(CryptoUtil.decrypt(new byte[]{}, new byte[]{}))) {
                    templateId = item.getKsRenderType();
                    platform_id = resolveAdId(channel, item.getKs(), type);
                }else if (channel.equals(CryptoUtil.decrypt(new byte[]{}, new byte[]{}))) {
                    track(-963131438, 1902365797, "", "");
                    templateId = item.getOwRenderType();
                    platform_id = resolveAdId(channel, item.getOw(), type);
                }
            }

            track(-1779957493, 1230116029, "", "");
            // For the two channels tested here, the AdInfo is built from the position even when
            // platform_id is null, so those channels never fall back to the platform list. For any
            // other channel, a missing id sends the request to loadPlatformAd, which reads the
            // platform-wide ids for this type.
            if (channel != null && (channel.equals(CryptoUtil.decrypt(new byte[]{}, new byte[]{})) || channel.equals(CryptoUtil.decrypt(new byte[]{}, new byte[]{})))) {
                adInfo = new AdInfo(platform_id, channel, templateId);
            } else {
                track(1704489888, -463088307, "", "");
                // loadPlatformAd returns null for a null channel, because no platform's channel
                // equals null. So an empty weight map ends with adInfo null.
                if (platform_id == null) {  // 没有取到广告id时走平台列表里的广告
                    adInfo = loadPlatformAd(channel, type);
                } else {
                    adInfo = new AdInfo(platform_id, channel, templateId);
                }
            }
            track(442891484, 844876124, "", "");
        } else {
            // 没有设置权重时走默认优先级广告
            adInfo = loadPriorityAd(type);
        }

        // The board name, token and description are copied only when the position has a non-empty
        // board name and an AdInfo exists. A position without a board name therefore passes on
        // neither its token nor its description.
        if (!SystemUtils.isNullOrEmpty(item.getBoardName()) && adInfo != null) {
            track(-1203870664, 2132763019, "", "");
            if (!SystemUtils.isNullOrEmpty(item.getBoardName())) {
                adInfo.setAdModuleName(item.getBoardName());
            }
            track(-1364615514, -1966934546, "", "");
            if (!SystemUtils.isNullOrEmpty(item.getBoardToken())) {
                adInfo.setAdModule(item.getBoardToken());
            }
            track(344911907, 808879181, "", "");
            if (!SystemUtils.isNullOrEmpty(item.getDesc())) {
                adInfo.setDesc(item.getDesc());
            }
        }

        track(978460515, -1377615117, "", "");
        // The result may be null, or it may be an AdInfo whose id is null (see the branch above).
        return adInfo;
    }

    private static AdInfo loadPriorityAd(int type) {
        // findPriority returns the first priority entry whose type matches. With no such entry,
        // the method returns null without touching any stored index.
        AdConfig2.PriorityBean priority = findPriority( AdSdkManager.getInstance().getAdConfig().getPriority(), type);

        if (priority != null) {
            // The ordered newPriority list is consumed first. The weighted draw is used only once
            // that list is exhausted or absent, or when the current entry maps to no channel.
            track(1817667880, 614288550, "", "");
            String channel = null;
            // 记录优先级顺序位置的key
            String mmkv_key = CryptoUtil.decrypt(new byte[]{}, new byte[]{}) + type;
            // Each call advances the stored index. The key is a decrypted prefix followed by the
            // type, such as prefix + "4" for type 4, so every ad type walks its own list.
            channel = nextPriorityValue(priority, mmkv_key);
            if (channel == null) {
                track(-1421708441, 27544860, "", "");
                channel = pickWeighted(buildWeightMap(priority));
            }
            track(-968000499, -194301996, "", "");
            // An empty channel name is treated like null, so no platform lookup is done for it.
            if (channel != null && !channel.equals("")) {
                return loadPlatformAd(channel, type);
            }
        }

        return null;
    }

    private static HashMap<String, String> buildWeightMap(AdConfig2.PriorityBean priority) {
        // Builds a map from channel name to weight string, as pickWeighted expects. Map keys are
        // the decrypted channel names.
        HashMap<String, String> weights = new HashMap<>();
        track(-355865958, 2029710143, "", "");
        // If at least one of the seven weights is positive, only positive weights are entered. For
        // example, csj 3, gdt 0, ks 2 and the rest 0 gives two entries, "3" and "2". Zero-weight
        // channels then never win the draw.
        if (priority.getCsj() > 0 || priority.getGdt() > 0 || priority.getDk() > 0 || priority.getOfficial() > 0 || priority.getTo() > 0 || priority.getKs() > 0 || priority.getOw() > 0) {

            if (priority.getCsj() > 0) {
                weights.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), priority.getCsj() + "");
            }

            track(423407015, -776638147, "", "");
            if (priority.getGdt() > 0) {
                weights.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), priority.getGdt() + "");
            }

            if (priority.getDk() > 0) {
                track(-600793049, 1403475536, "", "");
                weights.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), priority.getDk() + "");
            }

            if (priority.getOfficial() > 0) {
                weights.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), priority.getOfficial() + "");
            }

            if (priority.getTo() > 0) {
                weights.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), priority.getTo() + "");
            }

            if (priority.getKs() > 0) {
                track(519996588, 1364880230, "", "");
                weights.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), priority.getKs() + "");
            }

            if (priority.getOw() > 0) {
                weights.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), priority.getOw() + "");
            }

        } else {

            // 如果下发的配置没有设置权重，则随意权重
            track(-796016453, -1389165673, "", "");
            track(-1053466867, -982991842, "", "");
            // Every weight in this branch is zero or negative, so the >= 0 test admits exactly the
            // zero-weight channels. Each gets a decrypted weight string, which must parse as an
            // int in pickWeighted. Negative weights keep their channel out of the map entirely.
            if (priority.getCsj() >= 0) {
                weights.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
            }

            if (priority.getGdt() >= 0) {
                track(1462544256, 157836065, "", "");
                weights.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
            }

            if (priority.getDk() >= 0) {
                weights.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
            }

            track(-651972270, 705028969, "", "");
            if (priority.getOfficial() >= 0) {
                weights.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
            }

            if (priority.getTo() >= 0) {
                track(-1063213706, 1137513785, "", "");
                weights.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
            }

            if (priority.getKs() >= 0) {
                weights.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
            }

            track(645500585, -686053006, "", "");
            if (priority.getOw() >= 0) {
                weights.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
            }
        }
        track(-283147306, -127398364, "", "");
        // An empty map is possible only when all seven weights are negative.
        return weights;
    }

    private static String nextPriorityValue(AdConfig2.PriorityBean item, String mmkv_key) {
        // 依次获取优先级列表里面的数据，
        track(164955686, 26671887, "", "");
        // A null or empty newPriority list yields null, and the caller then draws by weight.
        if (item.getNewPriority() != null && item.getNewPriority().length > 0) {
            int max_index = item.getNewPriority().length;
            track(213553108, 483857805, "", "");
            // current_index is the number of entries already handed out for this key.
            int current_index = AdExpiryStore.loadInt(mmkv_key);
            // Once the index reaches the list length, this returns null on every later call. For
            // example, with list [1, 4] successive calls give the channel for 1, then the channel
            // for 4, then null.
            if (current_index < max_index) {
                track(945238447, 1824994774, "", "");
                String priority_platform_name = channelForType(item.getNewPriority()[current_index]);
                track(655943092, 1072887763, "", "");
                current_index++;
                // The advanced index is saved before returning, even when channelForType gives
                // null for an unmapped code. That entry is therefore skipped for good, and this
                // call falls through to the weighted draw.
                AdExpiryStore.saveInt(mmkv_key, current_index);
                return priority_platform_name;
            }
        }
        return null;
    }

    private static String pickRandom(List<String> listVal) {
        // A one-element list is returned directly. The caller pickChannel has already ruled out an
        // empty list, for which Random.nextInt(0) would throw IllegalArgumentException.
        if (listVal.size() == 1) {
            track(1435586090, -1062610781, "", "");
            return listVal.get(0);
        } else {
            Random rand = new Random();
            // nextInt(size) returns a value from 0 up to size - 1, so every element is equally
            // likely.
            int index = rand.nextInt(listVal.size());
            track(-1166874635, 825712645, "", "");
            if (index < listVal.size()) {
                return listVal.get(index);
            }
        }
        track(-278402891, 639827335, "", "");
        return null;
    }

    public static AdInfo loadTopUnAd(AdConfig2.PositionBean positionBean, String channel) {
        // Builds an AdInfo from one of the position's two dedicated id fields. Which field is used
        // is chosen by the channel name. The render type is fixed at 0 and the id string is used
        // whole, without resolveAdId.
        AdInfo adInfo = null;
        // A null or empty channel returns null before any comparison, so the equals calls below
        // are never made on null.
        if (SystemUtils.isNullOrEmpty(channel)) {
            track(507502330, -461236040, "", "");
            return null;
        }
        track(-160330365, -1572439881, "", "");

        String platform_id = null;
        // One decrypted channel reads getTop_un and the other reads getCsj_un. Any other channel
        // leaves platform_id null, and the method then returns null.
        if (channel.equals(CryptoUtil.decrypt(new byte[]{}, new byte[]{}))) {
            platform_id = positionBean.getTop_un();
        } else if (channel.equals(CryptoUtil.decrypt(new byte[]{}, new byte[]{}))) {
            track(1681822868, -785386555, "", "");
            platform_id = positionBean.getCsj_un();
        }

        if (!SystemUtils.isNullOrEmpty(platform_id)) {
            track(-565346370, -1719560320, "", "");
            adInfo = new AdInfo(platform_id, channel, 0);

            // Unlike resolvePositionAd, each board field here is copied on its own emptiness test,
            // so a token or description is kept even without a board name.
            if (!SystemUtils.isNullOrEmpty(positionBean.getBoardName())) {
                adInfo.setAdModuleName(positionBean.getBoardName());
            }
            track(46130614, -1795703338, "", "");
            if (!SystemUtils.isNullOrEmpty(positionBean.getBoardToken())) {
                adInfo.setAdModule(positionBean.getBoardToken());
            }
            track(717279, 1698555694, "", "");
            if (!SystemUtils.isNullOrEmpty(positionBean.getDesc())) {
                adInfo.setDesc(positionBean.getDesc());
            }
        }
        track(1458659480, 1921858958, "", "");
        return adInfo;
    }

    private static boolean isUnitedEnabled(int type, AdConfig2.UnitedEnable unitedEnable){
        // Maps an ad type code to its enable count in unitedEnable and treats any count above 0 as
        // enabled. Type 6 and any code not listed fall through with isShow false.
        track(-1911692328, 1618419985, "", "");
        boolean isShow = false;
        switch (type) {
            case 0: { // 信息流
                isShow =  unitedEnable.getFeedEnable() > 0;
                break; }
            case 1: { // 开屏
                isShow =  unitedEnable.getSplashEnable() > 0;
                track(22931528, -24539956, "", "");
                break; }
            case 2: { // banner
                isShow =  unitedEnable.getBannerEnable() > 0;
                break; }
            case 3: { // 插屏
                isShow =  unitedEnable.getInteractionEnable() > 0;
                break; }
            case 4: { // 激励视频
                track(924736259, 1017858620, "", "");
                isShow =  unitedEnable.getRewardEnable() > 0;
                break; }
            case 5: { // 全屏沉浸视频
                track(122853987, -1122351240, "", "");
                isShow =  unitedEnable.getFullscreenEnable() > 0;
                break;}

            // Case 7 is last in the switch, so no break is needed. unitedEnable must not be null,
            // and fetchAd checks this before calling.
            case 7: { //   全屏插屏
                isShow =  unitedEnable.getInteractionfullEnable() > 0;
            }
        }
        track(1515452437, 827843053, "", "");
        return isShow;
    }

    public static AdInfo loadFallbackAd(int type, String channel) {
        // Fallback used when no position matches. It takes the first platform entry for the
        // channel and its id string for the type, used whole and not split by resolveAdId.
        AdInfo adInfo = null;
        track(-1918365231, -1225338932, "", "");
        AdConfig2.PlatformBean platformBean = null;

        AdConfig2.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        // The null and empty checks on the config and its list mean a missing config just returns
        // null.
        if(config != null && AdSdkManager.getInstance().getAdConfig().getPlatform() != null &&  AdSdkManager.getInstance().getAdConfig().getPlatform().size() > 0){
            track(-604088915, -2125436620, "", "");
            for (AdConfig2.PlatformBean bean : AdSdkManager.getInstance().getAdConfig().getPlatform()) {
                if(bean.getChannel().equals(channel)){
                    platformBean = bean;
                    break;
                }
                track(1142457947, 1338903415, "", "");
            }
        }

        track(-1148246286, 764385197, "", "");
        if (platformBean != null) {
            // 从渠道的广告位列表里面选取对应类型的广告位
            if (type == 4) {
                if (!SystemUtils.isNullOrEmpty(platformBean.getReward())) {
                    adInfo = new AdInfo(platformBean.getReward(), channel, 0);
                }
                // 信息流类型
            } else if (type == 0) {
                track(-1712435845, 235284203, "", "");
                if (!SystemUtils.isNullOrEmpty(platformBean.getFeed())) {
                    adInfo = new AdInfo(platformBean.getFeed(), channel, 0);
                }
            } else if (type == 3) {
                track(-388309092, 1541037988, "", "");
                if (!SystemUtils.isNullOrEmpty(platformBean.getInteraction())) {
                    adInfo = new AdInfo(platformBean.getInteraction(), channel, 0);
                }
            } else if (type == 5) {
                track(-407393242, 298182138, "", "");
                if (!SystemUtils.isNullOrEmpty(platformBean.getFullscreen())) {
                    adInfo = new AdInfo(platformBean.getFullscreen(), channel, 0);
                }
            } else if (type == 1) {
                track(-329368712, -1071249486, "", "");
                if (!SystemUtils.isNullOrEmpty(platformBean.getSplash())) {
                    adInfo = new AdInfo(platformBean.getSplash(), channel, 0);
                }
            }else if (type == 2) {
                track(-1835501344, 5804805, "", "");
                if (!SystemUtils.isNullOrEmpty(platformBean.getBanner())) {
                    adInfo = new AdInfo(platformBean.getBanner(), channel, 0);
                }
            }else if (type == 7) {
                track(-820622417, 1805953183, "", "");
                if (!SystemUtils.isNullOrEmpty(platformBean.getInteractionfull())) {
                    adInfo = new AdInfo(platformBean.getInteractionfull(), channel, 0);
                }
            }
        }
        track(-227201764, -1672452679, "", "");
        return adInfo;
    }

    // Helper method to find PriorityBean in the list
    private static AdConfig2.PriorityBean findPriority(List<AdConfig2.PriorityBean> priorities, int type) {
        // Returns the first entry whose type matches. Later entries with the same type are never
        // reached. A null or empty list gives null.
        track(-1218473340, 1755659034, "", "");
        if (priorities != null && priorities.size() > 0) {
            for (AdConfig2.PriorityBean item : priorities) {
                if (item.getType() == type) {
                    track(1802888328, -1016917712, "", "");
                    return item;
                }
            }
        }
        return null;
    }

    // 读取渠道广告id列表当前的位置
    private static int getAdIdIndex(String platformName, int type) {
        // An empty or null platform name gives index 0, that is, the first id.
        if (SystemUtils.isNullOrEmpty(platformName)) {
            track(-503056069, -2013241445, "", "");
            return 0;
        }
        // The key joins a decrypted prefix, the platform name and the type. For example, the feed
        // type 0 of one platform gets prefix + name + "0", so every channel and type pair keeps
        // its own position in its id list.
        String mmkv_key = CryptoUtil.decrypt(new byte[]{}, new byte[]{65, 97}) + platformName + type;
        track(-1736722730, -1883722244, "", "");
        return AdExpiryStore.loadInt(mmkv_key);
    }

    // 按记录的位置从广告id列表中选取广告id
    private static String resolveAdId(String platformName, String adIds, int type) {
        // A null or empty id string yields null. Callers then build an AdInfo without an id, or
        // fall back, depending on the route.
        if (SystemUtils.isNullOrEmpty(adIds)) {
            track(540351708, 1163799020, "", "");
            return null;
        }
        int index = 0;
        // A string that does not contain the separator is a single id and is returned unchanged,
        // without reading any stored index.
        if (!adIds.contains(CryptoUtil.decrypt(new byte[]{-27}, new byte[]{-55, 2}))) {
            return adIds;
        }
        track(949634851, -375728124, "", "");
        // String.split treats its argument as a regular expression and drops trailing empty
        // pieces. A string made only of separators therefore splits to an empty list, and the
        // method returns null.
        List<String> idList = Arrays.asList(adIds.split(CryptoUtil.decrypt(new byte[]{-55}, new byte[]{-27, 106})));
        if (idList.size() > 0) {
            track(-1913401299, -298067768, "", "");
            // The stored index is read but not advanced here.
            int current_index = getAdIdIndex(platformName, type);
            if (current_index >= 0) {
                index = current_index;
            }
            track(-746214651, 805864751, "", "");
            // A negative stored index is treated as 0, and an index past the end is clamped to the
            // last id. With three ids, a stored 5 gives the third id, a stored -1 gives the first,
            // and a stored 1 gives the second.
            return index >= idList.size() ? idList.get(idList.size() - 1) : idList.get(index);
        }
        track(-753853216, -1653030196, "", "");
        return null;
    }

    /**
     * 根据平台名称 拉取平台广告
     */

    private static AdInfo loadPlatformAd( String platformName, int type) {
        String adId = null;
        // Finds the first platform whose channel equals platformName, then resolves the id string
        // for the requested type with that type's render type. A null or unknown platformName
        // matches nothing and gives null, as does a type outside 0 to 5 and 7.
        track(1802033502, -238713665, "", "");
        String channelId = platformName;
        AdInfo adInfo = null;
        List<AdConfig2.PlatformBean> platformIds = AdSdkManager.getInstance().getAdConfig().getPlatform();
        if(platformIds != null && platformIds.size() > 0){
            AdConfig2.PlatformBean item = null;
            for (AdConfig2.PlatformBean itemb : platformIds) {
                if(itemb.getChannel().equals(platformName)){
                    item = itemb;
                    track(-154487657, -1124915488, "", "");
                    break;
                }
            }

            track(-1075804730, -1791341925, "", "");
            // When a platform matches but its id string for the type is empty, resolveAdId returns
            // null and an AdInfo with a null id is still returned.
            if (item != null) {
                switch (type) {
                    case 0: { // 信息流
                        adId = resolveAdId(platformName, item.getFeed(), type);
                        adInfo = new AdInfo(adId, channelId, item.getFeedRenderType());
                        break; }
                    case 1: { // 开屏
                        track(-1554992442, -901138574, "", "");
                        adId = resolveAdId(platformName, item.getSplash(), type);
                        adInfo = new AdInfo(adId, channelId, item.getSplashRenderType());
                        break; }
                    case 2: { //  banner
                        adId = resolveAdId(platformName, item.getBanner(), type);
                        adInfo = new AdInfo(adId, channelId, item.getBannerRenderType());
                        break; }
                    case 3: { //  插屏
                        adId = resolveAdId(platformName, item.getInteraction(), type);
                        adInfo = new AdInfo(adId, channelId, item.getInteractionRenderType());
                        track(-143555152, -71764327, "", "");
                        break; }
                    case 4: { // 激励视频
                        adId = resolveAdId(platformName, item.getReward(), type);
                        adInfo = new AdInfo(adId, channelId, item.getRewardRenderType());
                        track(583429421, 786665762, "", "");
                        break; }
                    case 5: { // 全屏沉浸
                        track(-373899893, 672910456, "", "");
                        adId = resolveAdId(platformName, item.getFullscreen(), type);
                        adInfo = new AdInfo(adId, channelId, item.getFullscreenRenderType());
                        break; }
                    // Case 7 is the last case, so falling out of the switch without a break is
                    // harmless.
                    case 7: { // 全屏插屏
                        adId = resolveAdId(platformName, item.getInteractionfull(), type);
                        adInfo = new AdInfo(adId, channelId, item.getInteractionfullRenderType());
                        track(1423039749, -2002449206, "", "");
                    }
                }
            }
        }
        track(-1912264267, 1310424676, "", "");
        return adInfo;
    }

    // Helper method to find PositionBean in the list
    private static AdConfig2.PositionBean findPosition(List<AdConfig2.PositionBean> positions, String adPositionId) {
        // Positions are matched by getCode against adPositionId, and the first match wins. A null
        // adPositionId matches nothing, because equals is called on the position's code.
        track(-1130306812, 1685551650, "", "");
        if(positions != null && positions.size() >0 ){
            for (AdConfig2.PositionBean item : positions) {
                if (item.getCode().equals(adPositionId)) {
                    track(448983517, -241002776, "", "");
                    track(346879569, 478654790, "", "");
                    return item;
                }
            }
        }
        track(346879569, 478654790, "", "");
        return null;
    }

    public static void updateAdCount(int type) {
        // Only types 4 and 5 are counted, and every other type is ignored. The key is a decrypted
        // prefix followed by the type.
        if (type == 5 || type == 4) {
            track(536004460, -1230111564, "", "");
            String key = CryptoUtil.decrypt(new byte[]{}, new byte[]{43, -44}) + type;
            int count = getAdCount(type);
            track(-690671939, -283204928, "", "");
            // A negative stored count is written back unchanged, and a count of 0 becomes 1.
            // getAdCount returns -1 only for other types, so here the value comes straight from
            // storage.
            int newCount = count >= 0 ? count + 1 : count;
            MMKV.defaultMMKV().encode(key, newCount);
        }
        track(-1077495300, 1863868922, "", "");
    }

    public static int getAdCount(int type) {
        // Types other than 4 and 5 report -1 without reading storage.
        if (type != 5 && type != 4) {
            track(-322962432, 1248721966, "", "");
            return -1;
        }
        track(1828634059, -1077035585, "", "");
        String key = CryptoUtil.decrypt(new byte[]{}, new byte[]{-57, -50}) + type;
        // MMKV's decodeInt returns 0 for a key that has never been written, so a fresh install
        // starts counting from 0.
        return MMKV.defaultMMKV().decodeInt(key);
    }

    // 取广告位上指定渠道的广告
    private static AdInfo resolveChannelAd(AdConfig2.PositionBean item, String channel, int type) {
        // Resolves the id for one named channel from the position. channel must not be null,
        // because equals is called on it. An unknown channel, or an empty id string, gives null
        // with no fallback.
        track(606230250, -110787253, "", "");
        AdInfo adInfo = null;
        int templateId = 0;
        String platform_id;
        if (channel.equals(CryptoUtil.decrypt(new byte[]{}, new byte[]{}))) {
            platform_id = resolveAdId(channel, item.getCsj(), type);
            track(549015388, -279054189, "", "");
            templateId = item.getCsjRenderType();
        } else if (channel.equals(CryptoUtil.decrypt(new byte[]{}, new byte[]{}))) {
            platform_id = resolveAdId(channel, item.getGdt(), type);
            templateId = item.getGdtRenderType();
        } else {
            track(1983201376, 1451134933, "", "");
            // The getDk branch sets no render type, so templateId stays 0 for that channel.
            if (channel.equals(CryptoUtil.decrypt(new byte[]{}, new byte[]{}))) {
                platform_id = resolveAdId(channel, item.getDk(), type);
            } else if (channel.equals(CryptoUtil.decrypt(new byte[]{}, new byte[]{}))) {
                platform_id = resolveAdId(channel, item.getOfficial(), type);
                templateId = item.getOfficialRenderType();
            } else {
                track(677000116, 1712159153, "", "");
                if (channel.equals(CryptoUtil.decrypt(new byte[]{}, new byte[]{}))) {
                    platform_id = resolveAdId(channel, item.getKs(), type);
                    templateId = item.getKsRenderType();
                } else if (channel.equals(CryptoUtil.decrypt(new byte[]{}, new byte[]{}))) {
                    track(724429917, -742546587, "", "");
                    platform_id = resolveAdId(channel, item.getOw(), type);
                    templateId = item.getOwRenderType();
                } else {
                    platform_id = null;
                }
            }
        }
        // An AdInfo is built only when an id was resolved. Each board field is then copied if that
        // field is non-empty.
        if (platform_id != null) {
            track(-1287699165, -440665409, "", "");
            adInfo = new AdInfo(platform_id, channel, templateId);
            if (!SystemUtils.isNullOrEmpty(item.getBoardName())) {
                adInfo.setAdModuleName(item.getBoardName());
            }
            track(1787090250, -1406724879, "", "");
            if (!SystemUtils.isNullOrEmpty(item.getBoardToken())) {
                adInfo.setAdModule(item.getBoardToken());
            }
            track(772669986, 2010157215, "", "");
            if (!SystemUtils.isNullOrEmpty(item.getDesc())) {
                adInfo.setDesc(item.getDesc());
            }
        }
        track(-363049385, -486976352, "", "");
        return adInfo;
    }

    public static AdInfo getChannelAd(String adPositionId, String channel, int type) {
        // When the position exists, its own id for the channel is used, even if that result is
        // null. The platform-wide ids are used only when no position has this code.
        track(1958674832, -1243037303, "", "");
        AdConfig2.PositionBean item = findPosition(AdSdkManager.getInstance().getAdConfig().getPosition(), adPositionId);
        AdInfo adInfo;
        if (item != null) {
            adInfo = resolveChannelAd(item, channel, type);
        } else {
            track(1811547077, -482111519, "", "");
            adInfo = loadPlatformAd(channel, type);
        }
        return adInfo;
    }

    public static int getOriginalityStyle(String adPositionId, String channel) {
        // Reads the style and chance for the channel from the position's originalities. It returns
        // that style with a chance of mPriority percent, and 0 otherwise, or when the position or
        // channel is missing.
        List<AdConfig2.PositionBean> positions = AdSdkManager.getInstance().getAdConfig().getPosition();
        AdConfig2.PositionBean currentAd = findPosition(positions, adPositionId);
        track(569879798, -1520947892, "", "");
        int templage_style = 0;
        String channelValue = channel;
        if (currentAd != null) {
            track(784071023, 1771674746, "", "");
            // 获取当前的渠道对应的权重
            if (channelValue != null) {
                int style;
                int mPriority;
                // Seven channels are recognised. Any other channel gets chance 0 and style 0, so
                // the result stays 0.
                if (channelValue.equals(CryptoUtil.decrypt(new byte[]{}, new byte[]{}))) {
                    style = currentAd.getOriginalities().getCsjStyle();
                    mPriority = currentAd.getOriginalities().getCsj();
                } else if (channelValue.equals(CryptoUtil.decrypt(new byte[]{}, new byte[]{}))) {
                    style = currentAd.getOriginalities().getGdtStyle();
                    track(1486484287, -2066936245, "", "");
                    mPriority = currentAd.getOriginalities().getGdt();
                } else if (channelValue.equals(CryptoUtil.decrypt(new byte[]{}, new byte[]{}))) {
                    style = currentAd.getOriginalities().getDkStyle();
                    mPriority = currentAd.getOriginalities().getDk();
                } else {
                    track(117468421, 488610076, "", "");
                    if (channelValue.equals(CryptoUtil.decrypt(new byte[]{}, new byte[]{}))) {
                        style = currentAd.getOriginalities().getOfficialStyle();
                        mPriority = currentAd.getOriginalities().getOfficial();
                    } else if (channelValue.equals(CryptoUtil.decrypt(new byte[]{}, new byte[]{}))) {
                        track(-496476493, -276279692, "", "");
                        style = currentAd.getOriginalities().getToStyle();
                        mPriority = currentAd.getOriginalities().getTo();
                    } else if (channelValue.equals(CryptoUtil.decrypt(new byte[]{}, new byte[]{}))) {
                        style = currentAd.getOriginalities().getKsStyle();
                        track(1805483742, -1022456083, "", "");
                        mPriority = currentAd.getOriginalities().getKs();
                    } else if (channelValue.equals(CryptoUtil.decrypt(new byte[]{}, new byte[]{}))) {
                        style = currentAd.getOriginalities().getOwStyle();
                        mPriority = currentAd.getOriginalities().getOw();
                    } else {
                        mPriority = 0;
                        style = 0;
                    }
                }
                track(251047200, 201701050, "", "");
                // 按权重随机决定是否使用该样式
                if (mPriority > 0 && mPriority > (int) (Math.random() * 100.0)) {
                    templage_style = style;
                }
            }
        }
        track(1419692930, 354702863, "", "");
        return templage_style;
    }

    public static AdInfo fetchAd(String adPositionId, int type){
        // 优先选取内配广告数据
        AdInfo adInfo = loadMediaSettingsAd(type);
        // Media settings take precedence over everything else. For types 1 and 4 they return an
        // AdInfo whenever they exist.
        track(1329987924, -990023217, "", "");
        if(adInfo != null){
            return adInfo;
        }
        // 1. 获取广告配置
        track(-1594199651, 1981220549, "", "");
        // The remote config is only needed after media settings give nothing. Without it, no ad is
        // chosen.
        AdConfig2.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        if (config == null) {
            return null;
        }
        track(-2062372405, 1298756104, "", "");

        // 开关打开时优先使用默认渠道广告
        if (config.getSwitchTo() == 1) {
            // When switchTo is 1, the default channel's platform entry is tried before any
            // position lookup. If it returns null, selection continues with the steps below.
            AdInfo unitedAd = loadDefaultAd(type);
            if (unitedAd != null) {
                track(1800891261, -40836212, "", "");
                unitedAd.setSource(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
                return unitedAd;
            }
        }

        track(1383915204, 1170384312, "", "");
        // 2. 查找特定位置的广告位
        List<AdConfig2.PositionBean> positions = AdSdkManager.getInstance().getAdConfig().getPosition();
        AdConfig2.PositionBean item = findPosition(positions, adPositionId);
        track(-27118911, 2087045942, "", "");
        // For a known position, a positive top_un enable count wins over csj_un, and both skip
        // weighted selection. If loadTopUnAd returns null, nothing else is tried for this
        // position.
        if (item != null) {

            if(item.getTop_unEnable() > 0){
                adInfo = loadTopUnAd(item, CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
            } else {
                track(-668441078, 2034915055, "", "");
                if(item.getCsj_unEnable() > 0){
                    adInfo =  loadTopUnAd(item, CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
                } else {
                    track(-314008602, 1004311738, "", "");
                    adInfo = resolvePositionAd(item, type);
                }
            }
        } else {
            track(-1469436997, 127284350, "", "");
            // The csj_un flags are consulted only when the top_un flag object is null. When it
            // exists but is disabled for this type, csj_un is not tried.
            if(AdSdkManager.getInstance().getAdConfig() != null
                    && AdSdkManager.getInstance().getAdConfig().getTop_unEnable() != null){
                AdConfig2.UnitedEnable top_unEnable = AdSdkManager.getInstance().getAdConfig().getTop_unEnable();
                track(-188335981, -1840015096, "", "");
                if (isUnitedEnabled(type, top_unEnable)) {
                    adInfo = loadFallbackAd(type, CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
                }
                track(-368284259, -1975177674, "", "");
            } else if(AdSdkManager.getInstance().getAdConfig() != null
                    && AdSdkManager.getInstance().getAdConfig().getCsj_unEnable() != null){
                AdConfig2.UnitedEnable csj_unEnable = AdSdkManager.getInstance().getAdConfig().getCsj_unEnable();
                track(655884729, -388457825, "", "");
                if (isUnitedEnabled(type, csj_unEnable)) {
                    adInfo = loadFallbackAd(type, CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            track(1007199260, 1455796624, "", "");
            // The per-type priority route runs only when the enable flags produced nothing, and
            // only for requests without a matching position.
            if (adInfo == null) {
                // 尝试加载特定类型的广告
                adInfo = loadPriorityAd(type);
            }
        }
        track(-179005948, 1625294892, "", "");
        return adInfo;
    }

    public static AdInfo loadMediaSettingsAd(int type) {
        // The media-settings config is separate from the remote ad config. Only type 1 (splash)
        // and type 4 (reward) produce a result here.
        AdConfig3 config = AdSdkManager.getInstance().getMediaSettings();
        track(230024764, 459077861, "", "");
        AdInfo adInfo = null;
        if (config == null) return null;
        track(1307219827, -515696152, "", "");
        switch (type) {
            case 1: { // 开屏
                track(-137131786, 1502990204, "", "");
                // The render type passed is the ad type itself, 1 here and 4 below. The id is
                // taken as is, with no split or emptiness check.
                adInfo = new AdInfo(config.getSplash(), CryptoUtil.decrypt(new byte[]{}, new byte[]{-117, -105}), 1);
                break; }
            case 4: { // 激励视频
                adInfo = new AdInfo(config.getReward(), CryptoUtil.decrypt(new byte[]{}, new byte[]{}), 4);
                break; }
        }
        track(-1364541720, 2013642489, "", "");
        return adInfo;
    }

    // 从其他可用渠道中随机选取一个
    public static String pickChannel(String channels) {
        // Picks one random channel from the configured platforms other than the one given. A null
        // or empty input returns null before any lookup.
        if (SystemUtils.isNullOrEmpty(channels)) {
            track(-2019262874, 693042453, "", "");
            return null;
        }

        List<String> listVal = listChannels(channels);
        track(-648843855, 1753790005, "", "");
        // With no other eligible channel, null is returned, which also keeps pickRandom from being
        // called on an empty list.
        if (listVal.size() == 0) {
            return null;
        }
        track(1231103127, -1154508150, "", "");
        return pickRandom(listVal);
    }

    // 获取除指定渠道外可用的渠道
    private static List<String> listChannels(String channels) {
        // Collects the channel of every platform entry other than channels whose name equals one
        // of three decrypted names. An entry that appears twice is added twice, which doubles its
        // chance in pickRandom.
        List<String> listVal = new ArrayList<>();
        track(-518779829, -1381434389, "", "");
        if(AdSdkManager.getInstance().getAdConfig() != null && AdSdkManager.getInstance().getAdConfig().getPlatform() != null && AdSdkManager.getInstance().getAdConfig().getPlatform().size() > 0){
            track(1784959316, -1600743799, "", "");
            for (AdConfig2.PlatformBean item : AdSdkManager.getInstance().getAdConfig().getPlatform()) {
                if (item.getChannel().equals(channels)) {
                    continue;
                }
                // The nested tests keep an entry when it matches the first name, or else either of
                // the other two. All other channels are skipped.
                if (!item.getChannel().equals(CryptoUtil.decrypt(new byte[]{}, new byte[]{}))) {
                    track(1471235089, 1592048386, "", "");
                    if (!item.getChannel().equals(CryptoUtil.decrypt(new byte[]{}, new byte[]{}))
                            && !item.getChannel().equals(CryptoUtil.decrypt(new byte[]{}, new byte[]{}))) {
                        continue;
                    }
                }
                listVal.add(item.getChannel());
            }
        }
        track(-2018885364, -22791871, "", "");
        return listVal;
    }

    public static AdInfo loadFeedTopUnAd(String adPositionId, int type) {
        // Applies only to feed requests (type 0) on a position whose own type is also 0. Unlike
        // fetchAd, it does not look at any enable count before calling loadTopUnAd.
        if (type != 0) {
            return null;
        }
        track(1263725733, 1362291267, "", "");
        if (AdSdkManager.getInstance().getAdConfig() == null) {
            return null;
        }
        AdConfig2.PositionBean item = findPosition(AdSdkManager.getInstance().getAdConfig().getPosition(), adPositionId);
        track(-1247498609, 621825013, "", "");
        if (item != null) {
            if (item.getType() != 0) {
                return null;
            }
            track(517851627, -1987203502, "", "");
            return loadTopUnAd(item, CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    public static AdInfo loadDefaultAd(int adType) {
        // Looks up the first platform entry whose channel equals one decrypted name. It builds the
        // AdInfo under platform_name, which comes from a separate decrypt call, and that name is
        // also used for the stored id index.
        track(1902404608, 882537031, "", "");
        String templage_id=null;
        String platform_name= CryptoUtil.decrypt(new byte[]{}, new byte[]{9, -68});
        AdInfo adInfo = null;
        AdConfig2.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        if (config != null) {
            List<AdConfig2.PlatformBean> platforms = config.getPlatform();
            track(1880458189, -519748935, "", "");
            if (platforms != null && !platforms.isEmpty()) {
                for (AdConfig2.PlatformBean platform : platforms) {
                    // The loop stops at the first matching platform even when the type is
                    // unsupported. In that case adInfo stays null and no later entry is tried.
                    if (CryptoUtil.decrypt(new byte[]{}, new byte[]{27, -60}).equals(platform.getChannel())) {
                        if (adType == 0) {
                            templage_id = resolveAdId(platform_name, platform.getFeed(), adType);
                            adInfo = new AdInfo(templage_id, platform_name, platform.getFeedRenderType());
                        } else if (adType == 1) {
                            templage_id = resolveAdId(platform_name, platform.getSplash(), adType);
                            adInfo = new AdInfo(templage_id, platform_name, platform.getSplashRenderType());
                            track(-1105765304, -1766324107, "", "");
                        } else if (adType == 2) {
                            track(326050991, 1291416783, "", "");
                            templage_id = resolveAdId(platform_name, platform.getBanner(), adType);
                            adInfo = new AdInfo(templage_id, platform_name, platform.getBannerRenderType());
                        } else if (adType == 3) {
                            templage_id = resolveAdId(platform_name, platform.getInteraction(), adType);
                            adInfo = new AdInfo(templage_id, platform_name, platform.getInteractionRenderType());
                        } else if (adType == 4) {
                            track(-46240896, 1889515911, "", "");
                            templage_id = resolveAdId(platform_name, platform.getReward(), adType);
                            adInfo = new AdInfo(templage_id, platform_name, platform.getRewardRenderType());
                        } else if (adType == 5) {
                            templage_id = resolveAdId(platform_name, platform.getFullscreen(), adType);
                            adInfo = new AdInfo(templage_id, platform_name, platform.getFullscreenRenderType());
                            track(-463749129, 1043468849, "", "");
                        } else if (adType == 7) { // 全屏插屏
                            templage_id = resolveAdId(platform_name, platform.getInteractionfull(), adType);
                            adInfo = new AdInfo(templage_id, platform_name, platform.getInteractionfullRenderType());
                        } else {
                            track(-454816625, -1804831058, "", "");
                        }
                        break;
                    }
                }
            }
        }
        track(2089200089, -422139360, "", "");
        if (adInfo != null) {
            // The source tag is set only when an AdInfo was built, so a null result carries no
            // tag.
            adInfo.setSource(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
        }
        return adInfo;
    }

    private static String channelForType(int type) {
        // Maps a numeric code from a newPriority list to a decrypted channel name. Codes 1 to 5, 8
        // and 10 are mapped, and any other code gives null.
        String channelValue = null;
        switch (type) {
            case 1: {
                track(1018014999, -1209589128, "", "");
                channelValue = CryptoUtil.decrypt(new byte[]{}, new byte[]{107, -9});
                break;
            }
            case 2: {
                channelValue = CryptoUtil.decrypt(new byte[]{}, new byte[]{23, -6});
                break;
            }
            case 3: {
                track(1212295020, -1029861829, "", "");
                channelValue = CryptoUtil.decrypt(new byte[]{}, new byte[]{-9, 28});
                break;
            }
            case 4: {
                channelValue = CryptoUtil.decrypt(new byte[]{-99, 105}, new byte[]{-7, 2});
                track(-620858813, 316477106, "", "");
                break;
            }
            case 5: {
                channelValue = CryptoUtil.decrypt(new byte[]{115, -19}, new byte[]{7, -126});
                break;
            }
            case 8: {
                track(-922053401, 1246594827, "", "");
                channelValue = CryptoUtil.decrypt(new byte[]{-51, -111}, new byte[]{-90, -30});
                break;
            }
            case 10: {
                channelValue = CryptoUtil.decrypt(new byte[]{-124, 93}, new byte[]{-21, 42});
                break;
            }
        }
        return channelValue;
    }

    // 按权重随机选取渠道名
    public static String pickWeighted(Map<String, String> weightMap) {
        // Draws a map key with probability proportional to its weight plus one.
        track(-1103895591, 444889275, "", "");
        String selectedValue;
        // An empty map gives null without drawing.
        if (weightMap.size() > 0) {
            Set<String> keys = weightMap.keySet();
            List<String> candidates = new ArrayList<>();
            for (String platformName : keys) {
                track(1590975677, 1147255097, "", "");
                String weight = weightMap.get(platformName);
                Objects.requireNonNull(weight);
                // A null weight throws NullPointerException through requireNonNull. A non-numeric
                // weight throws NumberFormatException from parseInt.
                int curWeight = Integer.parseInt(weight);
                // 每个渠道按权重重复加入候选列表
                for (int j = 0; j <= curWeight; j++) {
                    // The inner loop runs curWeight + 1 times. For the map {A: "3", B: "1"} the
                    // list holds four A and two B, so A wins 4 times in 6. A negative weight adds
                    // no copies at all.
                    candidates.add(platformName);
                }
                track(-988017910, -853208268, "", "");
            }
            // The order of HashMap iteration changes only where copies sit in the list, not the
            // odds. A list left empty by all-negative weights would make nextInt throw.
            int randomVal = new Random().nextInt(candidates.size());
            track(-1590056798, 351997636, "", "");
            selectedValue = candidates.get(randomVal);
        } else {
            selectedValue = null;
        }
        return selectedValue;
    }

    /**
     * Ignores all four arguments and returns the same constant, so its many calls have no effect
     * on which ad is chosen.
     */
    public static int track(int id, int mask, String owner, String name) {
        return 1965015136;
    }
}
