/*
 * Makes the view for one node of a term tree: the term name, a caret icon when the node has
 * children, and a checkbox tied to the node's selected flag. Tapping the name toggles the
 * checkbox. Each change stores the new state on the node and notifies the OnSelectListener.
 */
package co.dalmeria.satya.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import co.dalmeria.satya.R;
import co.dalmeria.trix.api.TermDto;

import com.malinskiy.materialicons.Iconify;
import com.unnamed.b.atv.model.TreeNode;

public class TaxonomyTreeAdapter extends TreeNode.BaseNodeViewHolder<TermDto>{
    /**
     * Both view fields are set by createNodeView and read by its listeners and by
     * toggleSelectionMode, so createNodeView must run first.
     */
    private TextView nodeValue;
    private AppCompatCheckBox nodeSelector;

    private OnSelectListener onSelectListener;

    public TaxonomyTreeAdapter(Context context) {
        super(context);
    }

    @Override
    public View createNodeView(final TreeNode node, TermDto term) {
        final View view = LayoutInflater.from(context).inflate(R.layout.list_item_taxonomy_tree, null, false);

        nodeValue = (TextView) view.findViewById(R.id.node_value);
        nodeValue.setTypeface(Iconify.getTypeface(context));
        // For a term named Sports with children, the text becomes Sports followed by a caret icon;
        // a leaf shows only the name.
        nodeValue.setText(Iconify.compute(term.name + (node.getChildren().isEmpty() ? "" : " {zmdi-caret-down}")));
        nodeValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nodeSelector.toggle();
            }
        });

        nodeSelector = (AppCompatCheckBox) view.findViewById(R.id.node_selector);
        nodeSelector.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                node.setSelected(isChecked);

                if(onSelectListener != null)
                    onSelectListener.onSelect();
                // On API 19 and below the name is also recolored: cyan when checked, white
                // otherwise.
                if(Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT)
                    nodeValue.setTextColor(isChecked ? Color.CYAN : Color.WHITE);
            }
        });
        // This is set after the listener is attached, so the listener fires here whenever this
        // call changes the box's state.
        nodeSelector.setChecked(node.isSelected());
        nodeSelector.setVisibility(View.VISIBLE);

        // The last child hides its bot_line view.
        if(node.isLastChild())
            view.findViewById(R.id.bot_line).setVisibility(View.INVISIBLE);

        return view;
    }

    @Override
    public void toggleSelectionMode(boolean editModeEnabled) {
        nodeSelector.setVisibility(editModeEnabled?View.VISIBLE:View.GONE);
        nodeSelector.setChecked(mNode.isSelected());
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public interface OnSelectListener {
        void onSelect();
    }
}
