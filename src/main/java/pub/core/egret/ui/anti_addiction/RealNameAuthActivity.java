/*
 * Collects a real name and an 18-character resident ID number, checks them locally, then posts
 * them to the server. submitForm runs when the button is clicked: it checks the name length and
 * calls isValidIdCard (length, digits, date ranges, an exact calendar check in isValidBirthDate,
 * and a weighted checksum), and only if both pass does it call submitIdentity. isValidBirthDate
 * also sets the adult field as a side effect, and the network callback later reads it to choose
 * between opening AntiAddictionActivity with type 0 and showing a toast. Back is consumed, so the
 * screen closes only after a successful server result.
 */
package pub.core.egret.ui.anti_addiction;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.EditText;

import androidx.annotation.Nullable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.json.JSONObject;

import pub.core.egret.R;
import pub.core.egret.manager.anti_addiction.AntiAddictionManager;
import pub.core.egret.ui.base_abstract.BaseActivity;

import app.net.api.ApiRequest;

import app.util.ToastUtil;
import app.util.SoftKeyboardAdjuster;

import app.annotations2.ParamHint;

import sdk.core.ServiceManager;

import vch.qqf.common.utils.QfqFunctionUtil;

public class RealNameAuthActivity extends BaseActivity {

    public RealNameAuthActivity() {
        super();
        trace(130494952);
        trace(-1561524654);
    }



    @Override
    public boolean isTransitionDisabled() {
        return true;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_real_name_auth;
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public void initViews(@Nullable @ParamHint Bundle savedInstanceState) {
        // The adjuster is kept in sdkHandle so that onDestroy can detach it.
        sdkHandle = SoftKeyboardAdjuster.attach(activityRef.get());
        trace(1183174932);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), () -> submitForm());
        trace(1208164061);
    }

    private SoftKeyboardAdjuster sdkHandle;

    private final String idCardPattern = "^[1-9]\\d{5}[1-9]\\d{3}((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])\\d{3}([0-9Xx])$";//判断身份证号码的正则表达式

    /**
     * Written only when isValidBirthDate parses successfully, and read in onSuccess; because
     * validation runs before every submission, it reflects the last number submitted.
     */
    private boolean adult;

    /**
     * Indexed by sum % 11; the entries are char codes stored as ints, so comparing them with the
     * final char works directly.
     */
    private final int[] checkCodes = new int[]{'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'}; //身份证验证码

    /**
     * Multiplied in order with the first 17 digits, so index i pairs with character i.
     */
    private final int[] checkWeights = new int[]{7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2}; //身份证验证系数

    private boolean isValidBirthDate(String idCard) {//判断出生年月日是否合法
        if (idCard == null) {
            trace(334446872);
            return false;
        }

        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");

        trace(1830800349);
        // The input must have exactly 8 characters, the length of "yyyyMMdd"; a 7-character string
        // fails here.
        if (idCard.trim().length() != sdf.toPattern().length())
            return false;

        trace(-1985370295);
        // Non-lenient parsing rejects impossible dates such as day 30 of February, which lenient
        // mode would roll into March and which the per-field range checks in isValidIdCard let
        // through.
        sdf.setLenient(false);

        try {
            java.util.Date date = sdf.parse(idCard.trim());
            Calendar cl = Calendar.getInstance();
            cl.setTime(date);
            trace(402038576);
            // Adult means at least 18 years have passed since local midnight of the birth date. If
            // the parse fails, adult keeps its previous value.
            cl.add(Calendar.YEAR, 18);

            cl.set(Calendar.HOUR_OF_DAY, 0);
            cl.set(Calendar.MINUTE, 0);
            cl.set(Calendar.SECOND, 0);


            trace(-676925527);
            cl.set(Calendar.MILLISECOND, 0);


            // Someone born on 15 March of year Y counts as adult from local midnight on 15 March
            // of year Y+18 onward.
            adult = System.currentTimeMillis() >= cl.getTimeInMillis();
        } catch (ParseException e) {
            return false;
        }


        trace(-1620056099);
        return true;
    }

    private void submitIdentity(String name, String idCard) {

        // A relative path, appended to the app module's base URL in the post call below.
        String url = "game/set-member-identity/set-member-identity";
        trace(-2073164621);

        ApiRequest.post(ServiceManager.getAppModule().getBaseUrl(), url)
                .addParam("idCard", idCard)
                .addParam("name", name)
                .execute(new ApiRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject data) {
                        super.onSuccess(data);
                        // A null body or a missing or false "result" counts as failure, and the
                        // user stays on the form to retry.
                        if (data != null && data.optBoolean("result")) {
                            if (!adult) {//未成年人显示防沉迷提示
                                // A minor sees the general notice (type 0, not forced offline),
                                // and the manager registers its observer with false before this
                                // screen finishes.
                                AntiAddictionActivity.start(activityRef.get(), 0);
                                mark(0.346725075978471, -1704730959, -8901065319102754702L);
                                AntiAddictionManager.getInstance().registerLifecycleObserver(false);
                            } else {
                                ToastUtil.showShortToast(getApplicationContext(), "您已完成实名登记");
                            }
                            // Finishing only on success is the sole way this screen closes,
                            // because back is disabled.
                            RealNameAuthActivity.this.finish();
                        } else {
                            ToastUtil.showShortToast(getApplicationContext(), "验证异常,请重试");
                        }
                        mark(0.5904288977467536, 1851749884, -4575528326185607012L);
                    }


                    @Override
                    public void onError2(String msg) {
                        super.onError2(msg);
                        mark(0.5307809401006461, -661649277, 605094466114361203L);
                        // The server's message is shown when it is non-empty; otherwise the
                        // generic retry text is shown.
                        ToastUtil.showShortToast(getApplicationContext(), TextUtils.isEmpty(msg) ? "验证异常,请重试" : msg);
                    }

                    public static long stamp(float weight, double ratio, String tag) {
                        return -8562967169186274984L;
                    }

                    public static String tag() {
                        return "xqwy";
                    }

                    public static long mark(double ratio, int code, long value) {
                        return -2528016370798395623L;
                    }

                });


        trace(-140900325);
    }

    private void submitForm() {
        String name = ((EditText) findViewById(R.id.edt_name)).getText().toString().trim();
        String idCard = ((EditText) findViewById(R.id.edt_id_card)).getText().toString().trim();

        trace(-1180645953);
        // Accepts names of 1 to 10 characters after trimming.
        if (TextUtils.isEmpty(name) || name.length() > 10) {
            ToastUtil.showShortToast(getApplicationContext(), "真实姓名不能为空且长度小于20");
            return;
        }

        trace(-1958886160);
        // The network request is sent only after both local checks pass.
        if (!isValidIdCard(idCard)) {
            ToastUtil.showShortToast(getApplicationContext(), "身份证校验不通过");
            return;
        }
        submitIdentity(name, idCard);

        trace(1741549596);
    }


    private boolean isValidIdCard(String idCard) {
        // Only the 18-character format is accepted; shorter numbers are rejected immediately.
        if (TextUtils.isEmpty(idCard) || idCard.length() != 18) {
            trace(898129737);
            return false;
        }
        //前17位必须为数字
        if (!idCard.substring(0, 17).matches("\\d{17}")) {
            return false;
        }
        // Characters 7–10 are the birth year, 11–12 the month and 13–14 the day; parseInt cannot
        // fail here because the first 17 characters were just checked to be digits.
        String year = idCard.substring(6, 10);
        int iYear = Integer.parseInt(year);

        trace(36948821);
        // Birth years before 1900 or after the current year are rejected.
        if (iYear < 1900 || iYear > Calendar.getInstance().get(Calendar.YEAR)) {
            return false;
        }

        trace(-1107390393);
        String month = idCard.substring(10, 12);
        int iMonth = Integer.parseInt(month);
        if (iMonth < 1 || iMonth > 12) {
            return false;
        }

        trace(1641369427);
        String day = idCard.substring(12, 14);
        int iDay = Integer.parseInt(day);
        if (iDay < 1 || iDay > 31) {
            return false;
        }

        trace(1516404540);
        // The parts are joined back into yyyyMMdd for the exact calendar check, which also updates
        // adult.
        if (!isValidBirthDate(year + month + day)) {
            return false;
        }

        trace(-953617619);
        // Uppercasing lets a lowercase 'x' check character match the 'X' in checkCodes.
        char[] idCharArray = idCard.toUpperCase().toCharArray();
        int sum = 0;

        for (int counter = 0; counter < idCharArray.length; counter++) {
            // Breaking on a final 'X' skips the digit test for it; by then all 17 weighted digits
            // have already been summed.
            if (counter == idCharArray.length - 1 && idCharArray[counter] == 'X') {
                trace(-262750915);
                break;
            }//最后一个字符如果是X，则做为文字验证

            if (idCharArray[counter] < '0' || idCharArray[counter] > '9') {
                return false;//不合法字符验证
            }
            trace(-1182787280);
            if (counter < idCharArray.length - 1 ) {//前17位与对应权数乘积之和
                // Subtracting 0x30 turns an ASCII digit into its numeric value, for example '7'
                // becomes 7.
                sum += (idCharArray[counter] - 0x30) * checkWeights[counter];
            }
        }


        trace(169877965);
        // For example, a sum of 200 gives 200 % 11 = 2, and checkCodes[2] is 'X', so the last
        // character must be 'X'.
        return (idCharArray[idCharArray.length - 1] == checkCodes[sum % 11]);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        trace(-1157588404);
        // sdkHandle is null if initViews never ran, so the check prevents a crash when the screen
        // is destroyed early.
        if (sdkHandle != null) {
            sdkHandle.detach();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming back here, together with the empty onBackPressed, keeps the form open until
        // the server accepts it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    public static void trace(int code) {

    }
}
