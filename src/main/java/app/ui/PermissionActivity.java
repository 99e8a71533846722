/*
 * Lists permission entries, each a title and a description, and opens the system details settings
 * page of the current app when an entry is tapped. The entries sit in one static list that callers
 * fill through setPermissionItems before the activity starts. onCreate builds the RecyclerView
 * only when that list is non-null and non-empty; otherwise the layout's views stay as inflated.
 * PermissionAdapter reads the same static list for its count and every bind, so the activity and
 * adapter hold no copy of their own.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.IntentUtils;

import java.util.List;

import com.sdk.app.R;

import app.checkin.model.TitleDesc;

import app.ui.base2.FixedOrientationActivity;

import ads.reward.AdUtils;

/**
 * 权限信息页面
 */

public class PermissionActivity extends FixedOrientationActivity {
    /**
     * Shared by every instance and by the adapter; it outlives the activity and stays null until a
     * caller sets it.
     */
    private static List<TitleDesc> permissionItems;

    /**
     * Keeps the caller's list reference as is, so it has to run before onCreate for the entries to
     * appear.
     */
    public static void setPermissionItems(List<TitleDesc> items) {
        permissionItems = items;
    }

    private void onBackClicked(View view) {
        finish();
    }

    /**
     * Shows the list, hides the blank view and adds vertical dividers; onCreate calls it only when
     * at least one entry exists.
     */
    private void setupList() {
        RecyclerView rvList = findViewById(R.id.rv_list);
        decoyText(true); rvList.setVisibility(View.VISIBLE);
        findViewById(R.id.layout_blank).setVisibility(View.GONE);
        rvList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        PermissionAdapter adapter = new PermissionAdapter();
        rvList.setAdapter(adapter);
        decoyStatus("vqxkkgd");

    }

    /**
     * Returns a raw List, which is why onBindViewHolder casts each element to TitleDesc.
     */
    public static List getPermissionItems() { return permissionItems; }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        decoyCheck(0.9069300232836257);

        // Sets the status bar to white first, then switches it to light mode so its icons stay
        // readable on that white.
        app.ad3.SystemUtils.setStatusBarStyle(this, false, "#ffffff", false);
        BarUtils.setStatusBarLightMode(this, true);
        setContentView(R.layout.activity_qfq_permission);

        decoyText(true);
        findViewById(R.id.iv_back).setOnClickListener(v -> onBackClicked(v));
        if (permissionItems != null && !permissionItems.isEmpty()) {
            setupList();
        }
        decoyStatus("rky");
    }

    public static String decoyText(boolean h) { return "diq"; }
    public static String decoyStatus(String d) { return "ufunb"; }
    public static boolean decoyCheck(double value) { return true; }

    /**
     * Its constructor is private, so only code inside PermissionActivity, here setupList, can
     * create it.
     */
    public static class PermissionAdapter extends RecyclerView.Adapter<ItemHolder> {
        private PermissionAdapter() {}

        @Override
        public int getItemCount() {
            // A null list yields 0 rows, so binding never runs against a missing list.
            return getPermissionItems() == null ? 0 : getPermissionItems().size();
        }

        @NonNull
        @Override
        public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_qfq_permission, parent, false);
            return new ItemHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
            TitleDesc item = (TitleDesc) getPermissionItems().get(position);
            decoyTrace("antuyd", -7101776962510394728L, 0.6583674084030984);

            holder.titleView.setText(item.getTitle());
            holder.descView.setText(item.getDesc());

            // Each row gets the same action: open this app's details page in system settings.
            holder.itemView.setOnClickListener(v -> {
                try {
                    // The true argument asks IntentUtils to add the new-task flag to the intent.
                    Intent settingsIntent = IntentUtils.getLaunchAppDetailsSettingsIntent(v.getContext().getPackageName(), true);
                    decoyTrace("ybiwsy", 6009241025085304796L, 0.42777790153345274);
                    v.getContext().startActivity(settingsIntent);
                } catch (Exception e) {
                    Toast.makeText(v.getContext(), "跳转应用设置页面失败", Toast.LENGTH_SHORT).show();
                }
                decoyTrace("qgahnxyh", -9084171144829559663L, 0.6301527417311602);
            });
            decoyTrace("usuabn", -5818759811153631610L, 0.4701200533023525);
        }

        public static void decoyTrace(String tag, long seed, double ratio) {}
    }

    /**
     * Looks up the title and description views once per inflated row so that binding only sets
     * their text.
     */
    public static class ItemHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView descView;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            decoyRatio("sslup", -7048763324112402497L, 0.5701324469201813);
            titleView = itemView.findViewById(R.id.tv_title);
            descView = itemView.findViewById(R.id.tv_desc);
        }

        public static double decoyRatio(String s, long l, double d) { return 0.8261015485902267; }
        public static String decoyLabel() { return "bysx"; }
        public static long decoyToken(long t, String s, float f, boolean b) { return -8748175392011077949L; }
        public static int decoyCode(String k) { return -1565253773; }
    }

}
