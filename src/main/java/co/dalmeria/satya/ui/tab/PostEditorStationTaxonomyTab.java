/*
 * Lets the post editor pick the station a post belongs to and terms from that station's taxonomy.
 * onCreateView binds the views and calls init, which fills the spinner with the writable stations
 * and preselects one. Each selection clears the chosen terms, records the station and calls
 * createTaxonomyTree, which fetches all terms and builds a selectable tree through addTreeNodes.
 * Ticking nodes calls updateSelectedTerms, which rebuilds selectedTerms from the tree. The editor
 * reads the result through getSelectedStation and getSelectedTerms.
 */
package co.dalmeria.satya.ui.tab;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.widget.AppCompatSpinner;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import co.dalmeria.satya.App;
import co.dalmeria.satya.R;
import co.dalmeria.satya.TrixSDK;
import co.dalmeria.satya.ui.BaseSupportFragment;
import co.dalmeria.satya.ui.PostEditorActivity;
import co.dalmeria.satya.ui.adapter.TaxonomyTreeAdapter;
import co.dalmeria.satya.util.ActivityUtil;
import co.dalmeria.satya.util.Util;
import co.dalmeria.trix.api.StationView;
import co.dalmeria.trix.api.TermDto;
import co.dalmeria.trix.api.TermView;

import com.metrekare.android.widget.ContentLoadingProgressDialog;
import com.unnamed.b.atv.model.TreeNode;
import com.unnamed.b.atv.view.AndroidTreeView;

import icepick.State;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class PostEditorStationTaxonomyTab extends BaseSupportFragment {

	private AndroidTreeView taxonomyTreeView;

	@State
	ArrayList<StationView> stations;
	
	@State
	ArrayList<String>          stationsName;
	
	@State
	StationView                selectedStation;
	
	@State
	ArrayList<String>          selectedTerms;
	
	@Bind(R.id.stations)
	AppCompatSpinner           stationsSpinner;
	
	@Bind(R.id.taxonomy_tree_layout)
	RelativeLayout             taxonomyTreeLayout;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.tab_post_editor_station_taxonomy, container, false);
		ButterKnife.bind(this, v);
		init();
		return v;
	}
	
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		ButterKnife.unbind(this);
	}

	/**
	 * stations and stationsName are filled in the same order, so a spinner position maps directly
	 * to its StationView.
	 */
	private void init() {
		stations = new ArrayList<>();
		stationsName = new ArrayList<>();

		for (StationView station : App.getStations()) {
			if (TrixSDK.canWrite(station.id)) {
				stations.add(station);
				stationsName.add(station.name);
			}
		}

		stationsSpinner.setAdapter(new ArrayAdapter<>(PostEditorActivity.getInstance(), R.layout.spinner_stations, stationsName));
		stationsSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// Terms picked for the previous station are dropped, and the new tree is seeded
				// from the editor's postTerms.
				PostEditorStationTaxonomyTab.this.selectedTerms = new ArrayList<>();
				PostEditorStationTaxonomyTab.this.selectedStation = PostEditorStationTaxonomyTab.this.stations.get(position);
				createTaxonomyTree(PostEditorStationTaxonomyTab.this.selectedStation, PostEditorActivity.getInstance().postTerms);
				try {
					((PostEditorActivity)getActivity()).toggleUI();
				} catch (Exception e){

				}
			}

			public void onNothingSelected(AdapterView<?> parent) {

			}
		});

		// A new post starts on the app's current station and may change it, while an existing post
		// is fixed to its own station. When several entries match, the last one wins; with no
		// match, the spinner keeps its first item.
		if (PostEditorActivity.getInstance().isNewPost) {
			for (int i = 0; i < stations.size(); i++) {
				if (App.getCurrentStation().id.intValue() == stations.get(i).id.intValue()) stationsSpinner.setSelection(i);
			}

			stationsSpinner.setEnabled(true);
		} else {
			for (int i = 0; i < stations.size(); i++) {
				if (PostEditorActivity.getInstance().post.station.id.intValue() == stations.get(i).id.intValue()) stationsSpinner.setSelection(i);
			}
			stationsSpinner.setEnabled(false);
		}
		// A single writable station leaves nothing to choose, so the spinner is disabled even for
		// a new post.
		if (stations.size() == 1) {
			stationsSpinner.setEnabled(false);
		}
	}

	public StationView getSelectedStation() {
		return selectedStation;
	}

	public List<String> getSelectedTerms() {
		return selectedTerms;
	}

	/**
	 * Turns each ticked node's TermDto into its self link through getSelf and fixSelf; with no
	 * tree or nothing ticked, the list stays empty.
	 */
	private void updateSelectedTerms() {
		selectedTerms = new ArrayList<>();
		if (taxonomyTreeView != null && taxonomyTreeView.getSelected().size() > 0) {
			for (TreeNode selectedNode : taxonomyTreeView.getSelected()) {
				TermDto term = (TermDto)selectedNode.getValue();
				String termSelf = TrixSDK.fixSelf(TrixSDK.getApi().getSelf(term));
				selectedTerms.add(termSelf);
			}
		}
	}

	private void createTaxonomyTree(final StationView station, final List<TermDto> selectedTerms) {
		// Cancelling the loading dialog finishes the whole editor activity, not just this tab.
		final ContentLoadingProgressDialog dialog = ActivityUtil.getLoadingDialog(PostEditorActivity.getInstance(), getString(R.string.loading), new DialogInterface.OnCancelListener() {
			
			@Override
			public void onCancel(DialogInterface dialog) {
				getActivity().finish();
			}
		});
		dialog.show();
		// The previous station's tree goes, so none of its terms can be chosen for this station.
		taxonomyTreeLayout.removeAllViews();
		taxonomyTreeView = null;
		
		// Offline, the loading dialog shown above is dismissed and the alert shown instead.
		if (Util.isConnected(PostEditorActivity.getInstance())) {
			TrixSDK.getApi().getAllTerms(null, station.defaultPerspectiveId, station.id, new Callback<List<TermView>>() {
				@Override
				public void success(List<TermView> terms, Response response) {
					// Every top-level term goes under one shared root, and addTreeNodes adds its
					// descendants recursively, marking nodes whose id matches a given term.
					TreeNode taxonomyTree = TreeNode.root();
					for (TermView term : terms) {
						addTreeNodes(taxonomyTree, term, selectedTerms);
					}
					// Errors while building the view are swallowed, so the loading dialog is still
					// dismissed below.
					try {
						taxonomyTreeLayout.removeAllViews();
						taxonomyTreeView = new AndroidTreeView(getActivity(), taxonomyTree);
						taxonomyTreeView.setSelectionModeEnabled(true);
						taxonomyTreeView.setDefaultAnimation(true); 
						taxonomyTreeView.setDefaultContainerStyle(R.style.TaxonomyTreeStyle);
						taxonomyTreeLayout.addView(taxonomyTreeView.getView());
						taxonomyTreeView.expandAll();
					} catch (Exception ex){

					}
					dialog.dismiss();
				}

				@Override
				public void failure(RetrofitError error) {
					// After a failed fetch there is no tree, and the chosen terms are emptied.
					PostEditorStationTaxonomyTab.this.selectedTerms = new ArrayList<>();
					dialog.dismiss();
				}
			});
		} else {
			dialog.dismiss();
			ActivityUtil.showAlert(PostEditorActivity.getInstance(), R.string.connect_to_the_internet);
		}
	}

	/**
	 * Builds one node per term, depth first: children are attached to termNode before termNode
	 * joins its parent. Every node gets its own adapter, whose select listener recomputes
	 * selectedTerms from the whole tree. Ids are compared with intValue, so two distinct Integer
	 * objects with the same value still match; for example, a term id 42 from the server matches
	 * 42 in postTerms.
	 */
	private void addTreeNodes(TreeNode node, TermView termView, List<TermDto> selectedTerms) {
		TermDto termDto = new TermDto();
		termDto.id = termView.id;
		termDto.name = termView.name;

		// Reset on every node, so after the build selectedTerms holds the self links of the given
		// terms, once each, until a tree selection replaces them.
		this.selectedTerms = new ArrayList<>();

		TaxonomyTreeAdapter adapter = new TaxonomyTreeAdapter(getActivity());
		adapter.setOnSelectListener(new TaxonomyTreeAdapter.OnSelectListener() {
			@Override
			public void onSelect() {
				updateSelectedTerms();
			}
		});

		TreeNode termNode = new TreeNode(termDto).setViewHolder(adapter);

		if (selectedTerms != null) {
			for (TermDto selectedTerm : selectedTerms) {
				this.selectedTerms.add(TrixSDK.fixSelf(TrixSDK.getApi().getSelf(selectedTerm)));
				if (termDto.id.intValue() == selectedTerm.id.intValue()) {
					termNode.setSelected( true);
				}
			}
		}

		if (termView.children != null) {
			for(TermView term : termView.children) {
				addTreeNodes(termNode, term, selectedTerms);
			}
		}

		node.addChild(termNode);
	}

}
