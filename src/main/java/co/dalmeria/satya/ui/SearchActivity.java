/*
 * Searches the current station's published posts by keywords, by hashtag or by term, depending on
 * which extra the starting intent carries. Results arrive in pages of 15, newest first. updateList
 * gathers them into posts behind a PostCardAdapter, and page tracks which page to request next.
 * Paging and the retry click on the DynamicBox rerun whichever search mode is active, always in
 * the order keywords, hashtag, term. In keyword mode a search field is shown in the toolbar so a
 * new query can reset the results and start again from page 0.
 */
package co.dalmeria.satya.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import co.dalmeria.satya.App;
import co.dalmeria.satya.R;
import co.dalmeria.satya.TrixSDK;
import co.dalmeria.satya.event.ShowPostEvent;
import co.dalmeria.satya.ui.adapter.PostCardAdapter;
import co.dalmeria.satya.util.ActivityUtil;
import co.dalmeria.satya.util.Util;
import co.dalmeria.trix.api.TermDto;
import co.dalmeria.trix.api.v2.PostData;

import com.paging.listview.PagingListView;

import icepick.State;

import java.util.ArrayList;
import java.util.List;

import mehdi.sakout.dynamicbox.DynamicBox;

import org.greenrobot.eventbus.EventBus;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class SearchActivity extends BaseActivity {

    @Bind(R.id.toolbar) Toolbar toolbar;
    @Bind(R.id.box) FrameLayout boxLayout;
    @Bind(android.R.id.list) PagingListView resultList;

    /**
     * Icepick saves and restores these three fields. Normally only one of them is set, and it
     * decides which search runs.
     */
    @State String keywords;
    @State String hashtag;
    @State TermDto term;

    /**
     * Zero-based index of the next page to request. updateList increments it after every
     * successful response, even an empty one.
     */
    private int page;
    /**
     * Holds every post loaded so far. It is created when page 0 arrives and is the list the
     * PostCardAdapter displays.
     */
    private List<PostData> posts;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Layout
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);

        // Configuracion
        ActivityUtil.configToolbar(this, toolbar, true);
        addMarginBottomOnRoot(R.id.content_layout);

        // Obtiene las palabras claves en busca a realizar
        Intent i = getIntent();
        // The extras are checked in the order hashtag, term, keywords, and the first one found
        // decides the mode.
        if (i.hasExtra("hashtag")) {
            hashtag = i.getStringExtra("hashtag");
            searchByHashtag();
        } else if (i.hasExtra("term")) {
            term = (TermDto) i.getSerializableExtra("term");
            searchByTerm();
        } else {
            // When no keywords extra is present, keywords becomes ".". That value keeps the search
            // menu visible but skips the initial query, and onCreateOptionsMenu uses it to focus
            // the empty search field.
            keywords = i.hasExtra("keywords") ? i.getStringExtra("keywords") : ".";
            if (!Util.isEmpty(keywords) && !keywords.equals(".")) {
                searchByKeywords();
            }
        }

        // Inicializa lista
        page = 0;
        resultList.onFinishLoading(false, null);
        // When the list scrolls to its end, this fetches the next page in the active mode.
        // Exceptions are swallowed so a failed load cannot crash the scroll.
        resultList.setPagingableListener(new PagingListView.Pagingable() {
            @Override
            public void onLoadMoreItems() {
                try {
                    if (!Util.isEmpty(keywords)) {
                        searchByKeywords();
                    } else if (!Util.isEmpty(hashtag)) {
                        searchByHashtag();
                    } else if (term != null) {
                        searchByTerm();
                    }
                } catch (Exception e) {
                    // Nothing to do here
                }
            }
        });
        resultList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PostData post = (PostData) resultList.getAdapter().getItem(position);

                // Only posts with a positive id open. The id is posted as a sticky event, so
                // PostsActivity can still receive it after it starts.
                if (post != null && post.getId() != null && post.getId() > 0) {
                    Intent i = new Intent(SearchActivity.this, PostsActivity.class);
                    ActivityUtil.startActivityWithDelay(SearchActivity.this, i);
                    EventBus.getDefault().postSticky(new ShowPostEvent(post.getId()));
                }
            }
        });

        // Crea la caja dinamica donde se manejaran los estados de la carga
        box = new DynamicBox(this, boxLayout);
        box.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                box.showLoadingLayout();
                try {
                    if (!Util.isEmpty(keywords)) {
                        searchByKeywords();
                    } else if (!Util.isEmpty(hashtag)) {
                        searchByHashtag();
                    } else if (term != null) {
                        searchByTerm();
                    }
                } catch (Exception e) {
                    // Nothing to do here
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        // The search field appears only in keyword mode, including the "." case, and not for
        // hashtag or term searches.
        if (!Util.isEmpty(keywords)) {
            // Infla el menu; esto agrega elementos a la action bar si esta presente.
            getMenuInflater().inflate(R.menu.search, menu);

            // Obtiene el menu de busqueda
            MenuItem searchMenuItem = menu.findItem(R.id.action_search);

            // Muestra el cuadro de texto automaticamente
            searchMenuItem.expandActionView();

            // Obtiene el cuadro de texto de busqueda
            final SearchView searchView = (SearchView) MenuItemCompat.getActionView(menu.findItem(R.id.action_search));
            searchView.setQueryHint(getString(R.string.search));
            searchView.setIconifiedByDefault(false);
            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String s) {
                    // A submitted query replaces keywords and resets paging before the search
                    // runs. The first response then takes the page-0 path and builds a new
                    // adapter.
                    keywords = s;
                    searchView.clearFocus();
                    resetResult();
                    searchByKeywords();
                    return false;
                }

                @Override
                public boolean onQueryTextChange(String s) {
                    return false;
                }
            });

            // Requiere el focus
            if (keywords.equals(".")) {
                searchView.requestFocusFromTouch();
            }

            // Each cosmetic change sits in its own try block, so a missing internal SearchView
            // child skips only that one change.
            try {
                // Cambia el color del texto
                EditText searchText = (EditText) searchView.findViewById(R.id.search_src_text);
                // The text is white on a dark action bar and black otherwise, and the icon tints
                // below follow the same rule.
                searchText.setTextColor(Util.isDarkColor(App.colorActionBar) ? ContextCompat.getColor(this, R.color.white) : ContextCompat.getColor(this, R.color.black));
                searchText.setHintTextColor(ContextCompat.getColor(this, R.color.gray));
            } catch (Exception e) {
                // Nothing to do here
            }

            try {
                // Ocultar fondo de la linea del cuadro de texto
                View searchEditPlate = searchView.findViewById(R.id.search_plate);
                searchEditPlate.setBackgroundDrawable(null);
            } catch (Exception e) {
                // Nothing to do here
            }

            try {
                // Ocultar el icono de lupa del cuadro de texto
                ImageView icSearch = (ImageView) searchView.findViewById(R.id.search_mag_icon);
                // Zero-size layout params hide the magnifier icon without removing it.
                icSearch.setLayoutParams(new LinearLayout.LayoutParams(0, 0));
                icSearch.setColorFilter(Util.isDarkColor(App.colorActionBar) ? ContextCompat.getColor(this, R.color.white) : ContextCompat.getColor(this, R.color.black));
            } catch (Exception e) {
                // Nothing to do here
            }

            try {
                // Cambiar el color del icono de cerrar del cuadro de texto
                ImageView icCloseSearch = (ImageView) searchView.findViewById(R.id.search_close_btn);
                icCloseSearch.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clearing the field also clears the results and the page count. keywords
                        // keeps its last submitted value.
                        searchView.setQuery("", false);
                        resetResult();
                    }
                });
                icCloseSearch.setColorFilter(Util.isDarkColor(App.colorActionBar) ? ContextCompat.getColor(this, R.color.white) : ContextCompat.getColor(this, R.color.black));
            } catch (Exception e) {
                // Nothing to do here
            }
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Controla los clics en los items de la action bar.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Asks for page `page` of 15 published posts from the current station, newest first, with
     * categories embedded. The keywords are wrapped in asterisks, so "news" is sent as "*news*".
     */
    private void searchByKeywords() {
        // Realiza busqueda por palabras claves
        if (keywords != null) {
            List<Integer> stations = new ArrayList<>();
            stations.add(App.getCurrentStation().id);

            List<String> order = new ArrayList<>();
            order.add("-date");

            List<String> embed = new ArrayList<>();
            embed.add("categories");

            // A reply for another query or page than the one now expected (a new query reset the
            // results meanwhile) is dropped.
            final String requestedKeywords = keywords;
            final int requestedPage = page;

            TrixSDK.getApi().searchPosts("*"+ keywords +"*", null, stations, "PUBLISHED", null, null, null, null, page, 15, order, embed, null, new Callback<List<PostData>>() {
                @Override
                public void success(List<PostData> posts, Response response) {
                    if (requestedPage != page || !requestedKeywords.equals(keywords)) {
                        return;
                    }
                    updateList(posts);
                }

                @Override
                public void failure(RetrofitError error) {
                    if (requestedPage != page || !requestedKeywords.equals(keywords)) {
                        return;
                    }
                    // A status of 500 or above shows the internet-off layout, and any other status
                    // shows the exception layout. An error with no response (the server could not
                    // be reached) shows the internet-off layout too.
                    if (box != null && error != null && error.getResponse() != null) {
                        if (error.getResponse().getStatus() >= 500) {
                            box.showInternetOffLayout();
                        } else {
                            box.showExceptionLayout();
                        }
                    } else if (box != null) {
                        box.showInternetOffLayout();
                    }
                }
            });
        }
    }

    private void searchByHashtag() {
        if (hashtag != null) {
            List<Integer> stations = new ArrayList<>();
            stations.add(App.getCurrentStation().id);

            List<String> order = new ArrayList<>();
            order.add("-date");

            List<String> embed = new ArrayList<>();
            embed.add("categories");

            // The hashtag is sent as the query exactly as given, without added asterisks.
            TrixSDK.getApi().searchPosts(hashtag, null, stations, "PUBLISHED", null, null, null, null, page, 15, order, embed, null, new Callback<List<PostData>>() {
                @Override
                public void success(List<PostData> posts, Response response) {
                    updateList(posts);
                }

                @Override
                public void failure(RetrofitError error) {
                    if (error != null && error.getResponse() != null) {
                        if (error.getResponse().getStatus() >= 500) {
                            box.showInternetOffLayout();
                        } else {
                            box.showExceptionLayout();
                        }
                    } else {
                        box.showInternetOffLayout();
                    }
                }
            });
        }
    }

    private void searchByTerm() {
        if (term != null) {
            List<Integer> stations = new ArrayList<>();
            stations.add(App.getCurrentStation().id);

            List<String> order = new ArrayList<>();
            order.add("-date");

            List<String> embed = new ArrayList<>();
            embed.add("categories");

            List<Integer> categories = new ArrayList<>();
            categories.add(term.id);

            // The query is null here, and the term's id is sent as the only category filter.
            TrixSDK.getApi().searchPosts(null, null, stations, "PUBLISHED", null, null, categories, null, page, 15, order, embed, null, new Callback<List<PostData>>() {
                @Override
                public void success(List<PostData> posts, Response response) {
                    updateList(posts);
                }

                @Override
                public void failure(RetrofitError error) {
                    if (error != null && error.getResponse() != null) {
                        if (error.getResponse().getStatus() >= 500) {
                            box.showInternetOffLayout();
                        } else {
                            box.showExceptionLayout();
                        }
                    } else {
                        box.showInternetOffLayout();
                    }
                }
            });
        }
    }

    /**
     * On page 0 a non-empty result replaces posts and sets a new adapter. Later pages are appended
     * and the adapter is notified. For example, page 0 returns 15 posts, so a new adapter is set
     * and page becomes 1. Page 1 returns 7, so posts holds 22 and page becomes 2. Page 2 returns
     * nothing, so onFinishLoading(false, ...) is called and page becomes 3.
     */
    private void updateList(List<PostData> pageData) {
        if (pageData != null && !pageData.isEmpty()) {
            if (page == 0) {
                posts = new ArrayList<>(pageData);
                resultList.setAdapter(new PostCardAdapter(this, posts));
                // The first non-empty page opens paging.
                resultList.onFinishLoading(true, null);
            } else {
                posts.addAll(pageData);

                PostCardAdapter adapter = null;
                try {
                    // The list's adapter may come back wrapped in a HeaderViewListAdapter. The
                    // code unwraps it first and falls back to a direct cast.
                    HeaderViewListAdapter headerAdapter = (HeaderViewListAdapter) resultList.getAdapter();
                    adapter = (PostCardAdapter) headerAdapter.getWrappedAdapter();
                } catch (Exception e) {
                    try {
                        adapter = (PostCardAdapter) resultList.getAdapter();
                    } catch (Exception ee) {
                        // Nothing to do here
                    }
                }

                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }

                try {
                    // Non-empty pages pass true (the first page above) and empty pages pass
                    // false, so paging continues only while pages keep returning posts.
                    resultList.onFinishLoading(true, null);
                } catch (Exception e) {
                    // Nothing to do here
                }
            }

            if (posts.isEmpty()) {
                box.showExceptionLayout();
            } else {
                box.hideAll();
            }
        } else {
            // An empty first page shows the exception layout as "no results". An empty later page
            // keeps the posts already shown.
            if (page == 0) {
                box.showExceptionLayout();
            }
            try {
                resultList.onFinishLoading(false, null);
            } catch (Exception e) {
                // Nothing to do here
            }
        }
        // The page advances after every response, including an empty one.
        page++;
    }

    /**
     * Returns to page 0 so the next response builds a new adapter, removes the current adapter and
     * empties the accumulated posts.
     */
    private void resetResult() {
        page = 0;
        resultList.setAdapter(null);
        box.hideAll();
        if (posts != null) {
            posts.clear();
        }
    }

}
