/*
 * Shows a feed ad inside a FrameLayout drawn as a white rounded card of fixed width. The
 * constructor reads style attributes for corner radius, centering, slot code, padding and load
 * flags, computes contentWidth from the screen width, and may start a load. onMeasure forces that
 * width, dispatchDraw paints the card behind the children, and setLayoutParams can center the view
 * in its parent. loadAd sends a request for this container through AdFacade and forwards show,
 * click and error events to the optional ExpressAdListener.
 */
package app.ads.view2;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ads.loader.facade.AdFacade;
import app.ads.R;

import ad.adapter.DisplayUtils;

import ads.reward.ServiceLocator;

import ads.callbacks.ExpressAdLoader;

import app.ads3.AdEventAdapter;
import app.ads3.AdRequestBuilder;

public class FeedAdView extends FrameLayout {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final boolean centerHorizontal;
    private final int cornerRadius;
    /**
     * Fixed width in pixels, used both for measuring and for the drawn card. It is computed once,
     * so later padding changes do not affect it.
     */
    private final int contentWidth;
    /**
     * When true, loadAd skips the data service isEnabled check.
     */
    private boolean ignoreAppOpen;
    private ExpressAdLoader.ExpressAdListener listener;
    private String adCode;
    /**
     * Passed to the request builder as setAutoClose.
     */
    private boolean autoCache;
    /**
     * Passed to the request builder as setSecure.
     */
    private boolean autoBackup;

    public FeedAdView(@NonNull Context context) {
        this(context, null);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        final TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.QfqFeedAdView);
        cornerRadius = array.getDimensionPixelSize(R.styleable.QfqFeedAdView_qfq_radius, DisplayUtils.dpToPx(context, 6.0F));
        centerHorizontal = array.getBoolean(R.styleable.QfqFeedAdView_qfq_center_horizontal, true);
        adCode = array.getString(R.styleable.QfqFeedAdView_qfq_ad_code);
        ignoreAppOpen = array.getBoolean(R.styleable.QfqFeedAdView_qfq_ignore_app_open, false);
        final int paddingAll = array.getDimensionPixelSize(R.styleable.QfqFeedAdView_android_padding, DisplayUtils.dpToPx(context, 5.0F));
        final boolean autoLoad = array.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_load, true);
        autoCache = array.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_cache, true);
        autoBackup = array.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_backup, true);
        array.recycle();

        // A positive uniform padding wins. Because the default is 5dp, the else branch runs only
        // when android:padding is given as zero or less. In that case each axis takes the larger
        // of its two sides; for example, start 4 and end 10 give 10 on both sides.
        if (paddingAll > 0) {
            setPadding(paddingAll, paddingAll, paddingAll, paddingAll);
        } else {
            int paddingHorizontal = Math.max(getPaddingStart(), getPaddingEnd());
            int paddingVertical = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
        }
        // The padding must be set before this line because it is read here. Example: a 1080 px
        // screen at density 3 with default padding gives 1080 - 228 + 15 + 15 = 882 px.
        contentWidth = DisplayUtils.getScreenWidth(context)
                - DisplayUtils.dpToPx(context, 76.0F) + getPaddingStart() + getPaddingEnd();
        if (autoLoad) {
            loadAd();
        }
    }

    /**
     * Only LinearLayout, RelativeLayout and FrameLayout params are centered; any other type passes
     * through unchanged.
     */
    private void centerLayout(ViewGroup.LayoutParams layoutParams) {
        if (layoutParams instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (layoutParams instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) layoutParams).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (layoutParams instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        int height = getHeight();
        // The card is drawn only when the content area has positive height, so a view holding
        // nothing but padding stays blank. It is painted before the children so they appear on
        // top.
        if (height - (getPaddingTop() + getPaddingBottom()) > 0) {
            canvas.drawRoundRect(0, 0, contentWidth, height, cornerRadius, cornerRadius, paint);
        }
        super.dispatchDraw(canvas);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Any background is removed so the card painted in dispatchDraw is the only backdrop.
        if (getBackground() != null) {
            setBackground(null);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's width spec is ignored and replaced by an exact contentWidth; the height
        // still follows the parent's spec.
        super.onMeasure(MeasureSpec.makeMeasureSpec(contentWidth, MeasureSpec.EXACTLY), heightMeasureSpec);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // Centering defaults to on through qfq_center_horizontal and changes the params before
        // they are applied.
        if (centerHorizontal) {
            centerLayout(params);
        }
        super.setLayoutParams(params);
    }

    public void setListener(ExpressAdLoader.ExpressAdListener listener) {
        this.listener = listener;
    }

    /**
     * Setting a code starts a load at once.
     */
    public void setAdCode(String adCode) {
        this.adCode = adCode;
        loadAd();
    }

    public void setAdCodeAndLoad(String adCode, boolean autoCache) {
        // autoCache is stored before setAdCode so the load it starts uses the new value.
        this.autoCache = autoCache;
        setAdCode(adCode);
    }

    public void loadAd() {
        // Unless ignoreAppOpen is set, nothing loads while the data service reports disabled.
        if (!ignoreAppOpen
                && !ServiceLocator.getDataService().isEnabled()) {
            return;
        }
        final Context context = getContext();
        // A context that is not an Activity is ignored without any callback.
        if (!(context instanceof Activity)) {
            return;
        }
        final Activity activity = (Activity) context;
        final AdRequestBuilder builder = new AdRequestBuilder().setContainer(this).setSlotId(adCode).setAutoClose(autoCache).setSecure(autoBackup);
        // Each callback runs the adapter's own handling first, then forwards to the listener read
        // at event time, so a listener set after loadAd still receives later events.
        AdFacade.loadFeed(activity, builder, new AdEventAdapter() {
            @Override
            public void onAdShow() {
                super.onAdShow();
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                if (listener != null) {
                    listener.onError(code, msg);
                }
            }
        });
    }

}
