package co.dalmeria.trix.api;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Header;
import retrofit.client.Response;
import retrofit.mime.TypedString;

/**
 * Methods for station perspective taxonomies, taxonomies, terms, and the network or station that
 * owns a taxonomy. Each operation comes in a blocking form and a callback form.
 */
public class Trix {
    /**
     * Every operation delegates to this facade. The blocking forms return its result or check its
     * Response. The callback forms wrap the caller's callback so that status checks and unwrapping
     * happen before the caller sees anything.
     */
    private ITrix _facade;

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

}
