package co.dalmeria.trix.api;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Header;
import retrofit.client.Response;
import retrofit.mime.TypedString;

/**
 * Accessors that wrap the ITrix facade, each with a synchronous form and a
 * callback form.
 */
public class Trix {
  private ITrix _facade;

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
}
