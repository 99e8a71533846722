/*
 * A base fragment for a user-center screen: it inflates the subclass's layout, fills a
 * RecyclerView of menu items, shows a feed ad and an interaction ad limited by cooldown timers,
 * and, when the data service reports debug mode, fetches up to two task cards from the server.
 * onCreateView runs a fixed order: read ad settings from saved state or arguments, build the list
 * and adapter, let the subclass set up its views, then show ads and request the task cards. The
 * flags canShowFeedAd and canShowDialogAd are shared between showAds and the runnables posted on
 * the fragment's handler, which onDestroyView clears. Item clicks go first to the repository's
 * callback and otherwise to a switch on the item title.
 */
package app.usercenter;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.R;
import app.ads.loader.facade.AdFacade;
import app.ui.PermissionActivity;
import app.ui.SettingsActivity;
import app.checkin.model.ItemCard;
import app.ui.manager.UiManager;
import app.util.WebPageLauncher;
import ads.callbacks.AdSdk;
import ads.callbacks.BannerAdLoader;
import ads.reward.AdService;
import ads.reward.AdUtils;
import ads.reward.ServiceLocator;
import viewholder.TitleViewHolder;

import vch.qqf.common.base.QfqBaseFragment;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * Subclasses supply the layout id, view setup and an optional cached item list; bindSettingItem
 * and onUnknownAction are hooks with empty defaults.
 */
public abstract class UserCenterFragment2 extends QfqBaseFragment{

    /**
     * Replaced as a whole by the cached list or by LiveData results; the adapter reads it at bind
     * time, so each replacement is followed by notifyDataSetChanged.
     */
    private List<MenuItem> items = new ArrayList<>();
    private RecyclerView.Adapter<TitleViewHolder> adapter;
    private View rootView;

    /**
     * Runs the delayed runnables that end the ad cooldowns.
     */
    private Handler handler = new Handler();

    private boolean canShowFeedAd = true;

    /**
     * Both gaps are in milliseconds once onCreateView(Bundle) has run; a dialogAdGapTime of -1
     * marks the dialog ad as disabled.
     */
    private int feedAdGapTime = 0;
    private int dialogAdGapTime = 0;
    private String feedAdCode,interactionAdCode;
    /**
     * Time of the previous tap on the version item and the length of the current fast-tap run.
     */
    private long lastClickTime = 0;
    private long clickCount = 0;
    private boolean canShowDialogAd = true;

    public static final String FEED_AD_GAP_TIME = "feedAdGapTime";
    public static final String DIALOG_AD_GAP_TIME = "dialogAdGapTime";
    public static final String FEED_AD_CODE = "feedAdCode";
    public static final String INTERACTION_AD_CODE = "interationAdCode";

    /**
     * Returns null until onCreateView has inflated rootView, so every caller must handle a missing
     * view.
     */
    public View findViewById(int id) {
        if (rootView != null) {
            return rootView.findViewById(id);
        }
        return null;
    }

    public abstract int getContentLayoutId();

    public abstract void initViews();

    public abstract ArrayList<MenuItem> getCachedItems();

    public void bindSettingItem(TitleViewHolder holder, MenuItem item) {        
    }

    public void onUnknownAction(String action) {
        
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false; returning it lets the fragment attach it to the
        // container.
        rootView = inflater.inflate(getContentLayoutId(),container,false);

        // Must run before showAds, which reads the ad codes and gaps set here.
        onCreateView(savedInstanceState);
        // Needs rootView set, because it finds the RecyclerView by id.
        initList();
        initViews();

        // showAds also runs on first visibility; a second call inside the feed gap skips the feed
        // because canShowFeedAd is still false.
        showAds();
        loadUserCenterTabs();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (handler != null) {
            // A null token removes every pending cooldown runnable.
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onFragmentVisible(boolean firstVisible) {
        super.onFragmentVisible(firstVisible);
        if (firstVisible) {
            showAds();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // These values are already in milliseconds, which is why the restore branch below stores
        // them without clamping or multiplying again.
        outState.putInt(FEED_AD_GAP_TIME, feedAdGapTime);
        outState.putInt(DIALOG_AD_GAP_TIME,dialogAdGapTime);
        outState.putString(FEED_AD_CODE,feedAdCode);
        outState.putString(INTERACTION_AD_CODE,interactionAdCode);
        super.onSaveInstanceState(outState);
    }


    /**
     * Chooses the ad settings from saved state first, then fragment arguments, then built-in
     * defaults.
     */
    public void onCreateView(Bundle savedInstanceState){
        if(savedInstanceState != null){
            feedAdGapTime = savedInstanceState.getInt(FEED_AD_GAP_TIME);
            dialogAdGapTime = savedInstanceState.getInt(DIALOG_AD_GAP_TIME);
            // A saved gap of -1 restores the disabled state of the dialog ad.
            canShowDialogAd = dialogAdGapTime != -1;
            feedAdCode = savedInstanceState.getString(FEED_AD_CODE);
            interactionAdCode = savedInstanceState.getString(INTERACTION_AD_CODE);
        }else{
            Bundle bundle = getArguments();
            if (bundle != null) {
                // The argument is in seconds with a floor of 60: 30 gives 60000 ms, 90 gives 90000
                // ms, and a missing key reads 0 and gives 60000 ms.
                feedAdGapTime   = Math.max(bundle.getInt(FEED_AD_GAP_TIME),60) * 1000;
                // Defaults to -1 when the key is absent, which turns the dialog ad off below.
                dialogAdGapTime = bundle.getInt(DIALOG_AD_GAP_TIME,-1);
                feedAdCode = bundle.getString(FEED_AD_CODE);
                interactionAdCode = bundle.getString(INTERACTION_AD_CODE);
                if(dialogAdGapTime != -1){
                    dialogAdGapTime = Math.max(dialogAdGapTime,60) * 1000;
                }else{
                    canShowDialogAd = false;
                }
            }else{
                // No arguments at all: both gaps are 60 seconds and fixed ad codes are used.
                feedAdGapTime = 60 * 1000;
                dialogAdGapTime = 60 * 1000;
                feedAdCode = "usercenter_feed";
                interactionAdCode = "usercenter_interaction";
            }
        }
    }

    private void showAds(){
        try {
            // Skips the work when the fragment is detached or the view is not yet inflated.
            if(!isAdded() || rootView == null){
                return;
            }
            // Ads load only when the layout has the advertIv container and the data service
            // reports debug mode.
            if (findViewById(R.id.advertIv) != null && ServiceLocator.getDataService().isDebug()) {
                if(canShowFeedAd){
                    FrameLayout layout = (FrameLayout) findViewById(R.id.advertIv);
                    layout.setVisibility(View.VISIBLE);
                    AdFacade.loadFeedInContainer(getActivity(),layout,feedAdCode,null);
                    startFeedAdCooldown();
                }
                if (isVisible && canShowDialogAd) {
                    // Cleared before the request so later showAds calls do not request again while
                    // this ad is pending or on screen; only onError or onDismiss starts the timer
                    // that re-enables it.
                    canShowDialogAd = false;
                    AdFacade.loadInteractionAd(getActivity(), 2,interactionAdCode,true, new BannerAdLoader.BannerAdListener() {
                        @Override
                        public void onAdShow() {
                        }

                        @Override
                        public void onError(int code, String msg) {
                            startDialogAdCooldown();
                        }

                        @Override
                        public void onAdClicked() {
                        }

                        @Override
                        public void onDismiss() {
                            startDialogAdCooldown();
                        }
                    });
                }
            }
        }catch (Exception e){
            // Any failure while loading ads is logged here and the screen carries on without them.
            e.printStackTrace();
        }
    }


    private void startFeedAdCooldown() {
        canShowFeedAd = false;
        // After feedAdGapTime ms the flag flips back, but nothing reloads the feed until the next
        // showAds call.
        handler.postDelayed(() -> endFeedAdCooldown(), feedAdGapTime);
    }

    private void startDialogAdCooldown() {
        // A gap of -1 means disabled; returning leaves canShowDialogAd false, so the dialog ad is
        // not shown again.
        if ((dialogAdGapTime) < 0) {
            return;
        }
        canShowDialogAd = false;
        handler.postDelayed(() -> enableDialogAd(), dialogAdGapTime);
    }

    private void endFeedAdCooldown() {
        canShowFeedAd = true;
    }

    private void enableDialogAd() {
        canShowDialogAd = true;
    }

    /**
     * Sends a click statistic and ignores the response; an empty id sends nothing.
     */
    private void trackEvent(String statisticId, String eventName){
        if(TextUtils.isEmpty(statisticId)){
            return;
        }
        JSONObject object = new JSONObject();
        try {
            object .put("statisticid",statisticId);
            object .put("eventName",eventName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        AdSdk.getSettings().post(AppContext.getContext(), "home/Recommend2Summary0602", object, new AdService.AdResponseListener() {
            @Override
            public void onResponse(JSONObject response) {

            }

            @Override
            public void onErrorResponse(String msg) {

            }
        });

    }

    private void onItemsLoaded(List<MenuItem> items) {
        // A null list keeps the current items instead of clearing the menu.
        if (items == null) {
           return;
        }
        this.items = items;
        adapter.notifyDataSetChanged();
    }

    private void initList(){
        UserCenterRepository repository = UserCenterRepository.getInstance();

        // The layout from getContentLayoutId must contain recyclerView.
        RecyclerView rv = (RecyclerView) findViewById(R.id.recyclerView);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new RecyclerView.Adapter<TitleViewHolder>() {
            @NonNull
            @Override
            public TitleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new TitleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_usercenter_setting_item, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull TitleViewHolder holder, int position) {
                // Read from the field at bind time, so whichever list was last assigned is what
                // gets shown.
                MenuItem item = items.get(position);
                holder.bindTextAndIcon(item.id,item.count);
 
                // The moreIv arrow appears only when the item has no description; otherwise the
                // description text takes its place.
                if (TextUtils.isEmpty(item.description)) {
                    holder.itemView.findViewById(R.id.moreIv).setVisibility(View.VISIBLE);
                } else {
                    holder.itemView.findViewById(R.id.moreIv).setVisibility(View.GONE);
                }

                holder.setTextById(R.id.moreTv,TextUtils.isEmpty(item.description) ? "": item.description);
                // The position is captured when the row is bound and passed to the click handler.
                holder.itemView.setOnClickListener(v->handleItemClick(repository, position, item, v));

                // Called last so a subclass can override anything bound above.
                bindSettingItem(holder, item);
            }

            private void handleItemClick(UserCenterRepository repository, int position, MenuItem item, View v) {
                UserCenterRepository.ItemCallback callback = repository.getItemCallback();
                // A callback returning true consumes the click and the empty branch does nothing;
                // otherwise the title picks a built-in action.
                if(callback != null && callback.onItemClick(position, item)) {
                }else{
                    switch (item.title) {
                        case "permission":{
                            startActivity(new Intent(getContext(), PermissionActivity.class));
                            break;
                        }
                        case "settings": {
                            startActivity(new Intent(getContext(), SettingsActivity.class));
                            break;
                        }
                        case "feedback": {
                            WebPageLauncher.openFeedback(getActivity());
                            break;
                        }
                        // Both titles open the same cash-out list page.
                        case "withdraw":
                        case "beanDetail": {
                            WebPageLauncher.openCashoutList(getActivity());
                            break;
                        }
                        case "privacy": {
                            WebPageLauncher.openPrivacyPolicy(getActivity());
                            break;
                        }
                        case "person": {
                            WebPageLauncher.openBindAccount(getActivity());
                            break;
                        }
                        case "agreement": {
                            WebPageLauncher.openUserAgreement(getActivity());
                            break;
                        }
                        case "version": {
                            // seven quick taps (each within 800 ms) open the debug page
                            if (System.currentTimeMillis() - lastClickTime > 800) {
                                clickCount = 1;
                                // Only the first tap of a run triggers this permission callback.
                                UiManager.getCallback().onPermissionResult(getActivity(), true);
                            } else {
                                clickCount++;
                                // The count resets on the seventh tap, so a further seven fast
                                // taps are needed to open the page again.
                                if (clickCount == 7) {
                                    clickCount = 0;
                                    WebPageLauncher.openDebug(getActivity());
                                }
                            }
                            lastClickTime = System.currentTimeMillis();
                            break;
                        }
                        default: {
                            // Titles not handled above go to the subclass hook.
                            onUnknownAction(item.title);
                            break;
                        }
                    }
                }
            }

            @Override
            public int getItemCount() {
                return items.size();
            }
        };
        rv.setAdapter(adapter);

        // A non-empty cached list is shown directly and LiveData is not observed; otherwise the
        // observer is tied to the view lifecycle, so it stops when the view is destroyed.
        ArrayList<MenuItem> cachedItems = getCachedItems();
        if (cachedItems != null && !cachedItems.isEmpty()) {
            items = cachedItems;
            adapter.notifyDataSetChanged();
        } else {
            repository.getMenuItemsLiveData().observe(getViewLifecycleOwner(), this::onItemsLoaded);
        }
    }

    private void loadUserCenterTabs() {
        // Task cards are requested only in debug mode.
        if (!ServiceLocator.getDataService().isDebug()) {
            return;
        }
        JSONObject object = new JSONObject();
        try {
            object.put("flags", "usercenter");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AdSdk.getSettings().post(AppContext.getContext(), "v1/OtherTabs", object, new AdService.AdResponseListener() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // Parsing failures here, including a response without "model", fall to the
                    // catch below and leave the panel unchanged.
                    JSONObject jsonObject = response != null ? response.optJSONObject("model").optJSONObject("tabs"):null;
                    if(jsonObject != null && jsonObject.has("usercenter")){
                        // The "usercenter" value is re-serialized and parsed by Gson into a list
                        // of ItemCard.
                        ArrayList<ItemCard> itemCards = QfqStringUtil.fromJson(jsonObject.opt("usercenter").toString(),new TypeToken<ArrayList<ItemCard>>(){}.getType());
                        if(itemCards == null || itemCards.isEmpty()){
                            return;
                        }
                        LinearLayout taskLayout = (LinearLayout) findViewById(R.id.taskPnl);
                        // Cleared so that a repeated response replaces the cards instead of adding
                        // to them.
                        taskLayout.removeAllViews();
                        for(ItemCard item : itemCards){
                            // Skipped cards for installed apps do not count toward the two slots,
                            // so later cards can fill them.
                            if (taskLayout.getChildCount() < 2) { // 只展示两个
                                //格式一：普通，格式二：下载app收益
                                if (item.action == 4 && item.actionSetting != null &&
                                        AdUtils.isAppInstalled(getActivity(),item.actionSetting.packageName,"{}")) {
                                    continue; // 如果是下载app收益，但是已经安装了，就忽略
                                }
                                View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_usercenter_task_item, null);
                                ((TextView)view.findViewById(R.id.titleTv)).setText(item.title);
                                ((TextView)view.findViewById(R.id.descTv)).setText(item.desc);
                                ((TextView)view.findViewById(R.id.moreTv)).setText(item.action == 4 ? "下载领取" : "立即查看");
                                ImageLoader.load(getActivity(),item.icon,(ImageView) view.findViewById(R.id.imageIv));
                                // The card and its action are captured per view, so each click
                                // handles its own card.
                                view.setOnClickListener(v ->onTabClicked(item,item.action,v));
                                taskLayout.addView(view);
                            }else{
                                break;
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // A card without actionSetting does nothing and sends no statistic; action 4 opens the
            // link with extras, 6 opens a titled web page, 7 requests a permission, and other
            // actions still send the statistic.
            private void onTabClicked(ItemCard item,int action,View view){
                if(item.actionSetting == null){
                    return;
                }
                switch (action){
                    case 4:{
                        AdUtils.openWithExtras(getActivity(),item.actionSetting.url,item.actionSetting.name,"","{}");
                        break;
                    }
                    case 6:{
                        WebPageLauncher.openUrlWithTitle(getActivity(),item.actionSetting.url,item.title);
                        break;
                    }
                    case 7:{
                        AdUtils.requestPermission(1,item.actionSetting.url,null,getActivity());
                        break;
                    }
                }
                // The statistic id is the card id with the prefix "usercenter_", for example card
                // id 12 gives "usercenter_12", and the event name is empty.
                trackEvent("usercenter_"+item.id,"");
            }

            // Request errors are ignored, so the task panel keeps whatever it showed before.
            @Override
            public void onErrorResponse(String msg) {

            }
        });
    }

}
