package co.dalmeria.trix.api;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Header;
import retrofit.client.Response;
import retrofit.mime.TypedString;

/**
 * Client wrapper over the ITrix facade. Each call comes in a blocking form that returns or throws,
 * and a Callback form that reports through the caller's callback. The blocking forms treat any
 * status other than the one expected as failure with a bare RuntimeException, carrying no message
 * or status.
 */
public class Trix {
    private ITrix _facade;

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

}
