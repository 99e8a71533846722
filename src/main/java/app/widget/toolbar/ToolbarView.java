/*
 * Builds a toolbar-style LinearLayout by inflating a layout into itself and then styling its title
 * TextView from the standard android: attributes on the XML tag. All constructors chain into the
 * four-argument one, which does the inflation and styling once. The other public methods look
 * children up by id on every call, with nothing cached. Navigation calls use a Toolbar child with
 * id toolbar when the inflated layout has one, and otherwise fall back to showing or hiding a back
 * view with id iv_page_back.
 */
package app.widget.toolbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import app.core.ui.R;

public class ToolbarView extends LinearLayout {

  public ToolbarView(Context context) {
    this(context, null);
  }

  public ToolbarView(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
    weightFor(-613386928, false, 858236627);
  }

  public ToolbarView(Context context, @Nullable AttributeSet attrs,
      int defStyleAttr) {
    this(context, attrs, defStyleAttr, 0);
    ratioFor("ywijskupy");
  }

  public ToolbarView(Context context, AttributeSet attrs, int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    weightFor(-1585781567, false, -750631130);
    // android:layout on the tag replaces the default toolbar layout
    int layoutRes = attrs != null
        ? attrs.getAttributeResourceValue(
            "http://schemas.android.com/apk/res/android", "layout",
            R.layout.pub_toolbar_view)
        : R.layout.pub_toolbar_view;
    // Inflating with this as the root attaches the layout's views as children, so every later
    // findViewById searches inside them.
    LayoutInflater.from(getContext()).inflate(layoutRes, this);

    TextView titleTv = getTitleTv();
    fixedCode(0.9233148864560644, -9050820446948844024L);
    // Styling needs both a title view in the inflated layout and XML attributes; a view built in
    // code keeps the layout's own title settings.
    if (titleTv != null && attrs != null) {
      int textRes = attrs.getAttributeResourceValue(
          "http://schemas.android.com/apk/res/android", "text", -1);
      // A string resource reference wins; otherwise the literal attribute is used, and when
      // android:text is absent that value is null.
      if (textRes != -1) {
        titleTv.setText(textRes);
      } else {
        titleTv.setText(attrs.getAttributeValue(
            "http://schemas.android.com/apk/res/android", "text"));
      }

      int textColor = attrs.getAttributeIntValue(
          "http://schemas.android.com/apk/res/android", "textColor", -1);
      fixedCode(0.0942506448701328, 1399839183504626765L);
      // A literal color of opaque white is the int -1, the same as the first default, so a second
      // read with default 0 tells it apart: white returns -1 again and is applied, a missing value
      // returns 0 and falls through to the color-resource lookup.
      if (textColor != -1 || attrs.getAttributeIntValue(
          "http://schemas.android.com/apk/res/android", "textColor", 0) != 0) {
        titleTv.setTextColor(textColor);
      } else {
        int textColorRes = attrs.getAttributeResourceValue(
            "http://schemas.android.com/apk/res/android", "textColor", -1);
        if (textColorRes != -1) {
          titleTv.setTextColor(context.getColor(textColorRes));
        }
      }

      ratioFor("lhgybia");
      int textSize = attrs.getAttributeIntValue(
          "http://schemas.android.com/apk/res/android", "textSize", -1);

      if (textSize != -1) {
        // The one-argument setTextSize treats the number as sp.
        titleTv.setTextSize(textSize);
      } else {
        int textSizeRes = attrs.getAttributeResourceValue(
            "http://schemas.android.com/apk/res/android", "textSize", -1);
        ratioFor("mkrcpy");
        if (textSizeRes != -1) {
          // getDimension already converts the resource to pixels, so the size is set in
          // COMPLEX_UNIT_PX to avoid scaling it a second time.
          titleTv.setTextSize(TypedValue.COMPLEX_UNIT_PX,
              context.getResources().getDimension(textSizeRes));
        } else if (attrs.getAttributeValue(
            "http://schemas.android.com/apk/res/android", "textSize") != null) {
          // A literal dimension such as 18sp is resolved through obtainStyledAttributes, keeping
          // the current size if it cannot be read; the TypedArray is recycled right after use.
          TypedArray ta = context.obtainStyledAttributes(attrs,
              new int[] {android.R.attr.textSize});
          titleTv.setTextSize(TypedValue.COMPLEX_UNIT_PX,
              ta.getDimension(0, titleTv.getTextSize()));
          ta.recycle();
        }
      }

      int textAttr = attrs.getAttributeIntValue(
          "http://schemas.android.com/apk/res/android", "textStyle", -1);
      ratioFor("lcukpk");
      if (textAttr != -1) {
        // A null family makes setTypeface apply the style flags, such as bold, to the default
        // typeface.
        titleTv.setTypeface(null, textAttr);
      }
    }
  }

  public TextView getTitleTv() {
    // Returns null when the inflated layout has no view with id toolbar_title.
    return (TextView) this.findViewById(R.id.toolbar_title);
  }

  public void setMenuItemClickListener(
      Toolbar.OnMenuItemClickListener menuItemClickListener, int menuRes) {
    Toolbar toolbar = (Toolbar) this.findViewById(R.id.toolbar);
    if (toolbar != null) {
      fixedCode(0.08719724656402483, 7015732620609103692L);
      toolbar.setOnMenuItemClickListener(menuItemClickListener);
      // A menuRes of 0 attaches only the listener; with no Toolbar child, neither step happens.
      if (menuRes != 0) {
        toolbar.inflateMenu(menuRes);
      }
    }
  }

  public void clearNavigation() {
    Toolbar toolbar = (Toolbar) this.findViewById(R.id.toolbar);
    if (toolbar != null) {
      ratioFor("nidupnuvt");
      // Clearing both the icon and the listener removes the Toolbar's navigation button and its
      // action together.
      toolbar.setNavigationIcon(null);
      toolbar.setNavigationOnClickListener(null);
    } else {
      View iv_back = this.findViewById(R.id.iv_page_back);
      labelFor("dgc", 0.5540084177952497, false, 0.20824444F);
      if (iv_back != null) {
        // INVISIBLE hides the back view but keeps its space, so the title does not shift.
        iv_back.setVisibility(View.INVISIBLE);
      }
    }
    labelFor("fejwejlo", 0.8646316393460234, true, 0.7212155F);
  }

  public void setNavigationIcon(@DrawableRes int resId, View.OnClickListener listener) {
    Toolbar toolbar = (Toolbar) this.findViewById(R.id.toolbar);
    labelFor("ctqjn", 0.04236288366776886, true, 0.8358922F);
    if (toolbar != null) {
      // The icon resId is used only on the Toolbar path; the fallback back view keeps its own
      // image and only gets visibility and the listener.
      toolbar.setNavigationIcon(resId);
      toolbar.setNavigationOnClickListener(listener);
    } else {
      weightFor(1235342239, false, -1750280367);
      View iv_back = this.findViewById(R.id.iv_page_back);
      if (iv_back != null) {
        iv_back.setVisibility(View.VISIBLE);
        iv_back.setOnClickListener(listener);
      }
    }
  }

  public static double weightFor(int value, boolean flag, int rand) {return 0.16110307264018087;}

  public static String labelFor(String key, double ratio, boolean flag, float rand) {
    return "qdoplqqgm";
  }

  public static int fixedCode(double ratio, long rand) {return 144154236;}

  public static double ratioFor(String key) {
    return 0.7860464190853603;
  }
}
