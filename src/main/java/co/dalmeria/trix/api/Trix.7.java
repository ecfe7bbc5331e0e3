package co.dalmeria.trix.api;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Header;
import retrofit.client.Response;
import retrofit.mime.TypedString;

/**
 * Client for the Trix API. Wraps the facade calls for persons, posts and
 * their images, covers, users and bookmarks, offering both blocking and callback-based forms.
 */
public class Trix {
    
    /**
     * Every public method delegates to this facade.
     */
    private ITrix _facade;
    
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
        List<PersonDto> _result = _facade.findPersons(usernameOrEmailOrName, page, size, sort).content;
        return _result;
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
        List<PersonProjectionDto> _result = _facade.findPersons_PersonProjection(usernameOrEmailOrName, page, size, sort, "personProjection").content;
        return _result;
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
        List<Integer> _result = _facade.getPersonBookmarkPosts(id).content;
        return _result;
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
        ImageDto _result = _facade.getPersonCover(id);
        return _result;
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
        ImageProjectionDto _result = _facade.getPersonCover_ImageProjection(id, "imageProjection");
        return _result;
    }
    
    public void getPersonCover_ImageProjection(Integer id, Callback<ImageProjectionDto> _callback) {
        _facade.getPersonCover_ImageProjection(id, "imageProjection", _callback);
    }
    
    public ImageDto getPersonImage(Integer id) {
        ImageDto _result = _facade.getPersonImage(id);
        return _result;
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
        ImageProjectionDto _result = _facade.getPersonImage_ImageProjection(id, "imageProjection");
        return _result;
    }
    
    public void getPersonImage_ImageProjection(Integer id, Callback<ImageProjectionDto> _callback) {
        _facade.getPersonImage_ImageProjection(id, "imageProjection", _callback);
    }
    
    public List<Integer> getPersonRecommendPosts(Integer id) {
        // Only the content list of the ContentResponse is returned to the caller.
        List<Integer> _result = _facade.getPersonRecommendPosts(id).content;
        return _result;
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
        UserDto _result = _facade.getPersonUser(id);
        return _result;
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
        List<PostDto> _result = _facade.getPosts(_page, _size, _sort).content;
        return _result;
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
        PostDto _result = _facade.getPost(id);
        return _result;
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
        List<PostProjectionDto> _result = _facade.getPosts_PostProjection(_page, _size, _sort, "postProjection").content;
        return _result;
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
        PostProjectionDto _result = _facade.getPost_PostProjection(id, "postProjection");
        return _result;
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
    
}
