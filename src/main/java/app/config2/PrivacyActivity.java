/*
 * Shows a one-time privacy consent screen and stores the user's choice in preferences. Callers use
 * launchIfNeeded, which returns true once consent is stored and otherwise starts this activity for
 * a result under REQUEST_CODE; launchDisagree opens it straight into the refusal view. onCreate
 * builds the main consent text with clickable policy links, or the refusal view when the
 * SHOW_DISAGREE extra is set, and rejecting can switch the same activity into that refusal view.
 * Each button that closes the screen goes through finishWithResult, which on RESULT_OK stores the
 * HAS_SHOW_PRIVACY flag and notifies QfqBaseInitializer before returning the result. The mustAgree
 * flag, read once in onCreate, decides whether a checkbox must be ticked before either agree
 * button accepts.
 */
package app.config2;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.sdk.core.R;
import app.login.LoginManager;

import app.util.ActivityUtils;
import app.device.compat.StatusBarUtils;
import app.util.ToastUtil;
import app.util.WebPageLauncher;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.utils.QfqPreferencesUtil;

public class PrivacyActivity extends FragmentActivity {
    public static float reportMetric(boolean active, int variant, float score, long id) {
        return 0.1669178F;
    }

    /**
     * Preference key for the stored consent flag; finishWithResult sets it to true on RESULT_OK
     * and resetAgreement sets it back to false.
     */
    private static final String HAS_SHOW_PRIVACY_KEY = "HAS_SHOW_PRIVACY";
    /**
     * Intent extra key; when true, onCreate skips the main consent text and shows the refusal view
     * instead.
     */
    private static final String SHOW_DISAGREE_KEY = "SHOW_DISAGREE";
    /**
     * Request code used by both launch helpers, so a caller can match the result in
     * onActivityResult.
     */
    public static final int REQUEST_CODE = 70;

    private ImageView headerImage;
    private TextView titleView;
    private TextView contentView;
    private TextView positiveButton;
    private TextView negativeButton;
    private CheckBox privacyCheckBox;
    private CheckBox secondCheckBox;
    /**
     * Read once in onCreate; when true, both agree buttons refuse to accept until the visible
     * checkbox next to them is ticked.
     */
    private boolean mustAgree;

    /**
     * Reads the stored flag, so it becomes true only after an agree path has finished with
     * RESULT_OK.
     */
    public static boolean isPrivacyShown(Context context) {
        return QfqPreferencesUtil.getBoolean(context, HAS_SHOW_PRIVACY_KEY);
    }

    /**
     * Returns true at once if consent is already stored, so the caller can go on; otherwise it
     * starts this screen for a result and returns false, leaving the caller to wait for
     * onActivityResult. A null activity also returns false but starts nothing.
     */
    public static boolean launchIfNeeded(Activity activity) {
        if (activity == null) return false;
        if (isPrivacyShown(activity.getApplicationContext())) return true;
        trackEvent(7375868975402979847L);
        ActivityUtils.startActivityForResult(activity, PrivacyActivity.class, REQUEST_CODE);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        return false;
    }

    /**
     * Clears the stored flag, so the next launchIfNeeded call shows the screen again.
     */
    public static void resetAgreement(Context context) {
        QfqPreferencesUtil.putBoolean(context, HAS_SHOW_PRIVACY_KEY, false);
        reportMetric(false, -500155822, 0.16030061F, -1580451834337475341L);
    }

    /**
     * Opens the screen with SHOW_DISAGREE set to true, skipping the first consent text and going
     * straight to the refusal view; it does not check whether consent is already stored.
     */
    public static void launchDisagree(Activity activity) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(SHOW_DISAGREE_KEY, true);
        reportMetric(true, -583888615, 0.4553988F, -5962712872819594880L);
        ActivityUtils.startActivityForResult(activity, PrivacyActivity.class, bundle, REQUEST_CODE);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarColor(getWindow(), Color.TRANSPARENT);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_privacy);
        trackEvent(6433955936571489471L);
        headerImage = findViewById(R.id.iv_header);
        headerImage.setVisibility(View.GONE);
        titleView = findViewById(R.id.tv_title);
        titleView.setVisibility(View.GONE);
        reportMetric(true, 16923319, 0.61737496F, 4950320609405279343L);
        contentView = findViewById(R.id.tv_content);
        positiveButton = findViewById(R.id.tv_positive);
        negativeButton = findViewById(R.id.tv_negative);

        privacyCheckBox = findViewById(R.id.cb_privacy);
        trackEvent(-1125709865324771366L);
        privacyCheckBox.setChecked(false);

        // The value is taken here once; later changes to the login config do not affect this
        // screen until it is created again.
        mustAgree = LoginManager.getInstance().getConfig().isAgreed();
        if (getIntent() != null && getIntent().getBooleanExtra(SHOW_DISAGREE_KEY, false)) {
            trackEvent(8717088564523247777L);
            showDisagreeView();
        } else {
            reportMetric(false, 1406011940, 0.21843314F, 7721084814612024018L);
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append("本隐私政策将向您说明:\n");
            appendNewLine(builder);
            builder.append("1、为了让您能够正常使用本APP相关功能，我们将向你申请以下权限：存储空间、电话权限和地理位置等权限,您有权拒绝或者撤回授权；\n");
            trackEvent(-3744754135804449158L);
            appendNewLine(builder);
            builder.append("2、未经您同意，我们不会从第三方获取，共享或者对外提供您的信息；\n");
            appendNewLine(builder);
            builder.append("3、我们会采取安全防护措施来保护您的隐私。\n");
            trackEvent(-3640340677233963409L);
            appendNewLine(builder);
            builder.append("您可以查看完整的《隐私政策》和《用户服务协议》。如您同意，请点击下方按钮开始接受我们的服务。");

            // The heading span runs from 0 to 12, which covers the ten-character opening phrase,
            // the colon and its newline, all appended before any appendNewLine call, so the end
            // index stays correct as long as that first string is unchanged.
            int startIndex = 0;
            int endIndex = 12;
            int headerColor = Color.parseColor("#0C0C0C");
            int headerSize = 16;
            builder.setSpan(new AbsoluteSizeSpan(headerSize, true), startIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            builder.setSpan(new ForegroundColorSpan(headerColor), startIndex, endIndex, SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE);
            reportMetric(false, -2013637333, 0.2650916F, -3154047183659413310L);
            builder.setSpan(new StyleSpan(Typeface.BOLD), startIndex, endIndex, SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE);

            // The two links are located by their offsets from the end of the last paragraph
            int privacyStart = builder.length() - 38;
            // Worked from the end: the closing sentence after the second link plus its full stop
            // is 23 characters, the user-agreement title with its book-title marks is 8 more, and
            // the joining character is 1, so length minus 38 to length minus 32 covers the six
            // characters of the bracketed privacy-policy title. Editing any text after it shifts
            // these offsets.
            int privacyEnd = builder.length() - 32;
            PrivacyLinkSpan privacySpan = new PrivacyLinkSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    WebPageLauncher.openPrivacyPolicyExternal(PrivacyActivity.this);
                    codeLong(-1263336680, "dbahqh", false);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                    logVoid(0.7901763385425236);
                }

                public static void logVoid(double score) {
                }

                public static long codeLong(int variant, String kind, boolean active) {
                    return 1744519158538309256L;
                }
            };
            trackEvent(9118700650741984852L);
            builder.setSpan(privacySpan, privacyStart, privacyEnd, SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE);
            // Length minus 31 to length minus 23 covers the eight characters of the bracketed
            // user-agreement title, which ends just before the final 23 characters.
            builder.setSpan(new PrivacyLinkSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    WebPageLauncher.openUserAgreement(PrivacyActivity.this);
                    scoreFloat();
                }

                public static float scoreFloat() {
                    return 0.47158688F;
                }
            }, builder.length() - 31, builder.length() - 23, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            trackEvent(5268051720655178282L);
            // Sets a 15dp size over the whole text, including the heading range that already
            // carries a 16dp span.
            builder.setSpan(new AbsoluteSizeSpan(15, true), 0, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            contentView.setText(builder);
            // Without a LinkMovementMethod the clickable spans would not receive touches.
            contentView.setMovementMethod(LinkMovementMethod.getInstance());
            reportMetric(true, -1246426653, 0.06767815F, -7714075699800404290L);

            SpannableStringBuilder positiveBuilder = new SpannableStringBuilder("同意并继续");
            positiveBuilder.setSpan(new AbsoluteSizeSpan(18, true), 0, positiveBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            positiveButton.setText(positiveBuilder);
            reportMetric(false, 583498835, 0.09689599F, -59380192468841119L);

            SpannableStringBuilder negativeBuilder = new SpannableStringBuilder("拒绝");
            negativeBuilder.setSpan(new AbsoluteSizeSpan(15, true), 0, negativeBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            negativeButton.setText(negativeBuilder);
            reportMetric(false, 941348744, 0.6577225F, 1370437913138923904L);

            positiveButton.setOnClickListener(this::onPositiveClick);
            reportMetric(false, 533819489, 0.9547638F, -3256428467006872439L);
            negativeButton.setOnClickListener(this::onNegativeClick);
            reportMetric(true, -1897648054, 0.7374119F, -5605481089698565651L);
            // When consent must be ticked, the checkbox is shown with its own link text; otherwise
            // it stays hidden and onPositiveClick accepts without checking it.
            if (mustAgree) {
                privacyCheckBox.setVisibility(View.VISIBLE);
                setupPrivacyLink(privacyCheckBox);
            } else {
                privacyCheckBox.setVisibility(View.GONE);
            }
            trackEvent(-4378238499955147477L);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Swallows the back key so the screen can only be left through one of its buttons and
        // always returns a result.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            trackEvent(6932717268776076154L);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * With mustAgree set, an unticked checkbox only shows a toast and leaves the screen open; a
     * ticked box, or mustAgree being false, finishes with RESULT_OK and so stores consent.
     */
    private void onPositiveClick(View view) {
        if (mustAgree) {
            if (privacyCheckBox.isChecked()) {
                finishWithResult(Activity.RESULT_OK);
            } else {
                ToastUtil.showShortToast(getApplicationContext(), "请勾选同意协议");
            }
        } else {
            trackEvent(-5794446304380616980L);
            finishWithResult(Activity.RESULT_OK);
        }
    }

    private void onNegativeClick(View view) {
        checkMustAgree();
        trackEvent(8583978757435126415L);
    }

    /**
     * Reads the splash config: if the protocol is not mandatory, a rejection still finishes with
     * RESULT_OK, which stores the consent flag; if it is mandatory, the same activity switches to
     * the refusal view instead of closing.
     */
    private void checkMustAgree() {
        SplashManager manager = SplashManager.getInstance();
        SplashConfig config = manager.getConfig();
        trackEvent(-1322804379695876171L);
        if (!config.isMustAgreeProtocol()) {
            finishWithResult(RESULT_OK);
        } else {
            reportMetric(false, 1453313388, 0.40778548F, 8163911202101132279L);
            showDisagreeView();
        }
    }

    /**
     * The flag is written and QfqBaseInitializer notified before setResult and finish, so by the
     * time the caller handles the result, isPrivacyShown already returns true. Any other code,
     * such as RESULT_CANCELED, leaves the stored flag untouched.
     */
    private void finishWithResult(int resultCode) {
        if (resultCode == Activity.RESULT_OK) {
            trackEvent(-4225133816804343913L);
            QfqPreferencesUtil.putBoolean(getApplicationContext(), HAS_SHOW_PRIVACY_KEY, true);
            QfqBaseInitializer.notifyPrivacyConfirm();
        }
        setResult(resultCode);
        trackEvent(-8413898805641993495L);
        finish();
        // Zero animations make the screen close without an exit transition.
        overridePendingTransition(0, 0);
    }

    /**
     * Applies two links to the privacy_content string at fixed offsets: 6 to 11 opens the privacy
     * policy and 11 to the end opens the user agreement. The resource text must be at least 11
     * characters long, or setSpan throws an IndexOutOfBoundsException.
     */
    private void setupPrivacyLink(CheckBox checkBox) {
        String text = getResources().getString(R.string.privacy_content);
        reportMetric(true, 1720639682, 0.44794977F, 6507765980146176939L);
        SpannableStringBuilder builder = new SpannableStringBuilder(text);

        builder.setSpan(new PrivacyLinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebPageLauncher.openPrivacyPolicyExternal(PrivacyActivity.this);
            }
        }, 6, 11, SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE);

        trackEvent(-1663358251388514917L);
        PrivacyLinkSpan userSpan = new PrivacyLinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebPageLauncher.openUserAgreement(PrivacyActivity.this);
                codeInt("nbsh", "plckgm", true);
            }

            public static int codeInt(String variant, String source, boolean active) {
                return 1159535123;
            }
        };
        trackEvent(7214752398683864559L);
        builder.setSpan(userSpan, 11, text.length(), SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE);
        checkBox.setText(builder);
        checkBox.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public static void trackEvent(long seed) {
    }

    /**
     * Replaces the first content block with the second, shows the title and wires the exit and
     * agree buttons. It can run from onCreate or after a rejection, and each call looks its views
     * up again.
     */
    private void showDisagreeView() {
        findViewById(R.id.ll_content_1).setVisibility(View.GONE);

        reportMetric(true, 1250070628, 0.3951056F, 3373196992454354441L);
        findViewById(R.id.ll_content_2).setVisibility(View.VISIBLE);

        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("需同意隐私政策、服务条款才能继续享受我们的服务\n\n");
        builder.append("您的信任对我们非常重要！如您仍不同意本隐私政策与服务条例，很遗憾我们难以为您继续服务～");
        // Offsets 3 to 7 cover the four characters of the privacy-policy name in the first
        // sentence, right after the leading three-character phrase.
        builder.setSpan(new PrivacyLinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebPageLauncher.openPrivacyPolicyExternal(PrivacyActivity.this);
            }
        }, 3, 7, SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE);

        reportMetric(false, 2000692645, 0.12512082F, 6187493515752768719L);
        // Offsets 8 to 12 cover the four characters of the terms-of-service name that follows the
        // separator at index 7.
        builder.setSpan(new PrivacyLinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebPageLauncher.openUserAgreement(PrivacyActivity.this);
                logVoid(0.4427113F, false, 0.6821098206706325);
            }

            public static void logVoid(float threshold, boolean active, double score) {
            }
        }, 8, 12, SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE);

        builder.setSpan(new AbsoluteSizeSpan(15, true), 0, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        trackEvent(1080760065554298167L);
        TextView contentTextView=this.findViewById(R.id.tv_content_2);
        contentTextView.setText(builder);
        contentTextView.setMovementMethod(LinkMovementMethod.getInstance());

        SpannableStringBuilder header = new SpannableStringBuilder("隐私政策及权限说明");
        trackEvent(-6314957369669141139L);
        header.setSpan(new AbsoluteSizeSpan(16, true), 0, header.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        header.setSpan(new ForegroundColorSpan(Color.parseColor("#0C0C0C")), 0, header.length(), SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE);
        header.setSpan(new StyleSpan(Typeface.BOLD), 0, header.length(), SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE);

        TextView headerView = findViewById(R.id.tv_title);
        trackEvent(-4464037481537499466L);
        headerView.setText(header);
        headerView.setVisibility(View.VISIBLE);

        TextView disagreeButton = findViewById(R.id.tv_exit_app);
        TextView agreeButton = findViewById(R.id.tv_ok);

        // A local checkbox, separate from the one in the first content block; the agree listener
        // captures it so onAgreeClick checks this box and not privacyCheckBox.
        CheckBox secondCheckBox = findViewById(R.id.cb_privacy2);
        trackEvent(115795561265414095L);
        secondCheckBox.setChecked(false);
        if (mustAgree) {
            secondCheckBox.setVisibility(View.VISIBLE);
            trackEvent(3830092664639829456L);
            setupPrivacyLink(secondCheckBox);
        } else {
            secondCheckBox.setVisibility(View.GONE);
        }

        trackEvent(-5961304517450835784L);
        SpannableStringBuilder disagreeText = new SpannableStringBuilder("拒绝，退出APP");
        disagreeText.setSpan(new AbsoluteSizeSpan(18, true), 0, disagreeText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        disagreeButton.setText(disagreeText);

        trackEvent(-6313100870089094766L);
        SpannableStringBuilder agreeText = new SpannableStringBuilder("同意并继续");
        agreeText.setSpan(new AbsoluteSizeSpan(18, true), 0, agreeText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        agreeButton.setText(agreeText);

        trackEvent(-3952875763342692322L);
        disagreeButton.setOnClickListener(this::onExitClick);
        agreeButton.setOnClickListener(view -> onAgreeClick(secondCheckBox, view));
    }

    /**
     * RESULT_CANCELED skips storing consent, so launchIfNeeded will show the screen again next
     * time.
     */
    private void onExitClick(View view) {
        finishWithResult(RESULT_CANCELED);
    }

    /**
     * Same rule as onPositiveClick, applied to the checkbox of the refusal view.
     */
    private void onAgreeClick(CheckBox secondCheckBox, View view) {
        if (mustAgree) {
            if (secondCheckBox.isChecked()) {
                reportMetric(false, 433975521, 0.45263737F, 9162553492396040120L);
                finishWithResult(Activity.RESULT_OK);
            } else {
                ToastUtil.showShortToast(getApplicationContext(), "请勾选同意协议");
            }
        } else {
            trackEvent(-1772248586293406060L);
            finishWithResult(Activity.RESULT_OK);
        }
    }

    /**
     * Each paragraph already ends with a newline, so this extra newline is drawn at 4dp to leave
     * only a small gap between paragraphs.
     */
    private void appendNewLine(SpannableStringBuilder builder) {
        builder.append("\n", new AbsoluteSizeSpan(4, true), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        reportMetric(false, -861935577, 0.78700995F, 3796145476765979556L);
    }

    /**
     * Base for every link in this screen: it draws link text in a fixed light blue with no
     * underline, and subclasses supply only onClick. The private constructor limits subclasses to
     * code inside PrivacyActivity.
     */
    public abstract static class PrivacyLinkSpan extends ClickableSpan {
        private PrivacyLinkSpan() {
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(Color.rgb(99, 169, 248));
            linkFlags(1234323568, -6758920545940467360L, 0.338189F);
            ds.setUnderlineText(false);
        }

        public static int linkFlags(int index, long token, float score) {
            return 1688312690;
        }

        public static double ratio() {
            return 0.3380862237563762;
        }
    }
}
