package co.dalmeria.trix.api;

import android.content.Context;

import co.dalmeria.trix.api.v2.PersonalNotificationData;
import co.dalmeria.trix.api.v2.PostData;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.squareup.okhttp.Cache;
import com.squareup.okhttp.OkHttpClient;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.Date;
import java.util.List;

import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.client.Client;
import retrofit.client.OkClient;
import retrofit.client.Response;
import retrofit.converter.Converter;
import retrofit.converter.GsonConverter;
import retrofit.mime.TypedInput;

/**
 * Client for the server's REST API. Every call goes through one proxy that shares the same
 * authentication interceptor. Both constructors fill in the interceptor before the client is
 * built, so the first request already carries the credentials.
 */
public class Trix {
    private String _url;
    private ITrix _facade;

    /**
     * This single interceptor is shared by the RestAdapter (which adds request headers) and the
     * proxy handler. setUsername, login and logout change it in place, so they affect all later
     * calls on this instance.
     */
    AuthenticationRequestInterceptor _interceptor = new AuthenticationRequestInterceptor();

    /**
     * Constructor for username/password login. isSocialLogin is set to false so the interceptor
     * uses the username and password, not the provider fields.
     */
    public Trix(
        Context _context, IConnectivityManager _manager,
        File _cacheDirectory, long _cacheMaxSize,
        String _url, String _username, String _password,
        RestAdapter.LogLevel _level
    ) throws IOException {
        _interceptor.context = _context;
        _interceptor.manager = _manager;
        _interceptor.baseUrl = _url + "/api";
        _interceptor.username = _username;
        _interceptor.password = _password;
        _interceptor.isSocialLogin = false;

        initWordRails(_manager, _cacheDirectory, _cacheMaxSize, _url, _level);
    }

    /**
     * Constructor for social-provider login. isSocialLogin is set to true so the interceptor uses
     * the provider, userId and accessToken instead of a password.
     */
    public Trix(
        Context _context, IConnectivityManager _manager,
        File _cacheDirectory, long _cacheMaxSize,
        String _url, String _provider, String _userId, String _accessToken,
        RestAdapter.LogLevel _level
    ) throws IOException {
        _interceptor.context = _context;
        _interceptor.manager = _manager;
        _interceptor.baseUrl = _url + "/api";
        _interceptor.provider = _provider;
        _interceptor.userId = _userId;
        _interceptor.accessToken = _accessToken;
        _interceptor.isSocialLogin = true;

        initWordRails(_manager, _cacheDirectory, _cacheMaxSize, _url, _level);
    }

    /**
     * Builds the Retrofit client and stores it in _facade. It runs only after the interceptor is
     * filled in, because setRequestInterceptor takes the already-configured object.
     */
    private void initWordRails(
        IConnectivityManager _manager,
        File _cacheDirectory, long _cacheMaxSize,
        String _url, RestAdapter.LogLevel _level
    ) throws IOException
    {
        // Dates are read and written by the custom Date adapters instead of Gson's default date
        // handling. Both adapters are registered for the same type, one for writing and one for
        // reading.
        Gson _gson = new GsonBuilder()
            .registerTypeAdapter(Date.class, new DateJsonSerializer())
            .registerTypeAdapter(Date.class, new DateJsonDeserializer())
            .create();
        Converter _converter = new GsonConverter(_gson);

        OkHttpClient _okHttpClient = new OkHttpClient();
        // A size of zero or less turns off HTTP caching completely, and _cacheDirectory is then
        // ignored. Only a positive size creates an OkHttp cache in that directory.
        if (_cacheMaxSize > 0) {
            Cache _cache = new Cache(_cacheDirectory, _cacheMaxSize);
            _okHttpClient.setCache(_cache);
        }

        Client _client = new OkClient(_okHttpClient);

        RestAdapter _builder = new RestAdapter.Builder()
            .setClient(_client)
            .setConverter(_converter)
            .setRequestInterceptor(_interceptor)
            .setEndpoint(_url + "/api")
            .build();

        // The log level is set on the built adapter rather than on the builder. Either way, it
        // applies to every call made through it.
        _builder.setLogLevel(_level);

        // Retrofit generates an implementation of the ITrix interface. It is not exposed directly;
        // only the proxy built from it below is stored.
        ITrix target = _builder.create(ITrix.class);

        // Wrap the generated client so calls go through the authentication handler
        ClassLoader _loader = ITrix.class.getClassLoader();
        Class<?>[] _interfaces = new Class<?>[] {
            ITrix.class
        };
        AuthenticationInvocationHandler handler = new AuthenticationInvocationHandler();
        handler.target = target;
        handler.interceptor = _interceptor;
        // Every _facade call goes to AuthenticationInvocationHandler, which can involve the
        // interceptor before passing the call on to target.
        _facade = (ITrix) Proxy.newProxyInstance(_loader, _interfaces, handler);
    }

    /**
     * A Batch built here uses the same authenticated proxy as this instance.
     */
    public Batch createBatch() { return new Batch(_facade); }

    public void setUsername(String username) {
        _interceptor.setUsername(username);
    }

    public void login() {
        _interceptor.logIn();
    }

    public void logout() {
        _interceptor.logOut();
    }

    /**
     * The getSelf overloads build a resource link as _url + "/api/<collection>/" + id. Projection
     * DTOs point to the same collection as their full DTO. For example, PostProjectionDto with id
     * 7 gives ".../api/posts/7".
     */
    public String getSelf(AudioDto instance) {
        return _url + "/api/audios/" + instance.id;
    }

    public String getSelf(AudioProjectionDto instance) {
        return _url + "/api/audios/" + instance.id;
    }

    public String getSelf(AuthCredentialDto instance) {
        return _url + "/api/authCredentials/" + instance.id;
    }

    public String getSelf(CellDto instance) {
        return _url + "/api/cells/" + instance.id;
    }

    public String getSelf(CommentDto instance) {
        return _url + "/api/comments/" + instance.id;
    }

    public String getSelf(CommentProjectionDto instance) {
        return _url + "/api/comments/" + instance.id;
    }

    public String getSelf(ContainerSectionDto instance) {
        return _url + "/api/containerSections/" + instance.id;
    }

    public String getSelf(DocumentDto instance) {
        return _url + "/api/documents/" + instance.id;
    }

    public String getSelf(ImageDto instance) {
        return _url + "/api/images/" + instance.id;
    }

    public String getSelf(ImageProjectionDto instance) {
        return _url + "/api/images/" + instance.id;
    }

    public String getSelf(MenuEntryDto instance) {
        return _url + "/api/menuEntries/" + instance.id;
    }

    public String getSelf(NetworkDto instance) {
        return _url + "/api/networks/" + instance.id;
    }

    public String getSelf(NetworkProjectionDto instance) {
        return _url + "/api/networks/" + instance.id;
    }

    public String getSelf(NetworkCreateDto instance) {
        return _url + "/api/networkCreates/" + instance.id;
    }

    public String getSelf(PageDto instance) {
        return _url + "/api/pages/" + instance.id;
    }

    public String getSelf(PasswordResetDto instance) {
        return _url + "/api/passwordResets/" + instance.id;
    }

    public String getSelf(PersonDto instance) {
        return _url + "/api/persons/" + instance.id;
    }

    public String getSelf(PersonProjectionDto instance) {
        return _url + "/api/persons/" + instance.id;
    }

    public String getSelf(PostDto instance) {
        return _url + "/api/posts/" + instance.id;
    }

    public String getSelf(PostProjectionDto instance) {
        return _url + "/api/posts/" + instance.id;
    }

    public String getSelf(RowDto instance) {
        return _url + "/api/rows/" + instance.id;
    }

    public String getSelf(StationDto instance) {
        return _url + "/api/stations/" + instance.id;
    }

    public String getSelf(StationPerspectiveDto instance) {
        return _url + "/api/stationPerspectives/" + instance.id;
    }

    public String getSelf(StationPerspectiveProjectionDto instance) {
        return _url + "/api/stationPerspectives/" + instance.id;
    }

    public String getSelf(TaxonomyDto instance) {
        return _url + "/api/taxonomies/" + instance.id;
    }

    public String getSelf(TaxonomyProjectionDto instance) {
        return _url + "/api/taxonomies/" + instance.id;
    }

    public String getSelf(TermDto instance) {
        return _url + "/api/terms/" + instance.id;
    }

    public String getSelf(TermProjectionDto instance) {
        return _url + "/api/terms/" + instance.id;
    }

    public String getSelf(TermPerspectiveDto instance) {
        return _url + "/api/termPerspectives/" + instance.id;
    }

    public String getSelf(UserDto instance) {
        return _url + "/api/users/" + instance.id;
    }

    public String getSelf(VideoDto instance) {
        return _url + "/api/videos/" + instance.id;
    }

    public String getSelf(VideoProjectionDto instance) {
        return _url + "/api/videos/" + instance.id;
    }

    // findPostsByTagAndStationId

    public List<PostView> findPostsByTagAndStationId(String tagName, Integer stationId, int page, int size){
        // The server wraps list results in a ContentResponse, and only its content field is
        // returned. The synchronous forms run on the calling thread and throw RetrofitError on
        // failure.
        return (List<PostView>)_facade.findPostsByTagAndStationId(tagName, stationId, page, size).content; 
    }

    /**
     * Asynchronous form. On success the envelope is unwrapped and the caller gets only content
     * together with the raw Response. Failures are passed on unchanged.
     */
    public void findPostsByTagAndStationId(String tagName, Integer stationId, int page, int size, final Callback<List<PostView>> _callback){
        _facade.findPostsByTagAndStationId(tagName, stationId, page, size, new Callback<ContentResponse<List<PostView>>>() {
            @Override
            public void success(ContentResponse<List<PostView>> _t, Response _response) {
                _callback.success(_t.content, _response); 

            }

            @Override
            public void failure(RetrofitError _error) {
                _callback.failure(_error);

            }
        });
    }

    // findPostsByTerm

    public List<PostView> findPostsByTerm(Integer termId, int page, int size){
        return (List<PostView>)_facade.findPostsByTerm(termId, page, size).content; 
    }

    public void findPostsByTerm(Integer termId, int page, int size, final Callback<List<PostView>> _callback){
        _facade.findPostsByTerm(termId, page, size, new Callback<ContentResponse<List<PostView>>>() {
            @Override
            public void success(ContentResponse<List<PostView>> _t, Response _response) {
                _callback.success(_t.content, _response); 

            }

            @Override
            public void failure(RetrofitError _error) {
                _callback.failure(_error);

            }
        });
    }

    // findStationPostsByTags

    public List<PostView> findStationPostsByTags(String tags, Integer stationId, int page, int size){
        return (List<PostView>)_facade.findStationPostsByTags(tags, stationId, page, size).content; 
    }

    public void findStationPostsByTags(String tags, Integer stationId, int page, int size, final Callback<List<PostView>> _callback){
        _facade.findStationPostsByTags(tags, stationId, page, size, new Callback<ContentResponse<List<PostView>>>() {
            @Override
            public void success(ContentResponse<List<PostView>> _t, Response _response) {
                _callback.success(_t.content, _response); 

            }

            @Override
            public void failure(RetrofitError _error) {
                _callback.failure(_error);

            }
        });
    }

    // findPostsAndPostsPromotedByBody

    public List<PostView> findPostsAndPostsPromotedByBody(Integer stationId, String body, int page, int size){
        return (List<PostView>)_facade.findPostsAndPostsPromotedByBody(stationId, body, page, size).content; 
    }

    public void findPostsAndPostsPromotedByBody(Integer stationId, String body, int page, int size, final Callback<List<PostView>> _callback){
        _facade.findPostsAndPostsPromotedByBody(stationId, body, page, size, new Callback<ContentResponse<List<PostView>>>() {
            @Override
            public void success(ContentResponse<List<PostView>> _t, Response _response) {
                _callback.success(_t.content, _response); 

            }

            @Override
            public void failure(RetrofitError _error) {
                _callback.failure(_error);

            }
        });
    }

    // findPostsAndPostsPromotedByTermId

    public List<PostView> findPostsAndPostsPromotedByTermId(Integer stationId, Integer termId, int page, int size){
        return (List<PostView>)_facade.findPostsAndPostsPromotedByTermId(stationId, termId, page, size).content; 
    }

    public void findPostsAndPostsPromotedByTermId(Integer stationId, Integer termId, int page, int size, final Callback<List<PostView>> _callback){
        _facade.findPostsAndPostsPromotedByTermId(stationId, termId, page, size, new Callback<ContentResponse<List<PostView>>>() {
            @Override
            public void success(ContentResponse<List<PostView>> _t, Response _response) {
                _callback.success(_t.content, _response); 

            }

            @Override
            public void failure(RetrofitError _error) {
                _callback.failure(_error);

            }
        });
    }

    // getTermTree

    public List<TermDto> getTermTree(Integer perspectiveId){
        // Returns only the terms in the envelope's content. Whatever nesting the server puts
        // inside the terms is left as it is.
        return (List<TermDto>)_facade.getTermTree(perspectiveId).content; 
    }

    public void getTermTree(Integer perspectiveId, final Callback<List<TermDto>> _callback){
        _facade.getTermTree(perspectiveId, new Callback<ContentResponse<List<TermDto>>>() {
            @Override
            public void success(ContentResponse<List<TermDto>> _t, Response _response) {
                _callback.success(_t.content, _response); 

            }

            @Override
            public void failure(RetrofitError _error) {
                _callback.failure(_error);

            }
        });
    }

    /**
     * Any of the three ids may be passed as null if the ITrix definition marks them as optional
     * query parameters. They are forwarded unchanged.
     */
    public List<TermView> getAllTerms(Integer taxonomyId, Integer perspectiveId, Integer stationId){
        return (List<TermView>)_facade.getAllTerms(taxonomyId, perspectiveId, stationId).content; 
    }

    public void getAllTerms(Integer taxonomyId, Integer perspectiveId, Integer stationId, final Callback<List<TermView>> _callback){
        _facade.getAllTerms(taxonomyId, perspectiveId, stationId, new Callback<ContentResponse<List<TermView>>>() {
            @Override
            public void success(ContentResponse<List<TermView>> _t, Response _response) {
                _callback.success(_t.content, _response); 

            }

            @Override
            public void failure(RetrofitError _error) {
                _callback.failure(_error);
            }
        });
    }


    // findRecentPosts

    public List<PostView> findRecentPosts(Integer stationId, int page, int size){
        return (List<PostView>)_facade.findRecentPosts(stationId, page, size).content; 
    }

    public void findRecentPosts(Integer stationId, int page, int size, final Callback<List<PostView>> _callback){
        _facade.findRecentPosts(stationId, page, size, new Callback<ContentResponse<List<PostView>>>() {
            @Override
            public void success(ContentResponse<List<PostView>> _t, Response _response) {
                _callback.success(_t.content, _response); 

            }

            @Override
            public void failure(RetrofitError _error) {
                _callback.failure(_error);
            }
        });
    }

    public List<PostView> findPopularPosts(Integer stationId, int page, int size){
        return (List<PostView>)_facade.findPopularPosts(stationId, page, size).content; 
    }

    public void findPopularPosts(Integer stationId, int page, int size, final Callback<List<PostView>> _callback){
        _facade.findPopularPosts(stationId, page, size, new Callback<ContentResponse<List<PostView>>>() {
            @Override
            public void success(ContentResponse<List<PostView>> _t, Response _response) {
                _callback.success(_t.content, _response); 

            }

            @Override
            public void failure(RetrofitError _error) {
                _callback.failure(_error);

            }
        });
    }

    public List<PostView> findPostsByStationIdAndAuthorIdAndState(Integer stationId, Integer authorId, String state, int page, int size){
        return (List<PostView>)_facade.findPostsByStationIdAndAuthorIdAndState(stationId, authorId, state, page, size).content; 
    }

    public void findPostsByStationIdAndAuthorIdAndState(Integer stationId, Integer authorId, String state, int page, int size, final Callback<List<PostView>> _callback){
        _facade.findPostsByStationIdAndAuthorIdAndState(stationId, authorId, state, page, size, new Callback<ContentResponse<List<PostView>>>() {
            @Override
            public void success(ContentResponse<List<PostView>> _t, Response _response) {
                _callback.success(_t.content, _response); 

            }

            @Override
            public void failure(RetrofitError _error) {
                _callback.failure(_error);

            }
        });
    }

    public List<PostView> findPostsAndPostsPromotedByAuthorId(Integer stationId, Integer authorId, int page, int size){
        return (List<PostView>)_facade.findPostsAndPostsPromotedByAuthorId(stationId, authorId, page, size).content; 
    }

    public void findPostsAndPostsPromotedByAuthorId(Integer stationId, Integer authorId, int page, int size, final Callback<List<PostView>> _callback){
        _facade.findPostsAndPostsPromotedByAuthorId(stationId, authorId, page, size, new Callback<ContentResponse<List<PostView>>>() {
            @Override
            public void success(ContentResponse<List<PostView>> _t, Response _response) {
                _callback.success(_t.content, _response); 

            }

            @Override
            public void failure(RetrofitError _error) {
                _callback.failure(_error);

            }
        });
    }

    /**
     * Returns the raw Response without unwrapping, because this endpoint is not a ContentResponse.
     * The callback form passes the caller's callback straight through.
     */
    public Response socialLogin(String provider, String userId, String accessToken){
        return _facade.socialLogin(provider, userId, accessToken); 
    }

    public void socialLogin(String provider, String userId, String accessToken, final Callback<Response> _callback){
        _facade.socialLogin(provider, userId, accessToken, _callback);
    }

    /**
     * Changes the post to the given state and returns the converted post from the envelope's
     * content.
     */
    public PostView convertPost(Integer postId, String state){
        return (PostView)_facade.convertPost(postId, state).content; 
    }

    public void convertPost(Integer postId, String state, final Callback<PostView> _callback){
        _facade.convertPost(postId, state, new Callback<ContentResponse<PostView>>() {
            @Override
            public void success(ContentResponse<PostView> _t, Response _response) {
                _callback.success(_t.content, _response); 

            }

            @Override
            public void failure(RetrofitError _error) {
                _callback.failure(_error);

            }
        });
    }

    /**
     * All filters are forwarded unchanged. Page and size are boxed, unlike the other search
     * methods, so null can be passed for them. The result items are PostData, not PostView.
     */
    public List<PostData> searchPosts(String q, List<Integer> aIds, List<Integer> sIds, String st, String from, String until, List<Integer> cIds, List<String> tags, Integer page, Integer size, List<String> orders, List<String> embeds, String snippet){
        return (List<PostData>)_facade.searchPosts(q, aIds, sIds, st, from, until, cIds, tags, page, size, orders, embeds, snippet).content; 
    }

    public void searchPosts(String q, List<Integer> aIds, List<Integer> sIds, String st, String from, String until, List<Integer> cIds, List<String> tags, Integer page, Integer size, List<String> orders, List<String> embeds, String snippet, final Callback<List<PostData>> _callback){
        _facade.searchPosts(q, aIds, sIds, st, from, until, cIds, tags, page, size, orders, embeds, snippet, new Callback<ContentResponse<List<PostData>>>() {
            @Override
            public void success(ContentResponse<List<PostData>> _t, Response _response) {
                _callback.success(_t.content, _response); 

            }

            @Override
            public void failure(RetrofitError _error) {
                _callback.failure(_error);

            }
        });
    }

    // searchBookmarks

    public List<PostView> searchBookmarks(String query, int page, int size){
        return (List<PostView>)_facade.searchBookmarks(query, page, size).content; 
    }

    public void searchBookmarks(String query, int page, int size, final Callback<List<PostView>> _callback){
        _facade.searchBookmarks(query, page, size, new Callback<ContentResponse<List<PostView>>>() {
            @Override
            public void success(ContentResponse<List<PostView>> _t, Response _response) {
                _callback.success(_t.content, _response); 

            }

            @Override
            public void failure(RetrofitError _error) {
                _callback.failure(_error);

            }
        });
    }

    // searchRecommends

    public List<PostView> searchRecommends(String query, int page, int size){
        return (List<PostView>)_facade.searchRecommends(query, page, size).content; 
    }

    public void searchRecommends(String query, int page, int size, final Callback<List<PostView>> _callback){
        _facade.searchRecommends(query, page, size, new Callback<ContentResponse<List<PostView>>>() {
            @Override
            public void success(ContentResponse<List<PostView>> _t, Response _response) {
                _callback.success(_t.content, _response); 

            }

            @Override
            public void failure(RetrofitError _error) {
                _callback.failure(_error);

            }
        });
    }

    // searchNotifications

    public List<PersonalNotificationData> searchNotifications(String query, int page, int size){
        return (List<PersonalNotificationData>)_facade.searchNotifications(query, page, size).content; 
    }

    public void searchNotifications(String query, int page, int size, final Callback<List<PersonalNotificationData>> _callback){
        _facade.searchNotifications(query, page, size, new Callback<ContentResponse<List<PersonalNotificationData>>>() {
            @Override
            public void success(ContentResponse<List<PersonalNotificationData>> _t, Response _response) {
                _callback.success(_t.content, _response); 

            }

            @Override
            public void failure(RetrofitError _error) {
                _callback.failure(_error);

            }
        });
    }

    // getPostReadPosts

    public List<PostView> getPostReadPosts(Integer stationId, Integer personId){
        return (List<PostView>)_facade.getPostReadPosts(stationId, personId).content; 
    }

    public void getPostReadPosts(Integer stationId, Integer personId, final Callback<List<PostView>> _callback){
        _facade.getPostReadPosts(stationId, personId, new Callback<ContentResponse<List<PostView>>>() {
            @Override
            public void success(ContentResponse<List<PostView>> _t, Response _response) {
                _callback.success(_t.content, _response); 

            }

            @Override
            public void failure(RetrofitError _error) {
                _callback.failure(_error);

            }
        });
    }

    // getAllPostReadPosts

    public List<PostView> getAllPostReadPosts(Integer stationId, Integer personId, int page, int size){
        return (List<PostView>)_facade.getAllPostReadPosts(stationId, personId, page, size).content; 
    }

    public void getAllPostReadPosts(Integer stationId, Integer personId, int page, int size, final Callback<List<PostView>> _callback){
        _facade.getAllPostReadPosts(stationId, personId, page, size, new Callback<ContentResponse<List<PostView>>>() {
            @Override
            public void success(ContentResponse<List<PostView>> _t, Response _response) {
                _callback.success(_t.content, _response); 

            }

            @Override
            public void failure(RetrofitError _error) {
                _callback.failure(_error);

            }
        });
    }

    // getFileContents

    public Response getFileContents(Integer id){
        return _facade.getFileContents(id); 
    }

    public void getFileContents(Integer id, final Callback<Void> _callback){
        _facade.getFileContents(id, _callback);
    }

    /**
     * The contents are streamed from the TypedInput as the request body. The callback form passes
     * the caller's callback through directly.
     */
    public Response putFileContents(Integer id, TypedInput contents){
        return _facade.putFileContents(id, contents); 
    }

    public void putFileContents(Integer id, TypedInput contents, final Callback<Void> _callback){
        _facade.putFileContents(id, contents, _callback);
    }

    // getTermPerspectiveView

    public TermPerspectiveView getTermPerspectiveView(Integer termPerspectiveId, Integer termId, Integer stationPerspectiveId, int page, int size, boolean withBody, Integer stationId){
        // This endpoint returns a TermPerspectiveView directly rather than a ContentResponse, so
        // there is no content field to unwrap.
        return (TermPerspectiveView)_facade.getTermPerspectiveView(termPerspectiveId, termId, stationPerspectiveId, page, size, withBody, stationId); 
    }

    public void getTermPerspectiveView(Integer termPerspectiveId, Integer termId, Integer stationPerspectiveId, int page, int size, boolean withBody, Integer stationId, final Callback<TermPerspectiveView> _callback){
        _facade.getTermPerspectiveView(termPerspectiveId, termId, stationPerspectiveId, page, size, withBody, stationId, _callback);
    }

    /**
     * Like getTermPerspectiveView, the result is not wrapped in an envelope. The callback form
     * passes the caller's callback through.
     */
    public TermPerspectiveView getTermPerspectiveDefinition(Integer id){
        return (TermPerspectiveView)_facade.getTermPerspectiveDefinition(id); 
    }

    public void getTermPerspectiveDefinition(Integer id, final Callback<TermPerspectiveView> _callback){
        _facade.getTermPerspectiveDefinition(id, _callback);
    }

    /**
     * Synchronous only. It returns the row view directly and throws RetrofitError on failure.
     */
    public RowView getRowView(Integer stationPerspectiveId, Integer termPerspectiveId, Integer childTermId, Integer stationId, int page, int size){
        return (RowView)_facade.getRowView(stationPerspectiveId, termPerspectiveId, childTermId, stationId, page, size); 
    }
}
