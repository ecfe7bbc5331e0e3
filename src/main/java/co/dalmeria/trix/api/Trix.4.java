package co.dalmeria.trix.api;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Header;
import retrofit.client.Response;
import retrofit.mime.TypedString;

public class Trix {

    private ITrix _facade;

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
                        Integer uri = new Integer(s);
                        // The return right after the call keeps the callback from being invoked
                        // twice. Each path through this method calls the callback exactly once.
                        callback.success(uri, response);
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
                        Integer uri = new Integer(s);
                        callback.success(uri, response);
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
                        Integer uri = new Integer(s);
                        callback.success(uri, response);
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
                        Integer uri = new Integer(s);
                        callback.success(uri, response);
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

}
