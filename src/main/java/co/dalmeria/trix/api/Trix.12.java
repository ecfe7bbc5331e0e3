package co.dalmeria.trix.api;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Header;
import retrofit.client.Response;
import retrofit.mime.TypedString;

/**
 * Wraps ITrix and turns its raw responses into plain return values: list results are unwrapped
 * from ContentResponse, and write calls check the HTTP status, throwing in blocking form or
 * calling failure in callback form.
 */
public class Trix {
    /**
     * Every method uses this without a null check, so it must be set before any call.
     */
    private ITrix _facade;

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
}
