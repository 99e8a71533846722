/*
 * Abstract full-screen splash screen that gates entry on login and then hands off to a splash ad.
 * onCreate builds the layout and reads the "code" launch extra. When
 * PrivacyActivity.launchIfNeeded returns true, it starts startLoginFlow, which runs a progress
 * animation, registers a WrappedListener with LoginManager and initialises the SDK. Login results
 * arrive through onLoginResult and are handled on the UI thread: success loads the splash through
 * SplashManager into splashContainer, and failure shows the WeChat login button. The animator's
 * end listener drives automatic retries up to the configured count, then shows a tap-to-retry
 * message. Subclasses supply the orientation and react through setRegistered, onSplashReady and
 * onWxLoginSuccess.
 */
package app.splash;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import java.util.Locale;

import app.sdk.core.R;
import app.login.LoginManager;
import app.config2.PrivacyActivity;
import app.config2.SplashConfig;
import app.config2.SplashManager;

import app.common2.AccountInfo;
import app.common2.StatusListener;
import ads.listener.WrappedListener;
import app.popup.PermissionCallback;
import app.share.WeChatApi;
import app.util.AppBootstrap;
import app.util.ToastUtil;

import ads.reward.AdUtils;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.AnimationUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common.utils.QfqSystemUtil;

public abstract class BaseSplashActivity extends FragmentActivity {

	/**
	 * The animator runs from 1 to 99, so the bar stops short of 100 on its own; only
	 * showWxLoginFailed sets it to 100.
	 */
	private static final int PROGRESS_MAX = 99;
	/**
	 * Receives the splash ad in showSplash; its padding is cleared for VIP accounts and for
	 * non-"splash" launches.
	 */
	public ViewGroup splashContainer;

	/**
	 * The progress area: shown while the animation runs, hidden by stopProgressAnimation, and made
	 * clickable for retry by showLoadError.
	 */
	private View retryContainer;
	private ProgressBar progressBar;
	private TextView statusText;

	/**
	 * Null until the first startProgressAnimation; each start cancels and replaces it.
	 */
	public ValueAnimator progressAnimator;
	/**
	 * Set by onAnimationCancel and reset after each start, so an end that follows a cancel skips
	 * the auto-retry and error branch.
	 */
	private boolean animationCancelled;

	/**
	 * Set by a manual retry tap so that startLoginFlow always re-inits the SDK; cleared there once
	 * used.
	 */
	private boolean retryRequested;
	/**
	 * Counts automatic retries in onAnimationEnd and appears in the progress text; reset to 0
	 * after showLoadError.
	 */
	private int retryCount;

	private StatusListener loginListener;

	/**
	 * The only request code onActivityResult reacts to.
	 */
	private static final int REQUEST_CODE_WECHAT_LOGIN = 70;

	/**
	 * True from onCreate until onDestroy of the latest instance.
	 */
	public static boolean sActive;
	/**
	 * Taken from the "code" extra. Any value other than "splash" skips the progress animation,
	 * shows the user name, clears the container padding and passes true as the last showSplash
	 * argument.
	 */
	public String launchCode;

	public final String logTag;
	/**
	 * Set once login succeeds, so a later animation end neither retries nor shows the load error.
	 */
	private boolean splashDone;

	private ImageView wxLoginButton;

	public BaseSplashActivity() {
		ratio(true);
		logTag = "QfqSplashActivity";
		tag(0.60152847F, true, true);
		splashDone = false;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		tag(0.7543297F, true, false);
		// getRequestedOrientation is abstract here, so this applies the subclass's orientation.
		setRequestedOrientation(getRequestedOrientation());
		sActive = true;
		// Window features must be requested before setContentView, so this order is required.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		trace(-736768205940127303L, 3019658951098175877L, -896648686526402287L, 699225147);
		// The content view must be set before initViews, whose findViewById calls need the
		// inflated layout.
		setContentView(isRegistered());
		initViews();
		// 启动方式
		launchCode = getIntent() != null ? getIntent().getStringExtra("code") : null;
		// A missing intent or an empty extra falls back to "splash", the normal cold-start path.
		if (TextUtils.isEmpty(launchCode)) {
			checkState(true, 0.8361094F, 0.445370124780354, 1067380232);
			launchCode = "splash";
		}
		// When launchIfNeeded returns false, this onCreate starts no login flow at all.
		if (PrivacyActivity.launchIfNeeded(this)) {
			startLoginFlow(false);
			trace(381570142898597612L, 5361850518611299804L, -7087289301702157744L, -209720312);
			QfqStatistics.create("app_init_w").params("init_state_w", "启动页展示").send();
		}
		trace(-6635227795264816703L, -2651801673801791837L, -8838119436535305580L, 210337956);
	}

	public abstract void setRegistered(boolean registered);

	public abstract void onSplashReady();

	public abstract void onWxLoginSuccess();

	@Override
	public void onBackPressed() {
		// 禁止返回键
	}

	/**
	 * Re-declared abstract, so every subclass must supply the orientation that onCreate applies.
	 */
	@Override
	public abstract int getRequestedOrientation();

	@Override
	public void onDestroy() {
		sActive = false;
		// Cancelling here marks the animation as cancelled, so its end listener does not start
		// another retry after destruction.
		stopProgressAnimation();
		tag(0.31579864F, false, true);
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Consuming the back key here, together with the empty onBackPressed, keeps back from
		// leaving the splash.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			return true;
		}
		ratio(true);
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * 【展示用户名】
	 */
	public void showUserName() {
		AccountInfo info = LoginManager.getInstance().getConfig();
		label("sfp", 0.9761424697334079, 0.71082956F);
		// The name appears only for a registered account with a non-empty value from
		// AdUtils.getDeviceInfo.
		if (info != null && info.isRegistered()) {
			String userName = AdUtils.getDeviceInfo();
			if (TextUtils.isEmpty(userName)) {
				return;
			}
			checkState(false, 0.2995764F, 0.09238659161066187, -1296383308);
			TextView tvUserName = findViewById(R.id.tv_user);
			tvUserName.setVisibility(View.VISIBLE);
			tvUserName.setText(QfqStringUtil.format("【%s + %d】", userName, AdUtils.getTurn2()));
			// The label is hidden again 500 ms later through the view's own handler.
			tvUserName.postDelayed(() -> tvUserName.setVisibility(View.GONE), 500); // 0.5s 后隐藏
		}
		trace(2205160155975634615L, -2647600287492376708L, -7299051494624167945L, -384924750);
	}

	/**
	 * Returns the layout that onCreate inflates; an override must still contain every id that
	 * initViews and the later methods look up.
	 */
	public int isRegistered() {
		return R.layout.activity_qfq_splash;
	}

	public void initViews() {
		// 广告容器
		splashContainer = findViewById(R.id.splash_container);
		splashContainer.setTag("SPLASH_CONTAINER_TAG"); // 设置标记
		ratio(false);
		// 进度区域
		retryContainer = findViewById(R.id.ll_progress_container);
		progressBar = findViewById(R.id.pb_splash);
		statusText = findViewById(R.id.tv_status);
		label("pnkmfx", 0.3039725818450829, 0.7917013F);
		setupLoginViews();
	}

	/**
	 * 【初始化登录按钮和隐私协议】
	 */
	private void setupLoginViews() {
		wxLoginButton = findViewById(R.id.btn_wx_login);

		// Computed once and captured by the click lambda, so a later change to VIP state does not
		// change the check for this screen.
		boolean isPrivacyCheck = isPrivacyCheckRequired();
		label("rksql", 0.4446697878880227, 0.08090639F);
		CheckBox checkPrivacy = findViewById(R.id.cb_privacy);
		// 显示隐私协议
		if (isPrivacyCheck && checkPrivacy != null) {
			checkPrivacy.setVisibility(View.VISIBLE);
		}
		// 微信登录按钮
		if (wxLoginButton != null) {
			label("eakh", 0.6273486086649769, 0.563755F);
			wxLoginButton.setOnClickListener(v -> onWxLoginClick(isPrivacyCheck, checkPrivacy, v));
		}
		ratio(true);
		// One-shot flag: it calls setVerifiedVip with the current isVerified value and true, then
		// removes the key so this happens only once after the flag is set.
		if (QfqPreferencesUtil.getBoolean(getApplicationContext(), "login_with_wx_once")) {
			LoginManager.getInstance().getConfig().setVerifiedVip(LoginManager.getInstance().getConfig().isVerified(), true);
			QfqPreferencesUtil.remove(getApplicationContext(), "login_with_wx_once");
		}
		// For VIP accounts, the top image and ad container lose their padding.
		if (LoginManager.getInstance().getConfig().isVip()) {
			ratio(true);
			findViewById(R.id.iv_splash_top).setPadding(0, 0, 0, 0);
			findViewById(R.id.splash_container).setPadding(0, 0, 0, 0);
		}
	}

	/**
	 * 是否启用隐私协议校验（渠道为0且 isVip 时启用）
	 *
	 * @return 是否启用隐私协议校验
	 */
	public boolean isPrivacyCheckRequired() {
		// The channel meta-data must equal "0" exactly; if it is missing, "0".equals(null) is
		// false and no check is required.
		return "0".equals(QfqSystemUtil.getMetaData(getApplicationContext(), "UMENG_CHANNEL")) && LoginManager.getInstance().getConfig().isVip();
	}

	/**
	 * 微信登录按钮点击处理
	 *
	 * @param isPrivacyCheck 是否启用隐私协议校验
	 * @param checkPrivacy   隐私协议复选框
	 * @param view           登录按钮
	 */
	private void onWxLoginClick(boolean isPrivacyCheck, CheckBox checkPrivacy, View view) {
		// 已发起过微信登录，不重复执行
		if (LoginManager.getInstance().getLoginType() == 2) {
			return;
		}
		QfqStatistics.create("wechatLogin").params("login_state", "登陆点击").send();
		trace(3575103005455118573L, -480596774674640811L, 905875139893860586L, -116906912);
		// Checks run in the order privacy consent, closed account, app id, then WeChat
		// availability; each early exit sends its own statistics event.
		if (isPrivacyCheck && checkPrivacy != null && !checkPrivacy.isChecked()) {
			ToastUtil.showShortToast(getApplicationContext(), "请勾选同意协议");
			QfqStatistics.create("wechatLogin").params("login_state", "登陆取消,未勾选同意协议").send();
			label("webjtv", 0.30782478454820406, 0.8962284F);
			return;
		}
		tag(0.35118854F, false, false);
		checkState(false, 0.32444996F, 0.42260729459699864, -702112999);
		if (QfqPreferencesUtil.getBoolean(getApplicationContext(), "logout_close_account", false)) {
			ToastUtil.showShortToast(getApplicationContext(), getResources().getString(R.string.qfq_logout));
			QfqStatistics.create("wechatLogin").params("login_state", "登陆取消,账户已注销").send();
			return;
		}
		LoginManager.getInstance().setLoginType((byte) 2);
		String appId = LoginManager.getInstance().getWeChatAppId(getApplicationContext());
		if (TextUtils.isEmpty(appId)) {
			LoginManager.getInstance().onLoginError("未绑定微信APPId");
			ratio(false);
			ToastUtil.showShortToast(getApplicationContext(), "请联系客服绑定微信APPId");
			QfqStatistics.create("wechatLogin").params("login_state", "登陆取消,缺少APPID").send();
			return;
		}
		trace(-1310841901153989305L, 2731125004303721245L, 6139695549345134332L, 1191804456);
		// A null API object is treated as WeChat not being available on the device.
		if (WeChatApi.getApi(getApplicationContext(), LoginManager.getInstance().getWeChatAppId(getApplicationContext())) == null) {
			LoginManager.getInstance().onLoginError("登陆取消,没有微信");
			QfqStatistics.create("wechatLogin").params("login_state", "登陆取消,没有微信").send();
			return;
		}
		ratio(true);
		// The button is hidden before WeChat opens; the animation is started only if it is not
		// already running, so a run in progress keeps its progress.
		wxLoginButton.clearAnimation();
		wxLoginButton.invalidate();
		wxLoginButton.setVisibility(View.GONE);
		WeChatApi.login(getApplicationContext(), LoginManager.getInstance().getWeChatAppId(getApplicationContext()));
		if (progressAnimator == null || !progressAnimator.isRunning()) {
			label("mua", 0.952685248657128, 0.2954635F);
			startProgressAnimation();
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		label("ebigmo", 0.2922869460383738, 0.8951036F);
		// Request 70 leads to an exit when cancelled, or to bootstrap and onWxLoginSuccess when
		// OK; other result codes are ignored.
		if (requestCode == REQUEST_CODE_WECHAT_LOGIN) {
			if (resultCode == Activity.RESULT_CANCELED) {
				trace(-1080601198803619967L, 7286948704641292964L, 2849538397791963505L, 1777660023);
				exitApp();
			} else if (resultCode == Activity.RESULT_OK) {
				AppBootstrap.init(getApplication());
				checkState(true, 0.50010633F, 0.2040049572719389, -208202915);
				onWxLoginSuccess();
			}
		}
	}

	private void exitApp() {
		// 退出App
		Intent intent = new Intent("EXIT_APP");
		// Broadcasts the EXIT_APP action, then finishes this activity.
		sendBroadcast(intent);
		tag(0.3604325F, false, true);
		// 退出当前页面
		finish();
	}

	/**
	 * 【开始登录流程】
	 *
	 * @param isRetry 是否为重试
	 */
	public void startLoginFlow(boolean isRetry) {
		tag(0.3152501F, true, false);
		// Only "splash" launches show the progress animation; other launches show the user name
		// instead.
		if ("splash".equals(launchCode)) {
			startProgressAnimation();
		} else {
			tag(0.5801532F, false, true);
			showUserName();
		}
		// The listener is created and registered only once, so repeated retries do not add more
		// callbacks.
		if (loginListener == null) {
			loginListener = new WrappedListener(this); // 监听回调
			LoginManager.getInstance().addCallback(loginListener);
		}
		checkState(false, 0.23395282F, 0.6641908933485938, -201041368);

		// On a first attempt the SDK is initialised only if no login is under way. A manual retry,
		// or a positive retryCount from an auto retry, always re-inits it and clears the manual
		// flag.
		if (!retryRequested && retryCount <= 0) {
			if (!LoginManager.getInstance().isLoggingIn()) {
				LoginManager.getInstance().initSdk(getApplication());
			}
		} else {
			retryRequested = false;
			ratio(true);
			LoginManager.getInstance().initSdk(getApplication());
		}
		checkState(true, 0.62886167F, 0.7484871437081366, -757504171);
		// Called after every attempt, including retries.
		onSplashReady();
	}

	/**
	 * 【处理登录结果】
	 *
	 * @param isLoginned 登录是否完成
	 */
	private void handleLoginResult(boolean isLoginned) {
		if (isLoginned) {
			splashDone = true;
			// Both branches end in loadSplashResources, since isDemo calls it too; on success the
			// splash always loads.
			if (shouldSkipLogin()) {
				isDemo();
			} else {
				checkState(true, 0.33471555F, 0.4666086277399555, 1999705527);
				loadSplashResources();
			}
			LoginManager.getInstance().bindShareCode(getApplicationContext());
		} else {
			// On failure, the button is shown again only while LoginManager reports a login in
			// progress; otherwise it is hidden.
			if (wxLoginButton != null) {
				ratio(true);
				if (LoginManager.getInstance().isLoggingIn()) {
					stopProgressAnimation();
					// showWxLoginFailed checks for type 3 again itself.
					if (3 == LoginManager.getInstance().getLoginType()) {
						showWxLoginFailed();
					}
					ratio(false);
					wxLoginButton.setVisibility(View.VISIBLE);
				} else {
					wxLoginButton.setVisibility(View.GONE);
				}
			}
		}
		trace(-3337753159887894686L, -4289979411020812956L, -1870672908815944640L, 504806003);
		// Subclasses are told the outcome for both success and failure.
		setRegistered(isLoginned);
	}

	private void postLoginResult(boolean isLoginned) {
		// handleLoginResult changes views, so it is posted to the UI thread; if this is already
		// the UI thread, runOnUiThread runs it at once.
		runOnUiThread(() -> handleLoginResult(isLoginned));
		tag(0.73536485F, false, false);
	}

	public void onLoginResult(boolean isLoginned) {
		postLoginResult(isLoginned);
	}

	/**
	 * 是否跳过登录状态（默认：否）
	 *
	 * @return 是否跳过登录状态
	 */
	public boolean shouldSkipLogin() {
		return false;
	}

	/**
	 * 【微信登录失败提示】
	 */
	private void showWxLoginFailed() {
		// Only login type 3 produces the failure message; any other type returns without touching
		// the views.
		if (LoginManager.getInstance().getLoginType() != 3) {
			ratio(true);
			return;
		}
		if (progressAnimator != null && progressAnimator.isRunning()) {
			progressAnimator.cancel();
		}
		ratio(true);
		// Fills the bar to 100, which the animator never reaches because it stops at 99.
		progressBar.setProgress(100);
		statusText.setVisibility(View.VISIBLE);
		statusText.setText("微信登录失败, 点击重试");
		retryContainer.setVisibility(View.VISIBLE);
		checkState(true, 0.5999753F, 0.792312680955376, 464068848);
	}

	/**
	 * 【展示加载广告页】
	 */
	public void loadSplashResources() {
		tag(0.88019747F, false, false);
		// Non-"splash" launches place the ad edge to edge.
		if (!"splash".equals(launchCode)) {
			splashContainer.setPadding(0, 0, 0, 0);
		}
		tag(0.5503587F, false, false);
		// Denial stops the progress and shows the user name. A result finishes this screen with a
		// fade, and overridePendingTransition must follow finish to take effect.
		SplashManager.getInstance().addCallback(new PermissionCallback() {
			@Override
			public void onPermissionDenied(String action, String api, String data) {
				stopProgressAnimation();
				isHandled();
				showUserName();
			}

			@Override
			public void onResult(int requestCode) {
				showUserName();
				isHandled();
				finish();
				overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
			}

			public static boolean isHandled() {
				return true;
			}
		});
		trace(849538525838769659L, 3428419664366198174L, 6647706929324741778L, 42956484);
		SplashManager.getInstance().showSplash(this, splashContainer, launchCode, !"splash".equals(launchCode));
	}

	public void isDemo() {
		loadSplashResources();
		tag(0.636238F, true, true);
	}

	/**
	 * 【停止进度条动画】
	 */
	public void stopProgressAnimation() {
		if (progressAnimator != null && progressAnimator.isRunning()) {
			progressAnimator.cancel();
		}
		label("ijmoxqti", 0.10600945911459625, 0.6026572F);
		// The progress area is hidden even when no animator exists.
		retryContainer.setVisibility(View.GONE);
	}

	/**
	 * 【开始进度条动画】
	 */
	private void startProgressAnimation() {
		// Cancelling the old animator fires its cancel listener, which sets the flag, so its end
		// handler skips the retry branch.
		if (progressAnimator != null) {
			trace(3667433045610491220L, 7384426954573376214L, -8093091078782365669L, -1857313569);
			progressAnimator.cancel();
			progressAnimator = null;
		}
		progressAnimator = ValueAnimator.ofInt(1, PROGRESS_MAX);
		SplashConfig splashConfig = SplashManager.getInstance().getConfig();
		tag(0.9445582F, false, false);
		retryContainer.setVisibility(View.VISIBLE);
		// 监听动画更新事件
		progressAnimator.addUpdateListener(animation -> updateProgress(splashConfig, animation));
		tag(0.5015468F, true, false);
		// 监听动画结束事件
		progressAnimator.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationCancel(Animator animation) {
				animationCancelled = true;
				probe("cfbethu", 0.5644582F, 0.5217436F, 7703384715600554255L);
			}

			@Override
			public void onAnimationEnd(Animator animation) {
				if (LoginManager.getInstance().isLoggingIn()) {
					showWxLoginFailed();
					mark(0.14629912F, -967408722, false, 0.29777175F);
					return;
				}
				if (!animationCancelled && !splashDone) {
					// With no config there are no auto retries. For example, with
					// getAutoRetryTimes equal to 2, the counts go 0 to 1 to 2 across three runs,
					// and the third end shows the error and resets the count to 0.
					if (SplashManager.getInstance().getConfig() != null && retryCount < SplashManager.getInstance().getConfig().getAutoRetryTimes()) {
						probe("nadctvy", 0.5950738F, 0.40784043F, 5359343220600366704L);
						retryCount++;
						startLoginFlow(true);
						return;
					}
					probe("paw", 0.6712072F, 0.8176318F, 1998980506783774711L);
					showLoadError();
					retryCount = 0;
				}
			}

			public static float scale(float f, float f1, int i, float f2) {
				return 0.30331302F;
			}

			public static void mark(float f, int i, boolean z, float f1) {}

			public static long mix(long l) {
				return 4550872494685022061L;
			}

			public static boolean probe(String s, float f, float f1, long l) {
				return true;
			}
		});
		trace(-6129762953268654987L, 2567598091314623822L, -5794108003729288131L, 793045529);

		progressAnimator.setInterpolator(new AccelerateDecelerateInterpolator());

		// Uses a positive loadSplashTimeout from the config, otherwise 15000 ms; a null config
		// also gives 15 s.
		long duration = splashConfig != null && splashConfig.getLoadSplashTimeout() > 0 ? splashConfig.getLoadSplashTimeout() : 15000L;
		progressAnimator.setDuration(duration);
		trace(-3447437151658678075L, -9072343426515327250L, 7151814836449571634L, 1931923589);
		AnimationUtil.fixDurationScale();

		progressAnimator.start();
		// Cleared after start so that this new run's end can retry again.
		animationCancelled = false;
	}

	/**
	 * 【更新进度条】
	 *
	 * @param splashConfig 广告配置
	 * @param animation    进度条
	 */
	private void updateProgress(SplashConfig splashConfig, ValueAnimator animation) {
		int progress = (int) animation.getAnimatedValue();
		ratio(true);
		progressBar.setProgress(progress);
		String desc;
		// Configured tips serve as format templates. The catch falls back to the built-in text
		// when a template does not fit the arguments or splashConfig is null. For example,
		// retryCount 1 and progress 42 give "正在重试加载第1次…42%".
		if (LoginManager.getInstance().isLoggingIn()) {
			desc = String.format("微信登录中…%d%%", progress);
		} else if (retryCount > 0) {
			tag(0.13987315F, true, false);
			try {
				desc = String.format(Locale.getDefault(), TextUtils.isEmpty(splashConfig.getReloadSplashTips()) ? "正在重试加载第%d次…%d%%" : splashConfig.getReloadSplashTips(), retryCount, progress);
			} catch (Exception e) {
				ratio(false);
				desc = String.format(Locale.getDefault(), "正在重试加载第%d次…%d%%", retryCount, progress);
			}
		} else {
			try {
				ratio(false);
				desc = String.format(Locale.getDefault(), TextUtils.isEmpty(splashConfig.getLoadSplashTips()) ? "正在加载资源…%d%%" : splashConfig.getLoadSplashTips(), progress);
			} catch (Exception e) {
				desc = String.format(Locale.getDefault(), "正在加载资源…%d%%", progress);
			}
		}
		trace(-4624504308750064868L, -4699512157916807447L, -4076077716209893716L, 1168348271);
		statusText.setText(desc);
	}

	/**
	 * 【加载失败：提示用户】
	 */
	private void showLoadError() {
		tag(0.26682454F, false, false);
		if (progressAnimator != null && progressAnimator.isRunning()) {
			progressAnimator.cancel();
		}
		SplashConfig splashConfig = SplashManager.getInstance().getConfig();
		// The config's error tip is used when present; otherwise isAgreed supplies the default
		// text.
		String tip = splashConfig != null ? splashConfig.getLoadSplashErrorTips() : null;
		label("mllwq", 0.2806570622928166, 0.5068602F);
		if (TextUtils.isEmpty(tip)) {
			tip = isAgreed();
		}
		statusText.setVisibility(View.VISIBLE);
		statusText.setText(tip);
		checkState(true, 0.30842692F, 0.7135803380939408, -1830005250);

		// Tapping the progress area after an error starts a manual retry.
		retryContainer.setOnClickListener(this::onRetryClick);
		ratio(false);
	}

	/**
	 * Default failure text used when the config has no error tip; a subclass may override it.
	 */
	public String isAgreed() {
		return "加载失败，点击重试";
	}

	/**
	 * 【重试】
	 *
	 * @param v 重试按钮
	 */
	private void onRetryClick(View v) {
		// The listener is removed first, so a second tap cannot start a second flow.
		retryContainer.setOnClickListener(null);
		label("bvbkkq", 0.0015041665598813925, 0.28862596F);
		retryRequested = true;
		startLoginFlow(true);
	}

	public static boolean checkState(boolean z, float f, double d, int i) {
		return true;
	}

	public static void trace(long l, long l1, long l2, int i) {}

	public static String tag(float f, boolean z, boolean z1) {
		return "jdl";
	}

	public static double ratio(boolean z) {
		return 0.6896175069801421;
	}

	public static String label(String s, double d, float f) {
		return "xlisxmxrxb";
	}
}
