/*
 * Shows the comments of one post in a paged list and lets the user add a comment. onCreate reads
 * postId and stationId from the intent and wires up the list, the pull-to-refresh gesture, the
 * send button and a DynamicBox that covers the list with loading or error layouts. updateList
 * fetches pages of 15 comments and is called from onCreate, the scroll listener, the box's
 * retry click, and onRefresh after it rewinds to page 0. sendComment posts in the background and
 * puts the returned comment at the top of the list the adapter shows. The fields comments,
 * commentAdapter and page are shared by both paths.
 */
package co.dalmeria.satya.ui;

import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import co.dalmeria.satya.App;
import co.dalmeria.satya.R;
import co.dalmeria.satya.TrixSDK;
import co.dalmeria.satya.ui.adapter.CommentAdapter;
import co.dalmeria.satya.ui.view.EndlessScrollListener;
import co.dalmeria.satya.ui.view.RefreshLayout;
import co.dalmeria.satya.util.ActivityUtil;
import co.dalmeria.satya.util.PostUtil;
import co.dalmeria.satya.util.Util;
import co.dalmeria.trix.api.CommentDto;
import co.dalmeria.trix.api.CommentProjectionDto;
import co.dalmeria.trix.api.PostDto;

import com.metrekare.android.widget.ContentLoadingProgressDialog;

import icepick.State;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import mehdi.sakout.dynamicbox.DynamicBox;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class CommentsActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

  /**
   * Kept across recreation through the Icepick injector. It is -1 when the intent lacks the extra,
   * and then updateList never fetches.
   */
  @State int postId;

  /**
   * Passed with every comment request, with postComment and with the canComment check. It stays -1
   * when the intent lacks it.
   */
  @State int stationId;

  @Bind(R.id.refresh_layout) RefreshLayout refreshLayout;

  @Bind(R.id.toolbar) Toolbar toolbar;

  @Bind(R.id.comments_layout) RelativeLayout commentsLayout;

  @Bind(R.id.box) FrameLayout boxLayout;

  @Bind(R.id.comment) EditText commentView;

  @Bind(R.id.send_comment) ImageView sendCommentView;

  @Bind(R.id.add_comment_layout) LinearLayout addCommentLayout;

  @Bind(android.R.id.list) ListView commentList;

  private CommentAdapter commentAdapter;

  /**
   * Index of the next page to request. It advances only after a non-empty page arrives, so after
   * an empty or failed page the next load asks for the same index again.
   */
  private int page;

  /**
   * Backing list of commentAdapter. Page 0 replaces the list and the adapter together, so the
   * adapter always shows this list, and sendComment depends on that when it prepends.
   */
  private List<CommentProjectionDto> comments;

  /**
   * The page argument passed in is ignored; updateList uses the page field instead.
   */
  private EndlessScrollListener scrollListener = new EndlessScrollListener() {
    @Override public void onLoadMore(int page, int totalItemsCount) {
      updateList();
    }
  };

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Keeps the soft keyboard closed when the screen opens, even though the layout contains the
    // comment field.
    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    setContentView(R.layout.activity_comments);
    ButterKnife.bind(this);

    ActivityUtil.configToolbar(this, toolbar, false);

    if (getIntent() != null) {
      // -1 marks a missing extra; updateList checks for it.
      postId = getIntent().getIntExtra("postId", -1);
      stationId = getIntent().getIntExtra("stationId", -1);
    }

    page = 0;
    comments = new ArrayList<>();
    commentAdapter = new CommentAdapter(this, comments);
    commentList.setAdapter(commentAdapter);
    commentList.setOnScrollListener(scrollListener);

    // Multiplying the default scroll friction by five makes flings on the list slow down and stop
    // sooner.
    commentList.setFriction(ViewConfiguration.getScrollFriction()*5);

    sendCommentView.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        sendComment();
      }
    });

    refreshLayout.setOnRefreshListener(this);

    box = new DynamicBox(this, boxLayout);
    // Tapping an error layout shows the loading layout and requests the current page again.
    box.setClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        box.showLoadingLayout();

        updateList();
      }
    });

    box.showLoadingLayout();
    updateList();

    // The add-comment bar is made visible only when the station allows comments; otherwise it
    // keeps its visibility from the layout.
    if (TrixSDK.canComment(stationId)) {
      addCommentLayout.setVisibility(View.VISIBLE);
    }

    setColors();
  }

  @Override public void onBackPressed() {
    super.onBackPressed();
    finish();
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        finish();
        break;
    }

    return super.onOptionsItemSelected(item);
  }

  @Override public void onRefresh() {
    resetComments();
    updateList();
  }

  private void updateList() {
    // A negative postId, the -1 default, skips the request and leaves the loading layout on
    // screen.
    if (postId >= 0) {
      // A reply for another page than the one now expected (a refresh rewound page meanwhile) is
      // dropped.
      final int requestedPage = page;

      TrixSDK.getApi()
          .findPostCommentsOrderByDate_CommentProjection(postId, stationId, page, 15, null,
              new Callback<List<CommentProjectionDto>>() {
                @Override
                public void success(List<CommentProjectionDto> result, Response response) {
                  if (requestedPage != page) {
                    return;
                  }
                  if (result != null && !result.isEmpty()) {
                    // The first page replaces both the list and the adapter, which also reattaches
                    // an adapter after resetComments detached it. Later pages append, so page 1
                    // adds items 16 to 30 below the first 15.
                    if (page == 0) {
                      comments = new ArrayList<>(result);
                      commentAdapter = new CommentAdapter(CommentsActivity.this, comments);
                      commentList.setAdapter(commentAdapter);
                    } else {
                      comments.addAll(result);
                      commentAdapter.notifyDataSetChanged();
                    }

                    if (comments.isEmpty()) {
                      box.showExceptionLayout();
                    } else {
                      box.hideAll();
                    }

                    page++;
                  } else if (page == 0) {
                    box.showExceptionLayout();
                  }

                  isLoading(false);
                }

                @Override public void failure(RetrofitError error) {
                  if (error != null && error.getResponse() != null) {
                    // A status of 500 or more, for example 503, shows the internet-off layout.
                    // Lower codes such as 404 show the exception layout. Errors without a response
                    // (the server could not be reached) show the internet-off layout too.
                    if (error.getResponse().getStatus() >= 500) {
                      box.showInternetOffLayout();
                    } else {
                      box.showExceptionLayout();
                    }

                    TrixSDK.printServerError(error);
                  } else {
                    box.showInternetOffLayout();
                  }

                  // Stops the refresh spinner whatever the outcome.
                  isLoading(false);
                }
              });
    }
  }

  public void sendComment() {
    ActivityUtil.hideKeyboard(this);

    // Trimmed so that a body of only whitespace counts as empty and is rejected.
    final String commentBody = commentView.getText().toString().trim();

    if (Util.isEmpty(commentBody)) {
      Toast.makeText(this, R.string.msg_comment_cannot_by_empty, Toast.LENGTH_SHORT).show();
    } else if (Util.isConnected(this)) {

      final ContentLoadingProgressDialog loadingDialog =
          ActivityUtil.getLoadingDialog(this, getString(R.string.publishing_comment));
      loadingDialog.show();

      // postComment blocks, so it runs off the main thread. Any exception becomes a null result,
      // and onPostExecute then shows the failure toast.
      new AsyncTask<Void, Void, CommentProjectionDto>() {
        @Override protected CommentProjectionDto doInBackground(Void... voids) {
          CommentProjectionDto dto = null;
          try {
            PostDto post = new PostDto();
            post.id = postId;

            CommentDto comment = new CommentDto();
            comment.body = commentBody;

            // Only the id from the server's answer is used. The rest of the projection is filled
            // in locally with the current time and App.getPerson() as author.
            comment.id = TrixSDK.getApi().postComment(post.id, comment, stationId).id;

            dto = new CommentProjectionDto();
            dto.id = comment.id;
            dto.body = comment.body;
            dto.date = new Date();
            dto.author = App.getPerson();
          } catch (Exception e) {
            e.printStackTrace();
            dto = null;
          }

          return dto;
        }

        @Override protected void onPostExecute(CommentProjectionDto comment) {
          // A screen destroyed meanwhile (closed or rotated) has no window for the dialog and no
          // views to update.
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && isDestroyed()) {
            return;
          }
          loadingDialog.dismiss();

          if (comment == null) {
            Toast.makeText(CommentsActivity.this, R.string.msg_comment_not_created,
                Toast.LENGTH_SHORT).show();
          } else {
            PostUtil.playSoundCommentSent(CommentsActivity.this);

            // The new comment goes to index 0 of the list the adapter shows, and the list then
            // scrolls up to it. The first comment of a post also takes the empty layout away.
            comments.add(0, comment);
            commentAdapter.notifyDataSetChanged();
            box.hideAll();
            commentList.smoothScrollToPosition(0);

            // The input is cleared only on success, so after a failure the text stays and can be
            // sent again.
            commentView.setText("");
          }
        }
      }.execute();
    } else {
      ActivityUtil.hideKeyboard(this);
      ActivityUtil.showAlert(this, R.string.connect_to_the_internet);
    }
  }

  /**
   * Going back to page 0 makes the next successful page rebuild the list and adapter. Detaching
   * the adapter blanks the list until then.
   */
  private void resetComments() {
    page = 0;
    commentList.setAdapter(null);
    box.hideAll();
    if (comments != null) {
      comments.clear();
    }
  }

  public void isLoading(boolean isLoading) {
    if (isLoading) {
      refreshLayout.setRefreshing(true);
    } else {
      refreshLayout.setRefreshing(false);
    }
  }

  /**
   * The send button always takes the app's primary color. The other surfaces switch between dark
   * and light grays and black or white depending on night mode.
   */
  private void setColors() {
    sendCommentView.setBackgroundColor(App.colorPrimary);

    if (ActivityUtil.isNightMode(this)) {
      addCommentLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.gray_extra_dark));
      commentView.setTextColor(ContextCompat.getColor(this, R.color.gray_extra_light));
      commentsLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.black));
      commentList.setBackgroundColor(ContextCompat.getColor(this, R.color.black));
    } else {
      addCommentLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.gray_extra_light));
      commentView.setTextColor(ContextCompat.getColor(this, R.color.gray_extra_dark));
      commentsLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
      commentList.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
    }
  }
}
