/*
 * Shows one tab of a vertical perspective. It has a paging list of home-row posts and, when the
 * featured row has cells, an auto-cycling slider of featured posts as the list header. The parent
 * PerspectiveVerticalMainFragment comes from a static field on PerspectiveActivity. It supplies
 * the station ids for API requests and the pull-to-refresh layout, which this fragment turns on
 * only while the list sits at its top. Tapping a post or a slide starts PostsActivity and posts a
 * sticky ShowPostsEvent carrying the row, ids, page and position. updateList loads pages of 15
 * into the home row's own cell list, which the adapter shares.
 */
package co.dalmeria.satya.ui;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;

import butterknife.Bind;
import butterknife.ButterKnife;

import co.dalmeria.satya.App;
import co.dalmeria.satya.R;
import co.dalmeria.satya.TrixSDK;
import co.dalmeria.satya.event.ShowPostsEvent;
import co.dalmeria.satya.ui.adapter.PostPerspectiveVerticalAdapter;
import co.dalmeria.satya.ui.view.TextSliderView;
import co.dalmeria.satya.util.Util;
import co.dalmeria.satya.util.VideoUtil;
import co.dalmeria.trix.api.PostView;
import co.dalmeria.trix.api.RowView;

import com.hkm.slider.SliderLayout;
import com.hkm.slider.SliderTypes.BaseSliderView;
import com.paging.listview.PagingListView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class PerspectiveVerticalFeaturedFragment extends Fragment implements AdapterView.OnItemClickListener {

	@Bind(R.id.featured_posts) PagingListView postsList;

	private PerspectiveVerticalMainFragment mainFragment;

	private RowView featuredRow;
	private RowView homeRow;

	private int page;
	private PostPerspectiveVerticalAdapter homeAdapter;

	/* Instances */
	public static Fragment newInstance(RowView featuredRow, RowView homeRow) {
		// The rows go in as Serializable arguments that onCreate reads back.
		Bundle args = new Bundle();
		args.putSerializable("featuredRow", featuredRow);
		args.putSerializable("homeRow", homeRow);

		PerspectiveVerticalFeaturedFragment frag = new PerspectiveVerticalFeaturedFragment();
		frag.setArguments(args);
		return frag;
	}

	/* Fragment lifecycle */
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		featuredRow = (RowView) getArguments().getSerializable("featuredRow");
		homeRow = (RowView) getArguments().getSerializable("homeRow");
		// onAttach already set this field before onCreate, so this is only a second try when that
		// left it null.
		if(mainFragment == null) {
			try {
				mainFragment = PerspectiveActivity.perspectiveVertical;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.fragment_perspective_vertical_featured, container, false);
		ButterKnife.bind(this, v);

		init();
		setColors();
		return v;
	}

	@Override public void onAttach(Context context) {
		super.onAttach(context);
		mainFragment = PerspectiveActivity.perspectiveVertical;
	}

	@Override public void onDestroyView() {
		super.onDestroyView();
		// Unbinding sets postsList to null, which is why the scroll listener and API callbacks
		// check it first.
		ButterKnife.unbind(this);
	}

	@Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		try {
			// When the featured slider header is present, it takes list position 0. With one
			// header, tapping list position 3 opens cell 2.
			position -= postsList.getHeaderViewsCount();
			PostView postView = homeRow.cells.get(position).postView;
			if(postView.postId != null && postView.postId > 0) {
				Intent intent = new Intent(getActivity(), PostsActivity.class);
				startActivity(intent);

				// The event is sticky, so PostsActivity still gets it when it subscribes after
				// starting.
				ShowPostsEvent event = new ShowPostsEvent(homeRow, mainFragment.perspective.stationId, mainFragment.perspective.stationPerspectiveId, page, position);
				EventBus.getDefault().postSticky(event);
			}
		} catch(Exception e) {
		}
	}

	/* Pull to refresh */
	private AbsListView.OnScrollListener scrollListener = new AbsListView.OnScrollListener() {
		@Override public void onScrollStateChanged(AbsListView view, int scrollState) {
			// Refresh is turned off as soon as scrolling starts. It is turned back on only when
			// the list is idle and its first row is fully showing at the top.
			if(mainFragment != null && mainFragment.refreshLayout != null) {
				mainFragment.refreshLayout.setEnabled(false);

				if(scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && postsList != null && postsList.getChildCount() > 0) {
					boolean firstItemVisible = postsList.getFirstVisiblePosition() == 0;
					boolean topFirstItemVisible = postsList.getChildAt(0).getTop() >= 0;
					boolean enable = firstItemVisible && topFirstItemVisible;
					mainFragment.refreshLayout.setEnabled(enable);
				}
			}
		}

		@Override public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

		}
	};

	/* Home & featured tab */
	private void init() {
		// The slider header is built only when the featured row has at least one cell. Otherwise
		// the list starts straight with home posts.
		if(featuredRow != null && featuredRow.cells != null && featuredRow.cells.size() > 0) {
			List<TextSliderView> slides = new ArrayList<>();

			for(int i = 0; i < featuredRow.cells.size(); i++) {
				String imageUrl = getImageUrl(featuredRow.cells.get(i).postView);
				// The final copy lets each click listener keep its own index. Featured taps always
				// send page 0.
				final int position = i;
				TextSliderView textSliderView = new TextSliderView(getActivity());
				textSliderView
						.description(featuredRow.cells.get(i).postView.title)
						.image(imageUrl)
						.setScaleType(BaseSliderView.ScaleType.CenterCrop)
						.setOnSliderClickListener(new BaseSliderView.OnSliderClickListener() {
							@Override public void onSliderClick(BaseSliderView baseSliderView) {
								Intent i = new Intent(getActivity(), PostsActivity.class);
								startActivity(i);

								ShowPostsEvent event = new ShowPostsEvent(featuredRow, mainFragment.perspective.stationId, mainFragment.perspective.stationPerspectiveId, 0, position);
								EventBus.getDefault().postSticky(event);
							}
						});

				slides.add(textSliderView);
			}

			// Inflating with the list as parent but not attached gives the slider layout params
			// that fit the list.
			SliderLayout featuredContentLayout = (SliderLayout) getActivity().getLayoutInflater().inflate(R.layout.slider_featured_posts, postsList, false);
			featuredContentLayout.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
			featuredContentLayout.getPagerIndicator().setDefaultIndicatorColorRes(R.color.white, R.color.gray);
			featuredContentLayout.setDuration(4000);
			featuredContentLayout.loadSliderList(slides);
			// The header is added before updateList sets the adapter, as older Android versions
			// require. Passing false makes it not selectable, so taps on it do not reach
			// onItemClick.
			postsList.addHeaderView(featuredContentLayout, null, false);
		}

		// Triple the default friction makes flings shorter.
		postsList.setFriction(ViewConfiguration.getScrollFriction() * 3);
		postsList.setOnItemClickListener(this);
		postsList.setOnScrollListener(scrollListener);
		postsList.setPagingableListener(new PagingListView.Pagingable() {
			@Override public void onLoadMoreItems() {
				updateList();
			}
		});

		// Loads the first page right after the list is set up.
		updateList();
	}

	private void updateList() {
		// The adapter is made once per fragment. If the home row came with no cells, requests
		// start at page 0. If it already has cells, they start at page 1.
		if(homeAdapter == null) {
			if(homeRow.cells == null) {
				homeRow.cells = new ArrayList<>();
				page = 0;
			} else {
				page = 1;
			}

			// The adapter wraps homeRow.cells itself, so addAll on that list plus
			// notifyDataSetChanged shows new posts.
			homeAdapter = new PostPerspectiveVerticalAdapter(getFragmentContext(), -1, homeRow.cells);
			postsList.setAdapter(homeAdapter);
		} else if(postsList.getAdapter() == null) {
			// A recreated view gets the adapter, and the cells, that the fragment kept.
			postsList.setAdapter(homeAdapter);
		}

		// Without a perspective there are no station ids, so no request is sent and the paging
		// list is never told loading finished.
		if(mainFragment == null || mainFragment.perspective == null) return;
		// Asks for 15 posts of the home row's term at the current page.
		TrixSDK.getApi().getRowView(mainFragment.perspective.stationPerspectiveId, null,
				homeRow.termId, mainFragment.perspective.stationId, page, 15, new Callback<RowView>() {
					@Override public void success(RowView result, Response response) {
						// The view may have been destroyed while the request was running.
						if(postsList == null || homeAdapter == null) return;

						if(result != null && result.cells != null && !result.cells.isEmpty()) {
							homeRow.cells.addAll(result.cells);
							homeAdapter.notifyDataSetChanged();
							// A page with posts keeps paging on and moves to the next page. For
							// example, page 1 with 15 cells makes page 2. An empty or failed
							// result stops paging and leaves page unchanged.
							postsList.onFinishLoading(true, null);
							page++;
						} else {
							postsList.onFinishLoading(false, null);
						}
					}

					@Override public void failure(RetrofitError error) {
						if(postsList != null) {
							postsList.onFinishLoading(false, null);
						}
					}
				});
	}

	/* Private */
	private String getImageUrl(PostView post) {
		// A featured image hash gives the large image URL. Failing that, a video URL gives its
		// medium thumbnail. Audio-only posts and posts with no media give null.
		if(!Util.isEmpty(post.featuredImageHash)) {
			return TrixSDK.getImageUrl(post.featuredImageHash, TrixSDK.ImageSize.LARGE);
		} else if(!Util.isEmpty(post.externalVideoUrl)) {
			return VideoUtil.getVideoMediumThumbnailURL(post.externalVideoUrl);
		} else if(!Util.isEmpty(post.featuredAudioHash)) {
			return null; //TODO: Add placeholder
		}
		return null;
	}

	/* Styles */
	private Context getFragmentContext() {
		// Falls back to the static activity on PerspectiveVerticalMainFragment when this fragment
		// is not attached.
		return getActivity() == null ? PerspectiveVerticalMainFragment.activity : getActivity();
	}

	private void setColors() {
		// The background colour is read from a static value on App each time a view is created.
		postsList.setBackgroundColor(App.colorBackgroundBg);
	}
}
