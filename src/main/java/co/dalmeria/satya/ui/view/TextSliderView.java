/*
 * Builds each featured slide in code: a frame whose center-cropped image fills it, with a
 * translucent text band at its bottom showing the slide's description. The band is hidden when the
 * description is empty, and the finished frame and image go to bindEventAndShow last.
 */
package co.dalmeria.satya.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.hkm.slider.SliderTypes.BaseSliderView;

/**
 * Slide of the featured posts: the image, with the description as a title over its bottom.
 */
public class TextSliderView extends BaseSliderView {

    public TextSliderView(Context context) {
        super(context);
    }

    @Override
    public View getView() {
        Context context = getContext();
        FrameLayout view = new FrameLayout(context);

        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        view.addView(imageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        TextView descriptionView = new TextView(context);
        // 12dp turned into pixels for this screen's density; at a density of 2.0 the padding is 24
        // px on each side.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, context.getResources().getDisplayMetrics());
        descriptionView.setPadding(padding, padding, padding, padding);
        // Translucent black under white text keeps the title readable over any image.
        descriptionView.setBackgroundColor(0x99000000);
        descriptionView.setTextColor(Color.WHITE);
        descriptionView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        descriptionView.setMaxLines(3);
        descriptionView.setEllipsize(TextUtils.TruncateAt.END);
        descriptionView.setText(getDescription());
        // GONE rather than INVISIBLE, so an empty description leaves no dark strip over the image.
        descriptionView.setVisibility(TextUtils.isEmpty(getDescription()) ? View.GONE : View.VISIBLE);
        // Gravity.BOTTOM keeps the band at the image's lower edge; without it a FrameLayout child
        // sits at the top.
        view.addView(descriptionView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        bindEventAndShow(view, imageView);
        return view;
    }
}
