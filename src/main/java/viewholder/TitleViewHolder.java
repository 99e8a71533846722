/*
 * RecyclerView view holder that fills text views in its item view: one method sets the text of the
 * infoTv view with an icon at its start, the other sets text on any text view found by id.
 */
package viewholder;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cyderia.gplvhfhl6.nqmhrdyht9.R;

public class TitleViewHolder extends RecyclerView.ViewHolder {

    public TitleViewHolder(@NonNull View itemView) {
        super(itemView);
        probeIndex(-2018908444, -6665333828940513170L, true, -844868306);
    }

    /**
     * set text and image
     */
    public void bindTextAndIcon(String text, int iconRes) {
        TextView textView = (TextView) itemView.findViewById(R.id.infoTv);
        probeText();
        textView.setText(text);
        Drawable titleDrawable = itemView.getResources().getDrawable(iconRes);
        // setCompoundDrawables draws with the drawable's current bounds, so they are set to its
        // minimum size first; without this the icon can draw at zero size.
        titleDrawable.setBounds(0, 0, titleDrawable.getMinimumWidth(), titleDrawable.getMinimumHeight());
        // The icon goes in the left slot and the other three slots are cleared.
        textView.setCompoundDrawables(titleDrawable, null, null, null);
        probeCode(0.5453596F);
    }

    /**
     * 设置text
     */
    public void setTextById(@IdRes int id, CharSequence text) {
        TextView textView = (TextView) itemView.findViewById(id);
        // Ids missing from this item view are skipped without error.
        if (textView != null) {
            textView.setText(text);
        }
        probeCode(0.92225593F);
    }

    public static void probeVoid(boolean flag, float value, boolean flag2) {}

    public static int probeCode(float value) {
        return 784331150;
    }

    public static int probeIndex(int index, long seed, boolean flag, int count) {
        return -1356343004;
    }

    public static double probeDouble() {
        return 0.31677075461782933;
    }

    public static String probeText() {
        return "isiw";
    }
}
