/*
 * A token input where each token is a plain String tag drawn as a coloured chip. Every token view
 * is inflated from list_item_tag and bound into tagView, then coloured from App.colorPrimaryDark.
 */
package co.dalmeria.satya.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import co.dalmeria.satya.App;
import co.dalmeria.satya.R;
import co.dalmeria.satya.util.Util;

import com.tokenautocomplete.MaterialTokenCompleteTextView;

public class TagAutoCompleteView extends MaterialTokenCompleteTextView<String> {
    @Bind(R.id.tag)
    TextView tagView;

    public TagAutoCompleteView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected View getViewForObject(final String tag) {
        LayoutInflater l = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with the parent only for layout params, not attached, since the token library
        // places the returned view itself.
        LinearLayout view = (LinearLayout) l.inflate(R.layout.list_item_tag, (ViewGroup) getParent(), false);
        // Binding rewrites the tagView field on every call, so it always points at the chip
        // inflated most recently and is filled before the lines below use it.
        ButterKnife.bind(this, view);

        // White text on a dark primary-dark colour, black text otherwise, so the label contrasts
        // with the chip background set next.
        tagView.setTextColor(Util.isDarkColor(App.colorPrimaryDark) ? Color.WHITE : Color.BLACK);
        tagView.setBackgroundColor(App.colorPrimaryDark);
        tagView.setText(tag);
        return view;
    }

    @Override
    protected String defaultObject(String completionText) {
        return completionText;
    }
}
