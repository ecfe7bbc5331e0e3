package co.dalmeria.trix.api;
import co.dalmeria.trix.api.v2.request.MessageFCM;
import co.dalmeria.trix.api.v2.response.FileUpload;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Header;
import retrofit.client.Response;
import retrofit.mime.TypedInput;
import retrofit.mime.TypedString;

/**
 * Wraps the facade calls for posts, comments, audio and people, offering both
 * blocking and callback variants.
 */
public class Trix {
    /**
     * Every call below is delegated to this facade. No method here assigns it.
     */
    private ITrix _facade;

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
        Response _result;
        _result = _facade.putPassword( oldPassword, newPassword);
        return _result;
    }

    public void putPassword( String oldPassword, String newPassword, final Callback<Response> _callback) {
        _facade.putPassword( oldPassword, newPassword, _callback);
    }

    public PostView getPostViewBySlug( String slug, Boolean withBody, Integer stationId) {
        PostView _result;
        _result = _facade.getPostViewBySlug( slug, withBody, stationId);
        return _result;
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
        PostDto _result;
        _result = _facade.getPost(id, stationId);
        return _result;
    }

    public void getPost(Integer id, Integer stationId, final Callback<PostDto> _callback) {
        _facade.getPost(id, stationId, _callback);
    }

    /**
     * Returns only the content list of the paged response, so paging metadata is dropped.
     */
    public List<TermDto> getPostTerms(Integer id, Integer stationId) {
        ContentResponse<List<TermDto>> _result;
        _result = _facade.getPostTerms(id, stationId);
        return _result.content;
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
        CommentDto _result;
        _result = _facade.postComment(postId, comment, stationId);
        return _result;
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
        PostView _result;
        _result = _facade.getPostViewById(postId, withBody, stationId);
        return _result;
    }

    public void getPostViewById(Integer postId, Boolean withBody, Integer stationId, final Callback<PostView> _callback) {
        _facade.getPostViewById(postId, withBody, stationId, _callback);
    }

    public StringResponse getPostBody(Integer postId, Integer stationId) {
        StringResponse _result;
        _result = _facade.getPostBody(postId, stationId);
        return _result;
    }

    public void getPostBody(Integer postId, Integer stationId, final Callback<StringResponse> _callback) {
        _facade.getPostBody(postId, stationId, _callback);
    }

    /**
     * A fixed empty string is passed as the third facade argument. The caller supplies only the
     * post and station.
     */
    public BooleanResponse toggleBookmark(Integer postId, Integer stationId) {
        BooleanResponse _result;
        _result = _facade.toggleBookmark(postId, stationId, "");
        return _result;
    }

    public void toggleBookmark(Integer postId, Integer stationId, final Callback<BooleanResponse> _callback) {
        _facade.toggleBookmark(postId, stationId, "", _callback);
    }

    /**
     * Uses the same fixed empty-string argument as toggleBookmark.
     */
    public BooleanResponse toggleRecommend(Integer postId, Integer stationId) {
        BooleanResponse _result;
        _result = _facade.toggleRecommend(postId, stationId, "");
        return _result;
    }

    public void toggleRecommend(Integer postId, Integer stationId, final Callback<BooleanResponse> _callback) {
        _facade.toggleRecommend(postId, stationId, "", _callback);
    }

    /**
     * The raw Response is returned with no status check.
     */
    public Response putRegId(String regId, Integer networkId, Double lat, Double lng) {
        Response _result;
        _result = _facade.putRegId(regId, networkId, lat, lng);
        return _result;
    }

    public void putRegId(String regId, Integer networkId, Double lat, Double lng, final Callback<Response> _callback) {
        _facade.putRegId(regId, networkId, lat, lng, _callback);
    }

    /**
     * The raw Response is returned with no status check.
     */
    public Response putLocation(String deviceCode, String deviceName, String device, Double lat, Double lng, Boolean fcm) {
        Response _result;
        _result = _facade.putLocation(deviceCode, deviceName, device, lat, lng, fcm);
        return _result;
    }

    public void putLocation(String deviceCode, String deviceName, String device, Double lat, Double lng, Boolean fcm, final Callback<Response> _callback) {
        _facade.putLocation(deviceCode, deviceName, device, lat, lng, fcm, _callback);
    }

    public PersonPermissions getNetworkPersonPermissions(Integer id) {
        PersonPermissions _result;
        _result = _facade.getNetworkPersonPermissions(id);
        return _result;
    }

    public void getNetworkPersonPermissions(Integer id, final Callback<PersonPermissions> _callback) {
        _facade.getNetworkPersonPermissions(id, _callback);
    }

    public PersonData getInitialData() {
        PersonData _result;
        _result = _facade.getInitialData();
        return _result;
    }

    public void getInitialData(final Callback<PersonData> _callback) {
        _facade.getInitialData(_callback);
    }

    public PersonDto findByUsername( String username) {
        PersonDto person = _facade.findByUsername( username);
        return person;
    }

    public void findByUsername( String username, final Callback<PersonDto> _callback) {
        _facade.findByUsername( username, _callback);
    }

    public List<NotificationData> getNotifications(Integer page, Integer size) {
        List<NotificationData> _result;
        _result = _facade.getNotifications(page, size);
        return _result;
    }

    public void getNotifications(Integer page, Integer size, final Callback<List<NotificationData>> _callback) {
        _facade.getNotifications(page, size, _callback);
    }

    public PersonDto postCreatePerson( PersonCreateDto personCreate) {
        PersonDto _result;
        _result = _facade.postCreatePerson( personCreate);
        return _result;
    }

    public void postCreatePerson( PersonCreateDto personCreate, final Callback<PersonDto> _callback) {
        _facade.postCreatePerson( personCreate, _callback);
    }

    /**
     * Returns the raw Response unchecked. Any signed URL must be read from it by the caller.
     */
    public Response getAmazonSignedUrl( String hash, String type) {
        Response _result;
        _result = _facade.getAmazonSignedUrl( hash, type);
        return _result;
    }

    public void getAmazonSignedUrl( String hash, String type, final Callback<Response> _callback) {
        _facade.getAmazonSignedUrl( hash, type, _callback);
    }

    public ImageUploadResponse postImageUpload( String imageType, TypedInput contents) {
        ImageUploadResponse _result;
        _result = _facade.postImageUpload( imageType, contents);
        return _result;
    }

    public void postImageUpload( String imageType, TypedInput contents, final Callback<ImageUploadResponse> _callback) {
        _facade.postImageUpload( imageType, contents, _callback);
    }

    public FileUpload postUploadVideo(TypedInput contents) {
        FileUpload _result;
        _result = _facade.postUploadVideo(contents);
        return _result;
    }

    public void postUploadVideo(TypedInput contents, final Callback<FileUpload> _callback) {
        _facade.postUploadVideo(contents, _callback);
    }

    public FileUpload postUploadAudio(TypedInput contents) {
        FileUpload _result;
        _result = _facade.postUploadAudio(contents);
        return _result;
    }

    public void postUploadAudio(TypedInput contents, final Callback<FileUpload> _callback) {
        _facade.postUploadAudio(contents, _callback);
    }

    public FileUpload postUploadDoc(TypedInput contents) {
        FileUpload _result;
        _result = _facade.postUploadDoc(contents);
        return _result;
    }

    public void postUploadDoc(TypedInput contents, final Callback<FileUpload> _callback) {
        _facade.postUploadDoc(contents, _callback);
    }

    /**
     * This overload omits stationId, unlike postComment above.
     */
    public CommentDto postComment(Integer postId, CommentDto comment) {
        CommentDto _result;
        _result = _facade.postComment(postId, comment);
        return _result;
    }

    public void postComment(Integer postId, CommentDto comment, final Callback<CommentDto> _callback) {
        _facade.postComment(postId, comment, _callback);
    }

    /**
     * Returns just the content of the requested page. The sort strings are passed to the facade as
     * given.
     */
    public List<CommentDto> findPostCommentsOrderByDate(Integer postId, Integer stationId, Integer page, Integer size, List<String> sort) {
        ContentResponse<List<CommentDto>> _result;
        _result = _facade.findPostCommentsOrderByDate(postId, stationId, page, size, sort);
        return _result.content;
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
        ContentResponse<List<CommentProjectionDto>> _result;
        _result = _facade.findPostCommentsOrderByDate_CommentProjection(postId, stationId, page, size, sort, "commentProjection");
        return _result.content;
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
        Response _result;
        _result = _facade.putPostSeen(postId, timeReading, date, stationId, "");
        return _result;
    }

    public void putPostSeen(Integer postId, Integer timeReading, Long date, Integer stationId, final Callback<Response> _callback) {
        _facade.putPostSeen(postId, timeReading, date, stationId, "", _callback);
    }

    public Response putNotificationSeen(MessageFCM messageFcm) {
        Response _result;
        _result = _facade.putNotificationSeen(messageFcm);
        return _result;
    }

    public void putNotificationSeen(MessageFCM messageFcm, final Callback<Response> _callback) {
        _facade.putNotificationSeen(messageFcm, _callback);
    }

    /**
     * Uses the same fixed empty-string argument as putPostSeen, but is keyed by term.
     */
    public Response putTermSeen(Integer termId, Integer timeReading, Long date, Integer stationId) {
        Response _result;
        _result = _facade.putTermSeen(termId, timeReading, date, stationId, "");
        return _result;
    }

    public void putTermSeen(Integer termId, Integer timeReading, Long date, Integer stationId, final Callback<Response> _callback) {
        _facade.putTermSeen(termId, timeReading, date, stationId, "", _callback);
    }

    public List<StationView> putFollowingStations(List<Integer> stationIds) {
        List<StationView> _result;
        _result = _facade.putFollowingStations(stationIds);
        return _result;
    }

    public void putFollowingStations(List<Integer> stationIds, final Callback<List<StationView>> _callback) {
        _facade.putFollowingStations(stationIds, _callback);
    }

    /**
     * Returns only the content list of the requested audio page.
     */
    public List<AudioDto> getAudios( Integer _page, Integer _size, List<String> _sort) {
        ContentResponse<List<AudioDto>> _result;
        _result = _facade.getAudios( _page, _size, _sort);
        return _result.content;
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
        AudioDto _result;
        _result = _facade.getAudio(id);
        return _result;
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

}
