package co.dalmeria.trix.api;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Header;
import retrofit.client.Response;
import retrofit.mime.TypedString;

/**
 * Thin wrapper over ITrix that gives each endpoint a blocking and a Callback form. Writes check
 * for one exact HTTP status, and paged reads unwrap ContentResponse so callers get only the list.
 */
public class Trix {

	private ITrix _facade;

    public RowDto getTermPerspectiveFeaturedRow(Integer id) {
    	return _facade.getTermPerspectiveFeaturedRow(id);
    }

    public void getTermPerspectiveFeaturedRow(Integer id, final Callback<RowDto> _callback) {
    	_facade.getTermPerspectiveFeaturedRow(id, _callback);
    }

    /**
     * A null featuredRow sends a DELETE instead of a PUT, so null clears the link. Any status
     * other than 204 throws a RuntimeException with no message, including other 2xx codes.
     */
    public void putTermPerspectiveFeaturedRow(Integer id, final String featuredRow) {
    	Response _response;
    	if (featuredRow == null) {
			_response = _facade.deleteTermPerspectiveFeaturedRow(id);    		
    	}
    	else {
    		// The value goes out as a raw text body through TypedString, not as JSON.
    		_response = _facade.putTermPerspectiveFeaturedRow(id, new TypedString(featuredRow));
    	}

        if (_response.getStatus() != 204) { 
            throw new RuntimeException(); 
        }
    }

    /**
     * Same null-means-delete rule as the blocking form. The result is reported only through
     * _callback, never thrown.
     */
    public void putTermPerspectiveFeaturedRow(Integer id, final String featuredRow, final Callback<Void> _callback) {
    	
        Callback<Void> _callback2 = new Callback<Void>() {

			@Override
			public void success(Void _t, Response _response) {
		        // A transport-level success is not enough. Any status other than 204 is turned
		        // into a RetrofitError with no URL, so callers see one failure path.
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

		if (featuredRow == null) {
			_facade.deleteTermPerspectiveFeaturedRow(id, _callback2);
    	}
    	else {
    		_facade.putTermPerspectiveFeaturedRow(id, new TypedString(featuredRow), _callback2);
    	}
    }

    public RowDto getTermPerspectiveHomeRow(Integer id) {
    	return _facade.getTermPerspectiveHomeRow(id);
    }

    public void getTermPerspectiveHomeRow(Integer id, final Callback<RowDto> _callback) {
    	_facade.getTermPerspectiveHomeRow(id, _callback);
    }

    /**
     * A null homeRow sends a DELETE. Only status 204 counts as success, and anything else throws.
     */
    public void putTermPerspectiveHomeRow(Integer id, final String homeRow) {
    	Response _response;
    	if (homeRow == null) {
			_response = _facade.deleteTermPerspectiveHomeRow(id);    		
    	}
    	else {
    		_response = _facade.putTermPerspectiveHomeRow(id, new TypedString(homeRow));
    	}

        if (_response.getStatus() != 204) { 
            throw new RuntimeException(); 
        }
    }

    /**
     * Callback form of the home row write. Non-204 replies reach _callback.failure, never success.
     */
    public void putTermPerspectiveHomeRow(Integer id, final String homeRow, final Callback<Void> _callback) {
    	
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

		if (homeRow == null) {
			_facade.deleteTermPerspectiveHomeRow(id, _callback2);
    	}
    	else {
    		_facade.putTermPerspectiveHomeRow(id, new TypedString(homeRow), _callback2);
    	}
    }

    public StationPerspectiveDto getTermPerspectivePerspective(Integer id) {
    	return _facade.getTermPerspectivePerspective(id);
    }

    public void getTermPerspectivePerspective(Integer id, final Callback<StationPerspectiveDto> _callback) {
    	_facade.getTermPerspectivePerspective(id, _callback);
    }

    /**
     * A null perspective sends a DELETE. Only status 204 counts as success, and anything else
     * throws.
     */
    public void putTermPerspectivePerspective(Integer id, final String perspective) {
    	Response _response;
    	if (perspective == null) {
			_response = _facade.deleteTermPerspectivePerspective(id);    		
    	}
    	else {
    		_response = _facade.putTermPerspectivePerspective(id, new TypedString(perspective));
    	}

        if (_response.getStatus() != 204) { 
            throw new RuntimeException(); 
        }
    }

    /**
     * Callback form of the perspective write. Non-204 replies are reported as a RetrofitError.
     */
    public void putTermPerspectivePerspective(Integer id, final String perspective, final Callback<Void> _callback) {
    	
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

		if (perspective == null) {
			_facade.deleteTermPerspectivePerspective(id, _callback2);
    	}
    	else {
    		_facade.putTermPerspectivePerspective(id, new TypedString(perspective), _callback2);
    	}
    }

    public StationPerspectiveProjectionDto getTermPerspectivePerspective_StationPerspectiveProjection(Integer id) {
    	// The projection name is passed as a fixed argument, so renaming it here changes what the
    	// server is asked for.
    	return _facade.getTermPerspectivePerspective_StationPerspectiveProjection(id, "stationPerspectiveProjection");
    }

    public void getTermPerspectivePerspective_StationPerspectiveProjection(Integer id, final Callback<StationPerspectiveProjectionDto> _callback) {
    	_facade.getTermPerspectivePerspective_StationPerspectiveProjection(id, "stationPerspectiveProjection", _callback);
    }

    public List<RowDto> getTermPerspectiveRows(Integer id) {
    	// Only the content list of the wrapped response is returned, and any other fields on
    	// ContentResponse are dropped.
    	return _facade.getTermPerspectiveRows(id).content;
    }

    public void getTermPerspectiveRows(Integer id, final Callback<List<RowDto>> _callback) {
    	// Adapts the wrapped response to a plain list before handing it on. Failures pass through
    	// unchanged.
    	_facade.getTermPerspectiveRows(id, new Callback<ContentResponse<List<RowDto>>>() {
    		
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

    public RowDto getTermPerspectiveSplashedRow(Integer id) {
    	return _facade.getTermPerspectiveSplashedRow(id);
    }

    public void getTermPerspectiveSplashedRow(Integer id, final Callback<RowDto> _callback) {
    	_facade.getTermPerspectiveSplashedRow(id, _callback);
    }

    /**
     * A null splashedRow sends a DELETE. Only status 204 counts as success, and anything else
     * throws.
     */
    public void putTermPerspectiveSplashedRow(Integer id, final String splashedRow) {
    	Response _response;
    	if (splashedRow == null) {
			_response = _facade.deleteTermPerspectiveSplashedRow(id);    		
    	}
    	else {
    		_response = _facade.putTermPerspectiveSplashedRow(id, new TypedString(splashedRow));
    	}

        if (_response.getStatus() != 204) { 
            throw new RuntimeException(); 
        }
    }

    /**
     * Callback form of the splashed row write. Non-204 replies are reported as a RetrofitError.
     */
    public void putTermPerspectiveSplashedRow(Integer id, final String splashedRow, final Callback<Void> _callback) {
    	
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

		if (splashedRow == null) {
			_facade.deleteTermPerspectiveSplashedRow(id, _callback2);
    	}
    	else {
    		_facade.putTermPerspectiveSplashedRow(id, new TypedString(splashedRow), _callback2);
    	}
    }

    public TermDto getTermPerspectiveTerm(Integer id) {
    	return _facade.getTermPerspectiveTerm(id);
    }

    public void getTermPerspectiveTerm(Integer id, final Callback<TermDto> _callback) {
    	_facade.getTermPerspectiveTerm(id, _callback);
    }

    /**
     * A null term sends a DELETE. Only status 204 counts as success, and anything else throws.
     */
    public void putTermPerspectiveTerm(Integer id, final String term) {
    	Response _response;
    	if (term == null) {
			_response = _facade.deleteTermPerspectiveTerm(id);    		
    	}
    	else {
    		_response = _facade.putTermPerspectiveTerm(id, new TypedString(term));
    	}

        if (_response.getStatus() != 204) { 
            throw new RuntimeException(); 
        }
    }

    /**
     * Callback form of the term write. Non-204 replies are reported as a RetrofitError.
     */
    public void putTermPerspectiveTerm(Integer id, final String term, final Callback<Void> _callback) {
    	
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

		if (term == null) {
			_facade.deleteTermPerspectiveTerm(id, _callback2);
    	}
    	else {
    		_facade.putTermPerspectiveTerm(id, new TypedString(term), _callback2);
    	}
    }

    public TermProjectionDto getTermPerspectiveTerm_TermProjection(Integer id) {
    	// Fixed projection name for this read.
    	return _facade.getTermPerspectiveTerm_TermProjection(id, "termProjection");
    }

    public void getTermPerspectiveTerm_TermProjection(Integer id, final Callback<TermProjectionDto> _callback) {
    	_facade.getTermPerspectiveTerm_TermProjection(id, "termProjection", _callback);
    }

    public List<UserDto> getUsers(Integer _page, Integer _size, List<String> _sort) {
    	// The paging and sort arguments are passed on as given. Only the content list is returned.
    	return _facade.getUsers(_page, _size, _sort).content;
    }

    public void getUsers(Integer _page, Integer _size, List<String> _sort, final Callback<List<UserDto>> _callback) {
    	_facade.getUsers(_page, _size, _sort, new Callback<ContentResponse<List<UserDto>>>() {
    		
			@Override
			public void success(ContentResponse<List<UserDto>> _t, Response _response) {
				_callback.success(_t.content, _response);
			}

			@Override
			public void failure(RetrofitError _error) {
				_callback.failure(_error);
			}

		});
    }

    /**
     * Creates a user and returns its new id. Only status 201 is accepted. On success, self and id
     * are also written back into the user object passed in.
     */
    public Integer postUser(UserDto user) {
    	Response _response = _facade.postUser(user);

        if (_response.getStatus() != 201) { 
            throw new RuntimeException(); 
        } 
        // The id is read from the first header whose name is exactly "Location". The match is
        // case-sensitive.
        for (Header _header : _response.getHeaders()) { 
			String _name = _header.getName();
			if ("Location".equals(_name)) {
				String _value = _header.getValue();
                user.setSelf(_value);
				// The id is the text after the last '/'. For example, "/users/42" gives 42. With
				// no '/', lastIndexOf returns -1 and the whole value is parsed.
				int _index = _value.lastIndexOf('/');
                String _suffix = _value.substring(_index + 1);
                // A non-numeric suffix makes this throw NumberFormatException.
                Integer id = new Integer(_suffix);
                user.id = id;
				return id;
			}
		}
        // Reached when a 201 reply carries no Location header.
        throw new RuntimeException(); 

    }

    /**
     * Callback form of postUser. Unlike the blocking form, it does not set self or id on the user
     * object, and the id is delivered only through _callback.
     */
    public void postUser(UserDto user, final Callback<Integer> _callback) {
        _facade.postUser(user, new Callback<Void>() {

			@Override
			public void success(Void _t, Response _response) {
                // The early return keeps a non-201 reply from also reaching the header scan.
                if (_response.getStatus() != 201) { 
		            RetrofitError _error = RetrofitError.unexpectedError(null, new RuntimeException());
		            _callback.failure(_error);
		            return;
                } 
		        for (Header _header : _response.getHeaders()) { 
					String _name = _header.getName();
					if ("Location".equals(_name)) {
						String _value = _header.getValue();
	                    // Same id rule as the blocking form: the text after the last '/'. A
	                    // non-numeric suffix throws NumberFormatException inside this callback
	                    // rather than reaching _callback.failure.
	                    int _index = _value.lastIndexOf('/');
	                    String _suffix = _value.substring(_index + 1);
	                    Integer id = new Integer(_suffix);
						_callback.success(id, _response);
						return;
					}
				}
	            // Reached when a 201 reply has no Location header.
	            RetrofitError _error = RetrofitError.unexpectedError(null, new RuntimeException());
	            _callback.failure(_error);
			}

			@Override
			public void failure(RetrofitError error) {
				_callback.failure(error);
			}
		});
    }

    public UserDto getUser(Integer id) {
    	return _facade.getUser(id);
    }

    public void getUser(Integer id, final Callback<UserDto> _callback) {
    	_facade.getUser(id, _callback);
    }

    public void putUser(UserDto user) {
    	// The path id comes from user.id, so the object must already carry its id, for example one
    	// set by postUser.
    	Response _response = _facade.putUser(user.id, user);

        // Only status 204 counts as success, and anything else throws.
        if (_response.getStatus() != 204) { 
            throw new RuntimeException(); 
        } 
    }

    public void putUser(UserDto user, final Callback<Void> _callback) {
        // The path id comes from user.id. A non-204 reply becomes a RetrofitError.
        _facade.putUser(user.id, user, new Callback<Void>() {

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
     * Only status 204 counts as success, and anything else throws.
     */
    public void deleteUser(Integer id) {
    	Response _response = _facade.deleteUser(id);

        if (_response.getStatus() != 204) { 
            throw new RuntimeException(); 
        } 
    }

    /**
     * Callback form of deleteUser. A non-204 reply is reported through failure.
     */
    public void deleteUser(Integer id, final Callback<Void> _callback) {
        _facade.deleteUser(id, new Callback<Void>() {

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
     * Returns the first matching user, or null when the search finds none. Any further matches are
     * ignored.
     */
    public UserDto findSocialUser(String providerUserId) {
        List<UserDto> users = _facade.findSocialUser(providerUserId).content;
        return users.isEmpty() ? null : users.get(0);
    }

    /**
     * Reports success with null when no user matches, so callers must check for null rather than
     * expect a failure.
     */
    public void findSocialUser(String providerUserId, final Callback<UserDto> _callback) {
        _facade.findSocialUser(providerUserId, new Callback<ContentResponse<List<UserDto>>>() {

			@Override
			public void success(ContentResponse<List<UserDto>> _t, Response _response) {
				List<UserDto> users = _t.content;
				if (users.isEmpty()) {
					_callback.success(null, _response);
				} 
				else {
					_callback.success(users.get(0), _response);
				}
			}

			@Override
			public void failure(RetrofitError _error) {
				_callback.failure(_error);
			}
		});
    }

    public List<VideoDto> getVideos(Integer _page, Integer _size, List<String> _sort) {
    	return _facade.getVideos(_page, _size, _sort).content;
    }

    public void getVideos(Integer _page, Integer _size, List<String> _sort, final Callback<List<VideoDto>> _callback) {
    	_facade.getVideos(_page, _size, _sort, new Callback<ContentResponse<List<VideoDto>>>() {
    		
			@Override
			public void success(ContentResponse<List<VideoDto>> _t, Response _response) {
				_callback.success(_t.content, _response);
			}

			@Override
			public void failure(RetrofitError _error) {
				_callback.failure(_error);
			}

		});
    }

    /**
     * Creates a video and returns its new id. Only status 201 is accepted. On success, self and id
     * are also written back into the video object passed in.
     */
    public Integer postVideo(VideoDto video) {
    	Response _response = _facade.postVideo(video);

        if (_response.getStatus() != 201) { 
            throw new RuntimeException(); 
        } 
        // The id is read from the first header whose name is exactly "Location".
        for (Header _header : _response.getHeaders()) { 
			String _name = _header.getName();
			if ("Location".equals(_name)) {
				String _value = _header.getValue();
                video.setSelf(_value);
				// The id is the text after the last '/'. For example, "/videos/7" gives 7. A
				// non-numeric suffix throws NumberFormatException.
				int _index = _value.lastIndexOf('/');
                String _suffix = _value.substring(_index + 1);
                Integer id = new Integer(_suffix);
                video.id = id;
				return id;
			}
		}
        // Reached when a 201 reply carries no Location header.
        throw new RuntimeException(); 

    }

    /**
     * Callback form of postVideo. It does not set self or id on the video object, and the id is
     * delivered only through _callback.
     */
    public void postVideo(VideoDto video, final Callback<Integer> _callback) {
        _facade.postVideo(video, new Callback<Void>() {

			@Override
			public void success(Void _t, Response _response) {
                if (_response.getStatus() != 201) { 
		            RetrofitError _error = RetrofitError.unexpectedError(null, new RuntimeException());
		            _callback.failure(_error);
		            return;
                } 
		        for (Header _header : _response.getHeaders()) { 
					String _name = _header.getName();
					if ("Location".equals(_name)) {
						String _value = _header.getValue();
	                    // Same id rule as the blocking form. A non-numeric suffix throws
	                    // NumberFormatException inside this callback rather than reaching
	                    // _callback.failure.
	                    int _index = _value.lastIndexOf('/');
	                    String _suffix = _value.substring(_index + 1);
	                    Integer id = new Integer(_suffix);
						_callback.success(id, _response);
						return;
					}
				}
	            // Reached when a 201 reply has no Location header.
	            RetrofitError _error = RetrofitError.unexpectedError(null, new RuntimeException());
	            _callback.failure(_error);
			}

			@Override
			public void failure(RetrofitError error) {
				_callback.failure(error);
			}
		});
    }

    public VideoDto getVideo(Integer id) {
    	return _facade.getVideo(id);
    }

    public void getVideo(Integer id, final Callback<VideoDto> _callback) {
    	_facade.getVideo(id, _callback);
    }

    public void putVideo(VideoDto video) {
    	// The path id comes from video.id. Only status 204 counts as success, and anything else
    	// throws.
    	Response _response = _facade.putVideo(video.id, video);

        if (_response.getStatus() != 204) { 
            throw new RuntimeException(); 
        } 
    }

    public void putVideo(VideoDto video, final Callback<Void> _callback) {
        // The path id comes from video.id. A non-204 reply becomes a RetrofitError.
        _facade.putVideo(video.id, video, new Callback<Void>() {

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
     * Only status 204 counts as success, and anything else throws.
     */
    public void deleteVideo(Integer id) {
    	Response _response = _facade.deleteVideo(id);

        if (_response.getStatus() != 204) { 
            throw new RuntimeException(); 
        } 
    }

    /**
     * Callback form of deleteVideo. A non-204 reply is reported through failure.
     */
    public void deleteVideo(Integer id, final Callback<Void> _callback) {
        _facade.deleteVideo(id, new Callback<Void>() {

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

    public List<VideoProjectionDto> getVideos_VideoProjection(Integer _page, Integer _size, List<String> _sort) {
    	// Fixed projection name. Only the content list is returned.
    	return _facade.getVideos_VideoProjection(_page, _size, _sort, "videoProjection").content;
    }

    public void getVideos_VideoProjection(Integer _page, Integer _size, List<String> _sort, final Callback<List<VideoProjectionDto>> _callback) {
    	_facade.getVideos_VideoProjection(_page, _size, _sort, "videoProjection", new Callback<ContentResponse<List<VideoProjectionDto>>>() {
    		
			@Override
			public void success(ContentResponse<List<VideoProjectionDto>> _t, Response _response) {
				_callback.success(_t.content, _response);
			}

			@Override
			public void failure(RetrofitError _error) {
				_callback.failure(_error);
			}

		});
    }

    public VideoProjectionDto getVideo_VideoProjection(Integer id) {
    	return _facade.getVideo_VideoProjection(id, "videoProjection");
    }

    public void getVideo_VideoProjection(Integer id, final Callback<VideoProjectionDto> _callback) {
    	_facade.getVideo_VideoProjection(id, "videoProjection", _callback);
    }

    /**
     * Paging and sort are passed through as given. The server decides the date ordering, and the
     * result is the content list only.
     */
    public List<VideoDto> findVideosOrderByDate(Integer page, Integer size, List<String> sort) {
    	return _facade.findVideosOrderByDate(page, size, sort).content;
    }

    public void findVideosOrderByDate(Integer page, Integer size, List<String> sort, final Callback<List<VideoDto>> _callback) {
    	_facade.findVideosOrderByDate(page, size, sort, new Callback<ContentResponse<List<VideoDto>>>() {
    		
			@Override
			public void success(ContentResponse<List<VideoDto>> _t, Response _response) {
				_callback.success(_t.content, _response);
			}

			@Override
			public void failure(RetrofitError _error) {
				_callback.failure(_error);
			}

		});
    }

    public List<VideoProjectionDto> findVideosOrderByDate_VideoProjection(Integer page, Integer size, List<String> sort) {
    	return _facade.findVideosOrderByDate_VideoProjection(page, size, sort, "videoProjection").content;
    }

    public void findVideosOrderByDate_VideoProjection(Integer page, Integer size, List<String> sort, final Callback<List<VideoProjectionDto>> _callback) {
    	_facade.findVideosOrderByDate_VideoProjection(page, size, sort, "videoProjection", new Callback<ContentResponse<List<VideoProjectionDto>>>() {
    		
			@Override
			public void success(ContentResponse<List<VideoProjectionDto>> _t, Response _response) {
				_callback.success(_t.content, _response);
			}

			@Override
			public void failure(RetrofitError _error) {
				_callback.failure(_error);
			}

		});
    }

    public ImageDto getVideoImage(Integer id) {
    	return _facade.getVideoImage(id);
    }

    public void getVideoImage(Integer id, final Callback<ImageDto> _callback) {
    	_facade.getVideoImage(id, _callback);
    }

    /**
     * A null image sends a DELETE. Only status 204 counts as success, and anything else throws.
     */
    public void putVideoImage(Integer id, final String image) {
    	Response _response;
    	if (image == null) {
			_response = _facade.deleteVideoImage(id);    		
    	}
    	else {
    		_response = _facade.putVideoImage(id, new TypedString(image));
    	}

        if (_response.getStatus() != 204) { 
            throw new RuntimeException(); 
        }
    }

    /**
     * Callback form of the image write. Non-204 replies are reported as a RetrofitError.
     */
    public void putVideoImage(Integer id, final String image, final Callback<Void> _callback) {
    	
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

		if (image == null) {
			_facade.deleteVideoImage(id, _callback2);
    	}
    	else {
    		_facade.putVideoImage(id, new TypedString(image), _callback2);
    	}
    }

    public ImageProjectionDto getVideoImage_ImageProjection(Integer id) {
    	// Fixed projection name for the image read.
    	return _facade.getVideoImage_ImageProjection(id, "imageProjection");
    }

    public void getVideoImage_ImageProjection(Integer id, final Callback<ImageProjectionDto> _callback) {
    	_facade.getVideoImage_ImageProjection(id, "imageProjection", _callback);
    }

}
