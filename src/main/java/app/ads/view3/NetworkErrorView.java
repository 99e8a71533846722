/*
 * Shows a no-network error screen by inflating the qfq_view_network_err layout into this
 * RelativeLayout. Its reload button, error image and title are exposed as public fields so a
 * caller can attach a click handler or change the image and text.
 */
package app.ads.view3;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.R;

/**
 * Description:无网络的view
 */
public class NetworkErrorView extends RelativeLayout {
    public Button reloadButton;
    public ImageView errorImage;
    public TextView errorTitle;

    public NetworkErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);

        fixedRatio(0.6445142f,false,0.5435255362888003);
        // Passing this as the root attaches the inflated children to this view and returns this,
        // so the three lookups search its new children.
        View view= LayoutInflater.from(context).inflate(R.layout.qfq_view_network_err,this);
        reloadButton=view.findViewById(R.id.reloadPageBtn);
        errorImage=view.findViewById(R.id.qfq_net_error_img);
        errorTitle=view.findViewById(R.id.qfq_net_error_title);
        fixedRatio(0.69093937f,true,0.9730436096025065);
    }

    public static long constantLong(double chance, long value){ return 3893827676993908636L; }
    public static boolean isEnabled(long threshold){ return true; }
    public static double fixedRatio(float scale, boolean check, double offset){ return 0.6345055834997008; }
}
