/*
 * Shows one perspective row as a vertically paged list of posts, fetching further pages through
 * TrixSDK as the user scrolls. onCreate resets the row's page number in the static
 * PerspectiveActivity.perspectiveVerticalRowPage map, keyed by row index; updateList requests that
 * page of 15 cells, appends them to the row's cell list that the adapter also shows, then advances
 * the page. The main fragment, read from a static field on PerspectiveActivity, supplies station
 * ids and a refresh layout enabled only at the list's top. Tapping a post opens PostsActivity and
 * posts a sticky event with the row, page and position.
 */
package co.dalmeria.satya.ui;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import co.dalmeria.satya.App;
import co.dalmeria.satya.R;
import co.dalmeria.satya.TrixSDK;
import co.dalmeria.satya.event.ShowPostsEvent;
import co.dalmeria.satya.ui.adapter.PostPerspectiveVerticalAdapter;
import co.dalmeria.satya.util.Util;
import co.dalmeria.trix.api.CellView;
import co.dalmeria.trix.api.PostView;
import co.dalmeria.trix.api.RowView;
import co.dalmeria.trix.api.TermView;

import com.paging.listview.PagingListView;

import java.util.ArrayList;
import java.util.HashMap;

import me.grantland.widget.AutofitHelper;

import org.greenrobot.eventbus.EventBus;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class PerspectiveVerticalFragment extends Fragment implements AdapterView.OnItemClickListener {

    /**
     * Read from the arguments in onCreate; its cells list grows as pages load and is the same list
     * the adapter displays, so clicks index straight into it.
     */
    private RowView perspectiveRow;
    @Bind(R.id.posts)
    PagingListView postsList;
    /**
     * Created on the first updateList and reused if the view is created again.
     */
    private PostPerspectiveVerticalAdapter postsAdapter;
    /**
     * Taken from PerspectiveActivity.perspectiveVertical in onCreate and on attach; while it or
     * its perspective is null, no page is requested.
     */
    private PerspectiveVerticalMainFragment mainFragment;

    /**
     * The row travels in the arguments Bundle as a Serializable, so it is restored whenever the
     * platform recreates the fragment.
     */
    public static Fragment newInstance(RowView perspectiveRow) {
        Bundle args = new Bundle();
        args.putSerializable("perspectiveRow", perspectiveRow);

        PerspectiveVerticalFragment frag = new PerspectiveVerticalFragment();
        frag.setArguments(args);

        return frag;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        perspectiveRow = (RowView) getArguments().getSerializable("perspectiveRow");
        if( mainFragment == null ){
            try {
                mainFragment = PerspectiveActivity.perspectiveVertical;
            } catch ( Exception e ){
                e.printStackTrace();
            }
        }

        // The map is static and shared by every row fragment, keyed by row index; it is created
        // lazily here and again in the load callback.
        if( PerspectiveActivity.perspectiveVerticalRowPage == null ){
            PerspectiveActivity.perspectiveVerticalRowPage = new HashMap<>();
        }
        if( perspectiveRow != null ) {
            // Rows without an index are filed under 999, so all such rows share one page counter.
            if (perspectiveRow.index == null) {
                perspectiveRow.index = 999;
            }
            // Starting value only; the first updateList overwrites it with 0 or 1.
            PerspectiveActivity.perspectiveVerticalRowPage.put(perspectiveRow.index, 1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_perspective_vertical, container, false);
        // Binding must come before the listener calls below, since postsList is null until bound.
        ButterKnife.bind(this, v);

        postsList.setOnItemClickListener(this);
        postsList.setOnScrollListener(scrollListener);
        postsList.setPagingableListener(new PagingListView.Pagingable() {
            // PagingListView calls this as the user nears the end of the list, which requests the
            // next page.
            @Override public void onLoadMoreItems() {
                updateList();
            }
        });
        // The header is built before the first load, so it can only use cells the row already
        // carried; a row that arrives with no cells gets no header because getCurrentTerm finds
        // nothing.
        addHeader();
        updateList();

        setColors();

        return v;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mainFragment = PerspectiveActivity.perspectiveVertical;
    }

    /**
     * Both overloads set mainFragment from the same static field, so it is filled whichever one
     * the platform calls.
     */
    @Override
    public void onAttach(Activity activity){
        super.onAttach(activity);
        mainFragment = PerspectiveActivity.perspectiveVertical;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls postsList, which is why the scroll listener and the load callbacks check
        // it for null.
        ButterKnife.unbind(this);
    }

    private AbsListView.OnScrollListener scrollListener = new AbsListView.OnScrollListener() {

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            if( mainFragment != null && mainFragment.refreshLayout != null ) {
                // Refresh is turned off on every scroll state change and turned back on only when
                // scrolling stops with the first row fully at the top; for example, first visible
                // position 0 with a child top of -12 keeps it off.
                mainFragment.refreshLayout.setEnabled(false);

                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && postsList != null && postsList.getChildCount() > 0) {
                    // check if we're at the top
                    boolean firstItemVisible = postsList.getFirstVisiblePosition() == 0;
                    boolean topFirstItemVisible = postsList.getChildAt(0).getTop() >= 0;
                    boolean enable = firstItemVisible && topFirstItemVisible;
                    mainFragment.refreshLayout.setEnabled(enable);
                }
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        }
    };


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        try {
            // The header takes list position 0, so with a header, position 2 maps to cells index
            // 1.
            if( hasHeader() ) position--;
            PostView postView = perspectiveRow.cells.get(position).postView;

            if (postView.postId != null && postView.postId > 0) {
                Intent i = new Intent(getActivity(), PostsActivity.class);
                startActivity(i);

                // The page sent is the counter's current value, which already points past the last
                // page loaded.
                ShowPostsEvent event = new ShowPostsEvent(perspectiveRow, mainFragment.perspective.stationId, mainFragment.perspective.stationPerspectiveId, PerspectiveActivity.perspectiveVerticalRowPage.get( perspectiveRow.index ), position );
                EventBus.getDefault().postSticky(event);
            }
        } catch (Exception ex){

        }
    }

    private void addHeader(){

        TermView term = getCurrentTerm();
        // A header is shown only when the row's term has an image hash or a description.
        if (term != null && (!Util.isEmpty(term.imageHash) || !Util.isEmpty(term.description))) {
            RelativeLayout termHeaderLayout = (RelativeLayout) getActivity().getLayoutInflater().inflate(R.layout.list_header_category, postsList, false);
            ImageView bgView = (ImageView) termHeaderLayout.findViewById(R.id.background);
            TextView nameView = (TextView) termHeaderLayout.findViewById(R.id.name);
            TextView descriptionView = (TextView) termHeaderLayout.findViewById(R.id.description);

            nameView.setText(term.name);
            descriptionView.setText(term.description);
            AutofitHelper.create(descriptionView);

            if (!Util.isEmpty(term.color)) {
                bgView.setBackgroundColor(Color.parseColor(term.color));
            }
            if (!Util.isEmpty(term.imageHash)) {
                TrixSDK.getImageLoader(getActivity())
                        .load(TrixSDK.getImageUrl(term.imageHash, TrixSDK.ImageSize.LARGE))
                        .into(bgView);
            }

            // Checking the header count keeps a second header from being added if this runs again.
            if (postsList != null && postsList.getHeaderViewsCount() == 0)
                postsList.addHeaderView(termHeaderLayout, null, false);
        }

    }

    private void updateList(){
        // get posts
        if(postsAdapter == null ){
            // A row with no cells asks for page 0 first; a row that came with cells asks for page
            // 1 first.
            if( perspectiveRow.cells == null ) {
                perspectiveRow.cells = new ArrayList<>();
                PerspectiveActivity.perspectiveVerticalRowPage.put(perspectiveRow.index, 0);
            } else {
                PerspectiveActivity.perspectiveVerticalRowPage.put(perspectiveRow.index, 1);
            }
            // The adapter wraps the same cells list, so addAll followed by notifyDataSetChanged is
            // enough to show new posts.
            postsAdapter = new PostPerspectiveVerticalAdapter(getActivity(), perspectiveRow.termId, perspectiveRow.cells);
            postsList.setAdapter(postsAdapter);
        } else if (postsList.getAdapter() == null) {
            // A recreated view gets the adapter, and the cells, that the fragment kept.
            postsList.setAdapter(postsAdapter);
        }

        if( mainFragment != null && mainFragment.perspective != null ) {
            // Passes the perspective id, null, the row's term, the station id, the current page
            // and a page size of 15.
            TrixSDK.getApi().getRowView(mainFragment.perspective.stationPerspectiveId, null, perspectiveRow.termId, mainFragment.perspective.stationId, PerspectiveActivity.perspectiveVerticalRowPage.get(perspectiveRow.index), 15, new Callback<RowView>() {
                @Override
                public void success(RowView result, Response response) {
                    if( PerspectiveActivity.perspectiveVerticalRowPage == null ){
                        PerspectiveActivity.perspectiveVerticalRowPage = new HashMap<>();
                    }
                    if( postsList != null && postsAdapter != null ) {
                        // A missing or empty page is reported with false, so the list stops asking
                        // for more items.
                        if (result == null || result.cells == null || result.cells.isEmpty()) {
                            postsList.onFinishLoading(false, null);
                        } else {
                            perspectiveRow.cells.addAll(result.cells);
                            postsAdapter.notifyDataSetChanged();
                            postsList.onFinishLoading(true, null);

                            if (PerspectiveActivity.perspectiveVerticalRowPage != null && perspectiveRow != null ) {
                                // The counter moves only after a non-empty page; for example,
                                // loading page 1 sets it to 2.
                                PerspectiveActivity.perspectiveVerticalRowPage.put(perspectiveRow.index, PerspectiveActivity.perspectiveVerticalRowPage.get(perspectiveRow.index) + 1);
                            }
                        }
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    // A failed request is also reported with false, which ends paging for this
                    // list.
                    if( postsList != null) postsList.onFinishLoading(false, null);
                }
            });
        } else {
            // With no perspective to query, loading is closed at once without a request.
            postsList.onFinishLoading(false, null);
        }
    }

    /**
     * Returns the first term, across all cells' posts, whose id equals the row's termId; a term
     * that throws during the comparison is passed over.
     */
    private TermView getCurrentTerm() {
        // Find the term of this row from the posts
        if (perspectiveRow.cells == null) {
            return null;
        }
        for (CellView cell : perspectiveRow.cells) {
            for (TermView term : cell.postView.terms) {
                try {
                    if (term.id.equals(perspectiveRow.termId)) {
                        return term;
                    }
                } catch (Exception e){}
            }
        }
        return null;
    }

    private boolean hasHeader() {
        // True once addHeader has put its view on the list.
        return postsList != null && postsList.getHeaderViewsCount() > 0;
    }

    private void setColors() {
        // The background comes from the app-wide App.colorBackgroundBg.
        postsList.setBackgroundColor(App.colorBackgroundBg);
    }

}
