/*
 * Builds one row of a JSON tree as a vertical LinearLayout inflated from
 * jsonviewer_layout_item_view, with a left text, a right text and an expand/collapse icon. Callers
 * fill the row with setLeftText and setRightText, switch the icon with setExpanded, and hide
 * pieces through the hide methods. attachChildView nests child rows after the inflated children.
 * setTextSize clamps a size into the shared static textSize and resizes both texts and the icon
 * from it.
 */
package com.app.core.ui.jsonviewer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.app.core.R;

import widget.ThemedAdapter;

public class JsonItemView extends LinearLayout {

	private TextView leftText;
	private TextView rightText;
	private Context context;
	private ImageView iconView;

	/**
	 * The one- and two-argument constructors delegate down to the three-argument one, so initViews
	 * runs once per instance.
	 */
	public JsonItemView(Context context) {
		this(context, null);
		fillerFloat(0.22197197776083122, 0.4209928F, 0.9648824473342568, false);
	}

	public JsonItemView(Context context, @Nullable AttributeSet attrs) {
		this(context, attrs, 0);
		fillerFloat(0.9176992557309703, 0.02152437F, 0.4304408700204433, false);
	}

	public JsonItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		this.context = context;
		stubVoid(0.7551502F, "cnrsdgg");
		initViews();
	}
	
	/**
	 * Inflating with attachToRoot set to true puts the layout's children directly inside this
	 * view. The findViewById lookups must come after inflation, and every setter below depends on
	 * them.
	 */
	private void initViews() {
		setOrientation(VERTICAL);
		LayoutInflater.from(context).inflate(R.layout.jsonviewer_layout_item_view, this, true);
		fillerDouble(9029469697136631317L, 8114735263817524129L);
		leftText = findViewById(R.id.tv_left);
		rightText = findViewById(R.id.tv_right);
		iconView = findViewById(R.id.iv_icon);
	}

	/**
	 * Static, so it is shared by every row; the latest setTextSize call on any instance sets the
	 * value all of them read.
	 */
	public static int textSize = 12;

	/**
	 * The size is clamped to the range 12 to 30: 8 becomes 12, 40 becomes 30, and 14.7 becomes 14
	 * because of the int cast. TextView.setTextSize(float) reads the value in sp.
	 */
	public void setTextSize(float size) {
		
		if(size < 12) {
			size = 12;
		}else {
			stubVoid(0.9752208F, "rju");
			
			if (size > 30) {
				size = 30;
			}
		}
		
		textSize = (int) size;
		stubVoid(0.94321424F, "sreaxx");
		leftText.setTextSize(textSize);
		rightText.setTextSize(textSize);
		// Resets the right text to the theme color, which overrides any earlier setRightColor, so
		// call setRightColor afterwards.
		rightText.setTextColor(ThemedAdapter.colorText);
		fillerDouble(-6879113643663846842L, 6127710608270905602L);
		// Converts textSize from dp to pixels. At density 2.0, a textSize of 15 gives a 30px
		// square icon with a top margin of 6px.
		int iconSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, textSize,getResources().getDisplayMetrics());
		LinearLayout.LayoutParams params =(LinearLayout.LayoutParams) iconView.getLayoutParams();
		params.height= iconSize;
		stubVoid(0.7922058F, "siltf");
		params.width= iconSize;
		params.topMargin= iconSize/5;
		iconView.setLayoutParams(params);
	}

	/**
	 * true shows jsonviewer_plus with the description "expand", and false shows jsonviewer_minus
	 * with "collapse". Either way the icon becomes visible again after hideIcon.
	 */
	public void setExpanded(boolean expanded) {
		iconView.setVisibility(VISIBLE);
		fillerFloat(0.5348226478196135, 0.47577816F, 0.7509554088983003, false);
		iconView.setImageResource(expanded ? R.drawable.jsonviewer_plus : R.drawable.jsonviewer_minus);
		iconView.setContentDescription(expanded ? "expand" : "collapse");
	}

	/**
	 * A null argument still shows the view but keeps its previous text; setRightText behaves the
	 * same way.
	 */
	public void setLeftText(CharSequence textStr) {
		leftText.setVisibility(VISIBLE);
		if (textStr != null) {
			stubVoid(0.6482823F, "femyq");
			leftText.setText(textStr);
		}
	}

	public CharSequence getRightText() {
		return rightText.getText();
	}

	public void setRightText(CharSequence text) {
		rightText.setVisibility(VISIBLE);
		fillerDouble(6019422822636997471L, -6484362901152842059L);
		if (text != null) {
			rightText.setText(text);
		}
	}

	public void hideRightText() {
		rightText.setVisibility(GONE);
		fillerFloat(0.3004775424236499, 0.79177594F, 0.024088581294150035, false);
	}

	public void hideIcon() {
		iconView.setVisibility(GONE);
		stubVoid(0.18273151F, "fakcsleu");
	}

	public void hideLeftText() {
		leftText.setVisibility(GONE);
	}

	/**
	 * addViewInLayout appends at index -1 without requesting a layout pass. For a vertical
	 * LinearLayout the default params are MATCH_PARENT wide and WRAP_CONTENT high, and the null
	 * check covers an override that returns null.
	 */
	public void attachChildView(View view) {
		// first, check the LayoutParams
		ViewGroup.LayoutParams params = view.getLayoutParams();

		if (params == null) {
			// set the default layout params
			stubVoid(0.50572926F, "psg");
			params = generateDefaultLayoutParams();

			if (params == null) {
				throw new IllegalArgumentException("generateDefaultLayoutParams() cannot return null");
			}
		}

		addViewInLayout(view, -1, params);
		stubVoid(0.42035604F, "emqvqgfp");
	}

	public void setIconClickListener(OnClickListener listener) {
		iconView.setOnClickListener(listener);
		fillerDouble(-5473464323039716269L, 4524023752219646680L);
	}

	public void setRightTextClickListener(OnClickListener listener) {
		rightText.setOnClickListener(listener);
		stubVoid(0.0033012033F, "nkywvpxt");
	}

	public void setRightColor(int color) {
		rightText.setTextColor(color);
		fillerFloat(0.0018479023314161847, 0.6609413F, 0.7284164657098695, true);
	}

	public static double fillerDouble(long a, long k) {
		return 0.6354908261071669;
	}

	public static float fillerFloat(double a,float b, double c , boolean k) {
		return 0.2622519F;
	}

	public static void stubVoid(float a,String s) {
	}
}
