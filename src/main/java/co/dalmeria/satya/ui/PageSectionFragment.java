/*
 * Shows one page section: a title, an optional see-more link, and a body chosen by section.layout,
 * which is a vertical list, a two-column grid, an image slider or an empty layout. newInstance
 * passes the section and scroll flag as arguments, and onCreate reads them. onCreateView inflates
 * the layout that matches the section, binds the header views and calls init. init fills the body
 * from section.blocks through one of the add methods. The slider and RecyclerView fields are set
 * only for their own layouts, so each add method depends on onCreateView having inflated the
 * matching one.
 */
package co.dalmeria.satya.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import co.dalmeria.satya.R;
import co.dalmeria.satya.TrixSDK;
import co.dalmeria.satya.model.PageSection;
import co.dalmeria.satya.ui.adapter.PageListGridAdapter;
import co.dalmeria.satya.ui.view.TextSliderView;

import com.hkm.slider.SliderLayout;
import com.hkm.slider.SliderTypes.BaseSliderView;

import icepick.State;

import java.util.ArrayList;
import java.util.List;

public class PageSectionFragment extends BaseSupportFragment {

	public static final String SECTION_LAYOUT_SLIDER = "carrossel";
	public static final String SECTION_LAYOUT_GRID = "grid";
	public static final String SECTION_LAYOUT_LIST = "vertical_list";
	public static final String SECTION_LAYOUT_EMPTY = "empty";

	@State PageSection section;
	@State boolean canScroll;

	@Bind(R.id.section_name) TextView sectionNameView;
	@Bind(R.id.see_more) TextView seeMoreView;

	private SliderLayout sliderView;
	private RecyclerView listGridView;

	/**
	 * The argument keys must match the ones onCreate reads.
	 */
	public static PageSectionFragment newInstance(PageSection section, boolean canScroll) {
		Bundle args = new Bundle();
		args.putSerializable("section", section);
		args.putBoolean("canScroll", canScroll);

		PageSectionFragment frag = new PageSectionFragment();
		frag.setArguments(args);
		return frag;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs on every creation, so these values come from the arguments, not from any saved
		// state.
		section = (PageSection) getArguments().getSerializable("section");
		canScroll = getArguments().getBoolean("canScroll");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		//If the section has no blocks, the layout must be empty
		if(section.blocks == null || section.blocks.isEmpty()) {
			// This changes the shared PageSection object itself, so later reads of section.layout,
			// including in init, see "empty".
			section.layout = SECTION_LAYOUT_EMPTY;
		}

		//Changing the layout depending on the API info
		View rootView;
		// A layout value not listed here takes the grid branch. init then maps it to -1, so the
		// RecyclerView is inflated but gets no adapter.
		switch(section.layout) {
			case SECTION_LAYOUT_GRID:
			default:
				rootView = inflater.inflate(R.layout.pages_section_list_grid, container, false);
				listGridView = (RecyclerView) rootView.findViewById(R.id.list_grid);
				listGridView.setHasFixedSize(true);
				break;
			case SECTION_LAYOUT_LIST:
				rootView = inflater.inflate(R.layout.pages_section_list_grid, container, false);
				listGridView = (RecyclerView) rootView.findViewById(R.id.list_grid);
				listGridView.setHasFixedSize(true);
				break;
			case SECTION_LAYOUT_SLIDER:
				rootView = inflater.inflate(R.layout.pages_section_slider, container, false);
				sliderView = (SliderLayout) rootView.findViewById(R.id.slider);
				sliderView.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
				sliderView.getPagerIndicator().setDefaultIndicatorColorRes(R.color.white, R.color.gray);
				sliderView.setDuration(4000);
				break;
			case SECTION_LAYOUT_EMPTY:
				rootView = inflater.inflate(R.layout.pages_section_empty, container, false);
				break;
		}
		// Binding runs after any of the three layouts, so each one must contain section_name and
		// see_more, or binding fails.
		ButterKnife.bind(this, rootView);

		init();
		return rootView;
	}

	private void init() {
		// Fills the header, then maps section.layout to a number and builds the body. The "empty"
		// layout, like any unknown value, maps to -1 and adds nothing.
		sectionNameView.setText(section.title);
		// Only pageable sections show the link. It opens CategoryTagSectionActivity with the whole
		// section as the "section" extra.
		if(section.isPageable) {
			seeMoreView.setVisibility(View.VISIBLE);
			seeMoreView.setOnClickListener(new View.OnClickListener() {
				@Override public void onClick(View v) {
					Intent i = new Intent(getContext(), CategoryTagSectionActivity.class);
					i.putExtra("section", section);
					startActivity(i);
				}
			});
		} else {
			seeMoreView.setVisibility(View.GONE);
		}

		// For example, "vertical_list" gives 0 and calls addList, and "carrossel" gives 2 and
		// calls addSlider.
		int layout = -1;
		switch (section.layout) {
			case SECTION_LAYOUT_SLIDER:
				layout = 2;
				break;
			case SECTION_LAYOUT_GRID:
				layout = 1;
				break;
			case SECTION_LAYOUT_LIST:
				layout = 0;
				break;
		}

		switch (layout) {
			case 0:
				addList();
				break;
			case 1:
				addGrid();
				break;
			case 2:
				addSlider();
				break;

			default:
				break;
		}
	}

	private void addList() {
		final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
		listGridView.setLayoutManager(linearLayoutManager);

		listGridView.setAdapter(new PageListGridAdapter(getActivity(), section.blocks, SECTION_LAYOUT_LIST));
	}

	private void addGrid() {
		// The grid has two columns and the same adapter as the list. Only the layout tag passed to
		// the adapter differs.
		final GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
		listGridView.setLayoutManager(gridLayoutManager);
		listGridView.setAdapter(new PageListGridAdapter(getActivity(), section.blocks, SECTION_LAYOUT_GRID));
	}

	/**
	 * Makes one text slide per block, using the block title and the medium-size image for its
	 * featuredImageHash.
	 */
	private void addSlider() {
		List<TextSliderView> slides = new ArrayList<>();

		for(int i = 0; i < section.blocks.size(); i++) {
			TextSliderView textSliderView = new TextSliderView(getActivity());
			textSliderView
					.description(section.blocks.get(i).title)
					.image(TrixSDK.getImageUrl(section.blocks.get(i).featuredImageHash, TrixSDK.ImageSize.MEDIUM))
					.setScaleType(BaseSliderView.ScaleType.CenterCrop)
					.setOnSliderClickListener(new BaseSliderView.OnSliderClickListener() {
						@Override public void onSliderClick(BaseSliderView baseSliderView) {
						}
					});

			slides.add(textSliderView);
			sliderView.loadSliderList(slides);
		}
	}
}
