package co.dalmeria.trix.api;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Header;
import retrofit.client.Response;
import retrofit.mime.TypedString;

/**
 * High level facade for ITrix. This class groups all the repeated code in a single class accessible by external modules.
 */
public class Trix {
    /**
     * Every public method delegates to this field; the class keeps no other state.
     */
    private ITrix _facade;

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

}
