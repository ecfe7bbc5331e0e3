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
import co.dalmeria.trix.api.v2.request.MessageFCM;
import co.dalmeria.trix.api.v2.response.FileUpload;
import retrofit.client.Header;
import retrofit.mime.TypedString;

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
     * Keeps the base URL for the getSelf links, builds the Retrofit client and stores it in
     * _facade. It runs only after the interceptor is filled in, because setRequestInterceptor
     * takes the already-configured object.
     */
    private void initWordRails(
        IConnectivityManager _manager,
        File _cacheDirectory, long _cacheMaxSize,
        String _url, RestAdapter.LogLevel _level
    ) throws IOException
    {
        this._url = _url;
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

        RestAdapter _restAdapter = new RestAdapter.Builder()
            .setClient(_client)
            .setConverter(_converter)
            .setRequestInterceptor(_interceptor)
            .setEndpoint(_url + "/api")
            .build();

        // The log level is set on the built adapter rather than on the builder. Either way, it
        // applies to every call made through it.
        _restAdapter.setLogLevel(_level);

        // Retrofit generates an implementation of the ITrix interface. It is not exposed directly;
        // only the proxy built from it below is stored.
        ITrix target = _restAdapter.create(ITrix.class);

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
        return _facade.findPostsByTagAndStationId(tagName, stationId, page, size).content; 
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
        return _facade.findPostsByTerm(termId, page, size).content; 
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
        return _facade.findStationPostsByTags(tags, stationId, page, size).content; 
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
        return _facade.findPostsAndPostsPromotedByBody(stationId, body, page, size).content; 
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
        return _facade.findPostsAndPostsPromotedByTermId(stationId, termId, page, size).content; 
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
        return _facade.getTermTree(perspectiveId).content; 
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
        return _facade.getAllTerms(taxonomyId, perspectiveId, stationId).content; 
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
        return _facade.findRecentPosts(stationId, page, size).content; 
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
        return _facade.findPopularPosts(stationId, page, size).content; 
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
        return _facade.findPostsByStationIdAndAuthorIdAndState(stationId, authorId, state, page, size).content; 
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
        return _facade.findPostsAndPostsPromotedByAuthorId(stationId, authorId, page, size).content; 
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
        return _facade.convertPost(postId, state).content; 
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
        return _facade.searchPosts(q, aIds, sIds, st, from, until, cIds, tags, page, size, orders, embeds, snippet).content; 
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
        return _facade.searchBookmarks(query, page, size).content; 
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
        return _facade.searchRecommends(query, page, size).content; 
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
        return _facade.searchNotifications(query, page, size).content; 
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
        return _facade.getPostReadPosts(stationId, personId).content; 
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
        return _facade.getAllPostReadPosts(stationId, personId, page, size).content; 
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
        return _facade.getTermPerspectiveView(termPerspectiveId, termId, stationPerspectiveId, page, size, withBody, stationId); 
    }

    public void getTermPerspectiveView(Integer termPerspectiveId, Integer termId, Integer stationPerspectiveId, int page, int size, boolean withBody, Integer stationId, final Callback<TermPerspectiveView> _callback){
        _facade.getTermPerspectiveView(termPerspectiveId, termId, stationPerspectiveId, page, size, withBody, stationId, _callback);
    }

    /**
     * Like getTermPerspectiveView, the result is not wrapped in an envelope. The callback form
     * passes the caller's callback through.
     */
    public TermPerspectiveView getTermPerspectiveDefinition(Integer id){
        return _facade.getTermPerspectiveDefinition(id); 
    }

    public void getTermPerspectiveDefinition(Integer id, final Callback<TermPerspectiveView> _callback){
        _facade.getTermPerspectiveDefinition(id, _callback);
    }

    /**
     * Synchronous only. It returns the row view directly and throws RetrofitError on failure.
     */
    public RowView getRowView(Integer stationPerspectiveId, Integer termPerspectiveId, Integer childTermId, Integer stationId, int page, int size){
        return _facade.getRowView(stationPerspectiveId, termPerspectiveId, childTermId, stationId, page, size); 
    }



    /**
     * This is the only row call without a blocking variant. It forwards directly to the facade.
     */
    public void getRowView(Integer stationPerspectiveId, Integer termPerspectiveId, Integer childTermId, Integer stationId, int page, int size, final Callback<RowView> _callback) {
        _facade.getRowView(stationPerspectiveId, termPerspectiveId, childTermId, stationId, page, size, _callback);
    }

    /**
     * The raw Response is returned without any status check, so the caller must inspect it.
     */
    public Response putPassword( String oldPassword, String newPassword) {
        return _facade.putPassword( oldPassword, newPassword);
    }

    public void putPassword( String oldPassword, String newPassword, final Callback<Response> _callback) {
        _facade.putPassword( oldPassword, newPassword, _callback);
    }

    public PostView getPostViewBySlug( String slug, Boolean withBody, Integer stationId) {
        return _facade.getPostViewBySlug( slug, withBody, stationId);
    }

    /**
     * Returns the first match from the paged content, or null when the slug finds nothing. Results
     * after the first are ignored.
     */
    public PostDto findBySlug( String slug, Integer stationId) {
        List<PostDto> posts = _facade.findBySlug( slug, stationId).content;
        return posts.isEmpty() ? null : posts.get(0);
    }

    /**
     * Unwraps the content list and delivers its first element, or null when it is empty. Transport
     * failures pass through unchanged.
     */
    public void findBySlug( String slug, Integer stationId, final Callback<PostDto> _callback) {
        this._facade.findBySlug( slug, stationId, new Callback<ContentResponse<List<PostDto>>>() {

            @Override
            public void success(ContentResponse<List<PostDto>> _t, Response _response) {
                List<PostDto> posts = _t.content;
                if (posts.isEmpty()) {
                    _callback.success(null, _response);
                } else {
                    _callback.success(posts.get(0), _response);
                }
            }

            @Override
            public void failure(RetrofitError _error) {
                _callback.failure(_error);
            }

        });
    }

    /**
     * Same first-or-null rule as findBySlug, but it requests the "postProjection" view of the
     * post.
     */
    public PostProjectionDto findBySlug_PostProjection( String slug, Integer stationId) {
        List<PostProjectionDto> posts = _facade.findBySlug_PostProjection( slug, stationId, "postProjection").content;
        return posts.isEmpty() ? null : posts.get(0);
    }

    /**
     * Callback form of the projection lookup. Empty content is delivered as success with null.
     */
    public void findBySlug_PostProjection( String slug, Integer stationId, final Callback<PostProjectionDto> _callback) {
        this._facade.findBySlug_PostProjection( slug, "postProjection", stationId, new Callback<ContentResponse<List<PostProjectionDto>>>() {

            @Override
            public void success(ContentResponse<List<PostProjectionDto>> _t, Response _response) {
                List<PostProjectionDto> posts = _t.content;
                if (posts.isEmpty()) {
                    _callback.success(null, _response);
                } else {
                    _callback.success(posts.get(0), _response);
                }
            }

            @Override
            public void failure(RetrofitError _error) {
                _callback.failure(_error);
            }

        });
    }

    public PostDto getPost(Integer id, Integer stationId) {
        return _facade.getPost(id, stationId);
    }

    public void getPost(Integer id, Integer stationId, final Callback<PostDto> _callback) {
        _facade.getPost(id, stationId, _callback);
    }

    /**
     * Returns only the content list of the paged response, so paging metadata is dropped.
     */
    public List<TermDto> getPostTerms(Integer id, Integer stationId) {
        return _facade.getPostTerms(id, stationId).content;
    }

    /**
     * Forwards only the content list to the caller. Errors pass through unchanged.
     */
    public void getPostTerms(Integer id, Integer stationId, final Callback<List<TermDto>> _callback) {
        _facade.getPostTerms(id, stationId, new Callback<ContentResponse<List<TermDto>>>() {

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
     * Blocking create that returns the new post's id. Only status 201 counts as success; any other
     * status throws without the headers being read.
     */
    public Integer postPost(PostDto post, Integer stationId) {
        Response _response;
        _response = _facade.postPost(post, stationId);
        if (_response.getStatus()!= 201) {
            throw new RuntimeException();
        }
        // The id comes from the Location header, matched case-sensitively against "Location". The
        // first match wins, and if no such header exists a RuntimeException is thrown below.
        for (Header _header: _response.getHeaders()) {
            String _name = _header.getName();
            if ("Location".equals(_name)) {
                String _value = _header.getValue();
                // Only this blocking variant writes the Location value and the parsed id back into
                // the passed post. The callback variant leaves the post untouched.
                post.setSelf(_value);
                // The id is the text after the last slash. For example, ".../posts/42" yields 42.
                // If there is no slash the index is -1, so the whole value is parsed. A
                // non-numeric suffix throws NumberFormatException.
                int _index = _value.lastIndexOf('/');
                String _suffix = _value.substring((_index + 1));
                Integer id = new Integer(_suffix);
                post.id = id;
                return id;
            }
        }
        throw new RuntimeException();
    }

    /**
     * Callback create. Failures caused by a wrong status or a missing Location header are reported
     * through failure() as an unexpected RetrofitError rather than thrown.
     */
    public void postPost(final PostDto post, Integer stationId, final Callback<Integer> _callback) {
        _facade.postPost(post, stationId, new Callback<Void>() {

            @Override
            public void success(Void _t, Response _response) {
                // Any status other than 201 is turned into a failure, and the return stops the
                // header scan.
                if (_response.getStatus() != 201) {
                    RetrofitError _error = RetrofitError.unexpectedError(null, new RuntimeException());
                    _callback.failure(_error);
                    return;
                }
                for (Header _header: _response.getHeaders()) {
                    String _name = _header.getName();
                    if ("Location".equals(_name)) {
                        String _value = _header.getValue();
                        // This is the same last-segment parse as the blocking variant, but a
                        // NumberFormatException here is not caught and escapes the success
                        // handler.
                        int _index = _value.lastIndexOf('/');
                        String _suffix = _value.substring((_index + 1));
                        Integer id = new Integer(_suffix);
                        _callback.success(id, _response);
                        return;
                    }
                }
                // This is reached only when no header is named exactly "Location".
                RetrofitError _error = RetrofitError.unexpectedError(null, new RuntimeException());
                _callback.failure(_error);
            }

            @Override
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }

        });
    }

    public CommentDto postComment(Integer postId, CommentDto comment, Integer stationId) {
        return _facade.postComment(postId, comment, stationId);
    }

    public void postComment(Integer postId, CommentDto comment, Integer stationId, final Callback<CommentDto> _callback) {
        _facade.postComment(postId, comment, stationId, _callback);
    }

    /**
     * Blocking replace of the post's terms. Each URI is written followed by '\n'. For example,
     * ["a","b"] becomes "a\nb\n", and an empty list sends an empty body. Only 204 counts as
     * success.
     */
    public void putPostTerms(Integer id, List<String> terms, Integer stationId) {
        StringBuilder _uris = new StringBuilder();
        for (String _uri: terms) {
            _uris.append(_uri);
            _uris.append('\n');
        }
        Response _response;
        _response = _facade.putPostTerms(id, new TypedString(_uris.toString()), stationId);
        if (_response.getStatus()!= 204) {
            throw new RuntimeException();
        }
    }

    /**
     * Callback form of putPostTerms. A status other than 204 becomes failure(), and on success
     * null is delivered because there is no body.
     */
    public void putPostTerms(Integer id, List<String> terms, Integer stationId, final Callback<Void> _callback) {
        StringBuilder _uris = new StringBuilder();
        for (String _uri: terms) {
            _uris.append(_uri);
            _uris.append('\n');
        }
        _facade.putPostTerms(id, new TypedString(_uris.toString()), stationId, new Callback<Void>() {

            @Override
            public void success(Void _t, Response _response) {
                if (_response.getStatus() != 204) {
                    RetrofitError _error = RetrofitError.unexpectedError(null, new RuntimeException());
                    _callback.failure(_error);
                } else {
                    _callback.success(null, _response);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }

        });
    }

    /**
     * A null featuredImage removes the image through the delete call. Otherwise the string is sent
     * as the new value. Either path must return 204 or a RuntimeException is thrown.
     */
    public void putPostFeaturedImage(Integer id, String featuredImage, Integer stationId) {
        Response _response;
        if (featuredImage == null) {
            _response = _facade.deletePostFeaturedImage(id, stationId);
        } else {
            _response = _facade.putPostFeaturedImage(id, new TypedString(featuredImage), stationId);
        }
        if (_response.getStatus()!= 204) {
            throw new RuntimeException();
        }
    }

    /**
     * The same null-means-delete rule applies here. A single status-checking callback is shared by
     * both the delete and the put path.
     */
    public void putPostFeaturedImage(Integer id, String featuredImage, Integer stationId, final Callback<Void> _callback) {
        Callback<Void> _callback2 = new Callback<Void>() {

            @Override
            public void success(Void _t, Response _response) {
                if (_response.getStatus() != 204) {
                    RetrofitError _error = RetrofitError.unexpectedError(null, new RuntimeException());
                    _callback.failure(_error);
                } else {
                    _callback.success(null, _response);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }

        };
        if (featuredImage == null) {
            _facade.deletePostFeaturedImage(id, stationId, _callback2);
        } else {
            _facade.putPostFeaturedImage(id, new TypedString(featuredImage), stationId, _callback2);
        }
    }

    /**
     * Same newline-joined body as putPostTerms, but sent through the patch call. Only 204 counts
     * as success.
     */
    public void patchPostTerms(Integer id, List<String> terms, Integer stationId) {
        StringBuilder _uris = new StringBuilder();
        for (String _uri: terms) {
            _uris.append(_uri);
            _uris.append('\n');
        }
        Response _response;
        _response = _facade.patchPostTerms(id, new TypedString(_uris.toString()), stationId);
        if (_response.getStatus()!= 204) {
            throw new RuntimeException();
        }
    }

    /**
     * Callback form of patchPostTerms, with the same 204 rule and a null success value.
     */
    public void patchPostTerms(Integer id, List<String> terms, Integer stationId, final Callback<Void> _callback) {
        StringBuilder _uris = new StringBuilder();
        for (String _uri: terms) {
            _uris.append(_uri);
            _uris.append('\n');
        }
        _facade.patchPostTerms(id, new TypedString(_uris.toString()), stationId, new Callback<Void>() {

            @Override
            public void success(Void _t, Response _response) {
                if (_response.getStatus() != 204) {
                    RetrofitError _error = RetrofitError.unexpectedError(null, new RuntimeException());
                    _callback.failure(_error);
                } else {
                    _callback.success(null, _response);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }

        });
    }

    /**
     * Only 204 counts as a successful delete. Any other status throws.
     */
    public void deletePost(Integer id, Integer stationId) {
        Response _response;
        _response = _facade.deletePost(id, stationId);
        if (_response.getStatus()!= 204) {
            throw new RuntimeException();
        }
    }

    /**
     * A status other than 204 is reported through failure(), and success carries null.
     */
    public void deletePost(Integer id, Integer stationId, final Callback<Void> _callback) {
        _facade.deletePost(id, stationId, new Callback<Void>() {

            @Override
            public void success(Void _t, Response _response) {
                if (_response.getStatus() != 204) {
                    RetrofitError _error = RetrofitError.unexpectedError(null, new RuntimeException());
                    _callback.failure(_error);
                } else {
                    _callback.success(null, _response);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }

        });
    }

    public void getPostViewBySlug( String slug, Boolean withBody, Integer stationId, final Callback<PostView> _callback) {
        _facade.getPostViewBySlug( slug, withBody, stationId, _callback);
    }

    public PostView getPostViewById(Integer postId, Boolean withBody, Integer stationId) {
        return _facade.getPostViewById(postId, withBody, stationId);
    }

    public void getPostViewById(Integer postId, Boolean withBody, Integer stationId, final Callback<PostView> _callback) {
        _facade.getPostViewById(postId, withBody, stationId, _callback);
    }

    public StringResponse getPostBody(Integer postId, Integer stationId) {
        return _facade.getPostBody(postId, stationId);
    }

    public void getPostBody(Integer postId, Integer stationId, final Callback<StringResponse> _callback) {
        _facade.getPostBody(postId, stationId, _callback);
    }

    /**
     * A fixed empty string is passed as the third facade argument. The caller supplies only the
     * post and station.
     */
    public BooleanResponse toggleBookmark(Integer postId, Integer stationId) {
        return _facade.toggleBookmark(postId, stationId, "");
    }

    public void toggleBookmark(Integer postId, Integer stationId, final Callback<BooleanResponse> _callback) {
        _facade.toggleBookmark(postId, stationId, "", _callback);
    }

    /**
     * Uses the same fixed empty-string argument as toggleBookmark.
     */
    public BooleanResponse toggleRecommend(Integer postId, Integer stationId) {
        return _facade.toggleRecommend(postId, stationId, "");
    }

    public void toggleRecommend(Integer postId, Integer stationId, final Callback<BooleanResponse> _callback) {
        _facade.toggleRecommend(postId, stationId, "", _callback);
    }

    /**
     * The raw Response is returned with no status check.
     */
    public Response putRegId(String regId, Integer networkId, Double lat, Double lng) {
        return _facade.putRegId(regId, networkId, lat, lng);
    }

    public void putRegId(String regId, Integer networkId, Double lat, Double lng, final Callback<Response> _callback) {
        _facade.putRegId(regId, networkId, lat, lng, _callback);
    }

    /**
     * The raw Response is returned with no status check.
     */
    public Response putLocation(String deviceCode, String deviceName, String device, Double lat, Double lng, Boolean fcm) {
        return _facade.putLocation(deviceCode, deviceName, device, lat, lng, fcm);
    }

    public void putLocation(String deviceCode, String deviceName, String device, Double lat, Double lng, Boolean fcm, final Callback<Response> _callback) {
        _facade.putLocation(deviceCode, deviceName, device, lat, lng, fcm, _callback);
    }

    public PersonPermissions getNetworkPersonPermissions(Integer id) {
        return _facade.getNetworkPersonPermissions(id);
    }

    public void getNetworkPersonPermissions(Integer id, final Callback<PersonPermissions> _callback) {
        _facade.getNetworkPersonPermissions(id, _callback);
    }

    public PersonData getInitialData() {
        return _facade.getInitialData();
    }

    public void getInitialData(final Callback<PersonData> _callback) {
        _facade.getInitialData(_callback);
    }

    public PersonDto findByUsername( String username) {
        return _facade.findByUsername( username);
    }

    public void findByUsername( String username, final Callback<PersonDto> _callback) {
        _facade.findByUsername( username, _callback);
    }

    public List<NotificationData> getNotifications(Integer page, Integer size) {
        return _facade.getNotifications(page, size);
    }

    public void getNotifications(Integer page, Integer size, final Callback<List<NotificationData>> _callback) {
        _facade.getNotifications(page, size, _callback);
    }

    public PersonDto postCreatePerson( PersonCreateDto personCreate) {
        return _facade.postCreatePerson( personCreate);
    }

    public void postCreatePerson( PersonCreateDto personCreate, final Callback<PersonDto> _callback) {
        _facade.postCreatePerson( personCreate, _callback);
    }

    /**
     * Returns the raw Response unchecked. Any signed URL must be read from it by the caller.
     */
    public Response getAmazonSignedUrl( String hash, String type) {
        return _facade.getAmazonSignedUrl( hash, type);
    }

    public void getAmazonSignedUrl( String hash, String type, final Callback<Response> _callback) {
        _facade.getAmazonSignedUrl( hash, type, _callback);
    }

    public ImageUploadResponse postImageUpload( String imageType, TypedInput contents) {
        return _facade.postImageUpload( imageType, contents);
    }

    public void postImageUpload( String imageType, TypedInput contents, final Callback<ImageUploadResponse> _callback) {
        _facade.postImageUpload( imageType, contents, _callback);
    }

    public FileUpload postUploadVideo(TypedInput contents) {
        return _facade.postUploadVideo(contents);
    }

    public void postUploadVideo(TypedInput contents, final Callback<FileUpload> _callback) {
        _facade.postUploadVideo(contents, _callback);
    }

    public FileUpload postUploadAudio(TypedInput contents) {
        return _facade.postUploadAudio(contents);
    }

    public void postUploadAudio(TypedInput contents, final Callback<FileUpload> _callback) {
        _facade.postUploadAudio(contents, _callback);
    }

    public FileUpload postUploadDoc(TypedInput contents) {
        return _facade.postUploadDoc(contents);
    }

    public void postUploadDoc(TypedInput contents, final Callback<FileUpload> _callback) {
        _facade.postUploadDoc(contents, _callback);
    }

    /**
     * This overload omits stationId, unlike postComment above.
     */
    public CommentDto postComment(Integer postId, CommentDto comment) {
        return _facade.postComment(postId, comment);
    }

    public void postComment(Integer postId, CommentDto comment, final Callback<CommentDto> _callback) {
        _facade.postComment(postId, comment, _callback);
    }

    /**
     * Returns just the content of the requested page. The sort strings are passed to the facade as
     * given.
     */
    public List<CommentDto> findPostCommentsOrderByDate(Integer postId, Integer stationId, Integer page, Integer size, List<String> sort) {
        return _facade.findPostCommentsOrderByDate(postId, stationId, page, size, sort).content;
    }

    /**
     * Callback form. The caller receives only the content list of the page.
     */
    public void findPostCommentsOrderByDate(Integer postId, Integer stationId, Integer page, Integer size, List<String> sort, final Callback<List<CommentDto>> _callback) {
        _facade.findPostCommentsOrderByDate(postId, stationId, page, size, sort, new Callback<ContentResponse<List<CommentDto>>>() {

            @Override
            public void success(ContentResponse<List<CommentDto>> _t, Response _response) {
                _callback.success(_t.content, _response);
            }

            @Override
            public void failure(RetrofitError _error) {
                _callback.failure(_error);
            }

        });
    }

    /**
     * Same as findPostCommentsOrderByDate, but it requests the "commentProjection" view.
     */
    public List<CommentProjectionDto> findPostCommentsOrderByDate_CommentProjection(Integer postId, Integer stationId, Integer page, Integer size, List<String> sort) {
        return _facade.findPostCommentsOrderByDate_CommentProjection(postId, stationId, page, size, sort, "commentProjection").content;
    }

    /**
     * Callback form of the projection query, which delivers only the content list.
     */
    public void findPostCommentsOrderByDate_CommentProjection(Integer postId, Integer stationId, Integer page, Integer size, List<String> sort, final Callback<List<CommentProjectionDto>> _callback) {
        _facade.findPostCommentsOrderByDate_CommentProjection(postId, stationId, page, size, sort, "commentProjection", new Callback<ContentResponse<List<CommentProjectionDto>>>() {

            @Override
            public void success(ContentResponse<List<CommentProjectionDto>> _t, Response _response) {
                _callback.success(_t.content, _response);
            }

            @Override
            public void failure(RetrofitError _error) {
                _callback.failure(_error);
            }

        });
    }

    /**
     * A fixed empty string is passed as the last facade argument before the call.
     */
    public Response putPostSeen(Integer postId, Integer timeReading, Long date, Integer stationId) {
        return _facade.putPostSeen(postId, timeReading, date, stationId, "");
    }

    public void putPostSeen(Integer postId, Integer timeReading, Long date, Integer stationId, final Callback<Response> _callback) {
        _facade.putPostSeen(postId, timeReading, date, stationId, "", _callback);
    }

    public Response putNotificationSeen(MessageFCM messageFcm) {
        return _facade.putNotificationSeen(messageFcm);
    }

    public void putNotificationSeen(MessageFCM messageFcm, final Callback<Response> _callback) {
        _facade.putNotificationSeen(messageFcm, _callback);
    }

    /**
     * Uses the same fixed empty-string argument as putPostSeen, but is keyed by term.
     */
    public Response putTermSeen(Integer termId, Integer timeReading, Long date, Integer stationId) {
        return _facade.putTermSeen(termId, timeReading, date, stationId, "");
    }

    public void putTermSeen(Integer termId, Integer timeReading, Long date, Integer stationId, final Callback<Response> _callback) {
        _facade.putTermSeen(termId, timeReading, date, stationId, "", _callback);
    }

    public List<StationView> putFollowingStations(List<Integer> stationIds) {
        return _facade.putFollowingStations(stationIds);
    }

    public void putFollowingStations(List<Integer> stationIds, final Callback<List<StationView>> _callback) {
        _facade.putFollowingStations(stationIds, _callback);
    }

    /**
     * Returns only the content list of the requested audio page.
     */
    public List<AudioDto> getAudios( Integer _page, Integer _size, List<String> _sort) {
        return _facade.getAudios( _page, _size, _sort).content;
    }

    /**
     * Callback form, which unwraps the content list before calling the caller back.
     */
    public void getAudios( Integer _page, Integer _size, List<String> _sort, final Callback<List<AudioDto>> _callback) {
        _facade.getAudios( _page, _size, _sort, new Callback<ContentResponse<List<AudioDto>>>() {

            @Override
            public void success(ContentResponse<List<AudioDto>> _t, Response _response) {
                _callback.success(_t.content, _response);
            }

            @Override
            public void failure(RetrofitError _error) {
                _callback.failure(_error);
            }

        });
    }

    /**
     * Blocking audio create. It follows the same 201 plus Location rule as postPost, and also
     * writes self and id back into audio.
     */
    public Integer postAudio( AudioDto audio) {
        Response _response;
        _response = _facade.postAudio( audio);
        if (_response.getStatus()!= 201) {
            throw new RuntimeException();
        }
        for (Header _header: _response.getHeaders()) {
            String _name = _header.getName();
            if ("Location".equals(_name)) {
                String _value = _header.getValue();
                audio.setSelf(_value);
                // The id is the suffix after the last slash. For example, ".../audios/7" yields 7.
                // Non-numeric text throws.
                int _index = _value.lastIndexOf('/');
                String _suffix = _value.substring((_index + 1));
                Integer id = new Integer(_suffix);
                audio.id = id;
                return id;
            }
        }
        throw new RuntimeException();
    }

    /**
     * Callback audio create. The audio object is not updated, and only the parsed id is delivered.
     */
    public void postAudio( final AudioDto audio, final Callback<Integer> _callback) {
        _facade.postAudio( audio, new Callback<Void>() {

            @Override
            public void success(Void _t, Response _response) {
                if (_response.getStatus() != 201) {
                    RetrofitError _error = RetrofitError.unexpectedError(null, new RuntimeException());
                    _callback.failure(_error);
                    return;
                }
                for (Header _header: _response.getHeaders()) {
                    String _name = _header.getName();
                    if ("Location".equals(_name)) {
                        String _value = _header.getValue();
                        int _index = _value.lastIndexOf('/');
                        String _suffix = _value.substring((_index + 1));
                        Integer id = new Integer(_suffix);
                        _callback.success(id, _response);
                        return;
                    }
                }
                // This is reached only when the 201 response has no header named "Location".
                RetrofitError _error = RetrofitError.unexpectedError(null, new RuntimeException());
                _callback.failure(_error);
            }

            @Override
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }

        });
    }

    public AudioDto getAudio(Integer id) {
        return _facade.getAudio(id);
    }

    public void getAudio(Integer id, final Callback<AudioDto> _callback) {
        _facade.getAudio(id, _callback);
    }

    /**
     * The path id is taken from audio.id, so the object must already carry its id, as set by the
     * blocking postAudio. Only 204 counts as success.
     */
    public void putAudio( AudioDto audio) {
        Response _response;
        _response = _facade.putAudio( audio.id, audio);
        if (_response.getStatus()!= 204) {
            throw new RuntimeException();
        }
    }

    /**
     * Callback update keyed by audio.id. A status other than 204 becomes failure().
     */
    public void putAudio( final AudioDto audio, final Callback<Void> _callback) {
        _facade.putAudio( audio.id, audio, new Callback<Void>() {

            @Override
            public void success(Void _t, Response _response) {
                if (_response.getStatus() != 204) {
                    RetrofitError _error = RetrofitError.unexpectedError(null, new RuntimeException());
                    _callback.failure(_error);
                } else {
                    _callback.success(null, _response);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }

        });
    }

    /**
     * Only 204 counts as success. Any other status throws a RuntimeException.
     */
    public void deleteAudio(Integer id) {
        Response _response;
        _response = _facade.deleteAudio(id);
        if (_response.getStatus()!= 204) {
            throw new RuntimeException();
        }
    }



    /**
     * Retrofit may call success() for statuses other than 204. These are rewritten into a failure
     * carrying an empty RuntimeException, so the caller sees success only on 204.
     */
    public void deleteAudio(final Integer id, final Callback<Void> _callback) {
        _facade.deleteAudio(id, new Callback<Void>() {
            public void success(Void _t, Response _response) {
                if(_response.getStatus() != 204) {
                    // The error wraps no URL and no message, so the status is not recoverable from
                    // it. Read the Response directly if the code is needed.
                    RetrofitError _error = RetrofitError.unexpectedError(null, new RuntimeException());
                    _callback.failure(_error);
                } else {
                    _callback.success(null, _response);
                }
            }
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }
        });
    }


    /**
     * Paged results are unwrapped to their content list, so paging metadata in the response is
     * dropped. The fixed "audioProjection" argument selects which projection the server returns.
     */
    public java.util.List<AudioProjectionDto> getAudios_AudioProjection(Integer _page, Integer _size, java.util.List<String> _sort) {
        return _facade.getAudios_AudioProjection(_page, _size, _sort, "audioProjection").content;
    }

    /**
     * The callback receives only the unwrapped list. Failures are passed through unchanged.
     */
    public void getAudios_AudioProjection(Integer _page, Integer _size, java.util.List<String> _sort, final Callback<java.util.List<AudioProjectionDto>> _callback) {
        _facade.getAudios_AudioProjection(_page, _size, _sort, "audioProjection", new Callback<ContentResponse<java.util.List<AudioProjectionDto>>>() {
            public void success(ContentResponse<java.util.List<AudioProjectionDto>> _t, Response _response) {
                _callback.success(_t.content, _response);
            }
            public void failure(RetrofitError _error) {
                _callback.failure(_error);
            }
        });
    }

    /**
     * The projection name is fixed here, so callers cannot ask for a different view through this
     * method.
     */
    public AudioProjectionDto getAudio_AudioProjection(Integer id) {
        return _facade.getAudio_AudioProjection(id, "audioProjection");
    }

    public void getAudio_AudioProjection(Integer id, Callback<AudioProjectionDto> _callback) {
        _facade.getAudio_AudioProjection(id, "audioProjection", _callback);
    }

    /**
     * The page, size and sort values are forwarded as given, and only the content list is
     * returned.
     */
    public java.util.List<AudioDto> findAudiosOrderByDate(Integer page, Integer size, java.util.List<String> sort) {
        return _facade.findAudiosOrderByDate(page, size, sort).content;
    }

    public void findAudiosOrderByDate(Integer page, Integer size, java.util.List<String> sort, final Callback<java.util.List<AudioDto>> _callback) {
        _facade.findAudiosOrderByDate(page, size, sort, new Callback<ContentResponse<java.util.List<AudioDto>>>() {
            public void success(ContentResponse<java.util.List<AudioDto>> _t, Response _response) {
                _callback.success(_t.content, _response);
            }
            public void failure(RetrofitError _error) {
                _callback.failure(_error);
            }
        });
    }

    public java.util.List<AudioProjectionDto> findAudiosOrderByDate_AudioProjection(Integer page, Integer size, java.util.List<String> sort) {
        return _facade.findAudiosOrderByDate_AudioProjection(page, size, sort, "audioProjection").content;
    }

    public void findAudiosOrderByDate_AudioProjection(Integer page, Integer size, java.util.List<String> sort, final Callback<java.util.List<AudioProjectionDto>> _callback) {
        _facade.findAudiosOrderByDate_AudioProjection(page, size, sort, "audioProjection", new Callback<ContentResponse<java.util.List<AudioProjectionDto>>>() {
            public void success(ContentResponse<java.util.List<AudioProjectionDto>> _t, Response _response) {
                _callback.success(_t.content, _response);
            }
            public void failure(RetrofitError _error) {
                _callback.failure(_error);
            }
        });
    }

    public ImageDto getAudioImage(Integer id) {
        return _facade.getAudioImage(id);
    }

    public void getAudioImage(Integer id, Callback<ImageDto> _callback) {
        _facade.getAudioImage(id, _callback);
    }

    /**
     * A null image means unlink, so the association is deleted instead of being set. A non-null
     * value is sent as the raw request body.
     */
    public void putAudioImage(Integer id, String image) {
        Response _response;
        if(image == null) {
            _response = _facade.deleteAudioImage(id);
        } else {
            _response = _facade.putAudioImage(id, new TypedString(image));
        }
        // Both the delete and the put must answer 204 No Content. Any other status throws, even if
        // the server reported success another way.
        if(_response.getStatus() != 204) {
            throw new RuntimeException();
        }
    }

    /**
     * All outcomes are funnelled through one status-checking callback, so the 204 rule is the same
     * whether the link is set or removed.
     */
    public void putAudioImage(Integer id, String image, final Callback<Void> _callback) {
        Callback<Void> statusCallback = new Callback<Void>() {
            public void success(Void _t, Response _response) {
                if(_response.getStatus() != 204) {
                    RetrofitError _error = RetrofitError.unexpectedError(null, new RuntimeException());
                    _callback.failure(_error);
                } else {
                    _callback.success(null, _response);
                }
            }
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }
        };
        // Null selects deletion here too, matching the synchronous overload.
        if(image == null) {
            _facade.deleteAudioImage(id, statusCallback);
        } else {
            _facade.putAudioImage(id, new TypedString(image), statusCallback);
        }
    }

    /**
     * "imageProjection" is always sent, so this returns the projected view of the audio's image.
     */
    public ImageProjectionDto getAudioImage_ImageProjection(Integer id) {
        return _facade.getAudioImage_ImageProjection(id, "imageProjection");
    }

    public void getAudioImage_ImageProjection(Integer id, Callback<ImageProjectionDto> _callback) {
        _facade.getAudioImage_ImageProjection(id, "imageProjection", _callback);
    }

    /**
     * Only the content list is returned, so the caller cannot see the total count or page number.
     */
    public java.util.List<AuthCredentialDto> getAuthCredentials(Integer _page, Integer _size, java.util.List<String> _sort) {
        return _facade.getAuthCredentials(_page, _size, _sort).content;
    }

    public void getAuthCredentials(Integer _page, Integer _size, java.util.List<String> _sort, final Callback<java.util.List<AuthCredentialDto>> _callback) {
        _facade.getAuthCredentials(_page, _size, _sort, new Callback<ContentResponse<java.util.List<AuthCredentialDto>>>() {
            public void success(ContentResponse<java.util.List<AuthCredentialDto>> _t, Response _response) {
                _callback.success(_t.content, _response);
            }
            public void failure(RetrofitError _error) {
                _callback.failure(_error);
            }
        });
    }

    public Integer postAuthCredential(AuthCredentialDto authCredential) {
        Response _response = _facade.postAuthCredential(authCredential);
        // Only 201 Created counts as success. Any other status, including other 2xx codes, is
        // reported as a bare RuntimeException.
        if(_response.getStatus() != 201) {
            throw new RuntimeException();
        }
        // The server is expected to report the new resource's address in a Location header. The
        // name is matched case-sensitively, so a header sent as "location" is not recognised and
        // the loop falls through to the exception below.
        for(Header _header : _response.getHeaders()) {
            String _name = _header.getName();
            if("Location".equals(_name)) {
                String _value = _header.getValue();
                // The DTO is updated in place, first with its self link and then with its id, so
                // after a successful post the caller's object refers to the created resource.
                authCredential.setSelf(_value);
                // The id is the text after the last slash. For "/authCredentials/42", lastIndexOf
                // gives the index of the final '/' and the suffix is "42". With no slash at all,
                // the index is -1 and the whole value is parsed.
                int _index = _value.lastIndexOf('/');
                String _suffix = _value.substring(_index + 1);
                // A suffix that is not a plain decimal integer, such as a trailing slash giving ""
                // or a query string, makes the Integer constructor throw NumberFormatException.
                Integer id = new Integer(_suffix);
                authCredential.id = id;
                return id;
            }
        }
        // This is reached only when a 201 arrived without any Location header, so no id can be
        // returned.
        throw new RuntimeException();
    }

    /**
     * In the callback form, the new id goes only to the callback. The authCredential passed in is
     * not given its self link or id here.
     */
    public void postAuthCredential(final AuthCredentialDto authCredential, final Callback<Integer> _callback) {
        _facade.postAuthCredential(authCredential, new Callback<Void>() {
            public void success(Void _t, Response _response) {
                // A 201 check failure, a missing Location header and a transport failure all reach
                // the caller through failure(). Each call path returns after exactly one callback.
                if(_response.getStatus() != 201) {
                    RetrofitError _error = RetrofitError.unexpectedError(null, new RuntimeException());
                    _callback.failure(_error);
                    return;
                }
                for(Header _header : _response.getHeaders()) {
                    String _name = _header.getName();
                    if("Location".equals(_name)) {
                        String _value = _header.getValue();
                        // This uses the same last-slash parsing as the synchronous form, so
                        // "/authCredentials/42" yields 42. A non-numeric suffix throws
                        // NumberFormatException from inside this callback instead of calling
                        // failure().
                        int _index = _value.lastIndexOf('/');
                        String _suffix = _value.substring(_index + 1);
                        Integer id = new Integer(_suffix);
                        _callback.success(id, _response);
                        return;
                    }
                }
                // A 201 without a Location header is turned into a failure, because there is no id
                // to hand back.
                RetrofitError _error = RetrofitError.unexpectedError(null, new RuntimeException());
                _callback.failure(_error);
            }
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }
        });
    }

    public AuthCredentialDto getAuthCredential(Integer id) {
        return _facade.getAuthCredential(id);
    }

    public void getAuthCredential(Integer id, Callback<AuthCredentialDto> _callback) {
        _facade.getAuthCredential(id, _callback);
    }

    /**
     * The id is taken from the DTO itself, so authCredential.id must be set, for example by
     * postAuthCredential, before the update.
     */
    public void putAuthCredential(AuthCredentialDto authCredential) {
        Response _response = _facade.putAuthCredential(authCredential.id, authCredential);
        if(_response.getStatus() != 204) {
            throw new RuntimeException();
        }
    }

    public void putAuthCredential(final AuthCredentialDto authCredential, final Callback<Void> _callback) {
        _facade.putAuthCredential(authCredential.id, authCredential, new Callback<Void>() {
            
            public void success(Void _t, Response _response) {
                if(_response.getStatus() != 204) {
                    RetrofitError _error = RetrofitError.unexpectedError(null, new RuntimeException());
                    _callback.failure(_error);
                } else {
                    _callback.success(null, _response);
                }
            }
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }
        });
    }

    /**
     * Deletion requires a 204 reply. Any other status throws an exception without a message.
     */
    public void deleteAuthCredential(Integer id) {
        Response _response = _facade.deleteAuthCredential(id);
        if(_response.getStatus() != 204) {
            throw new RuntimeException();
        }
    }

    /**
     * Success means exactly 204. Other statuses become a failure with an empty RuntimeException.
     */
    public void deleteAuthCredential(Integer id, final Callback<Void> _callback) {
        _facade.deleteAuthCredential(id, new Callback<Void>() {
            public void success(Void _t, Response _response) {
                if(_response.getStatus() != 204) {
                    RetrofitError _error = RetrofitError.unexpectedError(null, new RuntimeException());
                    _callback.failure(_error);
                } else {
                    _callback.success(null, _response);
                }
            }
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }
        });
    }

    /**
     * The search returns a list. Only its first element is used, and an empty result gives null
     * instead of throwing.
     */
    public AuthCredentialDto findAuthCredentialByTenantId(String tenantId) {
        java.util.List<AuthCredentialDto> authCredentials = _facade.findAuthCredentialByTenantId(tenantId).content;
        return authCredentials.isEmpty() ? null : authCredentials.get(0);
    }

    /**
     * An empty match is still reported through success() with a null value, not through failure().
     */
    public void findAuthCredentialByTenantId(String tenantId, final Callback<AuthCredentialDto> _callback) {
        _facade.findAuthCredentialByTenantId(tenantId, new Callback<ContentResponse<java.util.List<AuthCredentialDto>>>() {
            public void success(ContentResponse<java.util.List<AuthCredentialDto>> _t, Response _response) {
                java.util.List<AuthCredentialDto> authCredentials = _t.content;
                if(authCredentials.isEmpty()) {
                    _callback.success(null, _response);
                } else {
                    _callback.success(authCredentials.get(0), _response);
                }
            }
            public void failure(RetrofitError _error) {
                _callback.failure(_error);
            }
        });
    }

    public NetworkDto getAuthCredentialNetwork(Integer id) {
        return _facade.getAuthCredentialNetwork(id);
    }

    public void getAuthCredentialNetwork(Integer id, Callback<NetworkDto> _callback) {
        _facade.getAuthCredentialNetwork(id, _callback);
    }

    /**
     * A null network removes the link. Otherwise the given string is sent as the body and a 204
     * reply is required.
     */
    public void putAuthCredentialNetwork(Integer id, String network) {
        Response _response;
        if(network == null) {
            _response = _facade.deleteAuthCredentialNetwork(id);
        } else {
            _response = _facade.putAuthCredentialNetwork(id, new TypedString(network));
        }
        if(_response.getStatus() != 204) {
            throw new RuntimeException();
        }
    }

    public void putAuthCredentialNetwork(Integer id, String network, final Callback<Void> _callback) {
        Callback<Void> statusCallback = new Callback<Void>() {
            public void success(Void _t, Response _response) {
                if(_response.getStatus() != 204) {
                    RetrofitError _error = RetrofitError.unexpectedError(null, new RuntimeException());
                    _callback.failure(_error);
                } else {
                    _callback.success(null, _response);
                }
            }
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }
        };
        if(network == null) {
            _facade.deleteAuthCredentialNetwork(id, statusCallback);
        } else {
            _facade.putAuthCredentialNetwork(id, new TypedString(network), statusCallback);
        }
    }

    /**
     * "networkProjection" is always requested for the linked network.
     */
    public NetworkProjectionDto getAuthCredentialNetwork_NetworkProjection(Integer id) {
        return _facade.getAuthCredentialNetwork_NetworkProjection(id, "networkProjection");
    }

    public void getAuthCredentialNetwork_NetworkProjection(Integer id, Callback<NetworkProjectionDto> _callback) {
        _facade.getAuthCredentialNetwork_NetworkProjection(id, "networkProjection", _callback);
    }

    public java.util.List<CellDto> getCells(Integer _page, Integer _size, java.util.List<String> _sort) {
        return _facade.getCells(_page, _size, _sort).content;
    }

    public void getCells(Integer _page, Integer _size, java.util.List<String> _sort, final Callback<java.util.List<CellDto>> _callback) {
        _facade.getCells(_page, _size, _sort, new Callback<ContentResponse<java.util.List<CellDto>>>() {
            public void success(ContentResponse<java.util.List<CellDto>> _t, Response _response) {
                _callback.success(_t.content, _response);
            }
            public void failure(RetrofitError _error) {
                _callback.failure(_error);
            }
        });
    }

    public Integer postCell(CellDto cell) {
        Response _response = _facade.postCell(cell);
        if(_response.getStatus() != 201) {
            throw new RuntimeException();
        }
        // The synchronous form also stores the Location value and the parsed id on the cell. For
        // "/cells/7" the id is 7.
        for(Header _header : _response.getHeaders()) {
            String _name = _header.getName();
            if("Location".equals(_name)) {
                String _value = _header.getValue();
                cell.setSelf(_value);
                int _index = _value.lastIndexOf('/');
                String _suffix = _value.substring(_index + 1);
                Integer id = new Integer(_suffix);
                cell.id = id;
                return id;
            }
        }
        throw new RuntimeException();
    }

    public void postCell(final CellDto cell, final Callback<Integer> _callback) {
        _facade.postCell(cell, new Callback<Void>() {
            public void success(Void _t, Response _response) {
                if(_response.getStatus() != 201) {
                    RetrofitError _error = RetrofitError.unexpectedError(null, new RuntimeException());
                    _callback.failure(_error);
                    return;
                }
                // The callback form reports the id only and leaves the cell object unchanged.
                for(Header _header : _response.getHeaders()) {
                    String _name = _header.getName();
                    if("Location".equals(_name)) {
                        String _value = _header.getValue();
                        int _index = _value.lastIndexOf('/');
                        String _suffix = _value.substring(_index + 1);
                        Integer id = new Integer(_suffix);
                        _callback.success(id, _response);
                        return;
                    }
                }
                RetrofitError _error = RetrofitError.unexpectedError(null, new RuntimeException());
                _callback.failure(_error);
            }
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }
        });
    }

    public CellDto getCell(Integer id) {
        return _facade.getCell(id);
    }

    public void getCell(Integer id, Callback<CellDto> _callback) {
        _facade.getCell(id, _callback);
    }

    /**
     * cell.id selects the target resource, so it must be set before calling this method.
     */
    public void putCell(CellDto cell) {
        Response _response = _facade.putCell(cell.id, cell);
        if(_response.getStatus() != 204) {
            throw new RuntimeException();
        }
    }

    /**
     * This has the same precondition on cell.id as the synchronous putCell. Success means exactly
     * 204.
     */
    public void putCell(final CellDto cell, final Callback<Void> _callback) {
        _facade.putCell(cell.id, cell, new Callback<Void>() {
            public void success(Void _t, Response _response) {
                if(_response.getStatus() != 204) {
                    RetrofitError _error = RetrofitError.unexpectedError(null, new RuntimeException());
                    _callback.failure(_error);
                } else {
                    _callback.success(null, _response);
                }
            }
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }
        });
    }

    public void deleteCell(Integer id) {
        Response _response = _facade.deleteCell(id);
        if(_response.getStatus() != 204) {
            throw new RuntimeException();
        }
    }

    /**
     * Any status other than 204 is delivered as a failure, not as success.
     */
    public void deleteCell(Integer id, final Callback<Void> _callback) {
        _facade.deleteCell(id, new Callback<Void>() {
            public void success(Void _t, Response _response) {
                if(_response.getStatus() != 204) {
                    RetrofitError _error = RetrofitError.unexpectedError(null, new RuntimeException());
                    _callback.failure(_error);
                } else {
                    _callback.success(null, _response);
                }
            }
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }
        });
    }

    public PostDto getCellPost(Integer id) {
        return _facade.getCellPost(id);
    }

    public void getCellPost(Integer id, Callback<PostDto> _callback) {
        _facade.getCellPost(id, _callback);
    }

    /**
     * A null post deletes the cell's post link, and any reply other than 204 throws.
     */
    public void putCellPost(Integer id, String post) {
        Response _response;
        if(post == null) {
            _response = _facade.deleteCellPost(id);
        } else {
            _response = _facade.putCellPost(id, new TypedString(post));
        }
        if(_response.getStatus() != 204) {
            throw new RuntimeException();
        }
    }

    public void putCellPost(Integer id, String post, final Callback<Void> _callback) {
        Callback<Void> statusCallback = new Callback<Void>() {
            public void success(Void _t, Response _response) {
                if(_response.getStatus() != 204) {
                    RetrofitError _error = RetrofitError.unexpectedError(null, new RuntimeException());
                    _callback.failure(_error);
                } else {
                    _callback.success(null, _response);
                }
            }
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }
        };
        if(post == null) {
            _facade.deleteCellPost(id, statusCallback);
        } else {
            _facade.putCellPost(id, new TypedString(post), statusCallback);
        }
    }

    /**
     * "postProjection" is always requested for the cell's post.
     */
    public PostProjectionDto getCellPost_PostProjection(Integer id) {
        return _facade.getCellPost_PostProjection(id, "postProjection");
    }

    public void getCellPost_PostProjection(Integer id, Callback<PostProjectionDto> _callback) {
        _facade.getCellPost_PostProjection(id, "postProjection", _callback);
    }

    public RowDto getCellRow(Integer id) {
        return _facade.getCellRow(id);
    }

    public void getCellRow(Integer id, Callback<RowDto> _callback) {
        _facade.getCellRow(id, _callback);
    }

    /**
     * A null row deletes the cell's row link, under the same 204 rule.
     */
    public void putCellRow(Integer id, String row) {
        Response _response;
        if(row == null) {
            _response = _facade.deleteCellRow(id);
        } else {
            _response = _facade.putCellRow(id, new TypedString(row));
        }
        if(_response.getStatus() != 204) {
            throw new RuntimeException();
        }
    }

    public void putCellRow(Integer id, String row, final Callback<Void> _callback) {
        Callback<Void> statusCallback = new Callback<Void>() {
            public void success(Void _t, Response _response) {
                if(_response.getStatus() != 204) {
                    RetrofitError _error = RetrofitError.unexpectedError(null, new RuntimeException());
                    _callback.failure(_error);
                } else {
                    _callback.success(null, _response);
                }
            }
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }
        };
        if(row == null) {
            _facade.deleteCellRow(id, statusCallback);
        } else {
            _facade.putCellRow(id, new TypedString(row), statusCallback);
        }
    }

    public TermDto getCellTerm(Integer id) {
        return _facade.getCellTerm(id);
    }

    public void getCellTerm(Integer id, Callback<TermDto> _callback) {
        _facade.getCellTerm(id, _callback);
    }

    /**
     * A null term deletes the cell's term link, under the same 204 rule.
     */
    public void putCellTerm(Integer id, String term) {
        Response _response;
        if(term == null) {
            _response = _facade.deleteCellTerm(id);
        } else {
            _response = _facade.putCellTerm(id, new TypedString(term));
        }
        if(_response.getStatus() != 204) {
            throw new RuntimeException();
        }
    }

    public void putCellTerm(Integer id, String term, final Callback<Void> _callback) {
        Callback<Void> statusCallback = new Callback<Void>() {
            public void success(Void _t, Response _response) {
                if(_response.getStatus() != 204) {
                    RetrofitError _error = RetrofitError.unexpectedError(null, new RuntimeException());
                    _callback.failure(_error);
                } else {
                    _callback.success(null, _response);
                }
            }
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }
        };
        if(term == null) {
            _facade.deleteCellTerm(id, statusCallback);
        } else {
            _facade.putCellTerm(id, new TypedString(term), statusCallback);
        }
    }

    /**
     * "termProjection" is always requested for the cell's term.
     */
    public TermProjectionDto getCellTerm_TermProjection(Integer id) {
        return _facade.getCellTerm_TermProjection(id, "termProjection");
    }

    public void getCellTerm_TermProjection(Integer id, Callback<TermProjectionDto> _callback) {
        _facade.getCellTerm_TermProjection(id, "termProjection", _callback);
    }

    /**
     * As with the other listings, only the content of the requested page is returned.
     */
    public java.util.List<CommentDto> getComments(Integer _page, Integer _size, java.util.List<String> _sort) {
        return _facade.getComments(_page, _size, _sort).content;
    }

    public void getComments(Integer _page, Integer _size, java.util.List<String> _sort, final Callback<java.util.List<CommentDto>> _callback) {
        _facade.getComments(_page, _size, _sort, new Callback<ContentResponse<java.util.List<CommentDto>>>() {
            public void success(ContentResponse<java.util.List<CommentDto>> _t, Response _response) {
                _callback.success(_t.content, _response);
            }
            public void failure(RetrofitError _error) {
                _callback.failure(_error);
            }
        });
    }

    public Integer postComment(CommentDto comment) {
        Response _response = _facade.postComment(comment);
        if(_response.getStatus() != 201) {
            throw new RuntimeException();
        }
        // The comment receives its self link and parsed id, as in postCell. A missing header or a
        // non-201 status throws.
        for(Header _header : _response.getHeaders()) {
            String _name = _header.getName();
            if("Location".equals(_name)) {
                String _value = _header.getValue();
                comment.setSelf(_value);
                int _index = _value.lastIndexOf('/');
                String _suffix = _value.substring(_index + 1);
                Integer id = new Integer(_suffix);
                comment.id = id;
                return id;
            }
        }
        throw new RuntimeException();
    }




    // Comments:

    public void postComment(CommentDto comment, final Callback<Integer> callback) {

        Callback<Void> wrapper = new Callback<Void>() {

            @Override
            public void success(Void aVoid, Response response) {
                // Only an exact 201 counts as success. Any other 2xx status, such as 200, is
                // reported to the caller as a failure, even though the request itself did not
                // fail.
                if (response.getStatus() != 201) { // Created
                    // The wrapped error carries a null URL and a bare RuntimeException, so the
                    // caller cannot read a status or body from it. It only signals that the
                    // response was not the expected one.
                    RetrofitError e = RetrofitError.unexpectedError(null, new RuntimeException());
                    callback.failure(e);
                    return;
                }

                // Header names are compared exactly and case-sensitively with "Location". A header
                // sent as "location" is not matched, and the call falls through to the failure
                // below. The first matching header wins.
                for (Header header : response.getHeaders()) {
                    if ("Location".equals(header.getName())) {
                        String href = header.getValue();
                        int i = href.lastIndexOf('/');
                        String s = href.substring(i + 1);
                        // A non-numeric last segment, or an empty one left by a trailing slash,
                        // makes this throw NumberFormatException. It is thrown from inside
                        // success(), so it is not routed to callback.failure.
                        Integer id = new Integer(s);
                        // The return right after the call keeps the callback from being invoked
                        // twice. Each path through this method calls the callback exactly once.
                        callback.success(id, response);
                        return;
                    }
                }

                // Reached only when a 201 response has no Location header. The creation may have
                // happened on the server, but the caller sees a failure and gets no id.
                RetrofitError e = RetrofitError.unexpectedError(null, new RuntimeException());
                callback.failure(e);
            }

            @Override
            public void failure(RetrofitError retrofitError) {
                // Transport and HTTP errors pass through unchanged, so the caller sees the
                // original RetrofitError with its response.
                callback.failure(retrofitError);
            }
        };
        // This async variant only reports the id. Unlike the synchronous posts below, it never
        // writes the id or self link back into the DTO.
        _facade.postComment(comment, wrapper);
    }

    public CommentDto getComment(Integer id) {
        return _facade.getComment(id);
    }

    public void getComment(Integer id, Callback<CommentDto> callback) {
        _facade.getComment(id, callback);
    }

    public void putComment(CommentDto comment) {
        // The target id is read from the DTO itself, so comment.id must already be set, for
        // example by a prior post. A null comment throws NullPointerException before any request
        // is sent.
        Response response = _facade.putComment(comment.id, comment);
        // Only 204 is accepted. A 200 with a body is treated as failure and raises a
        // RuntimeException with no message.
        if (response.getStatus() != 204) { // No_Content
            throw new RuntimeException();
        }
    }

    public void putComment(final CommentDto comment, final Callback<Void> callback) {
        Callback<Void> wrapper = new Callback<Void>() {
            @Override
            public void success(Void aVoid, Response response) {
                // This mirrors the synchronous check. A non-204 status becomes a failure instead
                // of an exception, because exceptions cannot reach the caller from a callback.
                if (response.getStatus() != 204) { // No_Content
                    RetrofitError e = RetrofitError.unexpectedError(null, new RuntimeException());
                    callback.failure(e);
                } else {
                    // The success value is always null. Callers should read anything they need
                    // from the Response.
                    callback.success(null, response);
                }
            }

            @Override
            public void failure(RetrofitError retrofitError) {
                callback.failure(retrofitError);
            }
        };
        _facade.putComment(comment.id, comment, wrapper);
    }

    public void deleteComment(Integer id) {
        Response response = _facade.deleteComment(id);
        if (response.getStatus() != 204) { // No_Content
            throw new RuntimeException();
        }
    }

    public void deleteComment(Integer id, final Callback<Void> callback) {
        Callback<Void> wrapper = new Callback<Void>() {
            @Override
            public void success(Void aVoid, Response response) {
                if (response.getStatus() != 204) { // No_Content
                    RetrofitError e = RetrofitError.unexpectedError(null, new RuntimeException());
                    callback.failure(e);
                } else {
                    callback.success(null, response);
                }
            }

            @Override
            public void failure(RetrofitError retrofitError) {
                callback.failure(retrofitError);
            }
        };
        _facade.deleteComment(id, wrapper);
    }

    public List<CommentProjectionDto> getComments_CommentProjection(Integer page, Integer size, List<String> sort) {
        // The projection name is passed as a fixed literal so the server returns the projected
        // shape. Only the content list is returned, and paging metadata from the wrapper is
        // dropped. A null wrapper would throw NullPointerException here.
        return _facade.getComments_CommentProjection(page, size, sort, "commentProjection").content;
    }

    public void getComments_CommentProjection(Integer page, Integer size, List<String> sort, final Callback<List<CommentProjectionDto>> callback) {
        Callback<ContentResponse<List<CommentProjectionDto>>> wrapper = new Callback<ContentResponse<List<CommentProjectionDto>>>() {
            @Override
            public void success(ContentResponse<List<CommentProjectionDto>> listContentResponse, Response response) {
                // Unwraps the list so callers get the same type as the synchronous variant. If the
                // body is null, this throws inside success().
                callback.success(listContentResponse.content, response);
            }

            @Override
            public void failure(RetrofitError retrofitError) {
                callback.failure(retrofitError);
            }
        };
        _facade.getComments_CommentProjection(page, size, sort, "commentProjection", wrapper);
    }

    public CommentProjectionDto getComment_CommentProjection(Integer id) {
        return _facade.getComment_CommentProjection(id, "commentProjection");
    }

    public void getComment_CommentProjection(Integer id, Callback<CommentProjectionDto> callback) {
        _facade.getComment_CommentProjection(id, "commentProjection", callback);
    }

    public PersonDto getCommentAuthor(Integer id) {
        return _facade.getCommentAuthor(id);
    }

    public void getCommentAuthor(Integer id, final Callback<PersonDto> callback) {
        _facade.getCommentAuthor(id, callback);
    }

    public void putCommentAuthor(Integer id, String person) {
        Response response;
        // A null person removes the association with a DELETE instead of sending an empty body.
        // Both branches must answer 204.
        if (person == null) {
            response = _facade.deleteCommentAuthor(id);
        } else {
            // The person string is sent as the raw request body through TypedString, not as JSON.
            // It is expected to be whatever reference the server accepts for the link.
            TypedString body = new TypedString(person);
            response = _facade.putCommentAuthor(id, body);
        }
        if (response.getStatus() != 204) { // No_Content
            throw new RuntimeException();
        }
    }

    public void putCommentAuthor(Integer id, String person, final Callback<Void> callback) {
        Callback<Void> wrapper = new Callback<Void>() {
            @Override
            public void success(Void aVoid, Response response) {
                if (response.getStatus() != 204) { // No_Content
                    RetrofitError e = RetrofitError.unexpectedError(null, new RuntimeException());
                    callback.failure(e);
                } else {
                    callback.success(null, response);
                }
            }

            @Override
            public void failure(RetrofitError retrofitError) {
                callback.failure(retrofitError);
            }
        };
        // The same null rule applies as in the synchronous variant. The same wrapper handles both
        // the DELETE and the PUT, so both are judged by the 204 check.
        if (person == null) {
            _facade.deleteCommentAuthor(id, wrapper);
        } else {
            TypedString body = new TypedString(person);
            _facade.putCommentAuthor(id, body, wrapper);
        }
    }

    public PersonProjectionDto getCommentAuthor_PersonProjection(Integer id) {
        return _facade.getCommentAuthor_PersonProjection(id, "personProjection");
    }

    public void getCommentAuthor_PersonProjection(Integer id, Callback<PersonProjectionDto> callback) {
        _facade.getCommentAuthor_PersonProjection(id, "personProjection", callback);
    }

    public PostDto getCommentPost(Integer id) {
        return _facade.getCommentPost(id);
    }

    public void getCommentPost(Integer id, Callback<PostDto> callback) {
        _facade.getCommentPost(id, callback);
    }

    public void putCommentPost(Integer id, String post) {
        Response response;
        // A null post unlinks the comment from its post with a DELETE. Any other value is sent as
        // a raw string body.
        if (post == null) {
            response = _facade.deleteCommentPost(id);
        } else {
            TypedString body = new TypedString(post);
            response = _facade.putCommentPost(id, body);
        }
        if (response.getStatus() != 204) { // No_Content
            throw new RuntimeException();
        }
    }

    public void putCommentPost(Integer id, String post, final Callback<Void> callback) {
        Callback<Void> wrapper = new Callback<Void>() {
            @Override
            public void success(Void aVoid, Response response) {
                if (response.getStatus() != 204) { // No_Content
                    RetrofitError e = RetrofitError.unexpectedError(null, new RuntimeException());
                    callback.failure(e);
                } else {
                    callback.success(null, response);
                }
            }

            @Override
            public void failure(RetrofitError retrofitError) {
                callback.failure(retrofitError);
            }
        };
        // Both branches share one wrapper, so a DELETE and a PUT report success or failure in the
        // same way.
        if (post == null) {
            _facade.deleteCommentPost(id, wrapper);
        } else {
            TypedString body = new TypedString(post);
            _facade.putCommentPost(id, body, wrapper);
        }
    }

    public PostProjectionDto getCommentPost_PostProjection(Integer id) {
        return _facade.getCommentPost_PostProjection(id, "postProjection");
    }

    public void getCommentPost_PostProjection(Integer id, Callback<PostProjectionDto> callback) {
        _facade.getCommentPost_PostProjection(id, "postProjection", callback);
    }

    // Container Sections:

    public List<ContainerSectionDto> getContainerSections(Integer page, Integer size, List<String> sort) {
        return _facade.getContainerSections(page, size, sort).content;
    }

    public void getContainerSections(Integer page, Integer size, List<String> sort, final Callback<List<ContainerSectionDto>> callback) {
        Callback<ContentResponse<List<ContainerSectionDto>>> wrapper = new Callback<ContentResponse<List<ContainerSectionDto>>>() {
            @Override
            public void success(ContentResponse<List<ContainerSectionDto>> listContentResponse, Response response) {
                callback.success(listContentResponse.content, response);
            }

            @Override
            public void failure(RetrofitError retrofitError) {
                callback.failure(retrofitError);
            }
        };
        _facade.getContainerSections(page, size, sort, wrapper);
    }

    /**
     * Creates the section and then mutates the argument. On success, its self link and id are set
     * from the Location header before the id is returned. On failure, the DTO is left untouched.
     */
    public Integer postContainerSection(ContainerSectionDto containerSection) {
        Response response = _facade.postContainerSection(containerSection);
        if (response.getStatus() != 201) { // Created
            throw new RuntimeException();
        }

        for (Header header : response.getHeaders()) {
            if ("Location".equals(header.getName())) {
                String href = header.getValue();
                // self is set before the id is parsed. If parsing then throws, the DTO keeps the
                // new link but no id.
                containerSection.setSelf(href);
                int i = href.lastIndexOf('/');
                String s = href.substring(i + 1);
                // For a Location of ".../containerSections/7", the id is 7. A non-numeric tail
                // throws NumberFormatException here instead of the RuntimeException below.
                Integer id = new Integer(s);
                containerSection.id = id;
                return id;
            }
        }

        // Reached only when the server answers 201 without a Location header. The section may
        // exist server-side while the caller gets an exception.
        throw new RuntimeException();
    }

    public void postContainerSection(ContainerSectionDto containerSection, final Callback<Integer> callback) {
        Callback<Void> wrapper = new Callback<Void>() {

            @Override
            public void success(Void aVoid, Response response) {
                if (response.getStatus() != 201) { // Created
                    RetrofitError e = RetrofitError.unexpectedError(null, new RuntimeException());
                    callback.failure(e);
                    return;
                }

                for (Header header : response.getHeaders()) {
                    if ("Location".equals(header.getName())) {
                        String href = header.getValue();
                        int i = href.lastIndexOf('/');
                        String s = href.substring(i + 1);
                        Integer id = new Integer(s);
                        callback.success(id, response);
                        return;
                    }
                }

                RetrofitError e = RetrofitError.unexpectedError(null, new RuntimeException());
                callback.failure(e);
            }

            @Override
            public void failure(RetrofitError retrofitError) {
                callback.failure(retrofitError);
            }
        };
        // Unlike the synchronous overload, the DTO is not updated. Callers wanting the id on the
        // object must set it from the callback value.
        _facade.postContainerSection(containerSection, wrapper);
    }

    public ContainerSectionDto getContainerSection(Integer id) {
        return _facade.getContainerSection(id);
    }

    public void getContainerSection(Integer id, Callback<ContainerSectionDto> callback) {
        _facade.getContainerSection(id, callback);
    }

    public void putContainerSection(ContainerSectionDto containerSection) {
        // Requires containerSection.id to be set. A null id is passed straight into the request
        // path.
        Response response = _facade.putContainerSection(containerSection.id, containerSection);
        if (response.getStatus() != 204) { // No_Content
            throw new RuntimeException();
        }
    }

    public void putContainerSection(final ContainerSectionDto containerSection, final Callback<Void> callback) {
        Callback<Void> wrapper = new Callback<Void>() {
            @Override
            public void success(Void aVoid, Response response) {
                if (response.getStatus() != 204) { // No_Content
                    RetrofitError e = RetrofitError.unexpectedError(null, new RuntimeException());
                    callback.failure(e);
                } else {
                    callback.success(null, response);
                }
            }

            @Override
            public void failure(RetrofitError retrofitError) {
                callback.failure(retrofitError);
            }
        };
        _facade.putContainerSection(containerSection.id, containerSection, wrapper);
    }

    public void deleteContainerSection(Integer id) {
        Response response = _facade.deleteContainerSection(id);
        if (response.getStatus() != 204) { // No_Content
            throw new RuntimeException();
        }
    }

    public void deleteContainerSection(Integer id, final Callback<Void> callback) {
        Callback<Void> wrapper = new Callback<Void>() {
            @Override
            public void success(Void aVoid, Response response) {
                if (response.getStatus() != 204) { // No_Content
                    RetrofitError e = RetrofitError.unexpectedError(null, new RuntimeException());
                    callback.failure(e);
                } else {
                    callback.success(null, response);
                }
            }

            @Override
            public void failure(RetrofitError retrofitError) {
                callback.failure(retrofitError);
            }
        };
        _facade.deleteContainerSection(id, wrapper);
    }

    // Documents:

    public List<DocumentDto> getDocuments(Integer page, Integer size, List<String> sort) {
        return _facade.getDocuments(page, size, sort).content;
    }

    public void getDocuments(Integer page, Integer size, List<String> sort, final Callback<List<DocumentDto>> callback) {
        Callback<ContentResponse<List<DocumentDto>>> wrapper = new Callback<ContentResponse<List<DocumentDto>>>() {
            @Override
            public void success(ContentResponse<List<DocumentDto>> listContentResponse, Response response) {
                callback.success(listContentResponse.content, response);
            }

            @Override
            public void failure(RetrofitError retrofitError) {
                callback.failure(retrofitError);
            }
        };
        _facade.getDocuments(page, size, sort, wrapper);
    }

    /**
     * This follows the same rules as postContainerSection. The document gets self and id only
     * after a 201 response that has a parsable Location header.
     */
    public Integer postDocument(DocumentDto document) {
        Response response = _facade.postDocument(document);
        if (response.getStatus() != 201) { // Created
            throw new RuntimeException();
        }

        for (Header header : response.getHeaders()) {
            if ("Location".equals(header.getName())) {
                String href = header.getValue();
                // The full href is stored, while only its last segment becomes the id. For
                // ".../documents/15", self is the whole URL and id is 15.
                document.setSelf(href);
                int i = href.lastIndexOf('/');
                String s = href.substring(i + 1);
                Integer id = new Integer(s);
                document.id = id;
                return id;
            }
        }

        throw new RuntimeException();
    }

    public void postDocument(DocumentDto document, final Callback<Integer> callback) {
        Callback<Void> wrapper = new Callback<Void>() {

            @Override
            public void success(Void aVoid, Response response) {
                if (response.getStatus() != 201) { // Created
                    RetrofitError e = RetrofitError.unexpectedError(null, new RuntimeException());
                    callback.failure(e);
                    return;
                }

                for (Header header : response.getHeaders()) {
                    if ("Location".equals(header.getName())) {
                        String href = header.getValue();
                        int i = href.lastIndexOf('/');
                        String s = href.substring(i + 1);
                        Integer id = new Integer(s);
                        callback.success(id, response);
                        return;
                    }
                }

                RetrofitError e = RetrofitError.unexpectedError(null, new RuntimeException());
                callback.failure(e);
            }

            @Override
            public void failure(RetrofitError retrofitError) {
                callback.failure(retrofitError);
            }
        };
        // The async create leaves the document's id and self unchanged.
        _facade.postDocument(document, wrapper);
    }

    public DocumentDto getDocument(Integer id) {
        return _facade.getDocument(id);
    }

    public void getDocument(Integer id, Callback<DocumentDto> callback) {
        _facade.getDocument(id, callback);
    }

    public void putDocument(DocumentDto document) {
        // Requires document.id from an earlier create or fetch.
        Response response = _facade.putDocument(document.id, document);
        if (response.getStatus() != 204) { // No_Content
            throw new RuntimeException();
        }
    }

    public void putDocument(final DocumentDto document, final Callback<Void> callback) {
        Callback<Void> wrapper = new Callback<Void>() {
            @Override
            public void success(Void aVoid, Response response) {
                if (response.getStatus() != 204) { // No_Content
                    RetrofitError e = RetrofitError.unexpectedError(null, new RuntimeException());
                    callback.failure(e);
                } else {
                    callback.success(null, response);
                }
            }

            @Override
            public void failure(RetrofitError retrofitError) {
                callback.failure(retrofitError);
            }
        };
        _facade.putDocument(document.id, document, wrapper);
    }

    public void deleteDocument(Integer id) {
        Response response = _facade.deleteDocument(id);
        if (response.getStatus() != 204) { // No_Content
            throw new RuntimeException();
        }
    }

    public void deleteDocument(Integer id, final Callback<Void> callback) {
        Callback<Void> wrapper = new Callback<Void>() {
            @Override
            public void success(Void aVoid, Response response) {
                if (response.getStatus() != 204) { // No_Content
                    RetrofitError e = RetrofitError.unexpectedError(null, new RuntimeException());
                    callback.failure(e);
                } else {
                    callback.success(null, response);
                }
            }

            @Override
            public void failure(RetrofitError retrofitError) {
                callback.failure(retrofitError);
            }
        };
        _facade.deleteDocument(id, wrapper);
    }

    public List<DocumentDto> findDocumentsOrderByDate(Integer page, Integer size, List<String> sort) {
        // Only the page content is returned. The sort list is forwarded as given on top of the
        // date ordering implied by the endpoint.
        return _facade.findDocumentsOrderByDate(page, size, sort).content;
    }

    public void findDocumentsOrderByDate(Integer page, Integer size, List<String> sort, final Callback<List<DocumentDto>> callback) {
        Callback<ContentResponse<List<DocumentDto>>> wrapper = new Callback<ContentResponse<List<DocumentDto>>>() {
            @Override
            public void success(ContentResponse<List<DocumentDto>> listContentResponse, Response response) {
                callback.success(listContentResponse.content, response);
            }

            @Override
            public void failure(RetrofitError retrofitError) {
                callback.failure(retrofitError);
            }
        };
        _facade.findDocumentsOrderByDate(page, size, sort, wrapper);
    }

    // Images:

    public List<ImageDto> getImages(Integer page, Integer size, List<String> sort) {
        return _facade.getImages(page, size, sort).content;
    }

    public void getImages(Integer page, Integer size, List<String> sort, final Callback<List<ImageDto>> callback) {
        Callback<ContentResponse<List<ImageDto>>> wrapper = new Callback<ContentResponse<List<ImageDto>>>() {
            @Override
            public void success(ContentResponse<List<ImageDto>> listContentResponse, Response response) {
                callback.success(listContentResponse.content, response);
            }

            @Override
            public void failure(RetrofitError retrofitError) {
                callback.failure(retrofitError);
            }
        };
        _facade.getImages(page, size, sort, wrapper);
    }

    /**
     * This follows the same pattern as the other synchronous creates. The image's self and id are
     * written only on a 201 response with a Location header, and every other outcome throws.
     */
    public Integer postImage(ImageDto image) {
        Response response = _facade.postImage(image);
        if (response.getStatus() != 201) { // Created
            throw new RuntimeException();
        }

        for (Header header : response.getHeaders()) {
            if ("Location".equals(header.getName())) {
                String href = header.getValue();
                image.setSelf(href);
                int i = href.lastIndexOf('/');
                String s = href.substring(i + 1);
                Integer id = new Integer(s);
                // The image now carries its server id, so a later putImage(image) can target it
                // without further setup.
                image.id = id;
                return id;
            }
        }
        throw new RuntimeException();
    }

    public void postImage(ImageDto image, final Callback<Integer> callback) {
        Callback<Void> wrapper = new Callback<Void>() {

            @Override
            public void success(Void aVoid, Response response) {
                if (response.getStatus() != 201) { // Created
                    RetrofitError e = RetrofitError.unexpectedError(null, new RuntimeException());
                    callback.failure(e);
                    return;
                }

                for (Header header : response.getHeaders()) {
                    if ("Location".equals(header.getName())) {
                        String href = header.getValue();
                        int i = href.lastIndexOf('/');
                        String s = href.substring(i + 1);
                        Integer id = new Integer(s);
                        callback.success(id, response);
                        return;
                    }
                }

                RetrofitError e = RetrofitError.unexpectedError(null, new RuntimeException());
                callback.failure(e);
            }

            @Override
            public void failure(RetrofitError retrofitError) {
                callback.failure(retrofitError);
            }
        };
        // The image DTO is not modified by this async create.
        _facade.postImage(image, wrapper);
    }

    public ImageDto getImage(Integer id) {
        return _facade.getImage(id);
    }

    public void getImage(Integer id, Callback<ImageDto> callback) {
        _facade.getImage(id, callback);
    }

    public void putImage(ImageDto image) {
        // Uses image.id as the path id, so it must be non-null.
        Response response = _facade.putImage(image.id, image);
        if (response.getStatus() != 204) { // No_Content
            throw new RuntimeException();
        }
    }

    public void putImage(final ImageDto image, final Callback<Void> callback) {
        Callback<Void> wrapper = new Callback<Void>() {
            @Override
            public void success(Void aVoid, Response response) {
                if (response.getStatus() != 204) { // No_Content
                    RetrofitError e = RetrofitError.unexpectedError(null, new RuntimeException());
                    callback.failure(e);
                } else {
                    callback.success(null, response);
                }
            }

            @Override
            public void failure(RetrofitError retrofitError) {
                callback.failure(retrofitError);
            }
        };
        _facade.putImage(image.id, image, wrapper);
    }

    public void deleteImage(Integer id) {
        Response response = _facade.deleteImage(id);
        if (response.getStatus() != 204) { // No_Content
            throw new RuntimeException();
        }
    }

    public void deleteImage(Integer id, final Callback<Void> callback) {
        Callback<Void> wrapper = new Callback<Void>() {
            @Override
            public void success(Void aVoid, Response response) {
                if (response.getStatus() != 204) { // No_Content
                    RetrofitError e = RetrofitError.unexpectedError(null, new RuntimeException());
                    callback.failure(e);
                } else {
                    callback.success(null, response);
                }
            }

            @Override
            public void failure(RetrofitError retrofitError) {
                callback.failure(retrofitError);
            }
        };
        _facade.deleteImage(id, wrapper);
    }

    public List<ImageProjectionDto> getImages_ImageProjection(Integer page, Integer size, List<String> sort) {
        // The literal "imageProjection" selects the projected shape. The list type must match that
        // projection.
        return _facade.getImages_ImageProjection(page, size, sort, "imageProjection").content;
    }

    public void getImages_ImageProjection(Integer page, Integer size, List<String> sort, final Callback<List<ImageProjectionDto>> callback) {
        Callback<ContentResponse<List<ImageProjectionDto>>> wrapper = new Callback<ContentResponse<List<ImageProjectionDto>>>() {
            @Override
            public void success(ContentResponse<List<ImageProjectionDto>> listContentResponse, Response response) {
                callback.success(listContentResponse.content, response);
            }

            @Override
            public void failure(RetrofitError retrofitError) {
                callback.failure(retrofitError);
            }
        };
        _facade.getImages_ImageProjection(page, size, sort, "imageProjection", wrapper);
    }

    public ImageProjectionDto getImage_ImageProjection(Integer id) {
        return _facade.getImage_ImageProjection(id, "imageProjection");
    }

    public void getImage_ImageProjection(Integer id, Callback<ImageProjectionDto> callback) {
        _facade.getImage_ImageProjection(id, "imageProjection", callback);
    }

    public List<ImageDto> findImagesOrderByDate(Integer page, Integer size, List<String> sort) {
        return _facade.findImagesOrderByDate(page, size, sort).content;
    }

    public void findImagesOrderByDate(Integer page, Integer size, List<String> sort, final Callback<List<ImageDto>> callback) {
        Callback<ContentResponse<List<ImageDto>>> wrapper = new Callback<ContentResponse<List<ImageDto>>>() {
            @Override
            public void success(ContentResponse<List<ImageDto>> listContentResponse, Response response) {
                callback.success(listContentResponse.content, response);
            }

            @Override
            public void failure(RetrofitError retrofitError) {
                callback.failure(retrofitError);
            }
        };
        _facade.findImagesOrderByDate(page, size, sort, wrapper);
    }

    public List<ImageProjectionDto> findImagesOrderByDate_ImageProjection(Integer page, Integer size, List<String> sort) {
        // The projection name is combined with the date-ordered search endpoint. Only the content
        // list is returned, and paging data is discarded.
        return _facade.findImagesOrderByDate_ImageProjection(page, size, sort, "imageProjection").content;
    }




    /**
     * Asks for the "imageProjection" view and unwraps the page's content list before handing it to
     * the caller.
     */
    public void findImagesOrderByDate_ImageProjection(java.lang.Integer page, java.lang.Integer size, java.util.List<java.lang.String> sort, final Callback<java.util.List<ImageProjectionDto>> _callback) {
        _facade.findImagesOrderByDate_ImageProjection(page, size, sort, "imageProjection", new Callback<ContentResponse<java.util.List<ImageProjectionDto>>>() {
            @Override
            public void success(ContentResponse<List<ImageProjectionDto>> body, Response _response) {
                _callback.success(body.content, _response);
            }

            @Override
            public void failure(RetrofitError _error) {
                _callback.failure(_error);
            }
        });
    }

    /**
     * Returns only the content list of the page; paging metadata in ContentResponse is dropped.
     */
    public java.util.List<MenuEntryDto> getMenuEntries(java.lang.Integer _page, java.lang.Integer _size, java.util.List<java.lang.String> _sort) {
        return _facade.getMenuEntries(_page, _size, _sort).content;
    }

    public void getMenuEntries(java.lang.Integer _page, java.lang.Integer _size, java.util.List<java.lang.String> _sort, final Callback<java.util.List<MenuEntryDto>> _callback) {
        _facade.getMenuEntries(_page, _size, _sort, new Callback<ContentResponse<java.util.List<MenuEntryDto>>>() {
            @Override
            public void success(ContentResponse<List<MenuEntryDto>> body, Response _response) {
                _callback.success(body.content, _response);
            }

            @Override
            public void failure(RetrofitError _error) {
                _callback.failure(_error);
            }
        });
    }

    /**
     * Creates a menu entry and returns the id the server assigned. Only status 201 counts as
     * success. On success it writes both the Location value (through setSelf) and the parsed id
     * back onto the given menuEntry, so the caller's object is updated in place.
     */
    public java.lang.Integer postMenuEntry(MenuEntryDto menuEntry) {
        Response _response = _facade.postMenuEntry(menuEntry);
        if (_response.getStatus() != 201) {
            throw new RuntimeException();
        }
        // The first header named exactly "Location" is used and any later ones are ignored. The
        // name comparison is case-sensitive, so a header sent as "location" is not found and the
        // call ends in the RuntimeException below.
        for (Header _header : _response.getHeaders()) {
            String _name = _header.getName();
            if ("Location".equals(_name)) {
                String _value = _header.getValue();
                menuEntry.setSelf(_value);
                // the new id is the last path segment of the Location header
                int _index = _value.lastIndexOf('/');
                String _suffix = _value.substring(_index + 1);
                Integer id = new Integer(_suffix);
                menuEntry.id = id;
                return id;
            }
        }
        // Reached when the status was 201 but no Location header was present. In that case
        // menuEntry is left without self or id.
        throw new RuntimeException();
    }

    /**
     * Callback form of postMenuEntry. Unlike the blocking form, it does not call setSelf or assign
     * id on menuEntry; the caller only receives the id through success().
     */
    public void postMenuEntry(MenuEntryDto menuEntry, final Callback<java.lang.Integer> _callback) {
        _facade.postMenuEntry(menuEntry, new Callback<Void>() {
            @Override
            public void success(Void body, Response _response) {
                // Any status other than 201 is turned into a failure, including other 2xx codes.
                if (_response.getStatus() != 201) {
                    RetrofitError _error = RetrofitError.unexpectedError(null, new RuntimeException());
                    _callback.failure(_error);
                    return;
                }
                for (Header _header : _response.getHeaders()) {
                    String _name = _header.getName();
                    if (!"Location".equals(_name)) {
                        continue;
                    }
                    String _value = _header.getValue();
                    // the new id is the last path segment of the Location header
                    int _index = _value.lastIndexOf('/');
                    String _suffix = _value.substring(_index + 1);
                    // A NumberFormatException thrown here escapes from success() and is not routed
                    // to _callback.failure.
                    Integer id = new Integer(_suffix);
                    _callback.success(id, _response);
                    return;
                }
                // A 201 response without a Location header is reported as a failure.
                RetrofitError _error = RetrofitError.unexpectedError(null, new RuntimeException());
                _callback.failure(_error);
            }

            @Override
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }
        });
    }

    public MenuEntryDto getMenuEntry(java.lang.Integer id) {
        return _facade.getMenuEntry(id);
    }

    public void getMenuEntry(java.lang.Integer id, final Callback<MenuEntryDto> _callback) {
        _facade.getMenuEntry(id, _callback);
    }

    /**
     * Uses menuEntry.id as the path id, so the entry must already have been created or fetched.
     * Only 204 counts as success; a 200 with a body also throws.
     */
    public void putMenuEntry(MenuEntryDto menuEntry) {
        Response _response = _facade.putMenuEntry(menuEntry.id, menuEntry);
        if (_response.getStatus() != 204) {
            throw new RuntimeException();
        }
    }

    /**
     * Callback form of putNetworkFavicon. Any non-204 status ends in failure(); otherwise
     * success() receives null as the body.
     */
    public void putMenuEntry(MenuEntryDto menuEntry, final Callback<Void> _callback) {
        _facade.putMenuEntry(menuEntry.id, menuEntry, new Callback<Void>() {
            @Override
            public void success(Void body, Response _response) {
                if (_response.getStatus() != 204) {
                    RetrofitError _error = RetrofitError.unexpectedError(null, new RuntimeException());
                    _callback.failure(_error);
                } else {
                    _callback.success(null, _response);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }
        });
    }

    /**
     * Only 204 counts as a successful delete; any other status returned without a Retrofit error
     * throws.
     */
    public void deleteMenuEntry(java.lang.Integer id) {
        Response _response = _facade.deleteMenuEntry(id);
        if (_response.getStatus() != 204) {
            throw new RuntimeException();
        }
    }

    public void deleteMenuEntry(java.lang.Integer id, final Callback<Void> _callback) {
        _facade.deleteMenuEntry(id, new Callback<Void>() {
            @Override
            public void success(Void body, Response _response) {
                if (_response.getStatus() != 204) {
                    RetrofitError _error = RetrofitError.unexpectedError(null, new RuntimeException());
                    _callback.failure(_error);
                } else {
                    _callback.success(null, _response);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }
        });
    }

    public java.util.List<NetworkDto> getNetworks(java.lang.Integer _page, java.lang.Integer _size, java.util.List<java.lang.String> _sort) {
        return _facade.getNetworks(_page, _size, _sort).content;
    }

    public void getNetworks(java.lang.Integer _page, java.lang.Integer _size, java.util.List<java.lang.String> _sort, final Callback<java.util.List<NetworkDto>> _callback) {
        _facade.getNetworks(_page, _size, _sort, new Callback<ContentResponse<java.util.List<NetworkDto>>>() {
            @Override
            public void success(ContentResponse<List<NetworkDto>> body, Response _response) {
                _callback.success(body.content, _response);
            }

            @Override
            public void failure(RetrofitError _error) {
                _callback.failure(_error);
            }
        });
    }

    /**
     * Same contract as postMenuEntry. Only 201 is accepted, and both the Location value and the
     * parsed id are written back onto network.
     */
    public java.lang.Integer postNetwork(NetworkDto network) {
        Response _response = _facade.postNetwork(network);
        if (_response.getStatus() != 201) {
            throw new RuntimeException();
        }
        for (Header _header : _response.getHeaders()) {
            String _name = _header.getName();
            if ("Location".equals(_name)) {
                String _value = _header.getValue();
                network.setSelf(_value);
                // the new id is the last path segment of the Location header
                int _index = _value.lastIndexOf('/');
                String _suffix = _value.substring(_index + 1);
                // A Location ending in "/networks/7" yields 7. A non-numeric last segment throws
                // NumberFormatException.
                Integer id = new Integer(_suffix);
                network.id = id;
                return id;
            }
        }
        // Status was 201 but no Location header came back, so network keeps its previous id.
        throw new RuntimeException();
    }

    /**
     * Callback form of postNetwork. It does not update network's self or id.
     */
    public void postNetwork(NetworkDto network, final Callback<java.lang.Integer> _callback) {
        _facade.postNetwork(network, new Callback<Void>() {
            @Override
            public void success(Void body, Response _response) {
                if (_response.getStatus() != 201) {
                    RetrofitError _error = RetrofitError.unexpectedError(null, new RuntimeException());
                    _callback.failure(_error);
                    return;
                }
                for (Header _header : _response.getHeaders()) {
                    String _name = _header.getName();
                    if (!"Location".equals(_name)) {
                        continue;
                    }
                    String _value = _header.getValue();
                    // the new id is the last path segment of the Location header
                    int _index = _value.lastIndexOf('/');
                    String _suffix = _value.substring(_index + 1);
                    // A NumberFormatException here propagates out of success() instead of reaching
                    // _callback.failure.
                    Integer id = new Integer(_suffix);
                    _callback.success(id, _response);
                    return;
                }
                RetrofitError _error = RetrofitError.unexpectedError(null, new RuntimeException());
                _callback.failure(_error);
            }

            @Override
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }
        });
    }

    public NetworkDto getNetwork(java.lang.Integer id) {
        return _facade.getNetwork(id);
    }

    public void getNetwork(java.lang.Integer id, final Callback<NetworkDto> _callback) {
        _facade.getNetwork(id, _callback);
    }

    /**
     * network.id selects the resource to replace and must be set. Only 204 is accepted.
     */
    public void putNetwork(NetworkDto network) {
        Response _response = _facade.putNetwork(network.id, network);
        if (_response.getStatus() != 204) {
            throw new RuntimeException();
        }
    }

    /**
     * Non-204 responses are reported through failure(), and success() always receives a null body.
     */
    public void putNetwork(NetworkDto network, final Callback<Void> _callback) {
        _facade.putNetwork(network.id, network, new Callback<Void>() {
            @Override
            public void success(Void body, Response _response) {
                if (_response.getStatus() != 204) {
                    RetrofitError _error = RetrofitError.unexpectedError(null, new RuntimeException());
                    _callback.failure(_error);
                } else {
                    _callback.success(null, _response);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }
        });
    }

    public void deleteNetwork(java.lang.Integer id) {
        Response _response = _facade.deleteNetwork(id);
        if (_response.getStatus() != 204) {
            throw new RuntimeException();
        }
    }

    public void deleteNetwork(java.lang.Integer id, final Callback<Void> _callback) {
        _facade.deleteNetwork(id, new Callback<Void>() {
            @Override
            public void success(Void body, Response _response) {
                if (_response.getStatus() != 204) {
                    RetrofitError _error = RetrofitError.unexpectedError(null, new RuntimeException());
                    _callback.failure(_error);
                } else {
                    _callback.success(null, _response);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }
        });
    }

    /**
     * Passes "networkProjection" as the projection name, so the server returns
     * NetworkProjectionDto items instead of full networks.
     */
    public java.util.List<NetworkProjectionDto> getNetworks_NetworkProjection(java.lang.Integer _page, java.lang.Integer _size, java.util.List<java.lang.String> _sort) {
        return _facade.getNetworks_NetworkProjection(_page, _size, _sort, "networkProjection").content;
    }

    public void getNetworks_NetworkProjection(java.lang.Integer _page, java.lang.Integer _size, java.util.List<java.lang.String> _sort, final Callback<java.util.List<NetworkProjectionDto>> _callback) {
        _facade.getNetworks_NetworkProjection(_page, _size, _sort, "networkProjection", new Callback<ContentResponse<java.util.List<NetworkProjectionDto>>>() {
            @Override
            public void success(ContentResponse<List<NetworkProjectionDto>> body, Response _response) {
                _callback.success(body.content, _response);
            }

            @Override
            public void failure(RetrofitError _error) {
                _callback.failure(_error);
            }
        });
    }

    /**
     * Requests a single network in the "networkProjection" view. The result is returned unchanged
     * from the facade.
     */
    public NetworkProjectionDto getNetwork_NetworkProjection(java.lang.Integer id) {
        return _facade.getNetwork_NetworkProjection(id, "networkProjection");
    }

    public void getNetwork_NetworkProjection(java.lang.Integer id, final Callback<NetworkProjectionDto> _callback) {
        _facade.getNetwork_NetworkProjection(id, "networkProjection", _callback);
    }

    /**
     * Returns null when no network matches tenantId. If several match, only the first in server
     * order is returned and the rest are ignored.
     */
    public NetworkDto findByTenantId(java.lang.String tenantId) {
        List<NetworkDto> networks = _facade.findByTenantId(tenantId).content;
        return networks.isEmpty() ? null : networks.get(0);
    }

    /**
     * On an empty result, success() is called with null rather than failure(), so callers must
     * check for null.
     */
    public void findByTenantId(java.lang.String tenantId, final Callback<NetworkDto> _callback) {
        _facade.findByTenantId(tenantId, new Callback<ContentResponse<List<NetworkDto>>>() {
            @Override
            public void success(ContentResponse<List<NetworkDto>> body, Response _response) {
                List<NetworkDto> networks = body.content;
                if (networks.isEmpty()) {
                    _callback.success(null, _response);
                } else {
                    _callback.success(networks.get(0), _response);
                }
            }

            @Override
            public void failure(RetrofitError _error) {
                _callback.failure(_error);
            }
        });
    }

    /**
     * Projection variant of findByTenantId. It returns null on no match, and the first element
     * when there are several.
     */
    public NetworkProjectionDto findByTenantId_NetworkProjection(java.lang.String tenantId) {
        List<NetworkProjectionDto> networks = _facade.findByTenantId_NetworkProjection(tenantId, "networkProjection").content;
        return networks.isEmpty() ? null : networks.get(0);
    }

    /**
     * An empty list is still reported as success, with a null value.
     */
    public void findByTenantId_NetworkProjection(java.lang.String tenantId, final Callback<NetworkProjectionDto> _callback) {
        _facade.findByTenantId_NetworkProjection(tenantId, "networkProjection", new Callback<ContentResponse<List<NetworkProjectionDto>>>() {
            @Override
            public void success(ContentResponse<List<NetworkProjectionDto>> body, Response _response) {
                List<NetworkProjectionDto> networks = body.content;
                if (networks.isEmpty()) {
                    _callback.success(null, _response);
                } else {
                    _callback.success(networks.get(0), _response);
                }
            }

            @Override
            public void failure(RetrofitError _error) {
                _callback.failure(_error);
            }
        });
    }

    public ImageDto getNetworkFavicon(java.lang.Integer id) {
        return _facade.getNetworkFavicon(id);
    }

    public void getNetworkFavicon(java.lang.Integer id, final Callback<ImageDto> _callback) {
        _facade.getNetworkFavicon(id, _callback);
    }

    /**
     * A null favicon deletes the favicon instead of sending an empty body. Either request must
     * answer 204, or this throws.
     */
    public void putNetworkFavicon(java.lang.Integer id, java.lang.String favicon) {
        Response _response;
        if (favicon == null) {
            _response = _facade.deleteNetworkFavicon(id);
        } else {
            // The favicon string is sent as-is as a TypedString body.
            _response = _facade.putNetworkFavicon(id, new TypedString(favicon));
        }
        if (_response.getStatus() != 204) {
            throw new RuntimeException();
        }
    }

    /**
     * Callback form. It builds one shared result handler so that the delete path (null favicon)
     * and the put path both use the same 204 check.
     */
    public void putNetworkFavicon(java.lang.Integer id, java.lang.String favicon, final Callback<Void> _callback) {
        Callback<Void> _callback2 = new Callback<Void>() {
            @Override
            public void success(Void body, Response _response) {
                if (_response.getStatus() != 204) {
                    RetrofitError _error = RetrofitError.unexpectedError(null, new RuntimeException());
                    _callback.failure(_error);
                } else {
                    _callback.success(null, _response);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }
        };
        if (favicon == null) {
            _facade.deleteNetworkFavicon(id, _callback2);
        } else {
            _facade.putNetworkFavicon(id, new TypedString(favicon), _callback2);
        }
    }

    /**
     * Uses the "imageProjection" view for the favicon, and the result is returned as given.
     */
    public ImageProjectionDto getNetworkFavicon_ImageProjection(java.lang.Integer id) {
        return _facade.getNetworkFavicon_ImageProjection(id, "imageProjection");
    }

    public void getNetworkFavicon_ImageProjection(java.lang.Integer id, final Callback<ImageProjectionDto> _callback) {
        _facade.getNetworkFavicon_ImageProjection(id, "imageProjection", _callback);
    }

    public ContainerSectionDto getNetworkFooter(java.lang.Integer id) {
        return _facade.getNetworkFooter(id);
    }

    public void getNetworkFooter(java.lang.Integer id, final Callback<ContainerSectionDto> _callback) {
        _facade.getNetworkFooter(id, _callback);
    }

    /**
     * A null footer removes it via deleteNetworkFooter. Non-null text is sent as a TypedString.
     * Both paths require 204.
     */
    public void putNetworkFooter(java.lang.Integer id, java.lang.String footer) {
        Response _response;
        if (footer == null) {
            _response = _facade.deleteNetworkFooter(id);
        } else {
            _response = _facade.putNetworkFooter(id, new TypedString(footer));
        }
        if (_response.getStatus() != 204) {
            throw new RuntimeException();
        }
    }

    /**
     * The shared _callback2 applies the 204 rule to whichever of delete or put is chosen below.
     */
    public void putNetworkFooter(java.lang.Integer id, java.lang.String footer, final Callback<Void> _callback) {
        Callback<Void> _callback2 = new Callback<Void>() {
            @Override
            public void success(Void body, Response _response) {
                if (_response.getStatus() != 204) {
                    RetrofitError _error = RetrofitError.unexpectedError(null, new RuntimeException());
                    _callback.failure(_error);
                } else {
                    _callback.success(null, _response);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }
        };
        if (footer == null) {
            _facade.deleteNetworkFooter(id, _callback2);
        } else {
            _facade.putNetworkFooter(id, new TypedString(footer), _callback2);
        }
    }

    public ContainerSectionDto getNetworkHeader(java.lang.Integer id) {
        return _facade.getNetworkHeader(id);
    }

    public void getNetworkHeader(java.lang.Integer id, final Callback<ContainerSectionDto> _callback) {
        _facade.getNetworkHeader(id, _callback);
    }

    /**
     * A null header deletes the network header. Otherwise the string is stored. Any status other
     * than 204 throws.
     */
    public void putNetworkHeader(java.lang.Integer id, java.lang.String header) {
        Response _response;
        if (header == null) {
            _response = _facade.deleteNetworkHeader(id);
        } else {
            _response = _facade.putNetworkHeader(id, new TypedString(header));
        }
        if (_response.getStatus() != 204) {
            throw new RuntimeException();
        }
    }

    /**
     * The null check selects delete or put, and both report through the same 204-checking
     * callback.
     */
    public void putNetworkHeader(java.lang.Integer id, java.lang.String header, final Callback<Void> _callback) {
        Callback<Void> _callback2 = new Callback<Void>() {
            @Override
            public void success(Void body, Response _response) {
                if (_response.getStatus() != 204) {
                    RetrofitError _error = RetrofitError.unexpectedError(null, new RuntimeException());
                    _callback.failure(_error);
                } else {
                    _callback.success(null, _response);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }
        };
        if (header == null) {
            _facade.deleteNetworkHeader(id, _callback2);
        } else {
            _facade.putNetworkHeader(id, new TypedString(header), _callback2);
        }
    }

    public ImageDto getNetworkLoginImage(java.lang.Integer id) {
        return _facade.getNetworkLoginImage(id);
    }

    public void getNetworkLoginImage(java.lang.Integer id, final Callback<ImageDto> _callback) {
        _facade.getNetworkLoginImage(id, _callback);
    }

    /**
     * A null loginImage deletes the login image instead of uploading. Only 204 is accepted.
     */
    public void putNetworkLoginImage(java.lang.Integer id, java.lang.String loginImage) {
        Response _response;
        if (loginImage == null) {
            _response = _facade.deleteNetworkLoginImage(id);
        } else {
            _response = _facade.putNetworkLoginImage(id, new TypedString(loginImage));
        }
        if (_response.getStatus() != 204) {
            throw new RuntimeException();
        }
    }

    /**
     * Callback form. A null value triggers deleteNetworkLoginImage, and a non-204 status becomes
     * failure().
     */
    public void putNetworkLoginImage(java.lang.Integer id, java.lang.String loginImage, final Callback<Void> _callback) {
        Callback<Void> _callback2 = new Callback<Void>() {
            @Override
            public void success(Void body, Response _response) {
                if (_response.getStatus() != 204) {
                    RetrofitError _error = RetrofitError.unexpectedError(null, new RuntimeException());
                    _callback.failure(_error);
                } else {
                    _callback.success(null, _response);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }
        };
        if (loginImage == null) {
            _facade.deleteNetworkLoginImage(id, _callback2);
        } else {
            _facade.putNetworkLoginImage(id, new TypedString(loginImage), _callback2);
        }
    }

    public ImageProjectionDto getNetworkLoginImage_ImageProjection(java.lang.Integer id) {
        return _facade.getNetworkLoginImage_ImageProjection(id, "imageProjection");
    }

    public void getNetworkLoginImage_ImageProjection(java.lang.Integer id, final Callback<ImageProjectionDto> _callback) {
        _facade.getNetworkLoginImage_ImageProjection(id, "imageProjection", _callback);
    }

    public ImageDto getNetworkLogoImage(java.lang.Integer id) {
        return _facade.getNetworkLogoImage(id);
    }

    public void getNetworkLogoImage(java.lang.Integer id, final Callback<ImageDto> _callback) {
        _facade.getNetworkLogoImage(id, _callback);
    }

    /**
     * A null logoImage deletes the logo. Otherwise the value is sent as a TypedString. 204 is
     * required.
     */
    public void putNetworkLogoImage(java.lang.Integer id, java.lang.String logoImage) {
        Response _response;
        if (logoImage == null) {
            _response = _facade.deleteNetworkLogoImage(id);
        } else {
            _response = _facade.putNetworkLogoImage(id, new TypedString(logoImage));
        }
        if (_response.getStatus() != 204) {
            throw new RuntimeException();
        }
    }

    /**
     * Delete-or-put is chosen by the null check, and the result goes through the shared 204 check.
     */
    public void putNetworkLogoImage(java.lang.Integer id, java.lang.String logoImage, final Callback<Void> _callback) {
        Callback<Void> _callback2 = new Callback<Void>() {
            @Override
            public void success(Void body, Response _response) {
                if (_response.getStatus() != 204) {
                    RetrofitError _error = RetrofitError.unexpectedError(null, new RuntimeException());
                    _callback.failure(_error);
                } else {
                    _callback.success(null, _response);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }
        };
        if (logoImage == null) {
            _facade.deleteNetworkLogoImage(id, _callback2);
        } else {
            _facade.putNetworkLogoImage(id, new TypedString(logoImage), _callback2);
        }
    }

    public ImageProjectionDto getNetworkLogoImage_ImageProjection(java.lang.Integer id) {
        return _facade.getNetworkLogoImage_ImageProjection(id, "imageProjection");
    }

    public void getNetworkLogoImage_ImageProjection(java.lang.Integer id, final Callback<ImageProjectionDto> _callback) {
        _facade.getNetworkLogoImage_ImageProjection(id, "imageProjection", _callback);
    }

    public ContainerSectionDto getNetworkSidemenu(java.lang.Integer id) {
        return _facade.getNetworkSidemenu(id);
    }

    public void getNetworkSidemenu(java.lang.Integer id, final Callback<ContainerSectionDto> _callback) {
        _facade.getNetworkSidemenu(id, _callback);
    }

    /**
     * A null sidemenu deletes it. Any status but 204 throws.
     */
    public void putNetworkSidemenu(java.lang.Integer id, java.lang.String sidemenu) {
        Response _response;
        if (sidemenu == null) {
            _response = _facade.deleteNetworkSidemenu(id);
        } else {
            _response = _facade.putNetworkSidemenu(id, new TypedString(sidemenu));
        }
        if (_response.getStatus() != 204) {
            throw new RuntimeException();
        }
    }

    /**
     * Callback form, with the same null-means-delete rule and the same 204 requirement.
     */
    public void putNetworkSidemenu(java.lang.Integer id, java.lang.String sidemenu, final Callback<Void> _callback) {
        Callback<Void> _callback2 = new Callback<Void>() {
            @Override
            public void success(Void body, Response _response) {
                if (_response.getStatus() != 204) {
                    RetrofitError _error = RetrofitError.unexpectedError(null, new RuntimeException());
                    _callback.failure(_error);
                } else {
                    _callback.success(null, _response);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }
        };
        if (sidemenu == null) {
            _facade.deleteNetworkSidemenu(id, _callback2);
        } else {
            _facade.putNetworkSidemenu(id, new TypedString(sidemenu), _callback2);
        }
    }

    public ImageDto getNetworkSplashImage(java.lang.Integer id) {
        return _facade.getNetworkSplashImage(id);
    }

    /**
     * A null splashImage deletes the splash image. Both the delete and put paths must return 204.
     */
    public void putNetworkSplashImage(java.lang.Integer id, java.lang.String splashImage) {
        Response _response;
        if (splashImage == null) {
            _response = _facade.deleteNetworkSplashImage(id);
        } else {
            _response = _facade.putNetworkSplashImage(id, new TypedString(splashImage));
        }
        if (_response.getStatus() != 204) {
            throw new RuntimeException();
        }
    }



	/* ************************************************** /networkSplashImages ***************************************************** */

    public void putNetworkSplashImage(Integer id, String splashImage, final Callback<Void> _callback) {
        // Converts any 2xx status other than 204, such as 200, into a failure, so callers see
        // success only for an empty-body "no content" reply.
        final Callback<Void> _callback2 = new Callback<Void>() {
            public void success(Void body, Response _response) {
                if (_response.getStatus() != 204) {
                    // The error carries no URL and a bare RuntimeException, so the caller cannot
                    // tell the real status from the error alone. The status is still readable from
                    // the Response passed to success before this point.
                    RetrofitError _error = RetrofitError.unexpectedError(null, new RuntimeException());
                    _callback.failure(_error);
                }
                else {
                    _callback.success(null, _response);
                }
            }
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }
        };
        // A null image string becomes a DELETE, so callers clear the link by passing null rather
        // than an empty string.
        if (splashImage == null) {
            _facade.deleteNetworkSplashImage(id, _callback2);
        } else {
            // The value is sent as a plain-text body, not JSON, so it must already be in the form
            // the server expects, for example a resource URI.
            _facade.putNetworkSplashImage(id, new TypedString(splashImage), _callback2);
        }
    }

    public ImageProjectionDto getNetworkSplashImage_ImageProjection(Integer id) {
        // The projection name is fixed here, so callers cannot pick another projection through
        // this method.
        return _facade.getNetworkSplashImage_ImageProjection(id, "imageProjection");
    }

    public void getNetworkSplashImage_ImageProjection(Integer id, final Callback<ImageProjectionDto> _callback) {
        _facade.getNetworkSplashImage_ImageProjection(id, "imageProjection", _callback);
    }

	/* ******************************************************** /networkCreates ********************************************************** */

    public List<NetworkCreateDto> getNetworkCreates(Integer _page, Integer _size, List<String> _sort) {
        // Only the content list is returned, so paging metadata from the ContentResponse wrapper
        // is dropped.
        return _facade.getNetworkCreates(_page, _size, _sort).content;
    }

    public void getNetworkCreates(Integer _page, Integer _size, List<String> _sort, final Callback<List<NetworkCreateDto>> _callback) {
        // Unwraps ContentResponse before handing the list on, so the callback type hides the
        // wrapper.
        _facade.getNetworkCreates(_page, _size, _sort, new Callback<ContentResponse<List<NetworkCreateDto>>>() {
            public void success(ContentResponse<List<NetworkCreateDto>> result, Response _response) {
                _callback.success(result.content, _response);
            }
            public void failure(RetrofitError _error) {
                _callback.failure(_error);
            }
        });
    }

    /**
     * Blocking create. Returns the new id, and as side effects writes the Location URL into self
     * and the parsed id into networkCreate.id.
     */
    public Integer postNetworkCreate(NetworkCreateDto networkCreate) {
        Response _response = _facade.postNetworkCreate(networkCreate);
        // Only 201 Created is accepted. A 200 or 204 from the server throws even though the
        // request succeeded.
        if (_response.getStatus() != 201) {
            throw new RuntimeException();
        } else {
            // The first header named exactly "Location" wins. The comparison is case-sensitive, so
            // a header sent as "location" is not matched and the method ends in the exception
            // below.
            for (Header _header : _response.getHeaders()) {
                String _name = _header.getName();
                if ("Location".equals(_name)) {
                    String _value = _header.getValue();
                    networkCreate.setSelf(_value);
                    int _index = _value.lastIndexOf('/');
                    String _suffix = _value.substring(_index + 1);
                    // A non-numeric suffix throws NumberFormatException. So does a trailing slash
                    // such as ".../42/", because it leaves an empty suffix.
                    Integer id = new Integer(_suffix);
                    networkCreate.id = id;
                    return id;
                }
            }
            // Reached when a 201 came back without a Location header. The resource may exist on
            // the server even though no id could be returned.
            throw new RuntimeException();
        }
    }

    /**
     * Asynchronous create. Unlike the blocking version, it does not set self or id on the passed
     * object; the id reaches the caller only through the callback.
     */
    public void postNetworkCreate(NetworkCreateDto networkCreate, final Callback<Integer> _callback) {
        _facade.postNetworkCreate(networkCreate, new Callback<Void>() {
            public void success(Void body, Response _response) {
                if (_response.getStatus() != 201) {
                    RetrofitError _error = RetrofitError.unexpectedError(null, new RuntimeException());
                    _callback.failure(_error);
                    // The return is needed so the callback is not invoked a second time by the
                    // header loop.
                    return;
                }
                for (Header _header : _response.getHeaders()) {
                    String _name = _header.getName();
                    if ("Location".equals(_name)) {
                        String _value = _header.getValue();
                        // Retrieve the id
                        int _index = _value.lastIndexOf('/');
                        String _suffix = _value.substring(_index + 1);
                        // A NumberFormatException here is thrown inside the success handler and is
                        // not turned into a callback failure.
                        Integer id = new Integer(_suffix);
                        _callback.success(id, _response);
                        // The return stops the fallthrough to the failure below once an id is
                        // delivered.
                        return;
                    }
                }
                // Reached on a 201 with no Location header, so the callback always receives
                // exactly one call.
                RetrofitError _error = RetrofitError.unexpectedError(null, new RuntimeException());
                _callback.failure(_error);
            }

            public void failure(RetrofitError error) {
                _callback.failure(error);
            }
        });
    }

    public NetworkCreateDto getNetworkCreate(Integer id) {
       return _facade.getNetworkCreate(id);
    }

    public void getNetworkCreate(Integer id, final Callback<NetworkCreateDto> _callback) {
        _facade.getNetworkCreate(id, _callback);
    }

    /**
     * The id is read from the object itself, so networkCreate.id must already be set, for example
     * by postNetworkCreate.
     */
    public void putNetworkCreate(NetworkCreateDto networkCreate) {
        Response _response = _facade.putNetworkCreate(networkCreate.id, networkCreate);
        // Only 204 counts as a successful update. A 200 with a body throws.
        if (_response.getStatus() != 204) {
            throw new RuntimeException();
        }
    }

    public void putNetworkCreate(NetworkCreateDto networkCreate, final Callback<Void> _callback) {
        // Uses networkCreate.id as the path id. The value is read when the request is made, not
        // when the callback runs.
        _facade.putNetworkCreate(networkCreate.id, networkCreate, new Callback<Void>() {
            public void success(Void body, Response _response) {
                if (_response.getStatus() != 204) {
                    RetrofitError _error = RetrofitError.unexpectedError(null, new RuntimeException());
                    _callback.failure(_error);
                }
                else {
                    _callback.success(null, _response);
                }
            }
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }
        });
    }

    /**
     * A delete that returns anything but 204, including 200 or 202, throws a bare
     * RuntimeException.
     */
    public void deleteNetworkCreate(Integer id) {
        Response _response = _facade.deleteNetworkCreate(id);
        if (_response.getStatus() != 204) {
            throw new RuntimeException();
        }
     }

    public void deleteNetworkCreate(Integer id, final Callback<Void> _callback) {
        _facade.deleteNetworkCreate(id, new Callback<Void>() {
            public void success(Void body, Response _response) {
                if (_response.getStatus() != 204) {
                    RetrofitError _error = RetrofitError.unexpectedError(null, new RuntimeException());
                    _callback.failure(_error);
                }
                else {
                    _callback.success(null, _response);
                }
            }
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }
        });

    }


	/* ***************************************************** /pages ***************************************************** */

    public List<PageDto> getPages(Integer _page, Integer _size, List<String> _sort) {
        return _facade.getPages(_page, _size, _sort).content;
    }

    public void getPages(Integer _page, Integer _size, List<String> _sort, final Callback<List<PageDto>> _callback) {
        _facade.getPages(_page, _size, _sort, new Callback<ContentResponse<List<PageDto>>>() {
            public void success(ContentResponse<List<PageDto>> result, Response _response) {
                _callback.success(result.content, _response);
            }

            public void failure(RetrofitError _error) {
                _callback.failure(_error);
            }
        });
    }

    /**
     * Same Location handling as postNetworkCreate. A ".../pages/7" header sets page.id to 7 and
     * self to the full URL.
     */
    public Integer postPage(PageDto page) {
        Response _response = _facade.postPage(page);
        if (_response.getStatus() != 201) {
            throw new RuntimeException();
        } else {
            for (Header _header : _response.getHeaders()) {
                String _name = _header.getName();
                if ("Location".equals(_name)) {
                    String _value = _header.getValue();
                    page.setSelf(_value);
                    int _index = _value.lastIndexOf('/');
                    String _suffix = _value.substring(_index + 1);
                    Integer id = new Integer(_suffix);
                    page.id = id;
                    return id;
                }
            }
            throw new RuntimeException();
        }
    }

    /**
     * Delivers the id only through the callback and leaves page unchanged.
     */
    public void postPage(PageDto page, final Callback<Integer> _callback) {
        _facade.postPage(page, new Callback<Void>() {
            public void success(Void body, Response _response) {
                if (_response.getStatus() != 201) {
                    RetrofitError _error = RetrofitError.unexpectedError(null, new RuntimeException());
                    _callback.failure(_error);
                    return;
                }
                for (Header _header : _response.getHeaders()) {
                    String _name = _header.getName();
                    if ("Location".equals(_name)) {
                        String _value = _header.getValue();
                        // Retrieve the id
                        int _index = _value.lastIndexOf('/');
                        String _suffix = _value.substring(_index + 1);
                        Integer id = new Integer(_suffix);
                        _callback.success(id, _response);
                        return;
                    }
                }
                RetrofitError _error = RetrofitError.unexpectedError(null, new RuntimeException());
                _callback.failure(_error);
            }

            public void failure(RetrofitError error) {
                _callback.failure(error);
            }
        });
    }

    public PageDto getPage(Integer id) {
        return _facade.getPage(id);
    }

    public void getPage(Integer id, final Callback<PageDto> _callback) {
        _facade.getPage(id, _callback);
    }

    public void putPage(PageDto page) {
        // page.id must be set before calling, because it becomes the path segment of the PUT.
        Response _response = _facade.putPage(page.id, page);
        if (_response.getStatus() != 204) {
            throw new RuntimeException();
        }
    }

    public void putPage(PageDto page, final Callback<Void> _callback) {
        _facade.putPage(page.id, page, new Callback<Void>() {
            public void success(Void body, Response _response) {
                if (_response.getStatus() != 204) {
                    RetrofitError _error = RetrofitError.unexpectedError(null, new RuntimeException());
                    _callback.failure(_error);
                }
                else {
                    _callback.success(null, _response);
                }
            }
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }
        });
    }

    public void deletePage(Integer id) {
        Response _response = _facade.deletePage(id);
        if (_response.getStatus() != 204) {
            throw new RuntimeException();
        }
    }

    public void deletePage(Integer id, final Callback<Void> _callback) {
        _facade.deletePage(id, new Callback<Void>() {
            public void success(Void body, Response _response) {
                if (_response.getStatus() != 204) {
                    RetrofitError _error = RetrofitError.unexpectedError(null, new RuntimeException());
                    _callback.failure(_error);
                }
                else {
                    _callback.success(null, _response);
                }
            }
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }
        });
    }

    /**
     * Returns the first element of the search result, or null when nothing matched. Any further
     * matches are ignored.
     */
    public PageDto findOne(Integer pageId) {
        List<PageDto> pages = _facade.findOne(pageId).content;
        return pages.isEmpty() ? null : pages.get(0);
    }

    /**
     * An empty result is reported as a success with null, not as a failure, so callbacks must
     * handle a null page.
     */
    public void findOne(Integer pageId, final Callback<PageDto> _callback) {
        _facade.findOne(pageId, new Callback<ContentResponse<List<PageDto>>>() {
            public void success(ContentResponse<List<PageDto>> result, Response _response) {
                List<PageDto> pages = result.content;
                if (pages.isEmpty()) {
                    _callback.success(null, _response);
                } else {
                    _callback.success(pages.get(0), _response);
                }
            }

            public void failure(RetrofitError _error) {
                _callback.failure(_error);
            }
        });
    }

    public StationDto getPageStation(Integer id) {
        return _facade.getPageStation(id);
    }

    public void getPageStation(Integer id, final Callback<StationDto> _callback) {
        _facade.getPageStation(id, _callback);
    }

    /**
     * A null station sends a DELETE that unlinks the station. Any other value is sent as a
     * plain-text PUT body. Both paths require a 204 status.
     */
    public void putPageStation(Integer id, String station) {
        Response _response;
        if (station == null) {
            _response = _facade.deletePageStation(id);
        } else {
            _response = _facade.putPageStation(id, new TypedString(station));
        }
        if (_response.getStatus() != 204) {
            throw new RuntimeException();
        }
    }

    /**
     * Mirrors the blocking version. The single wrapper applies the same 204 check to both the
     * DELETE and the PUT path.
     */
    public void putPageStation(Integer id, String station, final Callback<Void> _callback) {
        final Callback<Void> _callback2 = new Callback<Void>() {
            public void success(Void body, Response _response) {
                if (_response.getStatus() != 204) {
                    RetrofitError _error = RetrofitError.unexpectedError(null, new RuntimeException());
                    _callback.failure(_error);
                }
                else {
                    _callback.success(null, _response);
                }
            }
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }
        };
        if (station == null) {
            _facade.deletePageStation(id, _callback2);
        } else {
            _facade.putPageStation(id, new TypedString(station), _callback2);
        }
    }

	/* ************************************************** /passwordResets ***************************************************** */

    public List<PasswordResetDto> getPasswordResets(Integer _page, Integer _size, List<String> _sort) {
        return _facade.getPasswordResets(_page, _size, _sort).content;
    }

    public void getPasswordResets(Integer _page, Integer _size, List<String> _sort, final Callback<List<PasswordResetDto>> _callback) {
        _facade.getPasswordResets(_page, _size, _sort, new Callback<ContentResponse<List<PasswordResetDto>>>() {
            public void success(ContentResponse<List<PasswordResetDto>> result, Response _response) {
                _callback.success(result.content, _response);
            }

            public void failure(RetrofitError _error) {
                _callback.failure(_error);
            }
        });
    }

    /**
     * Sets passwordReset.self and passwordReset.id from the Location header on a 201. Any other
     * status, or a missing header, throws.
     */
    public Integer postPasswordReset(PasswordResetDto passwordReset) {
        Response _response = _facade.postPasswordReset(passwordReset);
        if (_response.getStatus() != 201) {
            throw new RuntimeException();
        } else {
            for (Header _header : _response.getHeaders()) {
                String _name = _header.getName();
                if ("Location".equals(_name)) {
                    String _value = _header.getValue();
                    passwordReset.setSelf(_value);
                    int _index = _value.lastIndexOf('/');
                    String _suffix = _value.substring(_index + 1);
                    Integer id = new Integer(_suffix);
                    passwordReset.id = id;
                    return id;
                }
            }
            throw new RuntimeException();
        }
    }

    /**
     * The id arrives only through the callback; passwordReset is not modified.
     */
    public void postPasswordReset(PasswordResetDto passwordReset, final Callback<Integer> _callback) {
        _facade.postPasswordReset(passwordReset, new Callback<Void>() {
            public void success(Void body, Response _response) {
                if (_response.getStatus() != 201) {
                    RetrofitError _error = RetrofitError.unexpectedError(null, new RuntimeException());
                    _callback.failure(_error);
                    return;
                }
                for (Header _header : _response.getHeaders()) {
                    String _name = _header.getName();
                    if ("Location".equals(_name)) {
                        String _value = _header.getValue();
                        // Retrieve the id
                        int _index = _value.lastIndexOf('/');
                        String _suffix = _value.substring(_index + 1);
                        Integer id = new Integer(_suffix);
                        _callback.success(id, _response);
                        return;
                    }
                }
                RetrofitError _error = RetrofitError.unexpectedError(null, new RuntimeException());
                _callback.failure(_error);
            }

            public void failure(RetrofitError error) {
                _callback.failure(error);
            }
        });
    }

    public PasswordResetDto getPasswordReset(Integer id) {
        return _facade.getPasswordReset(id);
    }

    public void getPasswordReset(Integer id, final Callback<PasswordResetDto> _callback) {
        _facade.getPasswordReset(id, _callback);
    }

    /**
     * passwordReset.id must be set before calling, because it is used as the path id.
     */
    public void putPasswordReset(PasswordResetDto passwordReset) {
        Response _response = _facade.putPasswordReset(passwordReset.id, passwordReset);
        if (_response.getStatus() != 204) {
            throw new RuntimeException();
        }
    }

    public void putPasswordReset(PasswordResetDto passwordReset, final Callback<Void> _callback) {
        _facade.putPasswordReset(passwordReset.id, passwordReset, new Callback<Void>() {
            public void success(Void body, Response _response) {
                if (_response.getStatus() != 204) {
                    RetrofitError _error = RetrofitError.unexpectedError(null, new RuntimeException());
                    _callback.failure(_error);
                }
                else {
                    _callback.success(null, _response);
                }
            }
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }
        });
    }

    public void deletePasswordReset(Integer id) {
        Response _response = _facade.deletePasswordReset(id);
        if (_response.getStatus() != 204) {
            throw new RuntimeException();
        }
     }

    public void deletePasswordReset(Integer id, final Callback<Void> _callback) {
        _facade.deletePasswordReset(id, new Callback<Void>() {
            public void success(Void body, Response _response) {
                if (_response.getStatus() != 204) {
                    RetrofitError _error = RetrofitError.unexpectedError(null, new RuntimeException());
                    _callback.failure(_error);
                }
                else {
                    _callback.success(null, _response);
                }
            }
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }
        });

    }

    /**
     * Returns the first match for the hash, or null when none exists. Any further matches are
     * discarded silently.
     */
    public PasswordResetDto findByHash(String hash) {
        List<PasswordResetDto> passwordResets = _facade.findByHash(hash).content;
        return passwordResets.isEmpty() ? null : passwordResets.get(0);
    }

    /**
     * "Not found" is signalled by success with null rather than by failure.
     */
    public void findByHash(String hash, final Callback<PasswordResetDto> _callback) {
        _facade.findByHash(hash, new Callback<ContentResponse<List<PasswordResetDto>>>() {
            public void success(ContentResponse<List<PasswordResetDto>> result, Response _response) {
                List<PasswordResetDto> passwordResets = result.content;
                if (passwordResets.isEmpty()) {
                    _callback.success(null, _response);
                } else {
                    _callback.success(passwordResets.get(0), _response);
                }
            }

            public void failure(RetrofitError _error) {
                _callback.failure(_error);
            }
        });
    }

    /* ********************************************************** /persons ************************************************************* */

    public List<PersonDto> getPersons(Integer _page, Integer _size, List<String> _sort) {
        return _facade.getPersons(_page, _size, _sort).content;
    }

    public void getPersons(Integer _page, Integer _size, List<String> _sort, final  Callback<List<PersonDto>> _callback) {
        _facade.getPersons(_page, _size, _sort, new Callback<ContentResponse<List<PersonDto>>>() {
            @Override
            public void success(ContentResponse<List<PersonDto>> result, Response _response) {
                _callback.success(result.content, _response);
            }

            @Override
            public void failure(RetrofitError _error) {
                _callback.failure(_error);
            }
        });
    }

    /**
     * Sets person.self and person.id from the Location header. For example, ".../persons/15" gives
     * id 15.
     */
    public Integer postPerson(PersonDto person) {
        Response _response = _facade.postPerson(person);
        if (_response.getStatus() != 201){
            throw new RuntimeException();
        }
        else {
            for (Header _header : _response.getHeaders()) {
                String _name = _header.getName();
                if ("Location".equals(_name)) {
                    String _value = _header.getValue();
                    person.setSelf(_value);
                    int _index = _value.lastIndexOf('/');
                    String _suffix = _value.substring(_index + 1);
                    Integer id = new Integer(_suffix);
                    person.id = id;
                    return id;
                }
            }
            throw new RuntimeException();
        }
    }

    /**
     * Asynchronous create that leaves person unchanged and passes the parsed id to the callback.
     */
    public void postPerson(PersonDto person, final Callback<Integer> _callback) {
        _facade.postPerson(person, new Callback<Void>() {
            public void success(Void body, Response _response) {
                if (_response.getStatus() != 201) {
                    RetrofitError _error = RetrofitError.unexpectedError(null, new RuntimeException());
                    _callback.failure(_error);
                    return;
                }
                for (Header _header : _response.getHeaders()) {
                    String _name = _header.getName();
                    if ("Location".equals(_name)) {
                        String _value = _header.getValue();
                        // Retrieve the id
                        int _index = _value.lastIndexOf('/');
                        String _suffix = _value.substring(_index + 1);
                        Integer id = new Integer(_suffix);
                        _callback.success(id, _response);
                        return;
                    }
                }
                RetrofitError _error = RetrofitError.unexpectedError(null, new RuntimeException());
                _callback.failure(_error);
            }

            public void failure(RetrofitError error) {
                _callback.failure(error);
            }
        });
    }

    public PersonDto getPerson(Integer id) {
        return _facade.getPerson(id);
    }

    public void getPerson(Integer id, final Callback<PersonDto> _callback) {
        _facade.getPerson(id, _callback);
    }

    /**
     * person.id must be set before calling, because it becomes the PUT path id.
     */
    public void putPerson(PersonDto person) {
        Response _response = _facade.putPerson(person.id, person);
        if (_response.getStatus() != 204) {
            throw new RuntimeException();
        }
    }

    public void putPerson(PersonDto person, final Callback<Void> _callback) {
        _facade.putPerson(person.id, person, new Callback<Void>() {
            public void success(Void body, Response _response) {
                if (_response.getStatus() != 204) {
                    RetrofitError _error = RetrofitError.unexpectedError(null, new RuntimeException());
                    _callback.failure(_error);
                }
                else {
                    _callback.success(null, _response);
                }
            }
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }
        });
    }

    public void deletePerson(Integer id) {
        Response _response = _facade.deletePerson(id);
        if (_response.getStatus() != 204) {
            throw new RuntimeException();
        }
    }

    public void deletePerson(Integer id, final Callback<Void> _callback) {
        _facade.deletePerson(id, new Callback<Void>() {
            public void success(Void body, Response _response) {
                if (_response.getStatus() != 204) {
                    RetrofitError _error = RetrofitError.unexpectedError(null, new RuntimeException());
                    _callback.failure(_error);
                }
                else {
                    _callback.success(null, _response);
                }
            }
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }
        });
    }

    /**
     * The "personProjection" name is fixed here. Paging metadata is dropped, leaving only the
     * projected list.
     */
    public List<PersonProjectionDto> getPersons_PersonProjection(Integer _page, Integer _size, List<String> _sort) {
        return _facade.getPersons_PersonProjection(_page, _size, _sort, "personProjection").content;
    }

    public void getPersons_PersonProjection(Integer _page, Integer _size, List<String> _sort, final Callback<List<PersonProjectionDto>> _callback) {
        _facade.getPersons_PersonProjection(_page, _size, _sort, "personProjection", new Callback<ContentResponse<List<PersonProjectionDto>>>() {
            @Override
            public void success(ContentResponse<List<PersonProjectionDto>> result, Response _response) {
                _callback.success(result.content, _response);
            }

            @Override
            public void failure(RetrofitError _error) {
                _callback.failure(_error);
            }
        });
    }

    /**
     * Always requests the "personProjection" view for the given id.
     */
    public PersonProjectionDto getPerson_PersonProjection(Integer id) {
        return _facade.getPerson_PersonProjection(id, "personProjection");
    }

    public void getPerson_PersonProjection(Integer id, final Callback<PersonProjectionDto> _callback) {
        _facade.getPerson_PersonProjection(id, "personProjection", _callback);
    }

    /**
     * Passes roles and tenantId through unchanged and returns only the content list.
     */
    public List<PersonDto> findByUsernamesAndRoles(List<String> roles, String tenantId) {
        return _facade.findByUsernamesAndRoles(roles, tenantId).content;
    }

    public void findByUsernamesAndRoles(List<String> roles, String tenantId, final Callback<List<PersonDto>> _callback) {
        _facade.findByUsernamesAndRoles(roles, tenantId, new Callback<ContentResponse<List<PersonDto>>>() {
            @Override
            public void success(ContentResponse<List<PersonDto>> result, Response _response) {
                _callback.success(result.content, _response);
            }

            @Override
            public void failure(RetrofitError _error) {
                _callback.failure(_error);
            }
        });
    }

    /**
     * Same query as findByUsernamesAndRoles but projected, with the projection name fixed to
     * "personProjection".
     */
    public List<PersonProjectionDto> findByUsernamesAndRoles_PersonProjection(List<String> roles, String tenantId) {
        return _facade.findByUsernamesAndRoles_PersonProjection(roles, tenantId, "personProjection").content;
    }

    
    
    public void findByUsernamesAndRoles_PersonProjection(List<String> roles, String tenantId, Callback<List<PersonProjectionDto>> _callback) {
        // The literal "personProjection" selects the projection on the facade call. The results
        // are unwrapped from ContentResponse.content before the caller sees them.
        _facade.findByUsernamesAndRoles_PersonProjection(roles, tenantId, "personProjection", new Callback<ContentResponse<List<PersonProjectionDto>>>() {
            @Override
            public void success(ContentResponse<List<PersonProjectionDto>> _t, Response _response) {
                _callback.success(_t.content, _response);
            }
            
            @Override
            public void failure(RetrofitError _error) {
                _callback.failure(_error);
            }
            
        });
    }
    
    public PersonDto findByUsernameAndTenantId(String tenantId) {
        List<PersonDto> persons = _facade.findByUsernameAndTenantId(tenantId).content;
        // Only the first match is returned and any further entries are ignored. An empty result
        // gives null, not an exception.
        return persons.isEmpty() ? null : persons.get(0);
    }
    
    public void findByUsernameAndTenantId(String tenantId, Callback<PersonDto> _callback) {
        _facade.findByUsernameAndTenantId(tenantId, new Callback<ContentResponse<List<PersonDto>>>() {
            @Override
            public void success(ContentResponse<List<PersonDto>> _t, Response _response) {
                List<PersonDto> persons = _t.content;
                // An empty result is still delivered through success() with a null value. Callers
                // must check for null rather than wait for failure().
                if (persons.isEmpty()) {
                    _callback.success(null, _response);
                } else {
                    _callback.success(persons.get(0), _response);
                }
            }
            
            @Override
            public void failure(RetrofitError _error) {
                _callback.failure(_error);
            }
            
        });
    }
    
    public PersonProjectionDto findByUsernameAndTenantId_PersonProjection(String tenantId) {
        // The first match is returned in the "personProjection" form, or null when nothing
        // matched.
        List<PersonProjectionDto> persons = _facade.findByUsernameAndTenantId_PersonProjection(tenantId, "personProjection").content;
        return persons.isEmpty() ? null : persons.get(0);
    }
    
    public void findByUsernameAndTenantId_PersonProjection(String tenantId, Callback<PersonProjectionDto> _callback) {
        _facade.findByUsernameAndTenantId_PersonProjection(tenantId, "personProjection", new Callback<ContentResponse<List<PersonProjectionDto>>>() {
            @Override
            public void success(ContentResponse<List<PersonProjectionDto>> _t, Response _response) {
                List<PersonProjectionDto> persons = _t.content;
                if (persons.isEmpty()) {
                    _callback.success(null, _response);
                } else {
                    _callback.success(persons.get(0), _response);
                }
            }
            
            @Override
            public void failure(RetrofitError _error) {
                _callback.failure(_error);
            }
            
        });
    }
    
    public List<PersonDto> findPersons(String usernameOrEmailOrName, Integer page, Integer size, List<String> sort) {
        // Only the content list is returned. Any paging information in the ContentResponse is
        // dropped.
        return _facade.findPersons(usernameOrEmailOrName, page, size, sort).content;
    }
    
    public void findPersons(String usernameOrEmailOrName, Integer page, Integer size, List<String> sort, Callback<List<PersonDto>> _callback) {
        _facade.findPersons(usernameOrEmailOrName, page, size, sort, new Callback<ContentResponse<List<PersonDto>>>() {
            @Override
            public void success(ContentResponse<List<PersonDto>> _t, Response _response) {
                _callback.success(_t.content, _response);
            }
            
            @Override
            public void failure(RetrofitError _error) {
                _callback.failure(_error);
            }
            
        });
    }
    
    public List<PersonProjectionDto> findPersons_PersonProjection(String usernameOrEmailOrName, Integer page, Integer size, List<String> sort) {
        // The list is the same as findPersons, requested with the "personProjection" projection.
        return _facade.findPersons_PersonProjection(usernameOrEmailOrName, page, size, sort, "personProjection").content;
    }
    
    public void findPersons_PersonProjection(String usernameOrEmailOrName, Integer page, Integer size, List<String> sort, Callback<List<PersonProjectionDto>> _callback) {
        _facade.findPersons_PersonProjection(usernameOrEmailOrName, page, size, sort, "personProjection", new Callback<ContentResponse<List<PersonProjectionDto>>>() {
            @Override
            public void success(ContentResponse<List<PersonProjectionDto>> _t, Response _response) {
                _callback.success(_t.content, _response);
            }
            
            @Override
            public void failure(RetrofitError _error) {
                _callback.failure(_error);
            }
            
        });
    }
    
    public List<Integer> getPersonBookmarkPosts(Integer id) {
        // Only the content list of the ContentResponse is returned to the caller.
        return _facade.getPersonBookmarkPosts(id).content;
    }
    
    public void getPersonBookmarkPosts(Integer id, Callback<List<Integer>> _callback) {
        _facade.getPersonBookmarkPosts(id, new Callback<ContentResponse<List<Integer>>>() {
            @Override
            public void success(ContentResponse<List<Integer>> _t, Response _response) {
                _callback.success(_t.content, _response);
            }
            
            @Override
            public void failure(RetrofitError _error) {
                _callback.failure(_error);
            }
            
        });
    }
    
    public void patchPersonBookmarkPosts(Integer id, List<String> bookmarkPosts) {
        // The body is one URI per line, each followed by '\n'. For example, ["a","b"] becomes
        // "a\nb\n". An empty list sends an empty body.
        StringBuilder _uris = new StringBuilder();
        for (String _uri : bookmarkPosts) {
            _uris.append(_uri);
            _uris.append('\n');
        }
        Response _response = _facade.patchPersonBookmarkPosts(id, new TypedString(_uris.toString()));
        // The call is treated as successful only on 204 No Content. Any other status, including
        // 200, throws a RuntimeException with no message.
        if (_response.getStatus()!= 204) {
            throw new RuntimeException();
        }
    }
    
    public void patchPersonBookmarkPosts(Integer id, List<String> bookmarkPosts, Callback<Void> _callback) {
        StringBuilder _uris = new StringBuilder();
        for (String _uri : bookmarkPosts) {
            _uris.append(_uri);
            _uris.append('\n');
        }
        _facade.patchPersonBookmarkPosts(id, new TypedString(_uris.toString()), new Callback<Void>() {
            @Override
            public void success(Void _t, Response _response) {
                if (_response.getStatus()!= 204) {
                    // The callback gets a non-204 reply through failure(), like a transport error.
                    // The error is built with a null URL and carries no status detail.
                    RetrofitError _error = RetrofitError.unexpectedError(null, new RuntimeException());
                    _callback.failure(_error);
                } else {
                    _callback.success(null, _response);
                }
            }
            
            @Override
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }
            
        });
    }
    
    public void putPersonBookmarkPosts(Integer id, List<String> bookmarkPosts) {
        // The body is built the same way as for the PATCH form, one '\n'-terminated URI per line.
        // The difference lies only in the facade method used.
        StringBuilder _uris = new StringBuilder();
        for (String _uri : bookmarkPosts) {
            _uris.append(_uri);
            _uris.append('\n');
        }
        Response _response = _facade.putPersonBookmarkPosts(id, new TypedString(_uris.toString()));
        if (_response.getStatus()!= 204) {
            throw new RuntimeException();
        }
    }
    
    public void putPersonBookmarkPosts(Integer id, List<String> bookmarkPosts, Callback<Void> _callback) {
        StringBuilder _uris = new StringBuilder();
        for (String _uri : bookmarkPosts) {
            _uris.append(_uri);
            _uris.append('\n');
        }
        _facade.putPersonBookmarkPosts(id, new TypedString(_uris.toString()), new Callback<Void>() {
            @Override
            public void success(Void _t, Response _response) {
                if (_response.getStatus()!= 204) {
                    RetrofitError _error = RetrofitError.unexpectedError(null, new RuntimeException());
                    _callback.failure(_error);
                } else {
                    _callback.success(null, _response);
                }
            }
            
            @Override
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }
            
        });
    }
    
    public ImageDto getPersonCover(Integer id) {
        return _facade.getPersonCover(id);
    }
    
    public void getPersonCover(Integer id, Callback<ImageDto> _callback) {
        // The caller's callback goes straight to the facade without status or content unwrapping.
        // Failures arrive exactly as the facade reports them.
        _facade.getPersonCover(id, _callback);
    }
    
    public void putPersonCover(Integer id, String cover) {
        Response _response = null;
        // A null cover is sent as a DELETE of the cover, not as a PUT with an empty body.
        if (cover == null) {
            _response = _facade.deletePersonCover(id);
        } else {
            _response = _facade.putPersonCover(id, new TypedString(cover));
        }
        if (_response.getStatus()!= 204) {
            throw new RuntimeException();
        }
    }
    
    public void putPersonCover(Integer id, String cover, final Callback<Void> _callback) {
        Callback<Void> _statusCallback = new Callback<Void>() {
            @Override
            public void success(Void _t, Response _response) {
                if (_response.getStatus()!= 204) {
                    RetrofitError _error = RetrofitError.unexpectedError(null, new RuntimeException());
                    _callback.failure(_error);
                } else {
                    _callback.success(null, _response);
                }
            }
            
            @Override
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }
            
        };
        // The same status-checking callback is used for both branches. Delete and put therefore
        // both report success only on 204.
        if (cover == null) {
            _facade.deletePersonCover(id, _statusCallback);
        } else {
            _facade.putPersonCover(id, new TypedString(cover), _statusCallback);
        }
    }
    
    public ImageProjectionDto getPersonCover_ImageProjection(Integer id) {
        // The "imageProjection" literal selects the projected form of the cover image.
        return _facade.getPersonCover_ImageProjection(id, "imageProjection");
    }
    
    public void getPersonCover_ImageProjection(Integer id, Callback<ImageProjectionDto> _callback) {
        _facade.getPersonCover_ImageProjection(id, "imageProjection", _callback);
    }
    
    public ImageDto getPersonImage(Integer id) {
        return _facade.getPersonImage(id);
    }
    
    public void getPersonImage(Integer id, Callback<ImageDto> _callback) {
        _facade.getPersonImage(id, _callback);
    }
    
    public void putPersonImage(Integer id, String image) {
        Response _response = null;
        // A null image removes the person's image through DELETE instead of PUT.
        if (image == null) {
            _response = _facade.deletePersonImage(id);
        } else {
            _response = _facade.putPersonImage(id, new TypedString(image));
        }
        if (_response.getStatus()!= 204) {
            throw new RuntimeException();
        }
    }
    
    public void putPersonImage(Integer id, String image, final Callback<Void> _callback) {
        Callback<Void> _statusCallback = new Callback<Void>() {
            @Override
            public void success(Void _t, Response _response) {
                if (_response.getStatus()!= 204) {
                    RetrofitError _error = RetrofitError.unexpectedError(null, new RuntimeException());
                    _callback.failure(_error);
                } else {
                    _callback.success(null, _response);
                }
            }
            
            @Override
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }
            
        };
        if (image == null) {
            _facade.deletePersonImage(id, _statusCallback);
        } else {
            _facade.putPersonImage(id, new TypedString(image), _statusCallback);
        }
    }
    
    public ImageProjectionDto getPersonImage_ImageProjection(Integer id) {
        // The "imageProjection" literal selects the projected form of the person's image.
        return _facade.getPersonImage_ImageProjection(id, "imageProjection");
    }
    
    public void getPersonImage_ImageProjection(Integer id, Callback<ImageProjectionDto> _callback) {
        _facade.getPersonImage_ImageProjection(id, "imageProjection", _callback);
    }
    
    public List<Integer> getPersonRecommendPosts(Integer id) {
        // Only the content list of the ContentResponse is returned to the caller.
        return _facade.getPersonRecommendPosts(id).content;
    }
    
    public void getPersonRecommendPosts(Integer id, Callback<List<Integer>> _callback) {
        _facade.getPersonRecommendPosts(id, new Callback<ContentResponse<List<Integer>>>() {
            @Override
            public void success(ContentResponse<List<Integer>> _t, Response _response) {
                _callback.success(_t.content, _response);
            }
            
            @Override
            public void failure(RetrofitError _error) {
                _callback.failure(_error);
            }
            
        });
    }
    
    /**
     * The body is one '\n'-terminated URI per line. An empty list sends an empty body.
     */
    public void patchPersonRecommendPosts(Integer id, List<String> recommendPosts) {
        StringBuilder _uris = new StringBuilder();
        for (String _uri : recommendPosts) {
            _uris.append(_uri);
            _uris.append('\n');
        }
        Response _response = _facade.patchPersonRecommendPosts(id, new TypedString(_uris.toString()));
        if (_response.getStatus()!= 204) {
            throw new RuntimeException();
        }
    }
    
    public void patchPersonRecommendPosts(Integer id, List<String> recommendPosts, Callback<Void> _callback) {
        StringBuilder _uris = new StringBuilder();
        for (String _uri : recommendPosts) {
            _uris.append(_uri);
            _uris.append('\n');
        }
        _facade.patchPersonRecommendPosts(id, new TypedString(_uris.toString()), new Callback<Void>() {
            @Override
            public void success(Void _t, Response _response) {
                if (_response.getStatus()!= 204) {
                    RetrofitError _error = RetrofitError.unexpectedError(null, new RuntimeException());
                    _callback.failure(_error);
                } else {
                    _callback.success(null, _response);
                }
            }
            
            @Override
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }
            
        });
    }
    
    /**
     * The body is one '\n'-terminated URI per line, sent as a PUT.
     */
    public void putPersonRecommendPosts(Integer id, List<String> recommendPosts) {
        StringBuilder _uris = new StringBuilder();
        for (String _uri : recommendPosts) {
            _uris.append(_uri);
            _uris.append('\n');
        }
        Response _response = _facade.putPersonRecommendPosts(id, new TypedString(_uris.toString()));
        if (_response.getStatus()!= 204) {
            throw new RuntimeException();
        }
    }
    
    public void putPersonRecommendPosts(Integer id, List<String> recommendPosts, Callback<Void> _callback) {
        StringBuilder _uris = new StringBuilder();
        for (String _uri : recommendPosts) {
            _uris.append(_uri);
            _uris.append('\n');
        }
        _facade.putPersonRecommendPosts(id, new TypedString(_uris.toString()), new Callback<Void>() {
            @Override
            public void success(Void _t, Response _response) {
                if (_response.getStatus()!= 204) {
                    RetrofitError _error = RetrofitError.unexpectedError(null, new RuntimeException());
                    _callback.failure(_error);
                } else {
                    _callback.success(null, _response);
                }
            }
            
            @Override
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }
            
        });
    }
    
    public UserDto getPersonUser(Integer id) {
        return _facade.getPersonUser(id);
    }
    
    public void getPersonUser(Integer id, Callback<UserDto> _callback) {
        _facade.getPersonUser(id, _callback);
    }
    
    public void putPersonUser(Integer id, String user) {
        Response _response = null;
        // A null user removes the link through DELETE instead of PUT.
        if (user == null) {
            _response = _facade.deletePersonUser(id);
        } else {
            _response = _facade.putPersonUser(id, new TypedString(user));
        }
        if (_response.getStatus()!= 204) {
            throw new RuntimeException();
        }
    }
    
    public void putPersonUser(Integer id, String user, final Callback<Void> _callback) {
        Callback<Void> _statusCallback = new Callback<Void>() {
            @Override
            public void success(Void _t, Response _response) {
                if (_response.getStatus()!= 204) {
                    RetrofitError _error = RetrofitError.unexpectedError(null, new RuntimeException());
                    _callback.failure(_error);
                } else {
                    _callback.success(null, _response);
                }
            }
            
            @Override
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }
            
        };
        if (user == null) {
            _facade.deletePersonUser(id, _statusCallback);
        } else {
            _facade.putPersonUser(id, new TypedString(user), _statusCallback);
        }
    }
    
    /**
     * returns a collection of posts
     *
     */
    public List<PostDto> getPosts(Integer _page, Integer _size, List<String> _sort) {
        // Only the content list is returned. Paging data from the ContentResponse is not exposed.
        return _facade.getPosts(_page, _size, _sort).content;
    }
    
    /**
     * returns a collection of posts
     *
     */
    public void getPosts(Integer _page, Integer _size, List<String> _sort, Callback<List<PostDto>> _callback) {
        _facade.getPosts(_page, _size, _sort, new Callback<ContentResponse<List<PostDto>>>() {
            @Override
            public void success(ContentResponse<List<PostDto>> _t, Response _response) {
                _callback.success(_t.content, _response);
            }
            
            @Override
            public void failure(RetrofitError _error) {
                _callback.failure(_error);
            }
            
        });
    }
    
    /**
     * store a post
     *
     */
    public Integer postPost(PostDto post) {
        Response _response = _facade.postPost(post);
        // Only 201 counts as a created post. Any other status throws before the headers are read,
        // so the post keeps its old self and id.
        if (_response.getStatus()!= 201) {
            throw new RuntimeException();
        }
        // the new id is the last path segment of the Location header
        for (Header _header : _response.getHeaders()) {
            String _name = _header.getName();
            // The header name is matched case-sensitively against "Location", so a header named
            // "location" is skipped and the method ends in the RuntimeException below.
            if ("Location".equals(_name)) {
                String _value = _header.getValue();
                // The blocking form writes the Location value and the parsed id back into the
                // caller's PostDto. The callback form below only reports the id and leaves the
                // PostDto unchanged.
                post.setSelf(_value);
                // With no '/' in the header value, lastIndexOf gives -1 and the whole value is
                // parsed as the id. A value ending in '/' leaves an empty suffix, which makes the
                // Integer parse throw NumberFormatException.
                int _index = _value.lastIndexOf('/');
                String _suffix = _value.substring((_index + 1));
                Integer id = new java.lang.Integer(_suffix);
                post.id = id;
                return id;
            }
        }
        // The response was 201 but had no Location header, so there is no id to return.
        throw new RuntimeException();
    }
    
    /**
     * store a post
     *
     */
    public void postPost(PostDto post, final Callback<Integer> _callback) {
        _facade.postPost(post, new Callback<Void>() {
            @Override
            public void success(Void _t, Response _response) {
                if (_response.getStatus()!= 201) {
                    RetrofitError _error = RetrofitError.unexpectedError(null, new RuntimeException());
                    _callback.failure(_error);
                    return ;
                }
                // The id is taken from the Location header's last path segment, as in the blocking
                // postPost. For example, ".../posts/42" yields 42.
                for (Header _header : _response.getHeaders()) {
                    String _name = _header.getName();
                    if ("Location".equals(_name)) {
                        String _value = _header.getValue();
                        int _index = _value.lastIndexOf('/');
                        String _suffix = _value.substring((_index + 1));
                        // A non-numeric suffix throws NumberFormatException inside success(). It
                        // is not turned into a failure() call.
                        Integer id = new java.lang.Integer(_suffix);
                        _callback.success(id, _response);
                        return ;
                    }
                }
                // The response was 201 but had no Location header, so the caller gets a failure
                // instead of a success with a null id.
                RetrofitError _error = RetrofitError.unexpectedError(null, new RuntimeException());
                _callback.failure(_error);
            }
            
            @Override
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }
            
        });
    }
    
    /**
     * returns a single post
     *
     */
    public PostDto getPost(Integer id) {
        return _facade.getPost(id);
    }
    
    /**
     * returns a single post
     *
     */
    public void getPost(Integer id, Callback<PostDto> _callback) {
        _facade.getPost(id, _callback);
    }
    
    /**
     * update a post
     *
     */
    public void putPost(PostDto post) {
        // The path id comes from post.id, so the PostDto must carry the id of the post to update.
        Response _response = _facade.putPost(post.id, post);
        if (_response.getStatus()!= 204) {
            throw new RuntimeException();
        }
    }
    
    /**
     * update a post
     *
     */
    public void putPost(PostDto post, Callback<Void> _callback) {
        // The path id is read from post.id when the call is made.
        _facade.putPost(post.id, post, new Callback<Void>() {
            @Override
            public void success(Void _t, Response _response) {
                if (_response.getStatus()!= 204) {
                    RetrofitError _error = RetrofitError.unexpectedError(null, new RuntimeException());
                    _callback.failure(_error);
                } else {
                    _callback.success(null, _response);
                }
            }
            
            @Override
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }
            
        });
    }
    
    /**
     * deletes a single post
     *
     */
    public void deletePost(Integer id) {
        // Only 204 counts as a successful delete. Other statuses throw a RuntimeException.
        Response _response = _facade.deletePost(id);
        if (_response.getStatus()!= 204) {
            throw new RuntimeException();
        }
    }
    
    /**
     * deletes a single post
     *
     */
    public void deletePost(Integer id, Callback<Void> _callback) {
        _facade.deletePost(id, new Callback<Void>() {
            @Override
            public void success(Void _t, Response _response) {
                // A non-204 reply is reported through failure() with a generic unexpected error.
                if (_response.getStatus()!= 204) {
                    RetrofitError _error = RetrofitError.unexpectedError(null, new RuntimeException());
                    _callback.failure(_error);
                } else {
                    _callback.success(null, _response);
                }
            }
            
            @Override
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }
            
        });
    }
    
    /**
     * returns a collection of posts
     *
     */
    public List<PostProjectionDto> getPosts_PostProjection(Integer _page, Integer _size, List<String> _sort) {
        // "postProjection" selects the projected post form. Only the content list is returned.
        return _facade.getPosts_PostProjection(_page, _size, _sort, "postProjection").content;
    }
    
    /**
     * returns a collection of posts
     *
     */
    public void getPosts_PostProjection(Integer _page, Integer _size, List<String> _sort, Callback<List<PostProjectionDto>> _callback) {
        _facade.getPosts_PostProjection(_page, _size, _sort, "postProjection", new Callback<ContentResponse<List<PostProjectionDto>>>() {
            @Override
            public void success(ContentResponse<List<PostProjectionDto>> _t, Response _response) {
                _callback.success(_t.content, _response);
            }
            
            @Override
            public void failure(RetrofitError _error) {
                _callback.failure(_error);
            }
            
        });
    }
    
    /**
     * returns a single post
     *
     */
    public PostProjectionDto getPost_PostProjection(Integer id) {
        // "postProjection" selects the projected form of the single post.
        return _facade.getPost_PostProjection(id, "postProjection");
    }
    
    /**
     * returns a single post
     *
     */
    public void getPost_PostProjection(Integer id, Callback<PostProjectionDto> _callback) {
        _facade.getPost_PostProjection(id, "postProjection", _callback);
    }
    
    public PostDto findBySlug(String slug) {
        List<PostDto> posts = _facade.findBySlug(slug).content;
        // Only the first post with the slug is returned, or null when none matched.
        return posts.isEmpty() ? null : posts.get(0);
    }
    
    public void findBySlug(String slug, Callback<PostDto> _callback) {
        _facade.findBySlug(slug, new Callback<ContentResponse<List<PostDto>>>() {
            @Override
            public void success(ContentResponse<List<PostDto>> _t, Response _response) {
                List<PostDto> posts = _t.content;
                // An empty list is delivered as success(null), not as a failure.
                if (posts.isEmpty()) {
                    _callback.success(null, _response);
                } else {
                    _callback.success(posts.get(0), _response);
                }
            }
            
            @Override
            public void failure(RetrofitError _error) {
                _callback.failure(_error);
            }
            
        });
    }
    
    public PostProjectionDto findBySlug_PostProjection(String slug) {
        List<PostProjectionDto> posts = _facade.findBySlug_PostProjection(slug, "postProjection").content;
        // The first match is returned in "postProjection" form, or null when the list is empty.
        return posts.isEmpty() ? null : posts.get(0);
    }
    
    public void findBySlug_PostProjection(String slug, Callback<PostProjectionDto> _callback) {
        _facade.findBySlug_PostProjection(slug, "postProjection", new Callback<ContentResponse<List<PostProjectionDto>>>() {
            @Override
            public void success(ContentResponse<List<PostProjectionDto>> _t, Response _response) {
                List<PostProjectionDto> posts = _t.content;
                if (posts.isEmpty()) {
                    _callback.success(null, _response);
                } else {
                    _callback.success(posts.get(0), _response);
                }
            }
            
            @Override
            public void failure(RetrofitError _error) {
                _callback.failure(_error);
            }
            
        });
    }
    
    public PostDto findPostBySlug(String slug) {
        List<PostDto> posts = _facade.findPostBySlug(slug).content;
        // The result is the first entry, or null when the list is empty. Any additional matches
        // are ignored.
        return posts.isEmpty() ? null : posts.get(0);
    }
    
    public void findPostBySlug(String slug, Callback<PostDto> _callback) {
        _facade.findPostBySlug(slug, new Callback<ContentResponse<List<PostDto>>>() {
            @Override
            public void success(ContentResponse<List<PostDto>> _t, Response _response) {
                List<PostDto> posts = _t.content;
                // An empty list is delivered as success(null), not as a failure.
                if (posts.isEmpty()) {
                    _callback.success(null, _response);
                } else {
                    _callback.success(posts.get(0), _response);
                }
            }
            
            @Override
            public void failure(RetrofitError _error) {
                _callback.failure(_error);
            }
            
        });
    }



    public PostProjectionDto findPostBySlug_PostProjection(String slug) {
        // The "postProjection" argument asks the facade for the projection form of the post. The
        // result comes back as a list, and only its first element is returned.
        List<PostProjectionDto> content = _facade.findPostBySlug_PostProjection(slug, "postProjection").content;
        // An empty result list gives null instead of throwing, so callers must check for null when
        // no post matches the slug. Any elements after the first are dropped.
        return content.isEmpty() ? null : content.get(0);
    }

    public void findPostBySlug_PostProjection(String slug, final Callback<PostProjectionDto> callback) {
        _facade.findPostBySlug_PostProjection(slug, "postProjection", new Callback<ContentResponse<List<PostProjectionDto>>>() {
            @Override
            public void success(ContentResponse<List<PostProjectionDto>> posts, Response response) {
                List<PostProjectionDto> content = posts.content;
                // Mirrors the blocking form: an empty list is passed to success as null, not
                // reported as a failure.
                if (content.isEmpty() ) {
                    callback.success(null, response);
                } else {
                    callback.success(content.get(0), response);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                callback.failure(error);
            }
        });
    }

    /**
     * Returns just the page content from the envelope, so any paging metadata in ContentResponse
     * is not returned to the caller.
     */
    public List<PostDto> findPostsPublished(List<Integer> termsIds, Integer stationId, Integer page, Integer size, List<String> sort) {
        return _facade.findPostsPublished(termsIds, stationId, page, size, sort).content;
    }

    public void findPostsPublished(List<Integer> termsIds, Integer stationId, Integer page, Integer size, List<String> sort, final Callback<List<PostDto>> callback) {
        _facade.findPostsPublished(termsIds, stationId, page, size, sort, new Callback<ContentResponse<List<PostDto>>>() {
            @Override
            public void success(ContentResponse<List<PostDto>> posts, Response response) {
                callback.success(posts.content, response);
            }

            @Override
            public void failure(RetrofitError error) {
                callback.failure(error);
            }
        });
    }

    /**
     * Same query as findPostsPublished, but "postProjection" asks for the projection form of each
     * post.
     */
    public List<PostProjectionDto> findPostsPublished_PostProjection(List<Integer> termsIds, Integer stationId, Integer page, Integer size, List<String> sort) {
        return _facade.findPostsPublished_PostProjection(termsIds, stationId, page, size, sort, "postProjection").content;
    }

    public void findPostsPublished_PostProjection(List<Integer> termsIds, Integer stationId, Integer page, Integer size, List<String> sort, final Callback<List<PostProjectionDto>> callback) {
        _facade.findPostsPublished_PostProjection(termsIds, stationId, page, size, sort, "postProjection", new Callback<ContentResponse<List<PostProjectionDto>>>() {
            @Override
            public void success(ContentResponse<List<PostProjectionDto>> posts, Response response) {
                callback.success(posts.content, response);
            }

            @Override
            public void failure(RetrofitError error) {
                callback.failure(error);
            }
        });
    }

    public List<PostDto> findPostsOrderByDateDesc(Integer stationId, Integer page, Integer size, List<String> sort) {
        return _facade.findPostsOrderByDateDesc(stationId, page, size, sort).content;
    }

    public void findPostsOrderByDateDesc(Integer stationId, Integer page, Integer size, List<String> sort, final Callback<List<PostDto>> callback) {
        _facade.findPostsOrderByDateDesc(stationId, page, size, sort, new Callback<ContentResponse<List<PostDto>>>() {
            @Override
            public void success(ContentResponse<List<PostDto>> posts, Response response) {
                callback.success(posts.content, response);
            }

            @Override
            public void failure(RetrofitError error) {
                callback.failure(error);
            }
        });
    }

    public List<PostProjectionDto> findPostsOrderByDateDesc_PostProjection(Integer stationId, Integer page, Integer size, List<String> sort) {
        return _facade.findPostsOrderByDateDesc_PostProjection(stationId, page, size, sort, "postProjection").content;
    }

    public void findPostsOrderByDateDesc_PostProjection(Integer stationId, Integer page, Integer size, List<String> sort, final Callback<List<PostProjectionDto>> callback) {
        _facade.findPostsOrderByDateDesc_PostProjection(stationId, page, size, sort, "postProjection", new Callback<ContentResponse<List<PostProjectionDto>>>() {
            @Override
            public void success(ContentResponse<List<PostProjectionDto>> posts, Response response) {
                callback.success(posts.content, response);
            }

            @Override
            public void failure(RetrofitError error) {
                callback.failure(error);
            }
        });
    }

    public List<PostDto> findByAuthorUsernameAndStateOrderByDateDesc(String state, Integer page, Integer size, List<String> sort) {
        return _facade.findByAuthorUsernameAndStateOrderByDateDesc(state, page, size, sort).content;
    }

    public void findByAuthorUsernameAndStateOrderByDateDesc(String state, Integer page, Integer size, List<String> sort, final Callback<List<PostDto>> callback) {
        _facade.findByAuthorUsernameAndStateOrderByDateDesc(state, page, size, sort, new Callback<ContentResponse<List<PostDto>>>() {
            @Override
            public void success(ContentResponse<List<PostDto>> posts, Response response) {
                callback.success(posts.content, response);
            }

            @Override
            public void failure(RetrofitError error) {
                callback.failure(error);
            }
        });
    }

    public List<PostProjectionDto> findByAuthorUsernameAndStateOrderByDateDesc_PostProjection(String state, Integer page, Integer size, List<String> sort) {
        return _facade.findByAuthorUsernameAndStateOrderByDateDesc_PostProjection(state, page, size, sort, "postProjection").content;
    }

    public void findByAuthorUsernameAndStateOrderByDateDesc_PostProjection(String state, Integer page, Integer size, List<String> sort, final Callback<List<PostProjectionDto>> callback) {
        _facade.findByAuthorUsernameAndStateOrderByDateDesc_PostProjection(state, page, size, sort, "postProjection", new Callback<ContentResponse<List<PostProjectionDto>>>() {
            @Override
            public void success(ContentResponse<List<PostProjectionDto>> posts, Response response) {
                callback.success(posts.content, response);
            }

            @Override
            public void failure(RetrofitError error) {
                callback.failure(error);
            }
        });
    }

    /**
     * Single-result lookup made from a list response: returns the first element, or null when the
     * list is empty.
     */
    public PostDto findStateById(Integer id) {
        List<PostDto> content = _facade.findStateById(id).content;
        return content.isEmpty() ? null : content.get(0);
    }

    public void findStateById(Integer id, final Callback<PostDto> callback) {
        _facade.findStateById(id, new Callback<ContentResponse<List<PostDto>>>() {
            @Override
            public void success(ContentResponse<List<PostDto>> posts, Response response) {
                List<PostDto> content = posts.content;
                if (content.isEmpty()) {
                    callback.success(null, response);
                } else {
                    callback.success(content.get(0), response);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                callback.failure(error);
            }
        });
    }

    public PostProjectionDto findStateById_PostProjection(Integer id) {
        List<PostProjectionDto> content = _facade.findStateById_PostProjection(id, "postProjection").content;
        return content.isEmpty() ? null : content.get(0);
    }

    public void findStateById_PostProjection(Integer id, final Callback<PostProjectionDto> callback) {
        _facade.findStateById_PostProjection(id, "postProjection", new Callback<ContentResponse<List<PostProjectionDto>>>() {
            @Override
            public void success(ContentResponse<List<PostProjectionDto>> posts, Response response) {
                List<PostProjectionDto> content = posts.content;
                if (content.isEmpty()) {
                    callback.success(null, response);
                } else {
                    callback.success(content.get(0), response);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                callback.failure(error);
            }
        });
    }

    /**
     * The updated post is read from the first element of the returned list; an empty list gives
     * null, not an error.
     */
    public PostDto updateState(int postId, String state) {
        List<PostDto> content = _facade.updateState(postId, state).content;
        return content.isEmpty() ? null : content.get(0);
    }

    public void updateState(int postId, String state, final Callback<PostDto> callback) {
        _facade.updateState(postId, state, new Callback<ContentResponse<List<PostDto>>>() {
            @Override
            public void success(ContentResponse<List<PostDto>> posts, Response response) {
                List<PostDto> content = posts.content;
                if (content.isEmpty()) {
                    callback.success(null, response);
                } else {
                    callback.success(content.get(0), response);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                callback.failure(error);
            }
        });
    }

    /**
     * Same as updateState, but the updated post comes back in its projection form.
     */
    public PostProjectionDto updateState_PostProjection(int postId, String state) {
        List<PostProjectionDto> content = _facade.updateState_PostProjection(postId, state, "postProjection").content;
        return content.isEmpty() ? null : content.get(0);
    }

    public void updateState_PostProjection(int postId, String state, final Callback<PostProjectionDto> callback) {
        _facade.updateState_PostProjection(postId, state, "postProjection", new Callback<ContentResponse<List<PostProjectionDto>>>() {
            @Override
            public void success(ContentResponse<List<PostProjectionDto>> posts, Response response) {
                List<PostProjectionDto> content = posts.content;
                if (content.isEmpty()) {
                    callback.success(null, response);
                } else {
                    callback.success(content.get(0), response);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                callback.failure(error);
            }
        });
    }

    /**
     * The call passes only the new author id and no post id. The result is the first element of
     * the returned list, or null when the list is empty.
     */
    public PostDto updatePostAuthor(Integer newAuthorId) {
        List<PostDto> content = _facade.updatePostAuthor(newAuthorId).content;
        return content.isEmpty() ? null : content.get(0);
    }

    public void updatePostAuthor(Integer newAuthorId, final Callback<PostDto> callback) {
        _facade.updatePostAuthor(newAuthorId, new Callback<ContentResponse<List<PostDto>>>() {
            @Override
            public void success(ContentResponse<List<PostDto>> posts, Response response) {
                List<PostDto> content = posts.content;
                if (content.isEmpty()) {
                    callback.success(null, response);
                } else {
                    callback.success(content.get(0), response);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                callback.failure(error);
            }
        });
    }

    public PostProjectionDto updatePostAuthor_PostProjection(Integer newAuthorId) {
        List<PostProjectionDto> content = _facade.updatePostAuthor_PostProjection(newAuthorId, "postProjection").content;
        return content.isEmpty() ? null : content.get(0);
    }

    public void updatePostAuthor_PostProjection(Integer newAuthorId, final Callback<PostProjectionDto> callback) {
        _facade.updatePostAuthor_PostProjection(newAuthorId, "postProjection", new Callback<ContentResponse<List<PostProjectionDto>>>() {
            @Override
            public void success(ContentResponse<List<PostProjectionDto>> posts, Response response) {
                List<PostProjectionDto> content = posts.content;
                if (content.isEmpty()) {
                    callback.success(null, response);
                } else {
                    callback.success(content.get(0), response);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                callback.failure(error);
            }
        });
    }

    /**
     * Unlike the list lookups, the author comes back directly from the facade and is not unwrapped
     * from a ContentResponse.
     */
    public PersonDto getPostAuthor(Integer id) {
        return _facade.getPostAuthor(id);
    }

    /**
     * The caller's callback is handed straight to the facade with no adapting, since no envelope
     * needs to be unwrapped.
     */
    public void getPostAuthor(Integer id, Callback<PersonDto> callback) {
        _facade.getPostAuthor(id, callback);
    }

    public void putPostAuthor(Integer id, String uri) {
        Response response;
        // A null uri clears the author link with a DELETE instead of a PUT, so putPostAuthor(id,
        // null) is the way to remove the author.
        if (uri == null) {
            response = _facade.deletePostAuthor(id);
        } else {
            response = _facade.putPostAuthor(id, new TypedString(uri));
        }

        // Only 204 counts as success; any other status the facade returns without throwing, even
        // another 2xx such as 200, is turned into a bare RuntimeException with no message.
        if (response.getStatus() != 204) {
            throw new RuntimeException();
        }
    }

    public void putPostAuthor(Integer id, final String uri, final Callback<Void> callback) {
        // Wraps the caller's callback so that a completed call with a status other than 204 is
        // reported through failure, matching the exception thrown by the blocking form.
        Callback<Void> statusCallback = new Callback<Void>() {
            @Override
            public void success(Void aVoid, Response response) {
                if (response.getStatus() != 204) {
                    // The RuntimeException carries no message and no URL is passed, so the caller
                    // cannot tell from the error which status was received.
                    RetrofitError error = RetrofitError.unexpectedError(null, new RuntimeException());
                    callback.failure(error);
                } else {
                    // On success the caller always gets null as the value, since the DELETE and
                    // PUT bodies are ignored.
                    callback.success(null, response);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                callback.failure(error);
            }
        };

        // Same null rule as the blocking form: null uri sends a DELETE, any other value is sent as
        // the PUT body.
        if (uri == null) {
            _facade.deletePostAuthor(id, statusCallback);
        } else {
            _facade.putPostAuthor(id, new TypedString(uri), statusCallback);
        }
    }

    /**
     * "personProjection" selects the person projection; the result is returned as the facade gives
     * it.
     */
    public PersonProjectionDto getPostAuthor_PersonProjection(Integer id) {
        return _facade.getPostAuthor_PersonProjection(id, "personProjection");
    }

    public void getPostAuthor_PersonProjection(Integer id, Callback<PersonProjectionDto> callback) {
        _facade.getPostAuthor_PersonProjection(id, "personProjection", callback);
    }

    /**
     * Returns the comment list from the envelope; whether an empty or null list comes back depends
     * on the facade's response.
     */
    public List<CommentDto> getPostComments(Integer id) {
        return _facade.getPostComments(id).content;
    }

    public void getPostComments(Integer id, final Callback<List<CommentDto>> callback) {
        _facade.getPostComments(id, new Callback<ContentResponse<List<CommentDto>>>() {
            @Override
            public void success(ContentResponse<List<CommentDto>> comments, Response response) {
                callback.success(comments.content, response);
            }

            @Override
            public void failure(RetrofitError error) {
                callback.failure(error);
            }
        });
    }

    /**
     * "commentProjection" selects the comment projection form for each element of the list.
     */
    public List<CommentProjectionDto> getPostComments_CommentProjection(Integer id) {
        return _facade.getPostComments_CommentProjection(id, "commentProjection").content;
    }

    public void getPostComments_CommentProjection(Integer id, final Callback<List<CommentProjectionDto>> callback) {
        _facade.getPostComments_CommentProjection(id, "commentProjection", new Callback<ContentResponse<List<CommentProjectionDto>>>() {
            @Override
            public void success(ContentResponse<List<CommentProjectionDto>> comments, Response response) {
                callback.success(comments.content, response);
            }

            @Override
            public void failure(RetrofitError error) {
                callback.failure(error);
            }
        });
    }

    public AudioDto getPostFeaturedAudio(Integer id) {
        return _facade.getPostFeaturedAudio(id);
    }

    public void getPostFeaturedAudio(Integer id, Callback<AudioDto> callback) {
        _facade.getPostFeaturedAudio(id, callback);
    }

    /**
     * Same contract as putPostAuthor: a null uri sends a DELETE, otherwise a PUT with the uri as
     * the body, and any status other than 204 throws.
     */
    public void putPostFeaturedAudio(Integer id, String uri) {
        Response response;
        if (uri == null) {
            response = _facade.deletePostFeaturedAudio(id);
        } else {
            response = _facade.putPostFeaturedAudio(id, new TypedString(uri));
        }

        if (response.getStatus() != 204) {
            throw new RuntimeException();
        }
    }

    /**
     * Async form of putPostFeaturedAudio; a status other than 204 is sent to the callback's
     * failure method rather than to success.
     */
    public void putPostFeaturedAudio(Integer id, final String uri, final Callback<Void> callback) {
        Callback<Void> statusCallback = new Callback<Void>() {
            @Override
            public void success(Void aVoid, Response response) {
                if (response.getStatus() != 204) {
                    RetrofitError error = RetrofitError.unexpectedError(null, new RuntimeException());
                    callback.failure(error);
                } else {
                    callback.success(null, response);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                callback.failure(error);
            }
        };

        if (uri == null) {
            _facade.deletePostFeaturedAudio(id, statusCallback);
        } else {
            _facade.putPostFeaturedAudio(id, new TypedString(uri), statusCallback);
        }
    }

    /**
     * "audioProjection" selects the audio projection; no unwrapping is needed because the facade
     * returns the object directly.
     */
    public AudioProjectionDto getPostFeaturedAudio_AudioProjection(Integer id) {
        return _facade.getPostFeaturedAudio_AudioProjection(id, "audioProjection");
    }

    public void getPostFeaturedAudio_AudioProjection(Integer id, Callback<AudioProjectionDto> callback) {
        _facade.getPostFeaturedAudio_AudioProjection(id, "audioProjection", callback);
    }

    /**
     * The gallery is returned as the list inside the envelope, in the order the facade returns it.
     */
    public List<ImageDto> getPostFeaturedGallery(Integer id) {
        return _facade.getPostFeaturedGallery(id).content;
    }

    public void getPostFeaturedGallery(Integer id, final Callback<List<ImageDto>> callback) {
        _facade.getPostFeaturedGallery(id, new Callback<ContentResponse<List<ImageDto>>>() {
            @Override
            public void success(ContentResponse<List<ImageDto>> imagesContentResponse, Response response) {
                callback.success(imagesContentResponse.content, response);
            }

            @Override
            public void failure(RetrofitError error) {
                callback.failure(error);
            }
        });
    }

    public void patchPostFeaturedGallery(Integer id, List<String> uris) {
        // The request body is the uris joined with a newline after each one, for example ["a","b"]
        // gives "a\nb\n". An empty list sends an empty body, and a null list throws
        // NullPointerException before any request is made.
        StringBuilder sb = new StringBuilder();
        for (String uri : uris) {
            sb.append(uri).append('\n');
        }

        // The PATCH sends the newline-separated body built above; only a 204 status is accepted as
        // success.
        Response response = _facade.patchPostFeaturedGallery(id, new TypedString(sb.toString()));
        if (response.getStatus() != 204) {
            throw new RuntimeException();
        }
    }

    public void patchPostFeaturedGallery(Integer id, List<String> uris, final Callback<Void> callback) {
        // Builds the same newline-terminated body as the blocking patch, so both forms send
        // identical requests for the same list.
        StringBuilder sb = new StringBuilder();
        for (String uri : uris) {
            sb.append(uri).append('\n');
        }

        _facade.patchPostFeaturedGallery(id, new TypedString(sb.toString()), new Callback<Void>() {
            @Override
            public void success(Void aVoid, Response response) {
                if (response.getStatus() != 204) {
                    RetrofitError error = RetrofitError.unexpectedError(null, new RuntimeException());
                    callback.failure(error);
                } else {
                    callback.success(null, response);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                callback.failure(error);
            }
        });
    }

    public void putPostFeaturedGallery(Integer id, List<String> uris) {
        // Same body format as patchPostFeaturedGallery; PUT and PATCH differ only in the facade
        // method called, so what each one does to existing gallery entries is up to the server.
        StringBuilder sb = new StringBuilder();
        for (String uri : uris) {
            sb.append(uri).append('\n');
        }

        Response response = _facade.putPostFeaturedGallery(id, new TypedString(sb.toString()));
        if (response.getStatus() != 204) {
            throw new RuntimeException();
        }
    }

    public void putPostFeaturedGallery(Integer id, List<String> uris, final Callback<Void> callback) {
        StringBuilder sb = new StringBuilder();
        for (String uri : uris) {
            sb.append(uri).append('\n');
        }

        // A non-204 status is turned into a failure call, just as the blocking form throws.
        _facade.putPostFeaturedGallery(id, new TypedString(sb.toString()), new Callback<Void>() {
            @Override
            public void success(Void aVoid, Response response) {
                if (response.getStatus() != 204) {
                    RetrofitError error = RetrofitError.unexpectedError(null, new RuntimeException());
                    callback.failure(error);
                } else {
                    callback.success(null, response);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                callback.failure(error);
            }
        });
    }

    /**
     * "imageProjection" selects the image projection for each gallery element.
     */
    public List<ImageProjectionDto> getPostFeaturedGallery_ImageProjection(Integer id) {
        return _facade.getPostFeaturedGallery_ImageProjection(id, "imageProjection").content;
    }

    public void getPostFeaturedGallery_ImageProjection(Integer id, final Callback<List<ImageProjectionDto>> callback) {
        _facade.getPostFeaturedGallery_ImageProjection(id, "imageProjection", new Callback<ContentResponse<List<ImageProjectionDto>>>() {
            @Override
            public void success(ContentResponse<List<ImageProjectionDto>> imagesContentResponse, Response response) {
                callback.success(imagesContentResponse.content, response);
            }

            @Override
            public void failure(RetrofitError error) {
                callback.failure(error);
            }
        });
    }

    public ImageDto getPostFeaturedImage(Integer id) {
        return _facade.getPostFeaturedImage(id);
    }

    public void getPostFeaturedImage(Integer id, Callback<ImageDto> callback) {
        _facade.getPostFeaturedImage(id, callback);
    }

    /**
     * Same contract as putPostAuthor: a null uri sends a DELETE, otherwise a PUT with the uri as
     * the body, and any status other than 204 throws.
     */
    public void putPostFeaturedImage(Integer id, String uri) {
        Response response;
        if (uri == null) {
            response = _facade.deletePostFeaturedImage(id);
        } else {
            response = _facade.putPostFeaturedImage(id, new TypedString(uri));
        }

        if (response.getStatus() != 204) {
            throw new RuntimeException();
        }
    }

    /**
     * Async form of putPostFeaturedImage; a status other than 204 goes to the callback's failure
     * method.
     */
    public void putPostFeaturedImage(Integer id, final String uri, final Callback<Void> callback) {
        Callback<Void> statusCallback = new Callback<Void>() {
            @Override
            public void success(Void aVoid, Response response) {
                if (response.getStatus() != 204) {
                    RetrofitError error = RetrofitError.unexpectedError(null, new RuntimeException());
                    callback.failure(error);
                } else {
                    callback.success(null, response);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                callback.failure(error);
            }
        };

        if (uri == null) {
            _facade.deletePostFeaturedImage(id, statusCallback);
        } else {
            _facade.putPostFeaturedImage(id, new TypedString(uri), statusCallback);
        }
    }

    /**
     * Uses the same "imageProjection" name as the gallery projection, but here a single object
     * comes back.
     */
    public ImageProjectionDto getPostFeaturedImage_ImageProjection(Integer id) {
        return _facade.getPostFeaturedImage_ImageProjection(id, "imageProjection");
    }

    public void getPostFeaturedImage_ImageProjection(Integer id, Callback<ImageProjectionDto> callback) {
        _facade.getPostFeaturedImage_ImageProjection(id, "imageProjection", callback);
    }

    /**
     * Only reads are offered for the featured video; this class has no put or delete for it.
     */
    public VideoDto getPostFeaturedVideo(Integer id) {
        return _facade.getPostFeaturedVideo(id);
    }

    public void getPostFeaturedVideo(Integer id, Callback<VideoDto> callback) {
        _facade.getPostFeaturedVideo(id, callback);
    }



    /**
     * A null featuredVideo sends a DELETE, which clears the value. Any other string, including an
     * empty one, is sent as the plain-text body of a PUT. Either way the server must answer 204,
     * or this throws.
     */
    public void putPostFeaturedVideo(Integer id, String featuredVideo) {
        Response _response;
        if (featuredVideo == null) {
            _response = _facade.deletePostFeaturedVideo(id);
        }
        else {
            _response = _facade.putPostFeaturedVideo(id, new TypedString(featuredVideo));
        }
        if (_response.getStatus() != 204) {
            throw new RuntimeException();
        }
    }

    /**
     * Callback form of the set-or-clear call. _callback2 is shared by both branches so the same
     * 204 check applies to DELETE and PUT. A non-204 status that Retrofit still counts as success
     * is reported to the caller as an unexpected error.
     */
    public void putPostFeaturedVideo(Integer id, String featuredVideo, final Callback<Void> _callback) {
        Callback<Void> _callback2 = new Callback<Void>() {
            @Override
            public void success(Void _t, Response _response) {
                if (_response.getStatus() != 204) {
                    // Retrofit reports only transport and HTTP errors as failure. This turns a
                    // successful but unexpected status into a failure as well, so callers see one
                    // failure path. No URL is attached to the error.
                    RetrofitError _error = RetrofitError.unexpectedError(null, new RuntimeException());
                    _callback.failure(_error);
                }
                else {
                    _callback.success(null, _response);
                }
            }
            @Override
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }
        };
        if (featuredVideo == null) {
            _facade.deletePostFeaturedVideo(id, _callback2);
        }
        else {
            _facade.putPostFeaturedVideo(id, new TypedString(featuredVideo), _callback2);
        }
    }

    /**
     * The fixed "videoProjection" argument asks the facade for the VideoProjectionDto view of the
     * featured video instead of the default representation.
     */
    public VideoProjectionDto getPostFeaturedVideo_VideoProjection(Integer id) {
        return _facade.getPostFeaturedVideo_VideoProjection(id, "videoProjection");
    }

    public void getPostFeaturedVideo_VideoProjection(Integer id, Callback<VideoProjectionDto> _callback) {
        _facade.getPostFeaturedVideo_VideoProjection(id, "videoProjection", _callback);
    }

    /**
     * The facade returns a ContentResponse wrapper, and only its content list is handed back. A
     * null response body would fail here with a NullPointerException.
     */
    public List<String> getPostGaleryHashes(Integer id) {
        return _facade.getPostGaleryHashes(id).content;
    }

    public void getPostGaleryHashes(Integer id, final Callback<List<String>> _callback) {
        _facade.getPostGaleryHashes(id, new Callback<ContentResponse<List<String>>>() {
            @Override
            public void success(ContentResponse<List<String>> _t, Response _response) {
                _callback.success(_t.content, _response);
            }
            @Override
            public void failure(RetrofitError _error) {
                _callback.failure(_error);
            }
        });
    }

    /**
     * Serializes the hashes as one per line, each followed by '\n'. For example, ["a","b"] gives
     * "a\nb\n". An empty list sends an empty body. A null element is written as "null", and a null
     * list throws before any request is made. PATCH and PUT send the same body format.
     */
    public void patchPostGaleryHashes(Integer id, List<String> galeryHashes) {
        StringBuilder _uris = new StringBuilder();
        for (String _uri : galeryHashes) {
            _uris.append(_uri).append('\n');
        }
        Response _response = _facade.patchPostGaleryHashes(id, new TypedString(_uris.toString()));
        if (_response.getStatus() != 204) {
            throw new RuntimeException();
        }
    }

    /**
     * Same body as the blocking PATCH. The body is built on the calling thread before the async
     * request starts, so a null list throws here and not in the callback.
     */
    public void patchPostGaleryHashes(Integer id, List<String> galeryHashes, final Callback<Void> _callback) {
        StringBuilder _uris = new StringBuilder();
        for (String _uri : galeryHashes) {
            _uris.append(_uri).append('\n');
        }
        _facade.patchPostGaleryHashes(id, new TypedString(_uris.toString()), new Callback<Void>() {
            @Override
            public void success(Void _t, Response _response) {
                if (_response.getStatus() != 204) {
                    RetrofitError _error = RetrofitError.unexpectedError(null, new RuntimeException());
                    _callback.failure(_error);
                }
                else {
                    _callback.success(null, _response);
                }
            }
            @Override
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }
        });
    }

    /**
     * PUT with the same newline-separated body. This differs from the PATCH form only in the HTTP
     * method, which the server decides how to apply.
     */
    public void putPostGaleryHashes(Integer id, List<String> galeryHashes) {
        StringBuilder _uris = new StringBuilder();
        for (String _uri : galeryHashes) {
            _uris.append(_uri).append('\n');
        }
        Response _response = _facade.putPostGaleryHashes(id, new TypedString(_uris.toString()));
        if (_response.getStatus() != 204) {
            throw new RuntimeException();
        }
    }

    public void putPostGaleryHashes(Integer id, List<String> galeryHashes, final Callback<Void> _callback) {
        StringBuilder _uris = new StringBuilder();
        for (String _uri : galeryHashes) {
            _uris.append(_uri).append('\n');
        }
        _facade.putPostGaleryHashes(id, new TypedString(_uris.toString()), new Callback<Void>() {
            @Override
            public void success(Void _t, Response _response) {
                if (_response.getStatus() != 204) {
                    RetrofitError _error = RetrofitError.unexpectedError(null, new RuntimeException());
                    _callback.failure(_error);
                }
                else {
                    _callback.success(null, _response);
                }
            }
            @Override
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }
        });
    }

    public StationDto getPostStation(Integer id) {
        return _facade.getPostStation(id);
    }

    public void getPostStation(Integer id, Callback<StationDto> _callback) {
        _facade.getPostStation(id, _callback);
    }

    /**
     * Same set-or-clear rule as putPostFeaturedVideo. A null station sends a DELETE, and anything
     * else is sent as the PUT body.
     */
    public void putPostStation(Integer id, String station) {
        Response _response;
        if (station == null) {
            _response = _facade.deletePostStation(id);
        }
        else {
            _response = _facade.putPostStation(id, new TypedString(station));
        }
        if (_response.getStatus() != 204) {
            throw new RuntimeException();
        }
    }

    public void putPostStation(Integer id, String station, final Callback<Void> _callback) {
        Callback<Void> _callback2 = new Callback<Void>() {
            @Override
            public void success(Void _t, Response _response) {
                if (_response.getStatus() != 204) {
                    RetrofitError _error = RetrofitError.unexpectedError(null, new RuntimeException());
                    _callback.failure(_error);
                }
                else {
                    _callback.success(null, _response);
                }
            }
            @Override
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }
        };
        if (station == null) {
            _facade.deletePostStation(id, _callback2);
        }
        else {
            _facade.putPostStation(id, new TypedString(station), _callback2);
        }
    }

    public List<String> getPostTags(Integer id) {
        return _facade.getPostTags(id).content;
    }

    public void getPostTags(Integer id, final Callback<List<String>> _callback) {
        _facade.getPostTags(id, new Callback<ContentResponse<List<String>>>() {
            @Override
            public void success(ContentResponse<List<String>> _t, Response _response) {
                _callback.success(_t.content, _response);
            }
            @Override
            public void failure(RetrofitError _error) {
                _callback.failure(_error);
            }
        });
    }

    /**
     * Tags are sent with one entry per line, each followed by '\n'. An empty list sends an empty
     * body.
     */
    public void patchPostTags(Integer id, List<String> tags) {
        StringBuilder _uris = new StringBuilder();
        for (String _uri : tags) {
            _uris.append(_uri).append('\n');
        }
        Response _response = _facade.patchPostTags(id, new TypedString(_uris.toString()));
        if (_response.getStatus() != 204) {
            throw new RuntimeException();
        }
    }

    public void patchPostTags(Integer id, List<String> tags, final Callback<Void> _callback) {
        StringBuilder _uris = new StringBuilder();
        for (String _uri : tags) {
            _uris.append(_uri).append('\n');
        }
        _facade.patchPostTags(id, new TypedString(_uris.toString()), new Callback<Void>() {
            @Override
            public void success(Void _t, Response _response) {
                if (_response.getStatus() != 204) {
                    RetrofitError _error = RetrofitError.unexpectedError(null, new RuntimeException());
                    _callback.failure(_error);
                }
                else {
                    _callback.success(null, _response);
                }
            }
            @Override
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }
        });
    }

    public void putPostTags(Integer id, List<String> tags) {
        StringBuilder _uris = new StringBuilder();
        for (String _uri : tags) {
            _uris.append(_uri).append('\n');
        }
        Response _response = _facade.putPostTags(id, new TypedString(_uris.toString()));
        if (_response.getStatus() != 204) {
            throw new RuntimeException();
        }
    }

    public void putPostTags(Integer id, List<String> tags, final Callback<Void> _callback) {
        StringBuilder _uris = new StringBuilder();
        for (String _uri : tags) {
            _uris.append(_uri).append('\n');
        }
        _facade.putPostTags(id, new TypedString(_uris.toString()), new Callback<Void>() {
            @Override
            public void success(Void _t, Response _response) {
                if (_response.getStatus() != 204) {
                    RetrofitError _error = RetrofitError.unexpectedError(null, new RuntimeException());
                    _callback.failure(_error);
                }
                else {
                    _callback.success(null, _response);
                }
            }
            @Override
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }
        });
    }

    public List<TermDto> getPostTerms(Integer id) {
        return _facade.getPostTerms(id).content;
    }

    public void getPostTerms(Integer id, final Callback<List<TermDto>> _callback) {
        _facade.getPostTerms(id, new Callback<ContentResponse<List<TermDto>>>() {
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
     * Takes strings even though getPostTerms returns TermDto. The write side sends one line per
     * entry, not serialized DTOs.
     */
    public void patchPostTerms(Integer id, List<String> terms) {
        StringBuilder _uris = new StringBuilder();
        for (String _uri : terms) {
            _uris.append(_uri).append('\n');
        }
        Response _response = _facade.patchPostTerms(id, new TypedString(_uris.toString()));
        if (_response.getStatus() != 204) {
            throw new RuntimeException();
        }
    }

    public void patchPostTerms(Integer id, List<String> terms, final Callback<Void> _callback) {
        StringBuilder _uris = new StringBuilder();
        for (String _uri : terms) {
            _uris.append(_uri).append('\n');
        }
        _facade.patchPostTerms(id, new TypedString(_uris.toString()), new Callback<Void>() {
            @Override
            public void success(Void _t, Response _response) {
                if (_response.getStatus() != 204) {
                    RetrofitError _error = RetrofitError.unexpectedError(null, new RuntimeException());
                    _callback.failure(_error);
                }
                else {
                    _callback.success(null, _response);
                }
            }
            @Override
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }
        });
    }

    public void putPostTerms(Integer id, List<String> terms) {
        StringBuilder _uris = new StringBuilder();
        for (String _uri : terms) {
            _uris.append(_uri).append('\n');
        }
        Response _response = _facade.putPostTerms(id, new TypedString(_uris.toString()));
        if (_response.getStatus() != 204) {
            throw new RuntimeException();
        }
    }

    public void putPostTerms(Integer id, List<String> terms, final Callback<Void> _callback) {
        StringBuilder _uris = new StringBuilder();
        for (String _uri : terms) {
            _uris.append(_uri).append('\n');
        }
        _facade.putPostTerms(id, new TypedString(_uris.toString()), new Callback<Void>() {
            @Override
            public void success(Void _t, Response _response) {
                if (_response.getStatus() != 204) {
                    RetrofitError _error = RetrofitError.unexpectedError(null, new RuntimeException());
                    _callback.failure(_error);
                }
                else {
                    _callback.success(null, _response);
                }
            }
            @Override
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }
        });
    }

    /**
     * The fixed "termProjection" argument selects the TermProjectionDto view of the terms.
     */
    public List<TermProjectionDto> getPostTerms_TermProjection(Integer id) {
        return _facade.getPostTerms_TermProjection(id, "termProjection").content;
    }

    public void getPostTerms_TermProjection(Integer id, final Callback<List<TermProjectionDto>> _callback) {
        _facade.getPostTerms_TermProjection(id, "termProjection", new Callback<ContentResponse<List<TermProjectionDto>>>() {
            @Override
            public void success(ContentResponse<List<TermProjectionDto>> _t, Response _response) {
                _callback.success(_t.content, _response);
            }
            @Override
            public void failure(RetrofitError _error) {
                _callback.failure(_error);
            }
        });
    }

    /**
     * Paging and sort values are passed to the facade unchanged. Only the content list is
     * returned, so any paging metadata in the response is dropped here.
     */
    public List<RowDto> getRows(Integer _page, Integer _size, List<String> _sort) {
        return _facade.getRows(_page, _size, _sort).content;
    }

    public void getRows(Integer _page, Integer _size, List<String> _sort, final Callback<List<RowDto>> _callback) {
        _facade.getRows(_page, _size, _sort, new Callback<ContentResponse<List<RowDto>>>() {
            @Override
            public void success(ContentResponse<List<RowDto>> _t, Response _response) {
                _callback.success(_t.content, _response);
            }
            @Override
            public void failure(RetrofitError _error) {
                _callback.failure(_error);
            }
        });
    }

    /**
     * Creates a row and returns its new id. The server must answer 201 with a Location header
     * whose last path segment is the id. For example, "/rows/42" gives 42. A 201 with no Location
     * header throws. This form also writes the Location value into row.self and the id into
     * row.id, so the caller's object ends up pointing at the created resource.
     */
    public Integer postRow(RowDto row) {
        Response _response = _facade.postRow(row);
        if (_response.getStatus() != 201) {
            throw new RuntimeException();
        }
        // Only the first header named exactly "Location" is used. The match is case-sensitive, so
        // a header sent as "location" is not found and the method throws.
        for (Header _header : _response.getHeaders()) {
           String _name = _header.getName();
           if ("Location".equals(_name)) {
               String _value = _header.getValue();
               row.setSelf(_value);
               // If the value holds no '/', lastIndexOf gives -1 and the whole value is parsed. A
               // value ending in '/' leaves an empty suffix, and new Integer then throws
               // NumberFormatException.
               int _index = _value.lastIndexOf('/');
               String _suffix = _value.substring(_index + 1);
               // A non-numeric suffix, such as a slug or a trailing query string, throws
               // NumberFormatException here instead of the RuntimeException thrown for a bad
               // status.
               Integer id = new Integer(_suffix);
               row.id = id;
               return id;
           }
        }
        throw new RuntimeException();
    }

    /**
     * Callback form of postRow. It reports the id through the callback but, unlike the blocking
     * form, never sets row.self or row.id. Callers that need the row updated must do it
     * themselves.
     */
    public void postRow(final RowDto row, final Callback<Integer> _callback) {
        _facade.postRow(row, new Callback<Void>() {
            @Override
            public void success(Void _t, Response _response) {
                if (_response.getStatus() != 201) {
                    RetrofitError _error = RetrofitError.unexpectedError(null, new RuntimeException());
                    _callback.failure(_error);
                    // Return so the callback gets exactly one outcome. Without it, execution would
                    // fall through to the header scan and could call success after failure.
                    return;
                }
                for (Header _header : _response.getHeaders()) {
                   String _name = _header.getName();
                   if (!"Location".equals(_name)) {
                       continue;
                   }
                   String _value = _header.getValue();
                   int _index = _value.lastIndexOf('/');
                   String _suffix = _value.substring(_index + 1);
                   // A NumberFormatException here is not turned into a callback failure. It
                   // propagates out of success(), so the caller's callback gets neither success
                   // nor failure.
                   Integer id = new Integer(_suffix);
                   _callback.success(id, _response);
                   return;
                }
                // Reached when the status is 201 but no Location header is present. That is
                // reported as a failure because there is no id to return.
                RetrofitError _error = RetrofitError.unexpectedError(null, new RuntimeException());
                _callback.failure(_error);
            }
            @Override
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }
        });
    }

    public RowDto getRow(Integer id) {
        return _facade.getRow(id);
    }

    public void getRow(Integer id, Callback<RowDto> _callback) {
        _facade.getRow(id, _callback);
    }

    /**
     * Updates a row using row.id, so the row must already have an id, for example one set by the
     * blocking postRow. The expected status is 204.
     */
    public void putRow(RowDto row) {
        Response _response = _facade.putRow(row.id, row);
        if (_response.getStatus() != 204) {
            throw new RuntimeException();
        }
    }

    public void putRow(RowDto row, final Callback<Void> _callback) {
        _facade.putRow(row.id, row, new Callback<Void>() {
            @Override
            public void success(Void _t, Response _response) {
                if (_response.getStatus() != 204) {
                    RetrofitError _error = RetrofitError.unexpectedError(null, new RuntimeException());
                    _callback.failure(_error);
                }
                else {
                    _callback.success(null, _response);
                }
            }
            @Override
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }
        });
    }

    /**
     * Expects 204. Any other status, including a 404 that Retrofit does not already treat as an
     * error, throws.
     */
    public void deleteRow(Integer id) {
        Response _response = _facade.deleteRow(id);
        if (_response.getStatus() != 204) {
            throw new RuntimeException();
        }
    }

    public void deleteRow(Integer id, final Callback<Void> _callback) {
        _facade.deleteRow(id, new Callback<Void>() {
            @Override
            public void success(Void _t, Response _response) {
                if (_response.getStatus() != 204) {
                    RetrofitError _error = RetrofitError.unexpectedError(null, new RuntimeException());
                    _callback.failure(_error);
                }
                else {
                    _callback.success(null, _response);
                }
            }
            @Override
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }
        });
    }

    public List<CellDto> getRowCells(Integer id) {
        return _facade.getRowCells(id).content;
    }

    public void getRowCells(Integer id, final Callback<List<CellDto>> _callback) {
        _facade.getRowCells(id, new Callback<ContentResponse<List<CellDto>>>() {
            @Override
            public void success(ContentResponse<List<CellDto>> _t, Response _response) {
                _callback.success(_t.content, _response);
            }
            @Override
            public void failure(RetrofitError _error) {
                _callback.failure(_error);
            }
        });
    }

    public TermPerspectiveDto getRowFeaturingPerspective(Integer id) {
        return _facade.getRowFeaturingPerspective(id);
    }

    public void getRowFeaturingPerspective(Integer id, Callback<TermPerspectiveDto> _callback) {
        _facade.getRowFeaturingPerspective(id, _callback);
    }

    /**
     * A null featuringPerspective sends a DELETE, which clears the link. Otherwise the string is
     * sent as the PUT body. Either way the server must answer 204.
     */
    public void putRowFeaturingPerspective(Integer id, String featuringPerspective) {
        Response _response;
        if (featuringPerspective == null) {
            _response = _facade.deleteRowFeaturingPerspective(id);
        }
        else {
            _response = _facade.putRowFeaturingPerspective(id, new TypedString(featuringPerspective));
        }
        if (_response.getStatus() != 204) {
            throw new RuntimeException();
        }
    }

    /**
     * The callback form shares _callback2 between DELETE and PUT so both get the same 204 check.
     */
    public void putRowFeaturingPerspective(Integer id, String featuringPerspective, final Callback<Void> _callback) {
        Callback<Void> _callback2 = new Callback<Void>() {
            @Override
            public void success(Void _t, Response _response) {
                if (_response.getStatus() != 204) {
                    RetrofitError _error = RetrofitError.unexpectedError(null, new RuntimeException());
                    _callback.failure(_error);
                }
                else {
                    _callback.success(null, _response);
                }
            }
            @Override
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }
        };
        if (featuringPerspective == null) {
            _facade.deleteRowFeaturingPerspective(id, _callback2);
        }
        else {
            _facade.putRowFeaturingPerspective(id, new TypedString(featuringPerspective), _callback2);
        }
    }

    public TermPerspectiveDto getRowHomePerspective(Integer id) {
        return _facade.getRowHomePerspective(id);
    }

    public void getRowHomePerspective(Integer id, Callback<TermPerspectiveDto> _callback) {
        _facade.getRowHomePerspective(id, _callback);
    }

    /**
     * Same set-or-clear rule: null sends a DELETE, and any other value is sent as the PUT body.
     */
    public void putRowHomePerspective(Integer id, String homePerspective) {
        Response _response;
        if (homePerspective == null) {
            _response = _facade.deleteRowHomePerspective(id);
        }
        else {
            _response = _facade.putRowHomePerspective(id, new TypedString(homePerspective));
        }
        if (_response.getStatus() != 204) {
            throw new RuntimeException();
        }
    }

    public void putRowHomePerspective(Integer id, String homePerspective, final Callback<Void> _callback) {
        Callback<Void> _callback2 = new Callback<Void>() {
            @Override
            public void success(Void _t, Response _response) {
                if (_response.getStatus() != 204) {
                    RetrofitError _error = RetrofitError.unexpectedError(null, new RuntimeException());
                    _callback.failure(_error);
                }
                else {
                    _callback.success(null, _response);
                }
            }
            @Override
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }
        };
        if (homePerspective == null) {
            _facade.deleteRowHomePerspective(id, _callback2);
        }
        else {
            _facade.putRowHomePerspective(id, new TypedString(homePerspective), _callback2);
        }
    }

    public TermPerspectiveDto getRowPerspective(Integer id) {
        return _facade.getRowPerspective(id);
    }

    public void getRowPerspective(Integer id, Callback<TermPerspectiveDto> _callback) {
        _facade.getRowPerspective(id, _callback);
    }

    /**
     * Same set-or-clear rule: null sends a DELETE, and any other value is sent as the PUT body.
     */
    public void putRowPerspective(Integer id, String perspective) {
        Response _response;
        if (perspective == null) {
            _response = _facade.deleteRowPerspective(id);
        }
        else {
            _response = _facade.putRowPerspective(id, new TypedString(perspective));
        }
        if (_response.getStatus() != 204) {
            throw new RuntimeException();
        }
    }

    public void putRowPerspective(Integer id, String perspective, final Callback<Void> _callback) {
        Callback<Void> _callback2 = new Callback<Void>() {
            @Override
            public void success(Void _t, Response _response) {
                if (_response.getStatus() != 204) {
                    RetrofitError _error = RetrofitError.unexpectedError(null, new RuntimeException());
                    _callback.failure(_error);
                }
                else {
                    _callback.success(null, _response);
                }
            }
            @Override
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }
        };
        if (perspective == null) {
            _facade.deleteRowPerspective(id, _callback2);
        }
        else {
            _facade.putRowPerspective(id, new TypedString(perspective), _callback2);
        }
    }

    public TermPerspectiveDto getRowSplashedPerspective(Integer id) {
        return _facade.getRowSplashedPerspective(id);
    }

    public void getRowSplashedPerspective(Integer id, Callback<TermPerspectiveDto> _callback) {
        _facade.getRowSplashedPerspective(id, _callback);
    }

    /**
     * Same set-or-clear rule: null sends a DELETE, and any other value is sent as the PUT body.
     */
    public void putRowSplashedPerspective(Integer id, String splashedPerspective) {
        Response _response;
        if (splashedPerspective == null) {
            _response = _facade.deleteRowSplashedPerspective(id);
        }
        else {
            _response = _facade.putRowSplashedPerspective(id, new TypedString(splashedPerspective));
        }
        if (_response.getStatus() != 204) {
            throw new RuntimeException();
        }
    }

    public void putRowSplashedPerspective(Integer id, String splashedPerspective, final Callback<Void> _callback) {
        Callback<Void> _callback2 = new Callback<Void>() {
            @Override
            public void success(Void _t, Response _response) {
                if (_response.getStatus() != 204) {
                    RetrofitError _error = RetrofitError.unexpectedError(null, new RuntimeException());
                    _callback.failure(_error);
                }
                else {
                    _callback.success(null, _response);
                }
            }
            @Override
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }
        };
        if (splashedPerspective == null) {
            _facade.deleteRowSplashedPerspective(id, _callback2);
        }
        else {
            _facade.putRowSplashedPerspective(id, new TypedString(splashedPerspective), _callback2);
        }
    }

    public TermDto getRowTerm(Integer id) {
        return _facade.getRowTerm(id);
    }



  /**
   * 
   * Retrieves a TermDto resource.
   * Returns the linked TermDto.
   * @param id the id of the row being operated on
   */
  public void getRowTerm(Integer id, Callback<TermDto> _callback) {
    this._facade.getRowTerm(id, _callback);
  }

  /**
   * 
   * Puts a TermDto resource.
   * Sets the linked TermDto, or removes the link when term is null.
   * @param id the id of the row being operated on
   * @param term the uri of the TermDto being linked
   */
  public void putRowTerm(Integer id, String term) {
    Response _response;
    // A null term is not sent as a body. It switches the call to the delete endpoint, which
    // removes the link.
    if (term == null) {
      _response = this._facade.deleteRowTerm(id);
    } else {
      // The linked resource is sent as its uri inside a TypedString body, not as a serialized
      // TermDto.
      _response = this._facade.putRowTerm(id, new TypedString(term));
    }
    // Both the delete and the put branch must answer exactly 204. Any other status throws a
    // RuntimeException with no message.
    if (_response.getStatus() != 204) {
      throw new RuntimeException();
    }
  }

  /**
   * 
   * Puts a TermDto resource.
   * Sets the linked TermDto, or removes the link when term is null.
   * @param id the id of the row being operated on
   * @param term the uri of the TermDto being linked
   */
  public void putRowTerm(Integer id, String term, final Callback<Void> _callback) {
    // This wrapper is built once and shared by both branches, so the delete and the put report
    // status the same way.
    Callback<Void> _callback2 = new Callback<Void>() {
      @Override
      public void success(Void _t, Response _response) {
        // A reply other than 204 that still reaches success() is reported to the caller as
        // failure().
        if (_response.getStatus() != 204) {
          RetrofitError _error = RetrofitError.unexpectedError(null, new RuntimeException());
          _callback.failure(_error);
        } else {
          // The success value is always null, because a 204 reply carries no body.
          _callback.success(null, _response);
        }
      }

      @Override
      public void failure(RetrofitError _error) {
        _callback.failure(_error);
      }
    };
    // A null term selects the delete endpoint, matching the synchronous form.
    if (term == null) {
      this._facade.deleteRowTerm(id, _callback2);
    } else {
      this._facade.putRowTerm(id, new TypedString(term), _callback2);
    }
  }

  /**
   * 
   * Retrieves a TermProjectionDto resource.
   * Returns the linked TermDto.
   * @param id the id of the row being operated on
   * @return the requested TermProjectionDto
   */
  public TermProjectionDto getRowTerm_TermProjection(Integer id) {
    // The constant "termProjection" selects the projection on the server side. Changing it changes
    // the shape of the returned data.
    return this._facade.getRowTerm_TermProjection(id, "termProjection");
  }

  /**
   * 
   * Retrieves a TermProjectionDto resource.
   * Returns the linked TermDto.
   * @param id the id of the row being operated on
   */
  public void getRowTerm_TermProjection(Integer id, Callback<TermProjectionDto> _callback) {
    this._facade.getRowTerm_TermProjection(id, "termProjection", _callback);
  }

  /**
   * 
   * Retrieves a StationDto collection.
   * Returns station resources.
   * @param _page page number to fetch
   * @param _size size of the page to fetch
   * @param _sort sorted fields with optional ",asc" or ",desc" suffixes
   * @return the requested collection of StationDto entities
   */
  public List<StationDto> getStations(Integer _page, Integer _size, List<String> _sort) {
    // Only the content of the page wrapper is returned. Any other fields of ContentResponse are
    // dropped here.
    return this._facade.getStations(_page, _size, _sort).content;
  }

  /**
   * 
   * Retrieves a StationDto collection.
   * Returns station resources.
   * @param _page page number to fetch
   * @param _size size of the page to fetch
   * @param _sort sorted fields with optional ",asc" or ",desc" suffixes
   */
  public void getStations(Integer _page, Integer _size, List<String> _sort, final Callback<List<StationDto>> _callback) {
    this._facade.getStations(_page, _size, _sort, new Callback<ContentResponse<List<StationDto>>>() {
        @Override
        public void success(ContentResponse<List<StationDto>> _t, Response _response) {
          // The wrapper is unwrapped before the result is handed on. If the reply has no content,
          // the callback receives null.
          _callback.success(_t.content, _response);
        }

        @Override
        public void failure(RetrofitError _error) {
          _callback.failure(_error);
        }
      });
  }

  /**
   * 
   * Creates a StationDto.
   * Returns the id of the created station resource.
   * @param station The StationDto being created
   * @return the id of the created StationDto
   */
  public Integer postStation(StationDto station) {
    // The status check comes first so that a non-201 reply is never mistaken for a created
    // resource, even if it carries a Location header. Only exactly 201 counts as success; any
    // other status, including other 2xx codes, throws a RuntimeException with no message.
    Response _response = this._facade.postStation(station);
    if (_response.getStatus() != 201) {
      throw new RuntimeException();
    }
    // The id is taken from the first header named exactly "Location". The comparison is
    // case-sensitive, so a header sent as "location" is not matched. If no header matches, the
    // loop ends and the method throws.
    for (Header _header : _response.getHeaders()) {
      String _name = _header.getName();
      if ("Location".equals(_name)) {
        String _value = _header.getValue();
        // The full Location value is stored as the self link before the id is parsed. If the parse
        // below fails, the station keeps the new self link but its id field is left unchanged.
        station.setSelf(_value);
        // The id is the text after the last slash. For example, ".../stations/42" gives "42" and
        // then 42. With no slash, lastIndexOf returns -1, so the whole value is parsed. With a
        // trailing slash, the suffix is empty and new Integer throws NumberFormatException.
        int _index = _value.lastIndexOf('/');
        String _suffix = _value.substring(_index + 1);
        Integer id = new Integer(_suffix);
        // The id is written back onto the passed station, so the same object can be passed
        // straight to putStation afterwards. That method reads station.id.
        station.id = id;
        return id;
      }
    }
    throw new RuntimeException();
  }

  /**
   * 
   * Creates a StationDto.
   * Passes the id of the created station resource to the callback.
   * @param station The StationDto being created
   */
  public void postStation(StationDto station, final Callback<Integer> _callback) {
    // Unlike the synchronous form, this callback path only reports the parsed id. It never writes
    // self or id back onto station.
    this._facade.postStation(station, new Callback<Void>() {
        @Override
        public void success(Void _t, Response _response) {
          // Only exactly 201 is passed through as success. Any other status reaching success() is
          // turned into a RetrofitError with no URL, so the caller sees a single failure path.
          if (_response.getStatus() != 201) {
            RetrofitError _error = RetrofitError.unexpectedError(null, new RuntimeException());
            _callback.failure(_error);
            return;
          }
          // This uses the same header rule as the synchronous form: the first header named exactly
          // "Location" wins, and its text after the last slash is the id.
          for (Header _header : _response.getHeaders()) {
            String _name = _header.getName();
            if ("Location".equals(_name)) {
              String _value = _header.getValue();
              int _index = _value.lastIndexOf('/');
              String _suffix = _value.substring(_index + 1);
              // A non-numeric suffix makes new Integer throw NumberFormatException inside
              // success(). That exception is not converted into a failure() call.
              Integer id = new Integer(_suffix);
              _callback.success(id, _response);
              return;
            }
          }
          // This is reached only when no Location header is present. The caller then gets
          // failure() instead of success() with a null id.
          RetrofitError _error = RetrofitError.unexpectedError(null, new RuntimeException());
          _callback.failure(_error);
        }

        @Override
        public void failure(RetrofitError _error) {
          _callback.failure(_error);
        }
      });
  }

  /**
   * 
   * Retrieves a StationDto resource.
   * @param id the id of the StationDto being operated on
   * @return the requested StationDto
   */
  public StationDto getStation(Integer id) {
    return this._facade.getStation(id);
  }

  /**
   * 
   * Retrieves a StationDto resource.
   * @param id the id of the StationDto being operated on
   */
  public void getStation(Integer id, final Callback<StationDto> _callback) {
    this._facade.getStation(id, _callback);
  }

  /**
   * 
   * Update a StationDto resource.
   * @param station The StationDto being updated
   */
  public void putStation(StationDto station) {
    // The target id comes from station.id and not from its self link. A station whose id is not
    // set sends a null id.
    Response _response = this._facade.putStation(station.id, station);
    // Only exactly 204 counts as success for an update.
    if (_response.getStatus() != 204) {
      throw new RuntimeException();
    }
  }

  /**
   * 
   * Update a StationDto resource.
   * @param station The StationDto being updated
   */
  public void putStation(StationDto station, final Callback<Void> _callback) {
    // station.id is read when this call is made. Changes to the object after this point do not
    // change which resource is targeted.
    this._facade.putStation(station.id, station, new Callback<Void>() {
        @Override
        public void success(Void _t, Response _response) {
          // A reply other than 204 reaching success() is turned into a failure with a null URL.
          if (_response.getStatus() != 204) {
            RetrofitError _error = RetrofitError.unexpectedError(null, new RuntimeException());
            _callback.failure(_error);
          } else {
            _callback.success(null, _response);
          }
        }

        @Override
        public void failure(RetrofitError _error) {
          _callback.failure(_error);
        }
      });
  }

  /**
   * 
   * Delete a StationDto resource.
   * @param id the id of the StationDto being operated on
   */
  public void deleteStation(Integer id) {
    Response _response = this._facade.deleteStation(id);
    // A delete must answer exactly 204. Any other status throws.
    if (_response.getStatus() != 204) {
      throw new RuntimeException();
    }
  }

  /**
   * 
   * Delete a StationDto resource.
   * @param id the id of the StationDto being operated on
   */
  public void deleteStation(Integer id, final Callback<Void> _callback) {
    this._facade.deleteStation(id, new Callback<Void>() {
        @Override
        public void success(Void _t, Response _response) {
          // Only 204 counts as success. Anything else is reported through failure().
          if (_response.getStatus() != 204) {
            RetrofitError _error = RetrofitError.unexpectedError(null, new RuntimeException());
            _callback.failure(_error);
          } else {
            _callback.success(null, _response);
          }
        }

        @Override
        public void failure(RetrofitError _error) {
          _callback.failure(_error);
        }
      });
  }

  /**
   * 
   * Retrieves a ImageDto resource.
   * Returns the linked ImageDto.
   * @param id the id of the StationDto being operated on
   * @return the requested ImageDto
   */
  public ImageDto getStationLogo(Integer id) {
    return this._facade.getStationLogo(id);
  }

  /**
   * 
   * Retrieves a ImageDto resource.
   * Returns the linked ImageDto.
   * @param id the id of the StationDto being operated on
   */
  public void getStationLogo(Integer id, Callback<ImageDto> _callback) {
    this._facade.getStationLogo(id, _callback);
  }

  /**
   * 
   * Puts a ImageDto resource.
   * Sets the linked ImageDto, or removes the link when logo is null.
   * @param id the id of the StationDto being operated on
   * @param logo the uri of the ImageDto being linked
   */
  public void putStationLogo(Integer id, String logo) {
    Response _response;
    // A null logo switches the call to the delete endpoint, which removes the link instead of
    // sending an empty body.
    if (logo == null) {
      _response = this._facade.deleteStationLogo(id);
    } else {
      // The logo is linked by its uri, sent as a TypedString body.
      _response = this._facade.putStationLogo(id, new TypedString(logo));
    }
    // Both branches require exactly 204.
    if (_response.getStatus() != 204) {
      throw new RuntimeException();
    }
  }

  /**
   * 
   * Puts a ImageDto resource.
   * Sets the linked ImageDto, or removes the link when logo is null.
   * @param id the id of the StationDto being operated on
   * @param logo the uri of the ImageDto being linked
   */
  public void putStationLogo(Integer id, String logo, final Callback<Void> _callback) {
    // One wrapper serves both the delete and the put, so the 204 rule is applied to both.
    Callback<Void> _callback2 = new Callback<Void>() {
      @Override
      public void success(Void _t, Response _response) {
        if (_response.getStatus() != 204) {
          RetrofitError _error = RetrofitError.unexpectedError(null, new RuntimeException());
          _callback.failure(_error);
        } else {
          _callback.success(null, _response);
        }
      }

      @Override
      public void failure(RetrofitError _error) {
        _callback.failure(_error);
      }
    };
    // A null logo selects the delete endpoint.
    if (logo == null) {
      this._facade.deleteStationLogo(id, _callback2);
    } else {
      this._facade.putStationLogo(id, new TypedString(logo), _callback2);
    }
  }

  /**
   * 
   * Retrieves a ImageProjectionDto resource.
   * Returns the linked ImageDto.
   * @param id the id of the StationDto being operated on
   * @return the requested ImageProjectionDto
   */
  public ImageProjectionDto getStationLogo_ImageProjection(Integer id) {
    // "imageProjection" names the projection requested from the server.
    return this._facade.getStationLogo_ImageProjection(id, "imageProjection");
  }

  /**
   * 
   * Retrieves a ImageProjectionDto resource.
   * Returns the linked ImageDto.
   * @param id the id of the StationDto being operated on
   */
  public void getStationLogo_ImageProjection(Integer id, Callback<ImageProjectionDto> _callback) {
    this._facade.getStationLogo_ImageProjection(id, "imageProjection", _callback);
  }

  /**
   * 
   * Retrieves a TaxonomyDto collection.
   * Returns the collection of TaxonomyDto resources linked to the station.
   * @param id the id of the StationDto being operated on
   * @return the requested collection of TaxonomyDto entities
   */
  public List<TaxonomyDto> getStationOwnedTaxonomies(Integer id) {
    // Only the content list is returned. It is null if the reply has no content.
    return this._facade.getStationOwnedTaxonomies(id).content;
  }

  /**
   * 
   * Retrieves a TaxonomyDto collection.
   * Returns the collection of TaxonomyDto resources linked to the station.
   * @param id the id of the StationDto being operated on
   */
  public void getStationOwnedTaxonomies(Integer id, final Callback<List<TaxonomyDto>> _callback) {
    this._facade.getStationOwnedTaxonomies(id, new Callback<ContentResponse<List<TaxonomyDto>>>() {
        @Override
        public void success(ContentResponse<List<TaxonomyDto>> _t, Response _response) {
          _callback.success(_t.content, _response);
        }

        @Override
        public void failure(RetrofitError _error) {
          _callback.failure(_error);
        }
      });
  }

  /**
   * 
   * Retrieves a TaxonomyProjectionDto collection.
   * Returns the collection of TaxonomyDto resources linked to the station.
   * @param id the id of the StationDto being operated on
   * @return the requested collection of TaxonomyProjectionDto entities
   */
  public List<TaxonomyProjectionDto> getStationOwnedTaxonomies_TaxonomyProjection(Integer id) {
    // "taxonomyProjection" selects the projection. Only the content list of the reply is returned.
    return this._facade.getStationOwnedTaxonomies_TaxonomyProjection(id, "taxonomyProjection").content;
  }

  /**
   * 
   * Retrieves a TaxonomyProjectionDto collection.
   * Returns the collection of TaxonomyDto resources linked to the station.
   * @param id the id of the StationDto being operated on
   */
  public void getStationOwnedTaxonomies_TaxonomyProjection(Integer id, final Callback<List<TaxonomyProjectionDto>> _callback) {
    this._facade.getStationOwnedTaxonomies_TaxonomyProjection(id, "taxonomyProjection", new Callback<ContentResponse<List<TaxonomyProjectionDto>>>() {
        @Override
        public void success(ContentResponse<List<TaxonomyProjectionDto>> _t, Response _response) {
          _callback.success(_t.content, _response);
        }

        @Override
        public void failure(RetrofitError _error) {
          _callback.failure(_error);
        }
      });
  }

  /**
   * 
   * Retrieves a PageDto collection.
   * Returns the collection of PageDto resources linked to the station.
   * @param id the id of the StationDto being operated on
   * @return the requested collection of PageDto entities
   */
  public List<PageDto> getStationPages(Integer id) {
    return this._facade.getStationPages(id).content;
  }

  /**
   * 
   * Retrieves a PageDto collection.
   * Returns the collection of PageDto resources linked to the station.
   * @param id the id of the StationDto being operated on
   */
  public void getStationPages(Integer id, final Callback<List<PageDto>> _callback) {
    this._facade.getStationPages(id, new Callback<ContentResponse<List<PageDto>>>() {
        @Override
        public void success(ContentResponse<List<PageDto>> _t, Response _response) {
          _callback.success(_t.content, _response);
        }

        @Override
        public void failure(RetrofitError _error) {
          _callback.failure(_error);
        }
      });
  }

  /**
   * 
   * Retrieves a PostDto collection.
   * Returns the collection of PostDto resources linked to the station.
   * @param id the id of the StationDto being operated on
   * @return the requested collection of PostDto entities
   */
  public List<PostDto> getStationPosts(Integer id) {
    return this._facade.getStationPosts(id).content;
  }

  /**
   * 
   * Retrieves a PostDto collection.
   * Returns the collection of PostDto resources linked to the station.
   * @param id the id of the StationDto being operated on
   */
  public void getStationPosts(Integer id, final Callback<List<PostDto>> _callback) {
    this._facade.getStationPosts(id, new Callback<ContentResponse<List<PostDto>>>() {
        @Override
        public void success(ContentResponse<List<PostDto>> _t, Response _response) {
          _callback.success(_t.content, _response);
        }

        @Override
        public void failure(RetrofitError _error) {
          _callback.failure(_error);
        }
      });
  }

  /**
   * 
   * Retrieves a PostProjectionDto collection.
   * Returns the collection of PostDto resources linked to the station.
   * @param id the id of the StationDto being operated on
   * @return the requested collection of PostProjectionDto entities
   */
  public List<PostProjectionDto> getStationPosts_PostProjection(Integer id) {
    // "postProjection" selects the projection. Only the content list of the reply is returned.
    return this._facade.getStationPosts_PostProjection(id, "postProjection").content;
  }

  /**
   * 
   * Retrieves a PostProjectionDto collection.
   * Returns the collection of PostDto resources linked to the station.
   * @param id the id of the StationDto being operated on
   */
  public void getStationPosts_PostProjection(Integer id, final Callback<List<PostProjectionDto>> _callback) {
    this._facade.getStationPosts_PostProjection(id, "postProjection", new Callback<ContentResponse<List<PostProjectionDto>>>() {
        @Override
        public void success(ContentResponse<List<PostProjectionDto>> _t, Response _response) {
          _callback.success(_t.content, _response);
        }

        @Override
        public void failure(RetrofitError _error) {
          _callback.failure(_error);
        }
      });
  }

  /**
   * 
   * Retrieves a StationPerspectiveDto collection.
   * Returns the collection of StationPerspectiveDto resources linked to the station.
   * @param id the id of the StationDto being operated on
   * @return the requested collection of StationPerspectiveDto entities
   */
  public List<StationPerspectiveDto> getStationStationPerspectives(Integer id) {
    return this._facade.getStationStationPerspectives(id).content;
  }

  /**
   * 
   * Retrieves a StationPerspectiveDto collection.
   * Returns the collection of StationPerspectiveDto resources linked to the station.
   * @param id the id of the StationDto being operated on
   */
  public void getStationStationPerspectives(Integer id, final Callback<List<StationPerspectiveDto>> _callback) {
    this._facade.getStationStationPerspectives(id, new Callback<ContentResponse<List<StationPerspectiveDto>>>() {
        @Override
        public void success(ContentResponse<List<StationPerspectiveDto>> _t, Response _response) {
          _callback.success(_t.content, _response);
        }

        @Override
        public void failure(RetrofitError _error) {
          _callback.failure(_error);
        }
      });
  }

  /**
   * 
   * Retrieves a StationPerspectiveProjectionDto collection.
   * Returns the collection of StationPerspectiveDto resources linked to the station.
   * @param id the id of the StationDto being operated on
   * @return the requested collection of StationPerspectiveProjectionDto entities
   */
  public List<StationPerspectiveProjectionDto> getStationStationPerspectives_StationPerspectiveProjection(Integer id) {
    // "stationPerspectiveProjection" selects the projection. Only the content list of the reply is
    // returned.
    return this._facade.getStationStationPerspectives_StationPerspectiveProjection(id, "stationPerspectiveProjection").content;
  }

  /**
   * 
   * Retrieves a StationPerspectiveProjectionDto collection.
   * Returns the collection of StationPerspectiveDto resources linked to the station.
   * @param id the id of the StationDto being operated on
   */
  public void getStationStationPerspectives_StationPerspectiveProjection(Integer id, final Callback<List<StationPerspectiveProjectionDto>> _callback) {
    this._facade.getStationStationPerspectives_StationPerspectiveProjection(id, "stationPerspectiveProjection", new Callback<ContentResponse<List<StationPerspectiveProjectionDto>>>() {
        @Override
        public void success(ContentResponse<List<StationPerspectiveProjectionDto>> _t, Response _response) {
          _callback.success(_t.content, _response);
        }

        @Override
        public void failure(RetrofitError _error) {
          _callback.failure(_error);
        }
      });
  }

  /**
   * 
   * Retrieves a StationPerspectiveDto collection.
   * Returns stationPerspective resources.
   * @param _page page number to fetch
   * @param _size size of the page to fetch
   * @param _sort sorted fields with optional ",asc" or ",desc" suffixes
   * @return the requested collection of StationPerspectiveDto entities
   */
  public List<StationPerspectiveDto> getStationPerspectives(Integer _page, Integer _size, List<String> _sort) {
    // The page, size and sort values are passed through unchanged. Only the content list of the
    // returned page is kept.
    return this._facade.getStationPerspectives(_page, _size, _sort).content;
  }

  /**
   * 
   * Retrieves a StationPerspectiveDto collection.
   * Returns stationPerspective resources.
   * @param _page page number to fetch
   * @param _size size of the page to fetch
   * @param _sort sorted fields with optional ",asc" or ",desc" suffixes
   */
  public void getStationPerspectives(Integer _page, Integer _size, List<String> _sort, final Callback<List<StationPerspectiveDto>> _callback) {
    this._facade.getStationPerspectives(_page, _size, _sort, new Callback<ContentResponse<List<StationPerspectiveDto>>>() {
        @Override
        public void success(ContentResponse<List<StationPerspectiveDto>> _t, Response _response) {
          _callback.success(_t.content, _response);
        }

        @Override
        public void failure(RetrofitError _error) {
          _callback.failure(_error);
        }
      });
  }

  /**
   * 
   * Creates a StationPerspectiveDto.
   * Returns the id of the created stationPerspective resource.
   * @param stationPerspective The StationPerspectiveDto being created
   * @return the id of the created StationPerspectiveDto
   */
  public Integer postStationPerspective(StationPerspectiveDto stationPerspective) {
    // This has the same 201 and Location contract as postStation. Only an exact 201 is accepted,
    // and the first "Location" header supplies both the self link and the id.
    Response _response = this._facade.postStationPerspective(stationPerspective);
    if (_response.getStatus() != 201) {
      throw new RuntimeException();
    }
    for (Header _header : _response.getHeaders()) {
      String _name = _header.getName();
      if ("Location".equals(_name)) {
        String _value = _header.getValue();
        // The self link is set before parsing. If the suffix is not numeric, stationPerspective
        // keeps the new self link but not a new id.
        stationPerspective.setSelf(_value);
        // For example, ".../stationPerspectives/7" gives the suffix "7" and the id 7. A value with
        // no slash is parsed whole.
        int _index = _value.lastIndexOf('/');
        String _suffix = _value.substring(_index + 1);
        Integer id = new Integer(_suffix);
        // The id is written back so that putStationPerspective, which reads stationPerspective.id,
        // can use this same object.
        stationPerspective.id = id;
        return id;
      }
    }
    throw new RuntimeException();
  }

  /**
   * 
   * Creates a StationPerspectiveDto.
   * Passes the id of the created stationPerspective resource to the callback.
   * @param stationPerspective The StationPerspectiveDto being created
   */
  public void postStationPerspective(StationPerspectiveDto stationPerspective, final Callback<Integer> _callback) {
    // As with postStation, the callback form does not write self or id back onto
    // stationPerspective.
    this._facade.postStationPerspective(stationPerspective, new Callback<Void>() {
        @Override
        public void success(Void _t, Response _response) {
          // Any status other than 201 is reported through failure() with a RetrofitError whose URL
          // is null.
          if (_response.getStatus() != 201) {
            RetrofitError _error = RetrofitError.unexpectedError(null, new RuntimeException());
            _callback.failure(_error);
            return;
          }
          for (Header _header : _response.getHeaders()) {
            String _name = _header.getName();
            if ("Location".equals(_name)) {
              String _value = _header.getValue();
              int _index = _value.lastIndexOf('/');
              String _suffix = _value.substring(_index + 1);
              // A non-numeric Location suffix throws NumberFormatException out of success() rather
              // than reaching failure().
              Integer id = new Integer(_suffix);
              _callback.success(id, _response);
              return;
            }
          }
          // A 201 reply without a Location header ends up here as a failure.
          RetrofitError _error = RetrofitError.unexpectedError(null, new RuntimeException());
          _callback.failure(_error);
        }

        @Override
        public void failure(RetrofitError _error) {
          _callback.failure(_error);
        }
      });
  }

  /**
   * 
   * Retrieves a StationPerspectiveDto resource.
   * @param id the id of the StationPerspectiveDto being operated on
   * @return the requested StationPerspectiveDto
   */
  public StationPerspectiveDto getStationPerspective(Integer id) {
    return this._facade.getStationPerspective(id);
  }

  /**
   * 
   * Retrieves a StationPerspectiveDto resource.
   * @param id the id of the StationPerspectiveDto being operated on
   */
  public void getStationPerspective(Integer id, final Callback<StationPerspectiveDto> _callback) {
    this._facade.getStationPerspective(id, _callback);
  }

  /**
   * 
   * Update a StationPerspectiveDto resource.
   * @param stationPerspective The StationPerspectiveDto being updated
   */
  public void putStationPerspective(StationPerspectiveDto stationPerspective) {
    // The target id is read from stationPerspective.id, which postStationPerspective sets after a
    // create.
    Response _response = this._facade.putStationPerspective(stationPerspective.id, stationPerspective);
    // An update must answer exactly 204.
    if (_response.getStatus() != 204) {
      throw new RuntimeException();
    }
  }

  /**
   * 
   * Update a StationPerspectiveDto resource.
   * @param stationPerspective The StationPerspectiveDto being updated
   */
  public void putStationPerspective(StationPerspectiveDto stationPerspective, final Callback<Void> _callback) {
    this._facade.putStationPerspective(stationPerspective.id, stationPerspective, new Callback<Void>() {
        @Override
        public void success(Void _t, Response _response) {
          // A reply other than 204 reaching success() is reported as failure().
          if (_response.getStatus() != 204) {
            RetrofitError _error = RetrofitError.unexpectedError(null, new RuntimeException());
            _callback.failure(_error);
          } else {
            _callback.success(null, _response);
          }
        }

        @Override
        public void failure(RetrofitError _error) {
          _callback.failure(_error);
        }
      });
  }

  /**
   * 
   * Delete a StationPerspectiveDto resource.
   * @param id the id of the StationPerspectiveDto being operated on
   */
  public void deleteStationPerspective(Integer id) {
    Response _response = this._facade.deleteStationPerspective(id);
    // A delete must answer exactly 204.
    if (_response.getStatus() != 204) {
      throw new RuntimeException();
    }
  }

  /**
   * 
   * Delete a StationPerspectiveDto resource.
   * @param id the id of the StationPerspectiveDto being operated on
   */
  public void deleteStationPerspective(Integer id, final Callback<Void> _callback) {
    this._facade.deleteStationPerspective(id, new Callback<Void>() {
        @Override
        public void success(Void _t, Response _response) {
          // Only 204 counts as success for the callback.
          if (_response.getStatus() != 204) {
            RetrofitError _error = RetrofitError.unexpectedError(null, new RuntimeException());
            _callback.failure(_error);
          } else {
            _callback.success(null, _response);
          }
        }

        @Override
        public void failure(RetrofitError _error) {
          _callback.failure(_error);
        }
      });
  }

  /**
   * 
   * Returns stationPerspective resources.
   * @param _page page number to fetch
   * @param _size size of the page to fetch
   * @param _sort sorted fields with optional ",asc" or ",desc" suffixes
   * @return the requested collection of StationPerspectiveProjectionDto entities
   */
  public List<StationPerspectiveProjectionDto> getStationPerspectives_StationPerspectiveProjection(Integer _page, Integer _size, List<String> _sort) {
    // The projection name is passed as a fourth argument after page, size and sort.
    return this._facade.getStationPerspectives_StationPerspectiveProjection(_page, _size, _sort, "stationPerspectiveProjection").content;
  }

  /**
   * 
   * Returns stationPerspective resources.
   * @param _page page number to fetch
   * @param _size size of the page to fetch
   * @param _sort sorted fields with optional ",asc" or ",desc" suffixes
   */
  public void getStationPerspectives_StationPerspectiveProjection(Integer _page, Integer _size, List<String> _sort, final Callback<List<StationPerspectiveProjectionDto>> _callback) {
    this._facade.getStationPerspectives_StationPerspectiveProjection(_page, _size, _sort, "stationPerspectiveProjection", new Callback<ContentResponse<List<StationPerspectiveProjectionDto>>>() {
        @Override
        public void success(ContentResponse<List<StationPerspectiveProjectionDto>> _t, Response _response) {
          _callback.success(_t.content, _response);
        }

        @Override
        public void failure(RetrofitError _error) {
          _callback.failure(_error);
        }
      });
  }

  /**
   * 
   * Retrieves a StationPerspectiveProjectionDto resource.
   * @param id the id of the StationPerspectiveDto being operated on
   * @return the requested StationPerspectiveProjectionDto
   */
  public StationPerspectiveProjectionDto getStationPerspective_StationPerspectiveProjection(Integer id) {
    // "stationPerspectiveProjection" selects the projection for a single resource.
    return this._facade.getStationPerspective_StationPerspectiveProjection(id, "stationPerspectiveProjection");
  }

  /**
   * 
   * Retrieves a StationPerspectiveProjectionDto resource.
   * @param id the id of the StationPerspectiveDto being operated on
   */
  public void getStationPerspective_StationPerspectiveProjection(Integer id, final Callback<StationPerspectiveProjectionDto> _callback) {
    this._facade.getStationPerspective_StationPerspectiveProjection(id, "stationPerspectiveProjection", _callback);
  }

  /**
   * 
   * Returns stationPerspective resources that matches by station.
   * @param stationId the id of the StationDto being searched
   * @return the requested collection of StationPerspectiveDto entities
   */
  public List<StationPerspectiveDto> findStationPerspectivesByStation(Integer stationId) {
    // Only the content list of the search result is returned.
    return this._facade.findStationPerspectivesByStation(stationId).content;
  }

  /**
   * 
   * Returns stationPerspective resources that matches by station.
   * @param stationId the id of the StationDto being searched
   */
  public void findStationPerspectivesByStation(Integer stationId, final Callback<List<StationPerspectiveDto>> _callback) {
    this._facade.findStationPerspectivesByStation(stationId, new Callback<ContentResponse<List<StationPerspectiveDto>>>() {
        @Override
        public void success(ContentResponse<List<StationPerspectiveDto>> _t, Response _response) {
          _callback.success(_t.content, _response);
        }

        @Override
        public void failure(RetrofitError _error) {
          _callback.failure(_error);
        }
      });
  }

  /**
   * 
   * Returns stationPerspective resources that matches by station.
   * @param stationId the id of the StationDto being searched
   * @return the requested collection of StationPerspectiveProjectionDto entities
   */
  public List<StationPerspectiveProjectionDto> findStationPerspectivesByStation_StationPerspectiveProjection(Integer stationId) {
    // This is a projection variant of the search. Only the content list is returned.
    return this._facade.findStationPerspectivesByStation_StationPerspectiveProjection(stationId, "stationPerspectiveProjection").content;
  }

  /**
   * 
   * Returns stationPerspective resources that matches by station.
   * @param stationId the id of the StationDto being searched
   */
  public void findStationPerspectivesByStation_StationPerspectiveProjection(Integer stationId, final Callback<List<StationPerspectiveProjectionDto>> _callback) {
    this._facade.findStationPerspectivesByStation_StationPerspectiveProjection(stationId, "stationPerspectiveProjection", new Callback<ContentResponse<List<StationPerspectiveProjectionDto>>>() {
        @Override
        public void success(ContentResponse<List<StationPerspectiveProjectionDto>> _t, Response _response) {
          _callback.success(_t.content, _response);
        }

        @Override
        public void failure(RetrofitError _error) {
          _callback.failure(_error);
        }
      });
  }

  /**
   * 
   * Retrieves a TermPerspectiveDto collection.
   * @param id the id of the StationPerspectiveDto being operated on
   * @return the requested collection of TermPerspectiveDto entities
   */
  public List<TermPerspectiveDto> getStationPerspectivePerspectives(Integer id) {
    return this._facade.getStationPerspectivePerspectives(id).content;
  }

  /**
   * 
   * Retrieves a TermPerspectiveDto collection.
   * @param id the id of the StationPerspectiveDto being operated on
   */
  public void getStationPerspectivePerspectives(Integer id, final Callback<List<TermPerspectiveDto>> _callback) {
    this._facade.getStationPerspectivePerspectives(id, new Callback<ContentResponse<List<TermPerspectiveDto>>>() {
        @Override
        public void success(ContentResponse<List<TermPerspectiveDto>> _t, Response _response) {
          _callback.success(_t.content, _response);
        }

        @Override
        public void failure(RetrofitError _error) {
          _callback.failure(_error);
        }
      });
  }

  /**
   * 
   * Retrieves a StationDto resource.
   * Returns the linked StationDto
   * @param id the id of the StationPerspectiveDto being operated on
   * @return the requested StationDto
   */
  public StationDto getStationPerspectiveStation(Integer id) {
    return this._facade.getStationPerspectiveStation(id);
  }

  /**
   * 
   * Retrieves a StationDto resource.
   * Returns the linked StationDto
   * @param id the id of the StationPerspectiveDto being operated on
   */
  public void getStationPerspectiveStation(Integer id, final Callback<StationDto> _callback) {
    this._facade.getStationPerspectiveStation(id, _callback);
  }

  /**
   * 
   * Puts a StationDto resource.
   * Sets the linked StationDto, or removes the link when station is null.
   * @param id the id of the StationPerspectiveDto being operated on
   * @param station the uri of the StationDto being linked
   */
  public void putStationPerspectiveStation(Integer id, String station) {
    Response _response;
    // A null station removes the link through the delete endpoint.
    if (station == null) {
      _response = this._facade.deleteStationPerspectiveStation(id);
    } else {
      // The station is linked by its uri, sent as a TypedString body.
      _response = this._facade.putStationPerspectiveStation(id, new TypedString(station));
    }
    // Both branches require exactly 204.
    if (_response.getStatus() != 204) {
      throw new RuntimeException();
    }
  }

  /**
   * 
   * Puts a StationDto resource.
   * Sets the linked StationDto, or removes the link when station is null.
   * @param id the id of the StationPerspectiveDto being operated on
   * @param station the uri of the StationDto being linked
   */
  public void putStationPerspectiveStation(Integer id, String station, final Callback<Void> _callback) {
    // One wrapper is shared by the delete and the put.
    Callback<Void> _callback2 = new Callback<Void>() {
      @Override
      public void success(Void _t, Response _response) {
        // A reply other than 204 that still reaches success() is reported as failure().
        if (_response.getStatus() != 204) {
          RetrofitError _error = RetrofitError.unexpectedError(null, new RuntimeException());
          _callback.failure(_error);
        } else {
          _callback.success(null, _response);
        }
      }

      @Override
      public void failure(RetrofitError _error) {
        _callback.failure(_error);
      }
    };
    // A null station selects the delete endpoint.
    if (station == null) {
      this._facade.deleteStationPerspectiveStation(id, _callback2);
    } else {
      this._facade.putStationPerspectiveStation(id, new TypedString(station), _callback2);
    }
  }

  /**
   * 
   * Retrieves a TaxonomyDto resource.
   * Returns the linked TaxonomyDto
   * @param id the id of the StationPerspectiveDto being operated on
   * @return the requested TaxonomyDto
   */
  public TaxonomyDto getStationPerspectiveTaxonomy(Integer id) {
    return this._facade.getStationPerspectiveTaxonomy(id);
  }

  /**
   * 
   * Retrieves a TaxonomyDto resource.
   * Returns the linked TaxonomyDto
   * @param id the id of the StationPerspectiveDto being operated on
   */
  public void getStationPerspectiveTaxonomy(Integer id, final Callback<TaxonomyDto> _callback) {
    this._facade.getStationPerspectiveTaxonomy(id, _callback);
  }

  /**
   * 
   * Puts a TaxonomyDto resource.
   * Sets the linked TaxonomyDto, or removes the link when taxonomy is null.
   * @param id the id of the StationPerspectiveDto being operated on
   * @param taxonomy the uri of the TaxonomyDto being linked
   */
  public void putStationPerspectiveTaxonomy(Integer id, String taxonomy) {
    Response _response;
    // A null taxonomy removes the link instead of sending a body.
    if (taxonomy == null) {
      _response = this._facade.deleteStationPerspectiveTaxonomy(id);
    } else {
      // The taxonomy is linked by its uri, sent as a TypedString body.
      _response = this._facade.putStationPerspectiveTaxonomy(id, new TypedString(taxonomy));
    }
    // Both the delete and the put must answer exactly 204, or a RuntimeException is thrown.
    if (_response.getStatus() != 204) {
      throw new RuntimeException();
    }
  }



    /**
     * A null taxonomy clears the association with a delete; any other value is sent as a plain
     * string body with a put. Both paths share the same wrapper, so a caller gets identical
     * success and failure handling either way.
     */
    public void putStationPerspectiveTaxonomy(Integer id, String taxonomy, final Callback<Void> _callback) {
        Callback<Void> _callback2 = new Callback<Void>() {

            @Override
            public void success(Void _t, Response _response) {
                // Only 204 counts as success. Any other status that the transport reported as
                // successful is turned into a failure, with a generic RuntimeException as the
                // cause and no URL.
                if (_response.getStatus()!=204){
                    RetrofitError _error = RetrofitError.unexpectedError(null, new RuntimeException());
                    _callback.failure(_error);
                } else {
                    // The caller receives null as the value, because a 204 reply carries no body
                    // to pass on.
                    _callback.success(null, _response);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }
        };

        if (taxonomy==null) {
            _facade.deleteStationPerspectiveTaxonomy(id, _callback2);
        } else {
            _facade.putStationPerspectiveTaxonomy(id, new TypedString(taxonomy), _callback2);
        }
    }

    /**
     * The fixed string names the projection the server should apply. The facade returns the
     * projected form of the station perspective's taxonomy rather than the full entity.
     */
    public TaxonomyProjectionDto getStationPerspectiveTaxonomy_TaxonomyProjection(Integer id) {
        return _facade.getStationPerspectiveTaxonomy_TaxonomyProjection(id, "taxonomyProjection");
    }

    public void getStationPerspectiveTaxonomy_TaxonomyProjection(Integer id, final Callback<TaxonomyProjectionDto> _callback) {
        _facade.getStationPerspectiveTaxonomy_TaxonomyProjection(id, "taxonomyProjection", _callback);
    }

    /**
     * The facade returns a paged envelope. Only its content list is returned, so paging metadata
     * from the reply is dropped here.
     */
    public List<TaxonomyDto> getTaxonomies(Integer _page, Integer _size, List<String> _sort) {
        return _facade.getTaxonomies(_page, _size, _sort).content;
    }

    public void getTaxonomies(Integer _page, Integer _size, List<String> _sort, final Callback<List<TaxonomyDto>> _callback) {
        _facade.getTaxonomies(_page, _size, _sort, new Callback<ContentResponse<List<TaxonomyDto>>>() {

            @Override
            public void success(ContentResponse<List<TaxonomyDto>> _t, Response _response) {
                // The content is unwrapped before the caller's callback runs, so the caller sees
                // the same list type as the blocking form.
                _callback.success(_t.content, _response);
            }

            @Override
            public void failure(RetrofitError _error) {
                _callback.failure(_error);
            }
        });
    }

    /**
     * Creation succeeds only on 201 with a Location header. The new id is the last path segment of
     * that header. For example, a value ending in "/taxonomies/42" yields 42.
     */
    public Integer postTaxonomy(co.dalmeria.trix.api.TaxonomyDto taxonomy) {
        Response _response = _facade.postTaxonomy(taxonomy);

        if (_response.getStatus()!=201){
            throw new RuntimeException();
        }

        // Header names are compared with equals, so only the exact spelling "Location" is matched.
        // The first matching header wins.
        for (Header _header: _response.getHeaders()) {
            String _locationHeaderName = "Location";
            String _name = _header.getName();
            if (_locationHeaderName.equals(_name)) {
                String _value = _header.getValue();
                // The blocking form writes the Location value into the DTO as its self link and
                // stores the parsed id back on it. After this call the same object can be passed
                // straight to putTaxonomy or deleteTaxonomy.
                taxonomy.setSelf(_value);
                // If the value has no slash, lastIndexOf gives -1 and the whole value is parsed. A
                // non-numeric suffix makes the Integer constructor throw NumberFormatException,
                // which propagates to the caller.
                int _index = _value.lastIndexOf('/');
                String _suffix = _value.substring(_index+1);
                Integer id = new Integer(_suffix);
                taxonomy.id = id;
                return id;
            }
        }
        // This is reached when the reply was 201 but carried no Location header, so no id can be
        // reported.
        throw new RuntimeException();
    }

    /**
     * Unlike the blocking form, this form only reports the id through the callback. It does not
     * set self or id on the passed DTO.
     */
    public void postTaxonomy(final co.dalmeria.trix.api.TaxonomyDto taxonomy, final Callback<Integer> _callback) {
        _facade.postTaxonomy(taxonomy, new Callback<Void>() {

            @Override
            public void success(Void _t, Response _response) {
                // A non-201 status ends the call with a single failure. The return keeps the
                // header scan below from also reporting.
                if (_response.getStatus()!=201){
                    RetrofitError _error = RetrofitError.unexpectedError(null, new RuntimeException());
                    _callback.failure(_error);
                    return;
                }

                for (Header _header: _response.getHeaders()) {
                    String _locationHeaderName = "Location";
                    String _name = _header.getName();
                    if (_locationHeaderName.equals(_name)) {
                        String _value = _header.getValue();
                        int _index = _value.lastIndexOf('/');
                        String _suffix = _value.substring(_index+1);
                        // A non-numeric suffix throws here inside the callback, so neither success
                        // nor failure is delivered to the caller.
                        Integer id = new Integer(_suffix);
                        _callback.success(id, _response);
                        return;
                    }
                }
                // This is the same outcome as the blocking form when no Location header is
                // present: a failure instead of a missing id.
                RetrofitError _error = RetrofitError.unexpectedError(null, new RuntimeException());
                _callback.failure(_error);
            }

            @Override
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }
        });
    }

    public co.dalmeria.trix.api.TaxonomyDto getTaxonomy(Integer id) {
        return _facade.getTaxonomy(id);
    }

    public void getTaxonomy(Integer id, final Callback<co.dalmeria.trix.api.TaxonomyDto> _callback) {
        _facade.getTaxonomy(id, _callback);
    }

    public void putTaxonomy(co.dalmeria.trix.api.TaxonomyDto taxonomy) {
        // The id sent in the path comes from the DTO itself, so it must already be set, as
        // postTaxonomy does. A null id is passed on as is.
        Response _response = _facade.putTaxonomy(taxonomy.id, taxonomy);

        // As with the other writes, any status other than 204 is reported as a bare
        // RuntimeException with no detail.
        if (_response.getStatus()!=204){
            throw new RuntimeException();
        }
    }

    public void putTaxonomy(final co.dalmeria.trix.api.TaxonomyDto taxonomy, final Callback<Void> _callback) {
        _facade.putTaxonomy(taxonomy.id, taxonomy, new Callback<Void>() {

            @Override
            public void success(Void _t, Response _response) {
                if (_response.getStatus()!=204){
                    RetrofitError _error = RetrofitError.unexpectedError(null, new RuntimeException());
                    _callback.failure(_error);
                } else {
                    _callback.success(null, _response);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }
        });
    }

    /**
     * Deletion succeeds only on 204. Other statuses that reach this point throw.
     */
    public void deleteTaxonomy(Integer id) {
        Response _response = _facade.deleteTaxonomy(id);

        if (_response.getStatus()!=204){
            throw new RuntimeException();
        }
    }

    public void deleteTaxonomy(Integer id, final Callback<Void> _callback) {
        _facade.deleteTaxonomy(id, new Callback<Void>() {

            @Override
            public void success(Void _t, Response _response) {
                if (_response.getStatus()!=204){
                    RetrofitError _error = RetrofitError.unexpectedError(null, new RuntimeException());
                    _callback.failure(_error);
                } else {
                    _callback.success(null, _response);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }
        });
    }

    public List<TaxonomyProjectionDto> getTaxonomies_TaxonomyProjection(Integer _page, Integer _size, List<String> _sort) {
        return _facade.getTaxonomies_TaxonomyProjection(_page, _size, _sort, "taxonomyProjection").content;
    }

    public void getTaxonomies_TaxonomyProjection(Integer _page, Integer _size, List<String> _sort, final Callback<List<TaxonomyProjectionDto>> _callback) {
        _facade.getTaxonomies_TaxonomyProjection(_page, _size, _sort, "taxonomyProjection", new Callback<ContentResponse<List<TaxonomyProjectionDto>>>() {

            @Override
            public void success(ContentResponse<List<TaxonomyProjectionDto>> _t, Response _response) {
                _callback.success(_t.content, _response);
            }

            @Override
            public void failure(RetrofitError _error) {
                _callback.failure(_error);
            }
        });
    }

    public TaxonomyProjectionDto getTaxonomy_TaxonomyProjection(Integer id) {
        return _facade.getTaxonomy_TaxonomyProjection(id, "taxonomyProjection");
    }

    public void getTaxonomy_TaxonomyProjection(Integer id, final Callback<TaxonomyProjectionDto> _callback) {
        _facade.getTaxonomy_TaxonomyProjection(id, "taxonomyProjection", _callback);
    }

    public List<TaxonomyDto> findStationTaxonomy(Integer stationId) {
        return _facade.findStationTaxonomy(stationId).content;
    }

    public void findStationTaxonomy(Integer stationId, final Callback<List<TaxonomyDto>> _callback) {
        _facade.findStationTaxonomy(stationId, new Callback<ContentResponse<List<TaxonomyDto>>>() {

            @Override
            public void success(ContentResponse<List<TaxonomyDto>> _t, Response _response) {
                _callback.success(_t.content, _response);
            }

            @Override
            public void failure(RetrofitError _error) {
                _callback.failure(_error);
            }
        });
    }

    public List<TaxonomyProjectionDto> findStationTaxonomy_TaxonomyProjection(Integer stationId) {
        return _facade.findStationTaxonomy_TaxonomyProjection(stationId, "taxonomyProjection").content;
    }

    public void findStationTaxonomy_TaxonomyProjection(Integer stationId, final Callback<List<TaxonomyProjectionDto>> _callback) {
        _facade.findStationTaxonomy_TaxonomyProjection(stationId, "taxonomyProjection", new Callback<ContentResponse<List<TaxonomyProjectionDto>>>() {

            @Override
            public void success(ContentResponse<List<TaxonomyProjectionDto>> _t, Response _response) {
                _callback.success(_t.content, _response);
            }

            @Override
            public void failure(RetrofitError _error) {
                _callback.failure(_error);
            }
        });
    }

    /**
     * Only the first match is returned and any further matches are ignored. An empty result gives
     * null rather than an exception.
     */
    public TaxonomyDto findByTypeAndName(String name) {
        List<TaxonomyDto> taxonomies = _facade.findByTypeAndName(name).content;
        return taxonomies.isEmpty() ? null : taxonomies.get(0);
    }

    public void findByTypeAndName(String name, final Callback<TaxonomyDto> _callback) {
        _facade.findByTypeAndName(name, new Callback<ContentResponse<List<TaxonomyDto>>>() {

            @Override
            public void success(ContentResponse<List<TaxonomyDto>> _t, Response _response) {
                List<TaxonomyDto> taxonomies = _t.content;
                // An empty result is still delivered as success with a null value, so the caller
                // must check for null instead of expecting failure.
                if ( taxonomies.isEmpty() ) {
                    _callback.success(null, _response);
                } else {
                    _callback.success(taxonomies.get(0), _response);
                }
            }

            @Override
            public void failure(RetrofitError _error) {
                _callback.failure(_error);
            }
        });
    }

    /**
     * This is the projected variant of the lookup above, with the same first-or-null rule.
     */
    public TaxonomyProjectionDto findByTypeAndName_TaxonomyProjection(String name) {
        List<TaxonomyProjectionDto> taxonomies = _facade.findByTypeAndName_TaxonomyProjection(name, "taxonomyProjection").content;
        return taxonomies.isEmpty() ? null : taxonomies.get(0);
    }

    public void findByTypeAndName_TaxonomyProjection(String name, final Callback<TaxonomyProjectionDto> _callback) {
        _facade.findByTypeAndName_TaxonomyProjection(name, "taxonomyProjection", new Callback<ContentResponse<List<TaxonomyProjectionDto>>>() {

            @Override
            public void success(ContentResponse<List<TaxonomyProjectionDto>> _t, Response _response) {
                List<TaxonomyProjectionDto> taxonomies = _t.content;
                if ( taxonomies.isEmpty()) {
                    _callback.success(null, _response);
                } else {
                    _callback.success(taxonomies.get(0), _response);
                }
            }

            @Override
            public void failure(RetrofitError _error) {
                _callback.failure(_error);
            }
        });
    }

    public NetworkDto getTaxonomyOwningNetwork(Integer id) {
        return _facade.getTaxonomyOwningNetwork(id);
    }

    public void getTaxonomyOwningNetwork(Integer id, final Callback<NetworkDto> _callback) {
        _facade.getTaxonomyOwningNetwork(id, _callback);
    }

    /**
     * A null owningNetwork removes the link with a delete; otherwise the string is put as the
     * body. Either request must answer 204 or this throws.
     */
    public void putTaxonomyOwningNetwork(Integer id, String owningNetwork) {
        Response _response;
        if (owningNetwork==null) {
            _response = _facade.deleteTaxonomyOwningNetwork(id);
        } else {
            _response = _facade.putTaxonomyOwningNetwork(id, new TypedString(owningNetwork));
        }

        if (_response.getStatus()!=204){
            throw new RuntimeException();
        }
    }

    /**
     * The callback form follows the same null-means-delete rule and 204 check as the blocking
     * form.
     */
    public void putTaxonomyOwningNetwork(Integer id, String owningNetwork, final Callback<Void> _callback) {

        Callback<Void> _callback2 = new Callback<Void>() {

            @Override
            public void success(Void _t, Response _response) {
                if (_response.getStatus()!=204){
                    RetrofitError _error = RetrofitError.unexpectedError(null, new RuntimeException());
                    _callback.failure(_error);
                } else {
                    _callback.success(null, _response);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }
        };

        if (owningNetwork==null) {
            _facade.deleteTaxonomyOwningNetwork(id, _callback2);
        } else {
            _facade.putTaxonomyOwningNetwork(id, new TypedString(owningNetwork), _callback2);
        }
    }

    /**
     * The fixed projection name selects the network's projected form. This differs from the
     * taxonomy and term projection names used elsewhere.
     */
    public NetworkProjectionDto getTaxonomyOwningNetwork_NetworkProjection(Integer id) {
        return _facade.getTaxonomyOwningNetwork_NetworkProjection(id, "networkProjection");
    }

    public void getTaxonomyOwningNetwork_NetworkProjection(Integer id, final Callback<NetworkProjectionDto> _callback) {
        _facade.getTaxonomyOwningNetwork_NetworkProjection(id, "networkProjection", _callback);
    }

    public StationDto getTaxonomyOwningStation(Integer id) {
        return _facade.getTaxonomyOwningStation(id);
    }

    public void getTaxonomyOwningStation(Integer id, final Callback<StationDto> _callback) {
        _facade.getTaxonomyOwningStation(id, _callback);
    }

    /**
     * A null owningStation removes the link with a delete; otherwise the string is put as the
     * body. Either request must answer 204 or this throws.
     */
    public void putTaxonomyOwningStation(Integer id, String owningStation) {
        Response _response;
        if (owningStation==null) {
            _response = _facade.deleteTaxonomyOwningStation(id);
        } else {
            _response = _facade.putTaxonomyOwningStation(id, new TypedString(owningStation));
        }

        if (_response.getStatus()!=204){
            throw new RuntimeException();
        }
    }

    /**
     * The callback form follows the same null-means-delete rule and 204 check as the blocking
     * form.
     */
    public void putTaxonomyOwningStation(Integer id, String owningStation, final Callback<Void> _callback) {

        Callback<Void> _callback2 = new Callback<Void>() {

            @Override
            public void success(Void _t, Response _response) {
                if (_response.getStatus()!=204){
                    RetrofitError _error = RetrofitError.unexpectedError(null, new RuntimeException());
                    _callback.failure(_error);
                } else {
                    _callback.success(null, _response);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }
        };

        if (owningStation==null) {
            _facade.deleteTaxonomyOwningStation(id, _callback2);
        } else {
            _facade.putTaxonomyOwningStation(id, new TypedString(owningStation), _callback2);
        }
    }

    /**
     * This returns only the content of the envelope. An empty list comes back as is, with no null
     * substitution.
     */
    public List<TermDto> getTaxonomyTerms(Integer id) {
        return _facade.getTaxonomyTerms(id).content;
    }

    public void getTaxonomyTerms(Integer id, final Callback<List<TermDto>> _callback) {
        _facade.getTaxonomyTerms(id, new Callback<ContentResponse<List<TermDto>>>() {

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

    public List<TermProjectionDto> getTaxonomyTerms_TermProjection(Integer id) {
        return _facade.getTaxonomyTerms_TermProjection(id, "termProjection").content;
    }

    public void getTaxonomyTerms_TermProjection(Integer id, final Callback<List<TermProjectionDto>> _callback) {
        _facade.getTaxonomyTerms_TermProjection(id, "termProjection", new Callback<ContentResponse<List<TermProjectionDto>>>() {

            @Override
            public void success(ContentResponse<List<TermProjectionDto>> _t, Response _response) {
                _callback.success(_t.content, _response);
            }

            @Override
            public void failure(RetrofitError _error) {
                _callback.failure(_error);
            }
        });
    }

    public List<TermDto> getTerms(Integer _page, Integer _size, List<String> _sort) {
        return _facade.getTerms(_page, _size, _sort).content;
    }

    public void getTerms(Integer _page, Integer _size, List<String> _sort, final Callback<List<TermDto>> _callback) {
        _facade.getTerms(_page, _size, _sort, new Callback<ContentResponse<List<TermDto>>>() {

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
     * This has the same rules as postTaxonomy: 201 is required, the id is taken from the last
     * segment of the Location header, and self and id are written back onto the term.
     */
    public Integer postTerm(co.dalmeria.trix.api.TermDto term) {
        Response _response = _facade.postTerm(term);

        if (_response.getStatus()!=201){
            throw new RuntimeException();
        }

        for (Header _header: _response.getHeaders()) {
            String _locationHeaderName = "Location";
            String _name = _header.getName();
            if (_locationHeaderName.equals(_name)) {
                String _value = _header.getValue();
                // The self link is set before the id is parsed. If the suffix is not numeric, the
                // term keeps the new self link but no id.
                term.setSelf(_value);
                int _index = _value.lastIndexOf('/');
                String _suffix = _value.substring(_index+1);
                Integer id = new Integer(_suffix);
                term.id = id;
                return id;
            }
        }
        throw new RuntimeException();
    }

    /**
     * This form delivers only the parsed id and leaves the passed term unchanged.
     */
    public void postTerm(final co.dalmeria.trix.api.TermDto term, final Callback<Integer> _callback) {
        _facade.postTerm(term, new Callback<Void>() {

            @Override
            public void success(Void _t, Response _response) {
                if (_response.getStatus()!=201){
                    RetrofitError _error = RetrofitError.unexpectedError(null, new RuntimeException());
                    _callback.failure(_error);
                    return;
                }

                for (Header _header: _response.getHeaders()) {
                    String _locationHeaderName = "Location";
                    String _name = _header.getName();
                    if (_locationHeaderName.equals(_name)) {
                        String _value = _header.getValue();
                        int _index = _value.lastIndexOf('/');
                        String _suffix = _value.substring(_index+1);
                        // A non-numeric suffix throws inside the callback, so the caller receives
                        // neither success nor failure.
                        Integer id = new Integer(_suffix);
                        _callback.success(id, _response);
                        return;
                    }
                }
                RetrofitError _error = RetrofitError.unexpectedError(null, new RuntimeException());
                _callback.failure(_error);
            }

            @Override
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }
        });
    }

    public co.dalmeria.trix.api.TermDto getTerm(Integer id) {
        return _facade.getTerm(id);
    }

    public void getTerm(Integer id, final Callback<co.dalmeria.trix.api.TermDto> _callback) {
        _facade.getTerm(id, _callback);
    }

    public void putTerm(co.dalmeria.trix.api.TermDto term) {
        // The path id comes from the term itself, so the term must already carry its id.
        Response _response = _facade.putTerm(term.id, term);

        if (_response.getStatus()!=204){
            throw new RuntimeException();
        }
    }

    public void putTerm(final co.dalmeria.trix.api.TermDto term, final Callback<Void> _callback) {
        _facade.putTerm(term.id, term, new Callback<Void>() {

            @Override
            public void success(Void _t, Response _response) {
                if (_response.getStatus()!=204){
                    RetrofitError _error = RetrofitError.unexpectedError(null, new RuntimeException());
                    _callback.failure(_error);
                } else {
                    _callback.success(null, _response);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }
        });
    }

    /**
     * Deletion succeeds only on 204. Other statuses that reach this point throw.
     */
    public void deleteTerm(Integer id) {
        Response _response = _facade.deleteTerm(id);

        if (_response.getStatus()!=204){
            throw new RuntimeException();
        }
    }

    public void deleteTerm(Integer id, final Callback<Void> _callback) {
        _facade.deleteTerm(id, new Callback<Void>() {

            @Override
            public void success(Void _t, Response _response) {
                if (_response.getStatus()!=204){
                    RetrofitError _error = RetrofitError.unexpectedError(null, new RuntimeException());
                    _callback.failure(_error);
                } else {
                    _callback.success(null, _response);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }
        });
    }

    public List<TermProjectionDto> getTerms_TermProjection(Integer _page, Integer _size, List<String> _sort) {
        return _facade.getTerms_TermProjection(_page, _size, _sort, "termProjection").content;
    }

    public void getTerms_TermProjection(Integer _page, Integer _size, List<String> _sort, final Callback<List<TermProjectionDto>> _callback) {
        _facade.getTerms_TermProjection(_page, _size, _sort, "termProjection", new Callback<ContentResponse<List<TermProjectionDto>>>() {

            @Override
            public void success(ContentResponse<List<TermProjectionDto>> _t, Response _response) {
                _callback.success(_t.content, _response);
            }

            @Override
            public void failure(RetrofitError _error) {
                _callback.failure(_error);
            }
        });
    }

    public TermProjectionDto getTerm_TermProjection(Integer id) {
        return _facade.getTerm_TermProjection(id, "termProjection");
    }

    public void getTerm_TermProjection(Integer id, final Callback<TermProjectionDto> _callback) {
        _facade.getTerm_TermProjection(id, "termProjection", _callback);
    }

    /**
     * The page, size and sort values are passed through unchanged. Only the content of the paged
     * reply is returned.
     */
    public List<TermDto> findRootsPage(Integer taxonomyId, Integer page, Integer size, List<String> sort) {
        return _facade.findRootsPage(taxonomyId, page, size, sort).content;
    }

    public void findRootsPage(Integer taxonomyId, Integer page, Integer size, List<String> sort, final Callback<List<TermDto>> _callback) {
        _facade.findRootsPage(taxonomyId, page, size, sort, new Callback<ContentResponse<List<TermDto>>>() {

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

    public List<TermProjectionDto> findRootsPage_TermProjection(Integer taxonomyId, Integer page, Integer size, List<String> sort) {
        return _facade.findRootsPage_TermProjection(taxonomyId, page, size, sort, "termProjection").content;
    }

    public void findRootsPage_TermProjection(Integer taxonomyId, Integer page, Integer size, List<String> sort, final Callback<List<TermProjectionDto>> _callback) {
        _facade.findRootsPage_TermProjection(taxonomyId, page, size, sort, "termProjection", new Callback<ContentResponse<List<TermProjectionDto>>>() {

            @Override
            public void success(ContentResponse<List<TermProjectionDto>> _t, Response _response) {
                _callback.success(_t.content, _response);
            }

            @Override
            public void failure(RetrofitError _error) {
                _callback.failure(_error);
            }
        });
    }

    /**
     * This is the unpaged variant of findRootsPage. Only the envelope's content is returned.
     */
    public List<TermDto> findRoots(Integer taxonomyId) {
        return _facade.findRoots(taxonomyId).content;
    }

    public void findRoots(Integer taxonomyId, final Callback<List<TermDto>> _callback) {
        _facade.findRoots(taxonomyId, new Callback<ContentResponse<List<TermDto>>>() {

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
     * Methods ending in _TermProjection pass the fixed name "termProjection" so the server returns
     * TermProjectionDto rather than TermDto.
     */
    public List<TermProjectionDto> findRoots_TermProjection(Integer taxonomyId) {
        // Only the content field of the wrapper is returned; Response details are not available to
        // blocking callers.
        return _facade.findRoots_TermProjection(taxonomyId, "termProjection").content;
    }

    /**
     * Each asynchronous overload unwraps ContentResponse before calling the caller's callback, so
     * callers see the same type as the blocking overload; errors are forwarded unchanged.
     */
    public void findRoots_TermProjection(Integer taxonomyId, final Callback<List<TermProjectionDto>> _callback) {
        _facade.findRoots_TermProjection(taxonomyId, "termProjection", new Callback<ContentResponse<List<TermProjectionDto>>>() {
            @Override
            public void success(ContentResponse<List<TermProjectionDto>> body, Response _response) {
                _callback.success(body.content, _response);
            }

            @Override
            public void failure(RetrofitError _error) {
                _callback.failure(_error);
            }
        });
    }

    /**
     * The server wraps the result in a list; the first element is returned and the rest are
     * ignored. An empty list gives null rather than throwing.
     */
    public TermDto countTerms(List<Integer> termsIds) {
        List<TermDto> terms = _facade.countTerms(termsIds).content;
        return terms.isEmpty() ? null : terms.get(0);
    }

    public void countTerms(List<Integer> termsIds, final Callback<TermDto> _callback) {
        _facade.countTerms(termsIds, new Callback<ContentResponse<List<TermDto>>>() {
            @Override
            public void success(ContentResponse<List<TermDto>> body, Response _response) {
                // An empty list is passed on as a null success value, matching the blocking
                // overload.
                List<TermDto> terms = body.content;
                if (terms.isEmpty()) {
                    _callback.success(null, _response);
                } else {
                    _callback.success(terms.get(0), _response);
                }
            }

            @Override
            public void failure(RetrofitError _error) {
                _callback.failure(_error);
            }
        });
    }

    /**
     * Same first-element-or-null rule as countTerms, for the projected form.
     */
    public TermProjectionDto countTerms_TermProjection(List<Integer> termsIds) {
        List<TermProjectionDto> terms = _facade.countTerms_TermProjection(termsIds, "termProjection").content;
        return terms.isEmpty() ? null : terms.get(0);
    }

    public void countTerms_TermProjection(List<Integer> termsIds, final Callback<TermProjectionDto> _callback) {
        _facade.countTerms_TermProjection(termsIds, "termProjection", new Callback<ContentResponse<List<TermProjectionDto>>>() {
            @Override
            public void success(ContentResponse<List<TermProjectionDto>> body, Response _response) {
                List<TermProjectionDto> terms = body.content;
                if (terms.isEmpty()) {
                    _callback.success(null, _response);
                } else {
                    _callback.success(terms.get(0), _response);
                }
            }

            @Override
            public void failure(RetrofitError _error) {
                _callback.failure(_error);
            }
        });
    }

    /**
     * page, size and sort are passed through unchanged; no defaults or bounds are applied here.
     */
    public List<TermDto> findTermsByParentId(Integer termId, Integer page, Integer size, List<String> sort) {
        return _facade.findTermsByParentId(termId, page, size, sort).content;
    }

    public void findTermsByParentId(Integer termId, Integer page, Integer size, List<String> sort, final Callback<List<TermDto>> _callback) {
        _facade.findTermsByParentId(termId, page, size, sort, new Callback<ContentResponse<List<TermDto>>>() {
            @Override
            public void success(ContentResponse<List<TermDto>> body, Response _response) {
                _callback.success(body.content, _response);
            }

            @Override
            public void failure(RetrofitError _error) {
                _callback.failure(_error);
            }
        });
    }

    public List<TermProjectionDto> findTermsByParentId_TermProjection(Integer termId, Integer page, Integer size, List<String> sort) {
        return _facade.findTermsByParentId_TermProjection(termId, page, size, sort, "termProjection").content;
    }

    public void findTermsByParentId_TermProjection(Integer termId, Integer page, Integer size, List<String> sort, final Callback<List<TermProjectionDto>> _callback) {
        _facade.findTermsByParentId_TermProjection(termId, page, size, sort, "termProjection", new Callback<ContentResponse<List<TermProjectionDto>>>() {
            @Override
            public void success(ContentResponse<List<TermProjectionDto>> body, Response _response) {
                _callback.success(body.content, _response);
            }

            @Override
            public void failure(RetrofitError _error) {
                _callback.failure(_error);
            }
        });
    }

    public List<TermDto> findTermsByPostId(Integer postId) {
        return _facade.findTermsByPostId(postId).content;
    }

    public void findTermsByPostId(Integer postId, final Callback<List<TermDto>> _callback) {
        _facade.findTermsByPostId(postId, new Callback<ContentResponse<List<TermDto>>>() {
            @Override
            public void success(ContentResponse<List<TermDto>> body, Response _response) {
                _callback.success(body.content, _response);
            }

            @Override
            public void failure(RetrofitError _error) {
                _callback.failure(_error);
            }
        });
    }

    public List<TermProjectionDto> findTermsByPostId_TermProjection(Integer postId) {
        return _facade.findTermsByPostId_TermProjection(postId, "termProjection").content;
    }

    public void findTermsByPostId_TermProjection(Integer postId, final Callback<List<TermProjectionDto>> _callback) {
        _facade.findTermsByPostId_TermProjection(postId, "termProjection", new Callback<ContentResponse<List<TermProjectionDto>>>() {
            @Override
            public void success(ContentResponse<List<TermProjectionDto>> body, Response _response) {
                _callback.success(body.content, _response);
            }

            @Override
            public void failure(RetrofitError _error) {
                _callback.failure(_error);
            }
        });
    }

    public List<TermDto> findTermsByPostSlug(String slug) {
        return _facade.findTermsByPostSlug(slug).content;
    }

    public void findTermsByPostSlug(String slug, final Callback<List<TermDto>> _callback) {
        _facade.findTermsByPostSlug(slug, new Callback<ContentResponse<List<TermDto>>>() {
            @Override
            public void success(ContentResponse<List<TermDto>> body, Response _response) {
                _callback.success(body.content, _response);
            }

            @Override
            public void failure(RetrofitError _error) {
                _callback.failure(_error);
            }
        });
    }

    public List<TermProjectionDto> findTermsByPostSlug_TermProjection(String slug) {
        return _facade.findTermsByPostSlug_TermProjection(slug, "termProjection").content;
    }

    public void findTermsByPostSlug_TermProjection(String slug, final Callback<List<TermProjectionDto>> _callback) {
        _facade.findTermsByPostSlug_TermProjection(slug, "termProjection", new Callback<ContentResponse<List<TermProjectionDto>>>() {
            @Override
            public void success(ContentResponse<List<TermProjectionDto>> body, Response _response) {
                _callback.success(body.content, _response);
            }

            @Override
            public void failure(RetrofitError _error) {
                _callback.failure(_error);
            }
        });
    }

    public List<TermDto> findByPerspectiveId(Integer perspectiveId) {
        return _facade.findByPerspectiveId(perspectiveId).content;
    }

    public void findByPerspectiveId(Integer perspectiveId, final Callback<List<TermDto>> _callback) {
        _facade.findByPerspectiveId(perspectiveId, new Callback<ContentResponse<List<TermDto>>>() {
            @Override
            public void success(ContentResponse<List<TermDto>> body, Response _response) {
                _callback.success(body.content, _response);
            }

            @Override
            public void failure(RetrofitError _error) {
                _callback.failure(_error);
            }
        });
    }

    public List<TermProjectionDto> findByPerspectiveId_TermProjection(Integer perspectiveId) {
        return _facade.findByPerspectiveId_TermProjection(perspectiveId, "termProjection").content;
    }

    public void findByPerspectiveId_TermProjection(Integer perspectiveId, final Callback<List<TermProjectionDto>> _callback) {
        _facade.findByPerspectiveId_TermProjection(perspectiveId, "termProjection", new Callback<ContentResponse<List<TermProjectionDto>>>() {
            @Override
            public void success(ContentResponse<List<TermProjectionDto>> body, Response _response) {
                _callback.success(body.content, _response);
            }

            @Override
            public void failure(RetrofitError _error) {
                _callback.failure(_error);
            }
        });
    }

    public List<TermDto> findByTaxonomyId(Integer taxonomyId) {
        return _facade.findByTaxonomyId(taxonomyId).content;
    }

    public void findByTaxonomyId(Integer taxonomyId, final Callback<List<TermDto>> _callback) {
        _facade.findByTaxonomyId(taxonomyId, new Callback<ContentResponse<List<TermDto>>>() {
            @Override
            public void success(ContentResponse<List<TermDto>> body, Response _response) {
                _callback.success(body.content, _response);
            }

            @Override
            public void failure(RetrofitError _error) {
                _callback.failure(_error);
            }
        });
    }

    public List<TermProjectionDto> findByTaxonomyId_TermProjection(Integer taxonomyId) {
        return _facade.findByTaxonomyId_TermProjection(taxonomyId, "termProjection").content;
    }

    public void findByTaxonomyId_TermProjection(Integer taxonomyId, final Callback<List<TermProjectionDto>> _callback) {
        _facade.findByTaxonomyId_TermProjection(taxonomyId, "termProjection", new Callback<ContentResponse<List<TermProjectionDto>>>() {
            @Override
            public void success(ContentResponse<List<TermProjectionDto>> body, Response _response) {
                _callback.success(body.content, _response);
            }

            @Override
            public void failure(RetrofitError _error) {
                _callback.failure(_error);
            }
        });
    }

    /**
     * This returns TermDto elements although the name mentions posts; the element type comes from
     * the facade signature.
     */
    public List<TermDto> findPostsByTerm(Integer termId, Integer page, Integer size, List<String> sort) {
        return _facade.findPostsByTerm(termId, page, size, sort).content;
    }

    public void findPostsByTerm(Integer termId, Integer page, Integer size, List<String> sort, final Callback<List<TermDto>> _callback) {
        _facade.findPostsByTerm(termId, page, size, sort, new Callback<ContentResponse<List<TermDto>>>() {
            @Override
            public void success(ContentResponse<List<TermDto>> body, Response _response) {
                _callback.success(body.content, _response);
            }

            @Override
            public void failure(RetrofitError _error) {
                _callback.failure(_error);
            }
        });
    }

    public List<TermProjectionDto> findPostsByTerm_TermProjection(Integer termId, Integer page, Integer size, List<String> sort) {
        return _facade.findPostsByTerm_TermProjection(termId, page, size, sort, "termProjection").content;
    }

    public void findPostsByTerm_TermProjection(Integer termId, Integer page, Integer size, List<String> sort, final Callback<List<TermProjectionDto>> _callback) {
        _facade.findPostsByTerm_TermProjection(termId, page, size, sort, "termProjection", new Callback<ContentResponse<List<TermProjectionDto>>>() {
            @Override
            public void success(ContentResponse<List<TermProjectionDto>> body, Response _response) {
                _callback.success(body.content, _response);
            }

            @Override
            public void failure(RetrofitError _error) {
                _callback.failure(_error);
            }
        });
    }

    public List<TermDto> getTermChildren(Integer id) {
        return _facade.getTermChildren(id).content;
    }

    public void getTermChildren(Integer id, final Callback<List<TermDto>> _callback) {
        _facade.getTermChildren(id, new Callback<ContentResponse<List<TermDto>>>() {
            @Override
            public void success(ContentResponse<List<TermDto>> body, Response _response) {
                _callback.success(body.content, _response);
            }

            @Override
            public void failure(RetrofitError _error) {
                _callback.failure(_error);
            }
        });
    }

    public List<TermProjectionDto> getTermChildren_TermProjection(Integer id) {
        return _facade.getTermChildren_TermProjection(id, "termProjection").content;
    }

    public void getTermChildren_TermProjection(Integer id, final Callback<List<TermProjectionDto>> _callback) {
        _facade.getTermChildren_TermProjection(id, "termProjection", new Callback<ContentResponse<List<TermProjectionDto>>>() {
            @Override
            public void success(ContentResponse<List<TermProjectionDto>> body, Response _response) {
                _callback.success(body.content, _response);
            }

            @Override
            public void failure(RetrofitError _error) {
                _callback.failure(_error);
            }
        });
    }

    /**
     * Single-resource getters return the facade result directly, with no ContentResponse wrapper
     * to unwrap.
     */
    public ImageDto getTermImage(Integer id) {
        return _facade.getTermImage(id);
    }

    /**
     * The caller's callback goes straight to the facade, since no unwrapping or status check is
     * needed.
     */
    public void getTermImage(Integer id, Callback<ImageDto> _callback) {
        _facade.getTermImage(id, _callback);
    }

    /**
     * A null image sends a DELETE to unlink the image; any other value is sent as a plain text
     * body with PUT. Either way only a 204 counts as success.
     */
    public void putTermImage(Integer id, String image) {
        Response _response;
        if (image == null) {
            _response = _facade.deleteTermImage(id);
        } else {
            _response = _facade.putTermImage(id, new TypedString(image));
        }
        // Any status other than 204 throws, even a 200 with a body, so the server must answer
        // these link updates with no content.
        if (_response.getStatus() != 204) {
            throw new RuntimeException();
        }
    }

    /**
     * statusCallback is shared by the delete and put branches so both report success and failure
     * the same way to _callback.
     */
    public void putTermImage(Integer id, String image, final Callback<Void> _callback) {
        Callback<Void> statusCallback = new Callback<Void>() {
            @Override
            public void success(Void body, Response _response) {
                if (_response.getStatus() != 204) {
                    // A non-204 reply that Retrofit treated as success is turned into a failure
                    // here, so _callback sees it the same way as a transport error; no URL is
                    // attached.
                    RetrofitError _error = RetrofitError.unexpectedError(null, new RuntimeException());
                    _callback.failure(_error);
                } else {
                    _callback.success(null, _response);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }
        };
        if (image == null) {
            _facade.deleteTermImage(id, statusCallback);
        } else {
            _facade.putTermImage(id, new TypedString(image), statusCallback);
        }
    }

    /**
     * Passes "imageProjection" so the server returns the projected image form.
     */
    public ImageProjectionDto getTermImage_ImageProjection(Integer id) {
        return _facade.getTermImage_ImageProjection(id, "imageProjection");
    }

    public void getTermImage_ImageProjection(Integer id, Callback<ImageProjectionDto> _callback) {
        _facade.getTermImage_ImageProjection(id, "imageProjection", _callback);
    }

    public TermDto getTermParent(Integer id) {
        return _facade.getTermParent(id);
    }

    public void getTermParent(Integer id, Callback<TermDto> _callback) {
        _facade.getTermParent(id, _callback);
    }

    /**
     * Same contract as putTermImage: null parent removes the link with DELETE, otherwise the
     * string is PUT as text; only 204 succeeds.
     */
    public void putTermParent(Integer id, String parent) {
        Response _response;
        if (parent == null) {
            _response = _facade.deleteTermParent(id);
        } else {
            _response = _facade.putTermParent(id, new TypedString(parent));
        }
        if (_response.getStatus() != 204) {
            throw new RuntimeException();
        }
    }

    public void putTermParent(Integer id, String parent, final Callback<Void> _callback) {
        Callback<Void> statusCallback = new Callback<Void>() {
            @Override
            public void success(Void body, Response _response) {
                if (_response.getStatus() != 204) {
                    RetrofitError _error = RetrofitError.unexpectedError(null, new RuntimeException());
                    _callback.failure(_error);
                } else {
                    _callback.success(null, _response);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }
        };
        if (parent == null) {
            _facade.deleteTermParent(id, statusCallback);
        } else {
            _facade.putTermParent(id, new TypedString(parent), statusCallback);
        }
    }

    public TermProjectionDto getTermParent_TermProjection(Integer id) {
        return _facade.getTermParent_TermProjection(id, "termProjection");
    }

    public void getTermParent_TermProjection(Integer id, Callback<TermProjectionDto> _callback) {
        _facade.getTermParent_TermProjection(id, "termProjection", _callback);
    }

    public TaxonomyDto getTermTaxonomy(Integer id) {
        return _facade.getTermTaxonomy(id);
    }

    public void getTermTaxonomy(Integer id, Callback<TaxonomyDto> _callback) {
        _facade.getTermTaxonomy(id, _callback);
    }

    /**
     * Same contract as putTermImage: null taxonomy removes the link with DELETE, otherwise the
     * string is PUT as text; only 204 succeeds.
     */
    public void putTermTaxonomy(Integer id, String taxonomy) {
        Response _response;
        if (taxonomy == null) {
            _response = _facade.deleteTermTaxonomy(id);
        } else {
            _response = _facade.putTermTaxonomy(id, new TypedString(taxonomy));
        }
        if (_response.getStatus() != 204) {
            throw new RuntimeException();
        }
    }

    public void putTermTaxonomy(Integer id, String taxonomy, final Callback<Void> _callback) {
        Callback<Void> statusCallback = new Callback<Void>() {
            @Override
            public void success(Void body, Response _response) {
                if (_response.getStatus() != 204) {
                    RetrofitError _error = RetrofitError.unexpectedError(null, new RuntimeException());
                    _callback.failure(_error);
                } else {
                    _callback.success(null, _response);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }
        };
        if (taxonomy == null) {
            _facade.deleteTermTaxonomy(id, statusCallback);
        } else {
            _facade.putTermTaxonomy(id, new TypedString(taxonomy), statusCallback);
        }
    }

    /**
     * Passes "taxonomyProjection" so the server returns the projected taxonomy form.
     */
    public TaxonomyProjectionDto getTermTaxonomy_TaxonomyProjection(Integer id) {
        return _facade.getTermTaxonomy_TaxonomyProjection(id, "taxonomyProjection");
    }

    public void getTermTaxonomy_TaxonomyProjection(Integer id, Callback<TaxonomyProjectionDto> _callback) {
        _facade.getTermTaxonomy_TaxonomyProjection(id, "taxonomyProjection", _callback);
    }

    public List<TermPerspectiveDto> getTermTermPerspectives(Integer id) {
        return _facade.getTermTermPerspectives(id).content;
    }

    public void getTermTermPerspectives(Integer id, final Callback<List<TermPerspectiveDto>> _callback) {
        _facade.getTermTermPerspectives(id, new Callback<ContentResponse<List<TermPerspectiveDto>>>() {
            @Override
            public void success(ContentResponse<List<TermPerspectiveDto>> body, Response _response) {
                _callback.success(body.content, _response);
            }

            @Override
            public void failure(RetrofitError _error) {
                _callback.failure(_error);
            }
        });
    }

    /**
     * The underscore-prefixed page, size and sort parameters are passed through to the facade as
     * given.
     */
    public List<TermPerspectiveDto> getTermPerspectives(Integer _page, Integer _size, List<String> _sort) {
        return _facade.getTermPerspectives(_page, _size, _sort).content;
    }

    public void getTermPerspectives(Integer _page, Integer _size, List<String> _sort, final Callback<List<TermPerspectiveDto>> _callback) {
        _facade.getTermPerspectives(_page, _size, _sort, new Callback<ContentResponse<List<TermPerspectiveDto>>>() {
            @Override
            public void success(ContentResponse<List<TermPerspectiveDto>> body, Response _response) {
                _callback.success(body.content, _response);
            }

            @Override
            public void failure(RetrofitError _error) {
                _callback.failure(_error);
            }
        });
    }

    public Integer postTermPerspective(TermPerspectiveDto termPerspective) {
        Response _response = _facade.postTermPerspective(termPerspective);
        // Any status other than 201 is treated as failure, including other 2xx codes; the
        // exception carries no message or status.
        if (_response.getStatus() != 201) {
            throw new RuntimeException();
        }
        // Only the first header named exactly "Location" is used; the match is case-sensitive, so
        // a header sent as "location" is not found and the method falls through to the throw
        // below.
        for (Header _header: _response.getHeaders()) {
            String _name = _header.getName();
            if ("Location".equals(_name)) {
                String _value = _header.getValue();
                // The DTO is changed before the id is parsed, so if parsing fails the caller's
                // object keeps the new self link but not the id.
                termPerspective.setSelf(_value);
                int _index = _value.lastIndexOf('/');
                String _suffix = _value.substring(_index + 1);
                // The id is the text after the last '/' in the Location value;
                // "/termPerspectives/42" gives 42. With no '/', lastIndexOf returns -1 and the
                // whole value is parsed. A non-numeric suffix makes this constructor throw
                // NumberFormatException, not RuntimeException from this method.
                Integer id = new Integer(_suffix);
                termPerspective.id = id;
                return id;
            }
        }
        // Reached when a 201 response has no Location header; the server may have created the
        // record, but the caller gets no id.
        throw new RuntimeException();
    }

    /**
     * Unlike the blocking version, this one never writes the self link or id back into
     * termPerspective; only the callback receives the id.
     */
    public void postTermPerspective(TermPerspectiveDto termPerspective, final Callback<Integer> _callback) {
        _facade.postTermPerspective(termPerspective, new Callback<Void>() {
            @Override
            public void success(Void body, Response _response) {
                if (_response.getStatus() != 201) {
                    RetrofitError _error = RetrofitError.unexpectedError(null, new RuntimeException());
                    _callback.failure(_error);
                    return;
                }
                for (Header _header: _response.getHeaders()) {
                    String _name = _header.getName();
                    if ("Location".equals(_name)) {
                        String _value = _header.getValue();
                        int _index = _value.lastIndexOf('/');
                        String _suffix = _value.substring(_index + 1);
                        // A bad suffix throws from inside the callback thread instead of reaching
                        // _callback.failure.
                        Integer id = new Integer(_suffix);
                        _callback.success(id, _response);
                        return;
                    }
                }
                // A 201 without a Location header is reported as a failure with no request URL and
                // a bare RuntimeException as cause.
                RetrofitError _error = RetrofitError.unexpectedError(null, new RuntimeException());
                _callback.failure(_error);
            }

            @Override
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }
        });
    }

    public TermPerspectiveDto getTermPerspective(Integer id) {
        return _facade.getTermPerspective(id);
    }

    public void getTermPerspective(Integer id, Callback<TermPerspectiveDto> _callback) {
        _facade.getTermPerspective(id, _callback);
    }

    /**
     * termPerspective.id selects the record to replace, so it must be set, for example by
     * postTermPerspective, before this is called.
     */
    public void putTermPerspective(TermPerspectiveDto termPerspective) {
        Response _response = _facade.putTermPerspective(termPerspective.id, termPerspective);
        if (_response.getStatus() != 204) {
            throw new RuntimeException();
        }
    }

    public void putTermPerspective(TermPerspectiveDto termPerspective, final Callback<Void> _callback) {
        _facade.putTermPerspective(termPerspective.id, termPerspective, new Callback<Void>() {
            @Override
            public void success(Void body, Response _response) {
                if (_response.getStatus() != 204) {
                    RetrofitError _error = RetrofitError.unexpectedError(null, new RuntimeException());
                    _callback.failure(_error);
                } else {
                    _callback.success(null, _response);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }
        });
    }

    /**
     * Only 204 counts as a successful delete; any other status throws without detail.
     */
    public void deleteTermPerspective(Integer id) {
        Response _response = _facade.deleteTermPerspective(id);
        if (_response.getStatus() != 204) {
            throw new RuntimeException();
        }
    }

    public void deleteTermPerspective(Integer id, final Callback<Void> _callback) {
        _facade.deleteTermPerspective(id, new Callback<Void>() {
            @Override
            public void success(Void body, Response _response) {
                if (_response.getStatus() != 204) {
                    RetrofitError _error = RetrofitError.unexpectedError(null, new RuntimeException());
                    _callback.failure(_error);
                } else {
                    _callback.success(null, _response);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }
        });
    }




    public RowDto getTermPerspectiveFeaturedRow(Integer id) {
    	return _facade.getTermPerspectiveFeaturedRow(id);
    }

    public void getTermPerspectiveFeaturedRow(Integer id, final Callback<RowDto> _callback) {
    	_facade.getTermPerspectiveFeaturedRow(id, _callback);
    }

    /**
     * A null featuredRow sends a DELETE instead of a PUT, so null clears the link. Any status
     * other than 204 throws a RuntimeException with no message, including other 2xx codes.
     */
    public void putTermPerspectiveFeaturedRow(Integer id, final String featuredRow) {
    	Response _response;
    	if (featuredRow == null) {
			_response = _facade.deleteTermPerspectiveFeaturedRow(id);    		
    	}
    	else {
    		// The value goes out as a raw text body through TypedString, not as JSON.
    		_response = _facade.putTermPerspectiveFeaturedRow(id, new TypedString(featuredRow));
    	}

        if (_response.getStatus() != 204) { 
            throw new RuntimeException(); 
        }
    }

    /**
     * Same null-means-delete rule as the blocking form. The result is reported only through
     * _callback, never thrown.
     */
    public void putTermPerspectiveFeaturedRow(Integer id, final String featuredRow, final Callback<Void> _callback) {
    	
        Callback<Void> _callback2 = new Callback<Void>() {

			@Override
			public void success(Void _t, Response _response) {
		        // A transport-level success is not enough. Any status other than 204 is turned
		        // into a RetrofitError with no URL, so callers see one failure path.
		        if (_response.getStatus() != 204) { 
		            RetrofitError _error = RetrofitError.unexpectedError(null, new RuntimeException());
		            _callback.failure(_error);
		        } else {
		        	_callback.success(null, _response);        	
		        }
			}

			@Override
			public void failure(RetrofitError error) {
				_callback.failure(error);        	
			}

		};

		if (featuredRow == null) {
			_facade.deleteTermPerspectiveFeaturedRow(id, _callback2);
    	}
    	else {
    		_facade.putTermPerspectiveFeaturedRow(id, new TypedString(featuredRow), _callback2);
    	}
    }

    public RowDto getTermPerspectiveHomeRow(Integer id) {
    	return _facade.getTermPerspectiveHomeRow(id);
    }

    public void getTermPerspectiveHomeRow(Integer id, final Callback<RowDto> _callback) {
    	_facade.getTermPerspectiveHomeRow(id, _callback);
    }

    /**
     * A null homeRow sends a DELETE. Only status 204 counts as success, and anything else throws.
     */
    public void putTermPerspectiveHomeRow(Integer id, final String homeRow) {
    	Response _response;
    	if (homeRow == null) {
			_response = _facade.deleteTermPerspectiveHomeRow(id);    		
    	}
    	else {
    		_response = _facade.putTermPerspectiveHomeRow(id, new TypedString(homeRow));
    	}

        if (_response.getStatus() != 204) { 
            throw new RuntimeException(); 
        }
    }

    /**
     * Callback form of the home row write. Non-204 replies reach _callback.failure, never success.
     */
    public void putTermPerspectiveHomeRow(Integer id, final String homeRow, final Callback<Void> _callback) {
    	
        Callback<Void> _callback2 = new Callback<Void>() {

			@Override
			public void success(Void _t, Response _response) {
		        if (_response.getStatus() != 204) { 
		            RetrofitError _error = RetrofitError.unexpectedError(null, new RuntimeException());
		            _callback.failure(_error);
		        } else {
		        	_callback.success(null, _response);        	
		        }
			}

			@Override
			public void failure(RetrofitError error) {
				_callback.failure(error);        	
			}

		};

		if (homeRow == null) {
			_facade.deleteTermPerspectiveHomeRow(id, _callback2);
    	}
    	else {
    		_facade.putTermPerspectiveHomeRow(id, new TypedString(homeRow), _callback2);
    	}
    }

    public StationPerspectiveDto getTermPerspectivePerspective(Integer id) {
    	return _facade.getTermPerspectivePerspective(id);
    }

    public void getTermPerspectivePerspective(Integer id, final Callback<StationPerspectiveDto> _callback) {
    	_facade.getTermPerspectivePerspective(id, _callback);
    }

    /**
     * A null perspective sends a DELETE. Only status 204 counts as success, and anything else
     * throws.
     */
    public void putTermPerspectivePerspective(Integer id, final String perspective) {
    	Response _response;
    	if (perspective == null) {
			_response = _facade.deleteTermPerspectivePerspective(id);    		
    	}
    	else {
    		_response = _facade.putTermPerspectivePerspective(id, new TypedString(perspective));
    	}

        if (_response.getStatus() != 204) { 
            throw new RuntimeException(); 
        }
    }

    /**
     * Callback form of the perspective write. Non-204 replies are reported as a RetrofitError.
     */
    public void putTermPerspectivePerspective(Integer id, final String perspective, final Callback<Void> _callback) {
    	
        Callback<Void> _callback2 = new Callback<Void>() {

			@Override
			public void success(Void _t, Response _response) {
		        if (_response.getStatus() != 204) { 
		            RetrofitError _error = RetrofitError.unexpectedError(null, new RuntimeException());
		            _callback.failure(_error);
		        } else {
		        	_callback.success(null, _response);        	
		        }
			}

			@Override
			public void failure(RetrofitError error) {
				_callback.failure(error);        	
			}

		};

		if (perspective == null) {
			_facade.deleteTermPerspectivePerspective(id, _callback2);
    	}
    	else {
    		_facade.putTermPerspectivePerspective(id, new TypedString(perspective), _callback2);
    	}
    }

    public StationPerspectiveProjectionDto getTermPerspectivePerspective_StationPerspectiveProjection(Integer id) {
    	// The projection name is passed as a fixed argument, so renaming it here changes what the
    	// server is asked for.
    	return _facade.getTermPerspectivePerspective_StationPerspectiveProjection(id, "stationPerspectiveProjection");
    }

    public void getTermPerspectivePerspective_StationPerspectiveProjection(Integer id, final Callback<StationPerspectiveProjectionDto> _callback) {
    	_facade.getTermPerspectivePerspective_StationPerspectiveProjection(id, "stationPerspectiveProjection", _callback);
    }

    public List<RowDto> getTermPerspectiveRows(Integer id) {
    	// Only the content list of the wrapped response is returned, and any other fields on
    	// ContentResponse are dropped.
    	return _facade.getTermPerspectiveRows(id).content;
    }

    public void getTermPerspectiveRows(Integer id, final Callback<List<RowDto>> _callback) {
    	// Adapts the wrapped response to a plain list before handing it on. Failures pass through
    	// unchanged.
    	_facade.getTermPerspectiveRows(id, new Callback<ContentResponse<List<RowDto>>>() {
    		
			@Override
			public void success(ContentResponse<List<RowDto>> _t, Response _response) {
				_callback.success(_t.content, _response);
			}

			@Override
			public void failure(RetrofitError _error) {
				_callback.failure(_error);
			}

		});
    }

    public RowDto getTermPerspectiveSplashedRow(Integer id) {
    	return _facade.getTermPerspectiveSplashedRow(id);
    }

    public void getTermPerspectiveSplashedRow(Integer id, final Callback<RowDto> _callback) {
    	_facade.getTermPerspectiveSplashedRow(id, _callback);
    }

    /**
     * A null splashedRow sends a DELETE. Only status 204 counts as success, and anything else
     * throws.
     */
    public void putTermPerspectiveSplashedRow(Integer id, final String splashedRow) {
    	Response _response;
    	if (splashedRow == null) {
			_response = _facade.deleteTermPerspectiveSplashedRow(id);    		
    	}
    	else {
    		_response = _facade.putTermPerspectiveSplashedRow(id, new TypedString(splashedRow));
    	}

        if (_response.getStatus() != 204) { 
            throw new RuntimeException(); 
        }
    }

    /**
     * Callback form of the splashed row write. Non-204 replies are reported as a RetrofitError.
     */
    public void putTermPerspectiveSplashedRow(Integer id, final String splashedRow, final Callback<Void> _callback) {
    	
        Callback<Void> _callback2 = new Callback<Void>() {

			@Override
			public void success(Void _t, Response _response) {
		        if (_response.getStatus() != 204) { 
		            RetrofitError _error = RetrofitError.unexpectedError(null, new RuntimeException());
		            _callback.failure(_error);
		        } else {
		        	_callback.success(null, _response);        	
		        }
			}

			@Override
			public void failure(RetrofitError error) {
				_callback.failure(error);        	
			}

		};

		if (splashedRow == null) {
			_facade.deleteTermPerspectiveSplashedRow(id, _callback2);
    	}
    	else {
    		_facade.putTermPerspectiveSplashedRow(id, new TypedString(splashedRow), _callback2);
    	}
    }

    public TermDto getTermPerspectiveTerm(Integer id) {
    	return _facade.getTermPerspectiveTerm(id);
    }

    public void getTermPerspectiveTerm(Integer id, final Callback<TermDto> _callback) {
    	_facade.getTermPerspectiveTerm(id, _callback);
    }

    /**
     * A null term sends a DELETE. Only status 204 counts as success, and anything else throws.
     */
    public void putTermPerspectiveTerm(Integer id, final String term) {
    	Response _response;
    	if (term == null) {
			_response = _facade.deleteTermPerspectiveTerm(id);    		
    	}
    	else {
    		_response = _facade.putTermPerspectiveTerm(id, new TypedString(term));
    	}

        if (_response.getStatus() != 204) { 
            throw new RuntimeException(); 
        }
    }

    /**
     * Callback form of the term write. Non-204 replies are reported as a RetrofitError.
     */
    public void putTermPerspectiveTerm(Integer id, final String term, final Callback<Void> _callback) {
    	
        Callback<Void> _callback2 = new Callback<Void>() {

			@Override
			public void success(Void _t, Response _response) {
		        if (_response.getStatus() != 204) { 
		            RetrofitError _error = RetrofitError.unexpectedError(null, new RuntimeException());
		            _callback.failure(_error);
		        } else {
		        	_callback.success(null, _response);        	
		        }
			}

			@Override
			public void failure(RetrofitError error) {
				_callback.failure(error);        	
			}

		};

		if (term == null) {
			_facade.deleteTermPerspectiveTerm(id, _callback2);
    	}
    	else {
    		_facade.putTermPerspectiveTerm(id, new TypedString(term), _callback2);
    	}
    }

    public TermProjectionDto getTermPerspectiveTerm_TermProjection(Integer id) {
    	// Fixed projection name for this read.
    	return _facade.getTermPerspectiveTerm_TermProjection(id, "termProjection");
    }

    public void getTermPerspectiveTerm_TermProjection(Integer id, final Callback<TermProjectionDto> _callback) {
    	_facade.getTermPerspectiveTerm_TermProjection(id, "termProjection", _callback);
    }

    public List<UserDto> getUsers(Integer _page, Integer _size, List<String> _sort) {
    	// The paging and sort arguments are passed on as given. Only the content list is returned.
    	return _facade.getUsers(_page, _size, _sort).content;
    }

    public void getUsers(Integer _page, Integer _size, List<String> _sort, final Callback<List<UserDto>> _callback) {
    	_facade.getUsers(_page, _size, _sort, new Callback<ContentResponse<List<UserDto>>>() {
    		
			@Override
			public void success(ContentResponse<List<UserDto>> _t, Response _response) {
				_callback.success(_t.content, _response);
			}

			@Override
			public void failure(RetrofitError _error) {
				_callback.failure(_error);
			}

		});
    }

    /**
     * Creates a user and returns its new id. Only status 201 is accepted. On success, self and id
     * are also written back into the user object passed in.
     */
    public Integer postUser(UserDto user) {
    	Response _response = _facade.postUser(user);

        if (_response.getStatus() != 201) { 
            throw new RuntimeException(); 
        } 
        // The id is read from the first header whose name is exactly "Location". The match is
        // case-sensitive.
        for (Header _header : _response.getHeaders()) { 
			String _name = _header.getName();
			if ("Location".equals(_name)) {
				String _value = _header.getValue();
                user.setSelf(_value);
				// The id is the text after the last '/'. For example, "/users/42" gives 42. With
				// no '/', lastIndexOf returns -1 and the whole value is parsed.
				int _index = _value.lastIndexOf('/');
                String _suffix = _value.substring(_index + 1);
                // A non-numeric suffix makes this throw NumberFormatException.
                Integer id = new Integer(_suffix);
                user.id = id;
				return id;
			}
		}
        // Reached when a 201 reply carries no Location header.
        throw new RuntimeException(); 

    }

    /**
     * Callback form of postUser. Unlike the blocking form, it does not set self or id on the user
     * object, and the id is delivered only through _callback.
     */
    public void postUser(UserDto user, final Callback<Integer> _callback) {
        _facade.postUser(user, new Callback<Void>() {

			@Override
			public void success(Void _t, Response _response) {
                // The early return keeps a non-201 reply from also reaching the header scan.
                if (_response.getStatus() != 201) { 
		            RetrofitError _error = RetrofitError.unexpectedError(null, new RuntimeException());
		            _callback.failure(_error);
		            return;
                } 
		        for (Header _header : _response.getHeaders()) { 
					String _name = _header.getName();
					if ("Location".equals(_name)) {
						String _value = _header.getValue();
	                    // Same id rule as the blocking form: the text after the last '/'. A
	                    // non-numeric suffix throws NumberFormatException inside this callback
	                    // rather than reaching _callback.failure.
	                    int _index = _value.lastIndexOf('/');
	                    String _suffix = _value.substring(_index + 1);
	                    Integer id = new Integer(_suffix);
						_callback.success(id, _response);
						return;
					}
				}
	            // Reached when a 201 reply has no Location header.
	            RetrofitError _error = RetrofitError.unexpectedError(null, new RuntimeException());
	            _callback.failure(_error);
			}

			@Override
			public void failure(RetrofitError error) {
				_callback.failure(error);
			}
		});
    }

    public UserDto getUser(Integer id) {
    	return _facade.getUser(id);
    }

    public void getUser(Integer id, final Callback<UserDto> _callback) {
    	_facade.getUser(id, _callback);
    }

    public void putUser(UserDto user) {
    	// The path id comes from user.id, so the object must already carry its id, for example one
    	// set by postUser.
    	Response _response = _facade.putUser(user.id, user);

        // Only status 204 counts as success, and anything else throws.
        if (_response.getStatus() != 204) { 
            throw new RuntimeException(); 
        } 
    }

    public void putUser(UserDto user, final Callback<Void> _callback) {
        // The path id comes from user.id. A non-204 reply becomes a RetrofitError.
        _facade.putUser(user.id, user, new Callback<Void>() {

			@Override
			public void success(Void _t, Response _response) {
                if (_response.getStatus() != 204) { 
		            RetrofitError _error = RetrofitError.unexpectedError(null, new RuntimeException());
		            _callback.failure(_error);
                } else {
					_callback.success(null, _response);
                }
			}

			@Override
			public void failure(RetrofitError error) {
				_callback.failure(error);
			}
		});
    }

    /**
     * Only status 204 counts as success, and anything else throws.
     */
    public void deleteUser(Integer id) {
    	Response _response = _facade.deleteUser(id);

        if (_response.getStatus() != 204) { 
            throw new RuntimeException(); 
        } 
    }

    /**
     * Callback form of deleteUser. A non-204 reply is reported through failure.
     */
    public void deleteUser(Integer id, final Callback<Void> _callback) {
        _facade.deleteUser(id, new Callback<Void>() {

			@Override
			public void success(Void _t, Response _response) {
                if (_response.getStatus() != 204) { 
		            RetrofitError _error = RetrofitError.unexpectedError(null, new RuntimeException());
		            _callback.failure(_error);
                } else {
					_callback.success(null, _response);
                }
			}

			@Override
			public void failure(RetrofitError error) {
				_callback.failure(error);
			}
		});
    }

    /**
     * Returns the first matching user, or null when the search finds none. Any further matches are
     * ignored.
     */
    public UserDto findSocialUser(String providerUserId) {
        List<UserDto> users = _facade.findSocialUser(providerUserId).content;
        return users.isEmpty() ? null : users.get(0);
    }

    /**
     * Reports success with null when no user matches, so callers must check for null rather than
     * expect a failure.
     */
    public void findSocialUser(String providerUserId, final Callback<UserDto> _callback) {
        _facade.findSocialUser(providerUserId, new Callback<ContentResponse<List<UserDto>>>() {

			@Override
			public void success(ContentResponse<List<UserDto>> _t, Response _response) {
				List<UserDto> users = _t.content;
				if (users.isEmpty()) {
					_callback.success(null, _response);
				} 
				else {
					_callback.success(users.get(0), _response);
				}
			}

			@Override
			public void failure(RetrofitError _error) {
				_callback.failure(_error);
			}
		});
    }

    public List<VideoDto> getVideos(Integer _page, Integer _size, List<String> _sort) {
    	return _facade.getVideos(_page, _size, _sort).content;
    }

    public void getVideos(Integer _page, Integer _size, List<String> _sort, final Callback<List<VideoDto>> _callback) {
    	_facade.getVideos(_page, _size, _sort, new Callback<ContentResponse<List<VideoDto>>>() {
    		
			@Override
			public void success(ContentResponse<List<VideoDto>> _t, Response _response) {
				_callback.success(_t.content, _response);
			}

			@Override
			public void failure(RetrofitError _error) {
				_callback.failure(_error);
			}

		});
    }

    /**
     * Creates a video and returns its new id. Only status 201 is accepted. On success, self and id
     * are also written back into the video object passed in.
     */
    public Integer postVideo(VideoDto video) {
    	Response _response = _facade.postVideo(video);

        if (_response.getStatus() != 201) { 
            throw new RuntimeException(); 
        } 
        // The id is read from the first header whose name is exactly "Location".
        for (Header _header : _response.getHeaders()) { 
			String _name = _header.getName();
			if ("Location".equals(_name)) {
				String _value = _header.getValue();
                video.setSelf(_value);
				// The id is the text after the last '/'. For example, "/videos/7" gives 7. A
				// non-numeric suffix throws NumberFormatException.
				int _index = _value.lastIndexOf('/');
                String _suffix = _value.substring(_index + 1);
                Integer id = new Integer(_suffix);
                video.id = id;
				return id;
			}
		}
        // Reached when a 201 reply carries no Location header.
        throw new RuntimeException(); 

    }

    /**
     * Callback form of postVideo. It does not set self or id on the video object, and the id is
     * delivered only through _callback.
     */
    public void postVideo(VideoDto video, final Callback<Integer> _callback) {
        _facade.postVideo(video, new Callback<Void>() {

			@Override
			public void success(Void _t, Response _response) {
                if (_response.getStatus() != 201) { 
		            RetrofitError _error = RetrofitError.unexpectedError(null, new RuntimeException());
		            _callback.failure(_error);
		            return;
                } 
		        for (Header _header : _response.getHeaders()) { 
					String _name = _header.getName();
					if ("Location".equals(_name)) {
						String _value = _header.getValue();
	                    // Same id rule as the blocking form. A non-numeric suffix throws
	                    // NumberFormatException inside this callback rather than reaching
	                    // _callback.failure.
	                    int _index = _value.lastIndexOf('/');
	                    String _suffix = _value.substring(_index + 1);
	                    Integer id = new Integer(_suffix);
						_callback.success(id, _response);
						return;
					}
				}
	            // Reached when a 201 reply has no Location header.
	            RetrofitError _error = RetrofitError.unexpectedError(null, new RuntimeException());
	            _callback.failure(_error);
			}

			@Override
			public void failure(RetrofitError error) {
				_callback.failure(error);
			}
		});
    }

    public VideoDto getVideo(Integer id) {
    	return _facade.getVideo(id);
    }

    public void getVideo(Integer id, final Callback<VideoDto> _callback) {
    	_facade.getVideo(id, _callback);
    }

    public void putVideo(VideoDto video) {
    	// The path id comes from video.id. Only status 204 counts as success, and anything else
    	// throws.
    	Response _response = _facade.putVideo(video.id, video);

        if (_response.getStatus() != 204) { 
            throw new RuntimeException(); 
        } 
    }

    public void putVideo(VideoDto video, final Callback<Void> _callback) {
        // The path id comes from video.id. A non-204 reply becomes a RetrofitError.
        _facade.putVideo(video.id, video, new Callback<Void>() {

			@Override
			public void success(Void _t, Response _response) {
                if (_response.getStatus() != 204) { 
		            RetrofitError _error = RetrofitError.unexpectedError(null, new RuntimeException());
		            _callback.failure(_error);
                } else {
					_callback.success(null, _response);
                }
			}

			@Override
			public void failure(RetrofitError error) {
				_callback.failure(error);
			}
		});
    }

    /**
     * Only status 204 counts as success, and anything else throws.
     */
    public void deleteVideo(Integer id) {
    	Response _response = _facade.deleteVideo(id);

        if (_response.getStatus() != 204) { 
            throw new RuntimeException(); 
        } 
    }

    /**
     * Callback form of deleteVideo. A non-204 reply is reported through failure.
     */
    public void deleteVideo(Integer id, final Callback<Void> _callback) {
        _facade.deleteVideo(id, new Callback<Void>() {

			@Override
			public void success(Void _t, Response _response) {
                if (_response.getStatus() != 204) { 
		            RetrofitError _error = RetrofitError.unexpectedError(null, new RuntimeException());
		            _callback.failure(_error);
                } else {
					_callback.success(null, _response);
                }
			}

			@Override
			public void failure(RetrofitError error) {
				_callback.failure(error);
			}
		});
    }

    public List<VideoProjectionDto> getVideos_VideoProjection(Integer _page, Integer _size, List<String> _sort) {
    	// Fixed projection name. Only the content list is returned.
    	return _facade.getVideos_VideoProjection(_page, _size, _sort, "videoProjection").content;
    }

    public void getVideos_VideoProjection(Integer _page, Integer _size, List<String> _sort, final Callback<List<VideoProjectionDto>> _callback) {
    	_facade.getVideos_VideoProjection(_page, _size, _sort, "videoProjection", new Callback<ContentResponse<List<VideoProjectionDto>>>() {
    		
			@Override
			public void success(ContentResponse<List<VideoProjectionDto>> _t, Response _response) {
				_callback.success(_t.content, _response);
			}

			@Override
			public void failure(RetrofitError _error) {
				_callback.failure(_error);
			}

		});
    }

    public VideoProjectionDto getVideo_VideoProjection(Integer id) {
    	return _facade.getVideo_VideoProjection(id, "videoProjection");
    }

    public void getVideo_VideoProjection(Integer id, final Callback<VideoProjectionDto> _callback) {
    	_facade.getVideo_VideoProjection(id, "videoProjection", _callback);
    }

    /**
     * Paging and sort are passed through as given. The server decides the date ordering, and the
     * result is the content list only.
     */
    public List<VideoDto> findVideosOrderByDate(Integer page, Integer size, List<String> sort) {
    	return _facade.findVideosOrderByDate(page, size, sort).content;
    }

    public void findVideosOrderByDate(Integer page, Integer size, List<String> sort, final Callback<List<VideoDto>> _callback) {
    	_facade.findVideosOrderByDate(page, size, sort, new Callback<ContentResponse<List<VideoDto>>>() {
    		
			@Override
			public void success(ContentResponse<List<VideoDto>> _t, Response _response) {
				_callback.success(_t.content, _response);
			}

			@Override
			public void failure(RetrofitError _error) {
				_callback.failure(_error);
			}

		});
    }

    public List<VideoProjectionDto> findVideosOrderByDate_VideoProjection(Integer page, Integer size, List<String> sort) {
    	return _facade.findVideosOrderByDate_VideoProjection(page, size, sort, "videoProjection").content;
    }

    public void findVideosOrderByDate_VideoProjection(Integer page, Integer size, List<String> sort, final Callback<List<VideoProjectionDto>> _callback) {
    	_facade.findVideosOrderByDate_VideoProjection(page, size, sort, "videoProjection", new Callback<ContentResponse<List<VideoProjectionDto>>>() {
    		
			@Override
			public void success(ContentResponse<List<VideoProjectionDto>> _t, Response _response) {
				_callback.success(_t.content, _response);
			}

			@Override
			public void failure(RetrofitError _error) {
				_callback.failure(_error);
			}

		});
    }

    public ImageDto getVideoImage(Integer id) {
    	return _facade.getVideoImage(id);
    }

    public void getVideoImage(Integer id, final Callback<ImageDto> _callback) {
    	_facade.getVideoImage(id, _callback);
    }

    /**
     * A null image sends a DELETE. Only status 204 counts as success, and anything else throws.
     */
    public void putVideoImage(Integer id, final String image) {
    	Response _response;
    	if (image == null) {
			_response = _facade.deleteVideoImage(id);    		
    	}
    	else {
    		_response = _facade.putVideoImage(id, new TypedString(image));
    	}

        if (_response.getStatus() != 204) { 
            throw new RuntimeException(); 
        }
    }

    /**
     * Callback form of the image write. Non-204 replies are reported as a RetrofitError.
     */
    public void putVideoImage(Integer id, final String image, final Callback<Void> _callback) {
    	
        Callback<Void> _callback2 = new Callback<Void>() {

			@Override
			public void success(Void _t, Response _response) {
		        if (_response.getStatus() != 204) { 
		            RetrofitError _error = RetrofitError.unexpectedError(null, new RuntimeException());
		            _callback.failure(_error);
		        } else {
		        	_callback.success(null, _response);        	
		        }
			}

			@Override
			public void failure(RetrofitError error) {
				_callback.failure(error);        	
			}

		};

		if (image == null) {
			_facade.deleteVideoImage(id, _callback2);
    	}
    	else {
    		_facade.putVideoImage(id, new TypedString(image), _callback2);
    	}
    }

    public ImageProjectionDto getVideoImage_ImageProjection(Integer id) {
    	// Fixed projection name for the image read.
    	return _facade.getVideoImage_ImageProjection(id, "imageProjection");
    }

    public void getVideoImage_ImageProjection(Integer id, final Callback<ImageProjectionDto> _callback) {
    	_facade.getVideoImage_ImageProjection(id, "imageProjection", _callback);
    }
}
