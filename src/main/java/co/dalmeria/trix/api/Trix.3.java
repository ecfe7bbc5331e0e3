package co.dalmeria.trix.api;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Header;
import retrofit.client.Response;
import retrofit.mime.TypedString;

/**
 * Wrappers around the ITrix facade for audios, auth credentials, cells, and comments,
 * in both synchronous and callback forms.
 */
public class Trix {

    /**
     * Every method delegates to this facade. It is never assigned in this class, so it must be set
     * before any call is made.
     */
    private ITrix _facade;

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

}
