/*
 * Builds the row from two TextViews sized alike. The value's text can be read back later, for
 * example by an InfoListView click listener.
 */
package app.component.common.debuginfo.widget.item;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

/** One row of an InfoListView: the key on the left, its value on the right. */
public class InfoItem extends LinearLayout {

    private final TextView leftText;
    private final TextView rightText;

    public InfoItem(Context context, CharSequence left, CharSequence right, int textSize) {
        super(context);
        setOrientation(HORIZONTAL);
        leftText = new TextView(context);
        rightText = new TextView(context);
        leftText.setTextSize(textSize);
        rightText.setTextSize(textSize);
        leftText.setText(left);
        rightText.setText(right);
        addView(leftText);
        // A zero width with weight 1 gives the value all the width the key's wrap-content text
        // leaves free.
        addView(rightText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    public CharSequence getRightText() {
        return rightText.getText();
    }
}
