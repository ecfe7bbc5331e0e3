/*
 * Lists a person's posts of one publication type in pages of 15, newest first, and loads the next
 * page as the list scrolls. onCreateView takes the person from ProfileActivity and the type from
 * the fragment arguments, resets page to 0 and requests the first page. updateList, called at
 * start and by the scroll listener, calls searchPosts; loadMore then installs a new adapter for
 * page 0 or appends to the existing list. Tapping a post opens PostsActivity and posts a sticky
 * ShowPostEvent naming it.
 */
package co.dalmeria.satya.ui.tab;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import co.dalmeria.satya.R;
import co.dalmeria.satya.TrixSDK;
import co.dalmeria.satya.event.ShowPostEvent;
import co.dalmeria.satya.ui.BaseSupportFragment;
import co.dalmeria.satya.ui.PostsActivity;
import co.dalmeria.satya.ui.ProfileActivity;
import co.dalmeria.satya.ui.adapter.PostCardAdapter;
import co.dalmeria.satya.ui.view.EndlessScrollListener;
import co.dalmeria.satya.util.ActivityUtil;
import co.dalmeria.trix.api.v2.PostData;

import icepick.State;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ProfilePostsTab extends BaseSupportFragment implements AdapterView.OnItemClickListener {

	@Bind(android.R.id.list)
	ListView postsList;
	
	@State
	int personId;
	
	@State
	int page;
	
	@State
	String publicationType;
	
	private List<PostData> posts;
	private PostCardAdapter postsAdapter;
	
	private EndlessScrollListener scrollListener = new EndlessScrollListener() {
		@Override
		public void onLoadMore(int page, int totalItemsCount) {
			updateList();
		}
	};

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.tab_profile_posts, container, false);
		ButterKnife.bind(this, v);
		postsList.setOnScrollListener(scrollListener);
		postsList.setOnItemClickListener(this);
		
		personId = ((ProfileActivity)getActivity()).person.id;
		// Recreating the view starts again from the first page, whatever page was saved.
		page = 0;
		publicationType = getArguments().getString("publicationType");
		updateList();
		return v;
	}
	
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		ButterKnife.unbind(this);
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		PostData post = (PostData)postsList.getItemAtPosition(position);
		if (post != null && post.getId() != null) {
			Intent i = new Intent(getActivity(), PostsActivity.class);
			ActivityUtil.startActivityWithDelay(getActivity(), i);
			// Sticky, so the event stays on the bus for a subscriber that registers after the
			// activity starts.
			EventBus.getDefault().postSticky(new ShowPostEvent(post.getId()));
		}
	}

	private void updateList() {
		List<Integer> authors = new ArrayList<>();
		authors.add(personId);

		List<String> order = new ArrayList<>();
		order.add("-date");

		List<String> embed = new ArrayList<>();
		embed.add("categories");

		TrixSDK.getApi().searchPosts(null, authors, null, publicationType, null, null, null, null, page, 15, order, embed, null, new Callback<List<PostData>>() {
			@Override
			public void success(List<PostData> result, Response response) {
				loadMore(result);
			}

			@Override
			public void failure(RetrofitError error) {
				// A failed request leaves page unchanged, so the next load asks for the same page
				// again.
				error.printStackTrace();
			}
		});
	}
	
	private void loadMore(List<PostData> postsView) {
		try {
			if (page == 0) {
				posts = new ArrayList<>(postsView);
				postsAdapter = new PostCardAdapter(getActivity(), posts);
				postsList.setAdapter(postsAdapter);
			} else {
				posts.addAll(postsView);
				postsAdapter.notifyDataSetChanged();
			}
			// Advanced only after a page has been shown; for example, after the first result page,
			// page goes from 0 to 1, and the next request fetches page 1.
			page++;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
