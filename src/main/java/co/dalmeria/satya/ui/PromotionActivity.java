/*
 * Lets the user pick a station, loads that station's term tree and sends the terms the user checks
 * as a post's terms. init fills the station spinner, and picking a station calls
 * createTaxonomyTree. That method fetches all terms in the background and replaces the tree in
 * taxonomyTreeLayout. addTreeNodes turns each TermView into a TermDto node, recursing into its
 * children. getSelectedTerms reads the checked nodes of the current tree and turns them into self
 * references. promotePost sends those references to the server on a background thread and closes
 * the screen when the call succeeds.
 */
package co.dalmeria.satya.ui;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import co.dalmeria.satya.App;
import co.dalmeria.satya.R;
import co.dalmeria.satya.TrixSDK;
import co.dalmeria.satya.ui.adapter.TaxonomyTreeAdapter;
import co.dalmeria.satya.util.ActivityUtil;
import co.dalmeria.trix.api.PostProjectionDto;
import co.dalmeria.trix.api.StationView;
import co.dalmeria.trix.api.TermDto;
import co.dalmeria.trix.api.TermView;

import com.malinskiy.materialicons.Iconify;
import com.metrekare.android.widget.ContentLoadingProgressDialog;
import com.unnamed.b.atv.model.TreeNode;
import com.unnamed.b.atv.view.AndroidTreeView;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class PromotionActivity extends BaseActivity {

    /**
     * These views are assigned by ButterKnife.bind in onCreate and are null until then.
     */
    @Bind(R.id.toolbar) Toolbar toolbar;
    @Bind(R.id.stations) AppCompatSpinner stationsSpinner;
    @Bind(R.id.taxonomy_tree_layout) RelativeLayout taxonomyTreeLayout;

    /**
     * A new tree replaces this one each time a station's terms load. It stays null until the first
     * load succeeds, and getSelectedTerms relies on that null to tell "no tree yet" apart from
     * "nothing checked".
     */
    private AndroidTreeView taxonomyTreeView;
    private PostProjectionDto post;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Layout
        setContentView(R.layout.activity_promotion);
        // Binding must come after setContentView, because the views are looked up in the layout
        // that call inflates.
        ButterKnife.bind(this);

        // Configuracion
        ActivityUtil.configToolbar(this, toolbar, true);
        addMarginBottomOnRoot(R.id.content_layout);

        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Infla el menu; esto agrega elementos a la action bar si esta presente.
        getMenuInflater().inflate(R.menu.promotion, menu);
        MenuItem promoteMenuItem = menu.findItem(R.id.action_promote);
        // Gives the promote action a check-mark icon.
        ActivityUtil.configMenuItem(this, promoteMenuItem, Iconify.IconValue.zmdi_check);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Controla los clics en los items de la action bar.
        switch (item.getItemId()) {
            // The Up arrow closes the screen. Every item, handled or not, still goes on to the
            // superclass.
            case android.R.id.home:
                finish();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    private void init() {
        // The spinner is filled from App.getStationsNames(), while the listener and
        // getSelectedStation index App.getStations() by spinner position. The two lists must
        // therefore stay the same length and in the same order.
        stationsSpinner.setAdapter(new ArrayAdapter(this, R.layout.spinner_stations, App.getStationsNames()));
        stationsSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                StationView selectedStation = App.getStations().get(position);
                createTaxonomyTree(selectedStation);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {}
        });
    }

    /**
     * Returns the station at the spinner's current position. It assumes a position is selected,
     * because the value is used directly as a list index.
     */
    public StationView getSelectedStation() {
        int index = stationsSpinner.getSelectedItemPosition();
        return App.getStations().get(index);
    }


    @SuppressWarnings("unchecked")
    public List<String> getSelectedTerms() {
        // Stays null when no tree has loaded. promotePost treats null and an empty list the same
        // way and shows an alert.
        List<String> selectedValues = null;

        if (taxonomyTreeView != null) {
            selectedValues = new ArrayList<>();

            List<TreeNode> selected = taxonomyTreeView.getSelected();
            for (TreeNode node : selected) {
                // Every node value is a TermDto built in addTreeNodes, so this cast holds for
                // nodes in this tree.
                TermDto term = (TermDto) node.getValue();
                // Each term becomes a self-reference string, first through the API's getSelf and
                // then through fixSelf. These strings are what patchPostTerms receives.
                String termSelf = TrixSDK.fixSelf(TrixSDK.getApi().getSelf(term));
                selectedValues.add(termSelf);
            }
        }

        return selectedValues;
    }

    private void promotePost() {
        getSelectedStation();
        final List<String> selectedTerms = getSelectedTerms();
        // Stops before any network call unless at least one term is checked.
        if (selectedTerms == null || selectedTerms.isEmpty()) {
            ActivityUtil.showAlert(this, R.string.msg_post_must_have_term);
            return;
        }

        // The dialog is shown before the task starts, and onPostExecute dismisses it whether the
        // call succeeds or fails.
        ContentLoadingProgressDialog loadingDialog = ActivityUtil.getLoadingDialog(this, getString(R.string.promoting_post));
        loadingDialog.show();

        // The patch call blocks, so it runs in doInBackground. The result comes back to
        // onPostExecute on the UI thread.
        new AsyncTask<Void, Void, Boolean>() {

            @Override
            protected Boolean doInBackground(Void... noParams) {
                // Any exception from the call turns into false, which leads to the "not promoted"
                // alert rather than a crash.
                try {
                    // Us patch con la lista de terminos selecionados
                    TrixSDK.getApi().patchPostTerms(post.id, selectedTerms);
                    return true;
                } catch (Exception e) {
                    return false;
                }
            }

            @Override
            protected void onPostExecute(Boolean posted) {
                // On success the user sees a toast and the screen closes. On failure the screen
                // stays open so the user can try again.
                if (posted) {
                    Toast.makeText(PromotionActivity.this, R.string.msg_post_promoted, Toast.LENGTH_LONG).show();
                    finish();
                } else {
                    ActivityUtil.showAlert(PromotionActivity.this, R.string.msg_post_not_promoted);
                }
                loadingDialog.dismiss();
            }
        }.execute();
    }

    /**
     * Loads every term for the station's default perspective and rebuilds the tree, showing a
     * loading dialog while the request runs.
     */
    private void createTaxonomyTree(final StationView station) {
        final ContentLoadingProgressDialog dialog = ActivityUtil.getLoadingDialog(this, getString(R.string.loading));
        dialog.show();

        TrixSDK.getApi().getAllTerms(null, station.defaultPerspectiveId, station.id, new Callback<List<TermView>>() {
            @Override
            public void success(List<TermView> terms, Response response) {
                // A fresh root is made for each load, so terms from a previously picked station
                // never mix in.
                TreeNode root = TreeNode.root();

                for (TermView term : terms) {
                    addTreeNodes(root, term);
                }

                // The old tree view is removed before the new one is added, so only one tree is
                // ever shown.
                taxonomyTreeLayout.removeAllViews();

                taxonomyTreeView = new AndroidTreeView(PromotionActivity.this, root);
                // Selection mode must be on, because getSelectedTerms reads the tree's selected
                // nodes.
                taxonomyTreeView.setSelectionModeEnabled(true);
                taxonomyTreeView.setDefaultAnimation(true);
                taxonomyTreeView.setDefaultContainerStyle(R.style.TaxonomyTreeStyle);

                taxonomyTreeLayout.addView(taxonomyTreeView.getView());
                taxonomyTreeView.expandAll();

                dialog.dismiss();
            }

            @Override
            public void failure(RetrofitError error) {
                // On failure only the dialog is closed. Any tree already shown stays in place,
                // along with taxonomyTreeView.
                dialog.dismiss();
            }
        });
    }

    /**
     * Builds the subtree depth-first: each child is attached to the new node before that node is
     * attached to treeNode. Only id and name are copied into the TermDto. For example, term A with
     * children B and C produces node A holding B and C, and A is then added to the root.
     */
    private void addTreeNodes(TreeNode treeNode, TermView taxonomyView) {
        // Agregamos mediante una recursion los hijos del termView
        TermDto term = new TermDto();
        term.id = taxonomyView.id;
        term.name = taxonomyView.name;

        TreeNode node = new TreeNode(term).setViewHolder(new TaxonomyTreeAdapter(this));
        // A null children list marks a leaf, so the recursion stops there.
        if (taxonomyView.children != null) {
            for (TermView child : taxonomyView.children) {
                addTreeNodes(node, child);
            }
        }
        treeNode.addChild(node);
    }

}
