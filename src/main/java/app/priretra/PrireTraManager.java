/*
 * Stores ad show and click events in a local SQLite database and, after each insert, checks the
 * counts against limits read from the ad config's risk indicator, raising a warning when a limit
 * is reached. recordShow and recordClick pass through saveRecord, which inserts on a single
 * background thread and then runs checkLimits on that same thread. checkLimits uses the private
 * count helpers and reports a hit through showMessage or a RiskWarningActivity launch. Failures
 * are posted as JSON by reportError. The shared singleton holds the database handle set by init,
 * which must run before any event is recorded or counted.
 */
package app.priretra;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

import ads.config.model.AdConfig2;
import ads.config.model.AdTemplate;

import evvora.mumqmubmgo1.qapjsskoom6.bbvju4.risk.RiskWarningActivity;

import app.adsdk.init.AdSdkManager;

import app.network3.ApiClient;

import ads.callbacks.AdSdk;

import app.info.CryptoUtil;

public class PrireTraManager {
    /**
     * Each query string is computed once, at class load, by CryptoUtil.decrypt. The counting
     * methods pass it to rawQuery with string arguments, which bind to the query's placeholders in
     * order.
     */
    private static final String
            dayCountSql = CryptoUtil.decrypt(new byte[]{}, new byte[]{-99, -24});
    private static final String dayDisplayCountSql =
            CryptoUtil.decrypt(new byte[]{}, new byte[]{-76, 72});
    private static final String windowCountSql =
            CryptoUtil.decrypt(new byte[]{}, new byte[]{-107, -83});
    private static final String multiAdRowsSql =
            CryptoUtil.decrypt(new byte[]{}, new byte[]{-12, 42});
    private static final String countSql =
            CryptoUtil.decrypt(new byte[]{}, new byte[]{59, 1});
    private static final String recordCountSql =
            CryptoUtil.decrypt(new byte[]{}, new byte[]{-19, -13});
    private static final String clickCountSql =
            CryptoUtil.decrypt(new byte[]{}, new byte[]{53, 112});
    /**
     * These four public type strings are passed to showMessage to tag which limit was reached:
     * daily display, eCPM window, multi-ad or click rate.
     */
    public static final String DISPLAY_TYPE =
            CryptoUtil.decrypt(new byte[]{},
                    new byte[]{-28, -71});
    public static final String ECPM_TYPE =
            CryptoUtil.decrypt(new byte[]{},
                    new byte[]{88, -61});
    public static final String MULTI_AD_TYPE =
            CryptoUtil.decrypt(new byte[]{},
                    new byte[]{-74, 37});
    public static final String CTR_TYPE =
            CryptoUtil.decrypt(new byte[]{},
                    new byte[]{-50, -70});

    /**
     * Created eagerly, so getInstance never returns null, but the database stays unset until init
     * runs.
     */
    private static final PrireTraManager INSTANCE = new PrireTraManager();
    /**
     * Null until init. An insert or query before then throws inside a try block, so it ends in
     * reportError or in a zero count.
     */
    private SQLiteDatabase database;
    /**
     * One worker thread runs each insert and the check that follows it in submission order, so
     * every check sees its own row and all earlier rows.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * Has an empty body, as does logMarker, so the many calls to them across the class change no
     * state and no result.
     */
    public static void logStep() {
    }

    public static void logMarker(boolean first, boolean second, final int code) {
    }

    public static PrireTraManager getInstance() {
        return INSTANCE;
    }

    /**
     * Opens the writable database once through DatabaseHelper. Calling it again replaces the
     * handle, and the old one is not closed.
     */
    public void init(Context context) {
        DatabaseHelper helper = new DatabaseHelper(context);
        database = helper.getWritableDatabase();
    }

    /**
     * 以类别 1 记录一次广告事件（异步写入数据库，类型不为 3 时触发风控规则检查）。
     */
    public void recordShow(String unitId, int type, String pos) {
        saveRecord(1, unitId, type, null, pos);
        logStep();
    }

    /**
     * 以类别 0 记录一次广告事件（异步写入数据库，类型不为 3 时触发风控规则检查）。
     */
    public void recordClick(String unitId, int type, String error, String pos) {
        saveRecord(0, unitId, type, error, pos);
        logStep();
    }

    /**
     * Runs on the caller's thread up to executor.execute. A blank unitId is reported and never
     * stored. A true MMKV flag launches the code-7 warning and skips both the insert and the
     * checks.
     */
    private void saveRecord(int clicked, String unitId, int type, String error, String pos) {
        if (TextUtils.isEmpty(unitId)) {
            logStep();
            reportError(clicked, unitId, type, error, CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        boolean disabled = MMKV.defaultMMKV().decodeBool(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), false);
        logMarker(true, false, 1943549620);
        if (disabled) {
            RiskWarningActivity.launchCode7(AdSdkManager.getInstance().getContext());
            return;
        }
        logStep();
        // The insert and checkLimits run here, off the caller's thread. Any exception from either
        // is sent to reportError with its message appended.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    ContentValues values = new ContentValues();
                    values.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), unitId);
                                probe(0.9172726f, "");
                    values.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), type);
                    // The error column is left unset when the text is null or empty, so shows and
                    // error-free clicks store no error value.
                    if (!TextUtils.isEmpty(error)) {
                        values.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), error);
                    }
                                probe(0.2907228f, "");
                    values.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), clicked);
                    values.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), System.currentTimeMillis());
                    values.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), pos);
                    database.insert(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), null, values);
                                probe(0.11137611f, "");
                    // Type 3 events are stored and counted like the others but never start a limit
                    // check themselves.
                    if (type != 3) {
                        checkLimits(database, clicked, unitId);
                    }
                } catch (Exception e) {
                    reportError(clicked, unitId, type, error, CryptoUtil.decrypt(new byte[]{}, new byte[]{}) + e.getMessage());
                    return;
                }
                        probeVoid(0.34923267f);
            }

            // Returns a fixed number whatever its arguments are. The calls in run discard the
            // result, as they do for the other probe methods.
            public static int probe(float value, String text) {
                return -15704548;
            }

            public static long probeLong(boolean first, boolean second, long value) {
                return 2100223774378155960L;
            }

            public static void probeVoid(float value) {
            }

            public static void probeText(String text) {
            }

        });
        logMarker(true, true, -172183850);
    }

    /**
     * Hands the flag, limit type and formatted text to the ad loader, which decides how the
     * warning is shown.
     */
    private void showMessage(boolean showExitNow, String type, String message) {
        AdSdk.getAdLoader().configure(showExitNow, type, message);
        logMarker(false, false, 279246063);
    }

    /**
     * Runs after every stored event of a type other than 3. The daily display cap is tested first
     * for both categories, and a hit ends the check. Category 0 then tests only the eCPM window.
     * Category 1 tests multi-ad, then click rate, then the repeat-click interval, stopping at the
     * first rule that fires. A limit of zero or less turns its rule off.
     */
    private void checkLimits(SQLiteDatabase database, int clicked, String unitId) {
        // 获取风控配置
        AdTemplate.RiskIndicator riskIndicator = getRiskIndicator();
        logStep();
        // 无配置时直接结束检查流程
        if (riskIndicator == null) return;
        String[] todayRange = todayRange();
        boolean episodeMode = riskIndicator.isShowExitNow();
        logStep();
        // dayCount is queried once, before the branch, and reused later as the denominator of the
        // click rate.
        long dayCount = countDaily(database, todayRange[0], todayRange[1]);
        int displayCap = riskIndicator.getDisplayCount();
        if (displayCap > 0) {
            logStep();
            if (dayCount >= displayCap) {
                // 达到单日展示阈值：按当前条数/上限/本次计数/最大配置发送风控提示
                String msg = String.format(Locale.getDefault(),
                        CryptoUtil.decrypt(new byte[]{},
                                new byte[]{}), dayCount, displayCap, MMKV.defaultMMKV().decodeInt(CryptoUtil.decrypt(new byte[]{}, new byte[]{})) + 1, riskIndicator.getLimit());
                showMessage(episodeMode, DISPLAY_TYPE, msg);
                // 满足展示上限后直接返回
                logStep(); return;
            }
        }
        if (clicked == 0) {
            logStep();
            int windowMinutes = riskIndicator.getEcpmDuration();
            int ecpmThreshold = riskIndicator.getEcpm();
            int ecpmCountCap = riskIndicator.getEcpmCount();
            // All three values must be positive. For example, with a 30-minute window the query
            // counts rows since now minus 1,800,000 ms, and the warning fires when that count is
            // at least ecpmCountCap.
            if (windowMinutes > 0 && ecpmThreshold > 0 && ecpmCountCap > 0) {
                logStep();
                long windowHits = countEcpmShows(database, windowMinutes, ecpmThreshold);
                if (windowHits >= ecpmCountCap) {
                    String ecpmMsg = String.format(Locale.getDefault(),
                            CryptoUtil.decrypt(new byte[]{}, new byte[]{}), windowHits, ecpmCountCap);
                    showMessage(episodeMode, ECPM_TYPE, ecpmMsg);
                }
            }
            logStep();
        } else if (clicked == 1) {
            long sameEcpmAdCount = 0;
            int clickThreshold = riskIndicator.getMultiAdCount();
            int multiClickCap = riskIndicator.getMultiClickCount();
            logMarker(true, true, -1565799463);
            if (clickThreshold > 0 && multiClickCap > 0) {
                // The result is the number of rows whose first column is at least multiClickCap.
                // For example, with clickThreshold 3, multiClickCap 2 and row values 1, 2, 4, 2,
                // three rows qualify, so the multi-ad warning fires.
                sameEcpmAdCount = countEcpmAtLeast(database, clickThreshold, multiClickCap);
                if (sameEcpmAdCount >= clickThreshold) {
                    String ctrMsg = String.format(Locale.getDefault(),
                            CryptoUtil.decrypt(new byte[]{}, new byte[]{33, -8}), sameEcpmAdCount, multiClickCap, clickThreshold);
                    logStep();
                    showMessage(episodeMode, MULTI_AD_TYPE, ctrMsg);
                    return;
                }
            }
            logMarker(false, true, 828437366);
            int ctrDisplayGate = riskIndicator.getCtrDisplayCount();
            int ctrThreshold = riskIndicator.getCtr();
            if (ctrDisplayGate > 0 && ctrThreshold > 0) {
                logMarker(false, false, 455588576);
                // Requiring dayCount to reach a positive gate also keeps the division below from
                // dividing by zero.
                if (dayCount >= ctrDisplayGate) {
                    int todayClickCount = countToday(database, todayRange[0], todayRange[1]);
                    // For example, 5 counted rows out of a dayCount of 20 give 0.25, so ctrPercent
                    // is 25 and the rule fires when ctrThreshold is 25 or less. The cast
                    // truncates, so 24.9 becomes 24.
                    float ratio = todayClickCount * 1.0f / dayCount;
                    int ctrPercent = (int) (ratio * 100.0f);
                    if (ctrPercent >= ctrThreshold) {
                        logStep();
                        String ctrMsg2 = String.format(Locale.getDefault(),
                                CryptoUtil.decrypt(new byte[]{}, new byte[]{}), todayClickCount, dayCount, ctrPercent, ctrThreshold);
                        showMessage(episodeMode, CTR_TYPE, ctrMsg2);
                        return;
                    }
                }
            }
            logMarker(false, false, 561198681);
            int clickManyInterval = riskIndicator.getClickManyTimesInterval();
            // The test fires on every multiple of the interval. For example, with interval 5 it
            // fires at counts 5, 10, 15 and so on. A count of 0, which countClicks also returns
            // when its query fails, passes the test as well.
            if (clickManyInterval > 0 && countClicks(database, unitId) % clickManyInterval == 0) {
                RiskWarningActivity.launchCode10(AdSdkManager.getInstance().getContext());
            }
        }
        logStep();
    }

    /**
     * Returns null when either the config or its template is missing, and checkLimits then skips
     * every rule.
     */
    private AdTemplate.RiskIndicator getRiskIndicator() {
        AdConfig2.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        logStep();
        if (config != null) {
            AdTemplate template = config.getTemplate();
            if (template != null) {
                return template.getRiskIndicator();
            }
        }
        logMarker(false, true, 1262499571);
        return null;
    }

    /**
     * Returns the bounds of the current local day as epoch milliseconds in decimal text, because
     * rawQuery takes only string arguments. Index 0 is midnight and index 1 is 23:59:59.999 of the
     * same date.
     */
    private String[] todayRange() {
        String[] result = new String[2];
        Calendar calendar = Calendar.getInstance();
        logStep();
        calendar.setTimeZone(TimeZone.getDefault());
        calendar.setTimeInMillis(System.currentTimeMillis());
        // Set to start of day (00:00:00.000)
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        logStep();
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        result[0] = String.valueOf(calendar.getTimeInMillis());
        logMarker(false, false, -2007472087);
        // Set to end of day (23:59:59.999)
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        logMarker(true, false, 188696991);
        result[1] = String.valueOf(calendar.getTimeInMillis());
        return result;
    }

    /**
     * Reads one integer for the given unitId. Any query failure is swallowed and gives 0, and the
     * finally block closes the cursor whether the read succeeds or not.
     */
    private int countClicks(SQLiteDatabase database, String unitId) {
        int clicks = 0;
        try {
            logStep();
            Cursor cursor = database.rawQuery(clickCountSql, new String[]{unitId});
            try {
                if (cursor.moveToNext())
                    clicks = cursor.getInt(0);
                logStep();
            } finally {
                if (cursor != null)
                    cursor.close();
            }
        } catch (Exception e) {
        }
        return clicks;
    }

    /**
     * Converts the window from minutes to milliseconds before the query. The count is read from
     * the first row only, and a failure returns 0.
     */
    private long countEcpmShows(SQLiteDatabase database, long durationMinutes, int ecpmThreshold) {
        int count = 0;
        logMarker(false, true, 1660048876);
        long currentTime = System.currentTimeMillis();
        long durationSeconds = durationMinutes * 60;
        long startTime = currentTime - (durationSeconds * 1000);
        try {
            Cursor cursor = database.rawQuery(windowCountSql, new String[]{String.valueOf(ecpmThreshold), String.valueOf(startTime)});
            try {
                if (cursor.moveToNext()) {
                    count = cursor.getInt(0);
                }
            } catch (Throwable th) {
                // On a read error the cursor is closed before rethrowing, and a second error from
                // close is attached as suppressed. The outer catch then swallows the exception, so
                // the method returns 0. countDaily, countToday, countDisplays and countRecords use
                // the same cleanup.
                if (cursor != null) {
                    try {
                        cursor.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                }
                throw th;
            }
            logStep();
            if (cursor != null) cursor.close();
        } catch (Exception e) {
        }
        return count;
    }

    /**
     * Unlike the other counters, this one walks every row and counts those whose first column is
     * at least targetCount. The query receives threshold as its only argument.
     */
    private long countEcpmAtLeast(SQLiteDatabase database, long threshold, long targetCount) {
        long matchCount = 0;
        int count = 0;

        try {
            Cursor cursor = database.rawQuery(multiAdRowsSql, new String[]{String.valueOf(threshold)});
            try {
                while (true) {
                    logStep();
                    if (cursor.moveToNext()) {
                        int value = cursor.getInt(0);
                        if (value >= targetCount) {
                            count++;
                        }
                        logMarker(true, true, 92185624);
                    } else {
                        break;
                    }
                }
                matchCount = count;
                if (cursor != null) cursor.close();
            } catch (Throwable th) {
                // 出错时保留已统计的条数
                matchCount = count;
                if (cursor != null) {
                    try {
                        cursor.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                }
                throw th;
            }
        } catch (Exception e) {
        }
        return matchCount;
    }

    /**
     * Supplies the dayCount that checkLimits uses for both the display cap and the click-rate
     * denominator. A failed query yields 0, and both of those rules then stay silent.
     */
    private long countDaily(SQLiteDatabase database, String startTime, String endTime) {
        int count = 0;
        try {
            Cursor cursor = database.rawQuery(dayDisplayCountSql, new String[]{startTime, endTime});
            try {
                if (cursor.moveToNext()) {
                    count = cursor.getInt(0);
                }
                logMarker(true, false, 2147096485);
                if (cursor != null) cursor.close();
            } catch (Throwable th) {
                if (cursor != null) {
                    try {
                        cursor.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                }
                throw th;
            }
        } catch (Exception e) {
        }
        return count;
    }

    /**
     * Supplies the click-rate numerator from a different query over the same day bounds, and
     * returns 0 on any failure.
     */
    private int countToday(SQLiteDatabase database, String startTime, String endTime) {
        int todayCount = 0;
        try {
            Cursor cursor = database.rawQuery(dayCountSql, new String[]{startTime, endTime});
            try {
                if (cursor.moveToNext()) {
                    logStep();
                    todayCount = cursor.getInt(0);
                }
                if (cursor != null) cursor.close();
            } catch (Throwable th) {
                if (cursor != null) {
                    try {
                        cursor.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                }
                throw th;
            }
        } catch (Exception e) {
        }
        logMarker(false, false, -1703056150);
        return todayCount;
    }

    /**
     * Public counter that uses the field database rather than a parameter and reads only the first
     * row's first column. It returns 0 when there are no rows, when the query fails or when init
     * has not run.
     */
    public long countDisplays(String startTime, String endTime) {
        long totalCount = 0;
        try {
            Cursor cursor = database.rawQuery(countSql, new String[]{startTime, endTime});
            try {
                while (true) {
                    if (!cursor.moveToNext()) {
                        break;
                    }
                    totalCount = cursor.getInt(0);
                    logMarker(true, true, -676870748);
                    break;
                }
            } catch (Throwable th) {
                if (cursor != null) {
                    try {
                        cursor.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                }
                throw th;
            }
            if (cursor != null) cursor.close();
        } catch (Exception e) {
        }
        logStep();
        return totalCount;
    }

    /**
     * Same pattern as countDisplays but with its own query. The early return in the catch gives
     * the same value as the normal path.
     */
    public long countRecords(String startTime, String endTime) {
        long recordCount = 0;
        try {
            Cursor cursor = database.rawQuery(recordCountSql, new String[]{startTime, endTime});
            try {
                logMarker(true, true, -548105732);
                while (true) {
                    if (!cursor.moveToNext()) {
                        break;
                    }
                    recordCount = cursor.getInt(0);
                    break;
                }
            } catch (Throwable th) {
                if (cursor != null) {
                    try {
                        cursor.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                }
                throw th;
            }
            if (cursor != null) cursor.close();
        } catch (Exception e) {
            return recordCount;
        }
        logStep();
        return recordCount;
    }

    /**
     * Builds the payload field by field. org.json removes a key whose value is null, so a null
     * unitId or error is omitted. If a put fails, the partial object is still sent, along with two
     * null trailing arguments.
     */
    public void reportError(int clicked, String unitId, int type, String error, String posName) {
        JSONObject json = new JSONObject();
        try {
            logStep();
            json.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), posName);
            json.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), unitId);
            json.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), clicked);
            json.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), type);
            logMarker(false, false, -79621006);
            json.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), error);
        } catch (Exception e) {
        }
        ApiClient.getInstance().sendRequest(AdSdkManager.getInstance().getContext(),
                CryptoUtil.decrypt(new byte[]{},
                        new byte[]{}), json, null, null);
        logMarker(true, false, -378842993);
    }
}
