/*
 * setJson parses text and setValue takes a parsed object; both hand it to show, which clears the
 * rows and adds one InfoItem per entry. Each row's click passes that row to the registered
 * listener. textSize is read only when rows are built, so it must be set before the JSON, while
 * the listener can be set at any time.
 */
package app.component.common.debuginfo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

import app.component.common.debuginfo.widget.item.InfoItem;

/** Lists the keys and values of a JSON object (an array: its indices), one InfoItem a row. */
public class InfoListView extends LinearLayout {

    public interface OnValueClickListener {
        void onValueClick(InfoItem item);
    }

    /**
     * Default of 14 applies to rows built afterwards; rows already shown keep their size.
     */
    private int textSize = 14;
    private OnValueClickListener listener;

    public InfoListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public void setOnValueClickListener(OnValueClickListener listener) {
        this.listener = listener;
    }

    public void setJson(String json) {
        try {
            // Leading spaces are skipped, so "  [1,2]" is parsed as an array. json must not be
            // null, because trim() would throw and only JSONException is caught.
            Object value = json.trim().startsWith("[") ? new JSONArray(json) : new JSONObject(json);
            show(value);
        } catch (JSONException e) {
            // Malformed text leaves the list empty rather than showing rows from the previous
            // JSON.
            removeAllViews();
        }
    }

    public void setValue(JSONObject value) {
        show(value);
    }

    private void show(Object value) {
        // Clearing first makes each call replace the rows instead of appending to them.
        removeAllViews();
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            for (int i = 0; i < array.length(); i++) {
                // Array rows are labelled by index, so [5,7] gives rows "0: 5" and "1: 7".
                addItem(String.valueOf(i), array.opt(i));
            }
        } else {
            JSONObject object = (JSONObject) value;
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                // Nested objects or arrays are not expanded; String.valueOf shows their JSON text
                // in one row.
                addItem(key, object.opt(key));
            }
        }
    }

    private void addItem(String key, Object value) {
        InfoItem item = new InfoItem(getContext(), key + ": ", String.valueOf(value), textSize);
        // The listener field is read at click time, so a listener set after the rows were built
        // still gets the clicks.
        item.setOnClickListener(v -> {
            if (listener != null) {
                listener.onValueClick(item);
            }
        });
        addView(item);
    }
}
