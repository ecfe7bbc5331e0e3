package co.dalmeria.trix.api;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import retrofit.mime.TypedString;

/**
 * Thin wrapper over the ITrix facade: each endpoint has a blocking form and a Callback form, and
 * both forms unwrap the same ContentResponse envelope or check the same status so callers see the
 * same result either way.
 */
public class Trix {
    private ITrix _facade;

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
        Callback<Void> hiddenCallback = new Callback<Void>() {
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
            _facade.deletePostAuthor(id, hiddenCallback);
        } else {
            _facade.putPostAuthor(id, new TypedString(uri), hiddenCallback);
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
        Callback<Void> hiddenCallback = new Callback<Void>() {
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
            _facade.deletePostFeaturedAudio(id, hiddenCallback);
        } else {
            _facade.putPostFeaturedAudio(id, new TypedString(uri), hiddenCallback);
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
        Callback<Void> hiddenCallback = new Callback<Void>() {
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
            _facade.deletePostFeaturedImage(id, hiddenCallback);
        } else {
            _facade.putPostFeaturedImage(id, new TypedString(uri), hiddenCallback);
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

}
