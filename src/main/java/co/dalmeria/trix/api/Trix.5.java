package co.dalmeria.trix.api;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Header;
import retrofit.client.Response;
import retrofit.mime.TypedString;

/**
 * Client wrapper over the ITrix interface. Each operation comes in a blocking form and a Callback
 * form. The blocking forms signal an unexpected status by throwing a RuntimeException. The
 * Callback forms report the same case through failure(), using RetrofitError.unexpectedError with
 * a null URL.
 */
@SuppressWarnings("Convert2Diamond")
public class Trix {

    private ITrix _facade;

    /**
     * Asks for the "imageProjection" view and unwraps the page's content list before handing it to
     * the caller.
     */
    public void findImagesOrderByDate_ImageProjection(java.lang.Integer page, java.lang.Integer size, java.util.List<java.lang.String> sort, final Callback<java.util.List<ImageProjectionDto>> _callback) {
        _facade.findImagesOrderByDate_ImageProjection(page, size, sort, "imageProjection", new Callback<ContentResponse<java.util.List<ImageProjectionDto>>>() {
            @Override
            public void success(ContentResponse<List<ImageProjectionDto>> body, Response _response) {
                _callback.success(body.content, _response);
            }

            @Override
            public void failure(RetrofitError _error) {
                _callback.failure(_error);
            }
        });
    }

    /**
     * Returns only the content list of the page; paging metadata in ContentResponse is dropped.
     */
    public java.util.List<MenuEntryDto> getMenuEntries(java.lang.Integer _page, java.lang.Integer _size, java.util.List<java.lang.String> _sort) {
        return _facade.getMenuEntries(_page, _size, _sort).content;
    }

    public void getMenuEntries(java.lang.Integer _page, java.lang.Integer _size, java.util.List<java.lang.String> _sort, final Callback<java.util.List<MenuEntryDto>> _callback) {
        _facade.getMenuEntries(_page, _size, _sort, new Callback<ContentResponse<java.util.List<MenuEntryDto>>>() {
            @Override
            public void success(ContentResponse<List<MenuEntryDto>> body, Response _response) {
                _callback.success(body.content, _response);
            }

            @Override
            public void failure(RetrofitError _error) {
                _callback.failure(_error);
            }
        });
    }

    /**
     * Creates a menu entry and returns the id the server assigned. Only status 201 counts as
     * success. On success it writes both the Location value (through setSelf) and the parsed id
     * back onto the given menuEntry, so the caller's object is updated in place.
     */
    public java.lang.Integer postMenuEntry(MenuEntryDto menuEntry) {
        Response _response = _facade.postMenuEntry(menuEntry);
        if (_response.getStatus() != 201) {
            throw new RuntimeException();
        }
        // The first header named exactly "Location" is used and any later ones are ignored. The
        // name comparison is case-sensitive, so a header sent as "location" is not found and the
        // call ends in the RuntimeException below.
        for (Header _header : _response.getHeaders()) {
            String _name = _header.getName();
            if ("Location".equals(_name)) {
                String _value = _header.getValue();
                menuEntry.setSelf(_value);
                // the new id is the last path segment of the Location header
                int _index = _value.lastIndexOf('/');
                String _suffix = _value.substring(_index + 1);
                Integer id = new Integer(_suffix);
                menuEntry.id = id;
                return id;
            }
        }
        // Reached when the status was 201 but no Location header was present. In that case
        // menuEntry is left without self or id.
        throw new RuntimeException();
    }

    /**
     * Callback form of postMenuEntry. Unlike the blocking form, it does not call setSelf or assign
     * id on menuEntry; the caller only receives the id through success().
     */
    public void postMenuEntry(MenuEntryDto menuEntry, final Callback<java.lang.Integer> _callback) {
        _facade.postMenuEntry(menuEntry, new Callback<Void>() {
            @Override
            public void success(Void body, Response _response) {
                // Any status other than 201 is turned into a failure, including other 2xx codes.
                if (_response.getStatus() != 201) {
                    RetrofitError _error = RetrofitError.unexpectedError(null, new RuntimeException());
                    _callback.failure(_error);
                    return;
                }
                for (Header _header : _response.getHeaders()) {
                    String _name = _header.getName();
                    if (!"Location".equals(_name)) {
                        continue;
                    }
                    String _value = _header.getValue();
                    // the new id is the last path segment of the Location header
                    int _index = _value.lastIndexOf('/');
                    String _suffix = _value.substring(_index + 1);
                    // A NumberFormatException thrown here escapes from success() and is not routed
                    // to _callback.failure.
                    Integer id = new Integer(_suffix);
                    _callback.success(id, _response);
                    return;
                }
                // A 201 response without a Location header is reported as a failure.
                RetrofitError _error = RetrofitError.unexpectedError(null, new RuntimeException());
                _callback.failure(_error);
            }

            @Override
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }
        });
    }

    public MenuEntryDto getMenuEntry(java.lang.Integer id) {
        return _facade.getMenuEntry(id);
    }

    public void getMenuEntry(java.lang.Integer id, final Callback<MenuEntryDto> _callback) {
        _facade.getMenuEntry(id, _callback);
    }

    /**
     * Uses menuEntry.id as the path id, so the entry must already have been created or fetched.
     * Only 204 counts as success; a 200 with a body also throws.
     */
    public void putMenuEntry(MenuEntryDto menuEntry) {
        Response _response = _facade.putMenuEntry(menuEntry.id, menuEntry);
        if (_response.getStatus() != 204) {
            throw new RuntimeException();
        }
    }

    /**
     * Callback form of putNetworkFavicon. Any non-204 status ends in failure(); otherwise
     * success() receives null as the body.
     */
    public void putMenuEntry(MenuEntryDto menuEntry, final Callback<Void> _callback) {
        _facade.putMenuEntry(menuEntry.id, menuEntry, new Callback<Void>() {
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
     * Only 204 counts as a successful delete; any other status returned without a Retrofit error
     * throws.
     */
    public void deleteMenuEntry(java.lang.Integer id) {
        Response _response = _facade.deleteMenuEntry(id);
        if (_response.getStatus() != 204) {
            throw new RuntimeException();
        }
    }

    public void deleteMenuEntry(java.lang.Integer id, final Callback<Void> _callback) {
        _facade.deleteMenuEntry(id, new Callback<Void>() {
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

    public java.util.List<NetworkDto> getNetworks(java.lang.Integer _page, java.lang.Integer _size, java.util.List<java.lang.String> _sort) {
        return _facade.getNetworks(_page, _size, _sort).content;
    }

    public void getNetworks(java.lang.Integer _page, java.lang.Integer _size, java.util.List<java.lang.String> _sort, final Callback<java.util.List<NetworkDto>> _callback) {
        _facade.getNetworks(_page, _size, _sort, new Callback<ContentResponse<java.util.List<NetworkDto>>>() {
            @Override
            public void success(ContentResponse<List<NetworkDto>> body, Response _response) {
                _callback.success(body.content, _response);
            }

            @Override
            public void failure(RetrofitError _error) {
                _callback.failure(_error);
            }
        });
    }

    /**
     * Same contract as postMenuEntry. Only 201 is accepted, and both the Location value and the
     * parsed id are written back onto network.
     */
    public java.lang.Integer postNetwork(NetworkDto network) {
        Response _response = _facade.postNetwork(network);
        if (_response.getStatus() != 201) {
            throw new RuntimeException();
        }
        for (Header _header : _response.getHeaders()) {
            String _name = _header.getName();
            if ("Location".equals(_name)) {
                String _value = _header.getValue();
                network.setSelf(_value);
                // the new id is the last path segment of the Location header
                int _index = _value.lastIndexOf('/');
                String _suffix = _value.substring(_index + 1);
                // A Location ending in "/networks/7" yields 7. A non-numeric last segment throws
                // NumberFormatException.
                Integer id = new Integer(_suffix);
                network.id = id;
                return id;
            }
        }
        // Status was 201 but no Location header came back, so network keeps its previous id.
        throw new RuntimeException();
    }

    /**
     * Callback form of postNetwork. It does not update network's self or id.
     */
    public void postNetwork(NetworkDto network, final Callback<java.lang.Integer> _callback) {
        _facade.postNetwork(network, new Callback<Void>() {
            @Override
            public void success(Void body, Response _response) {
                if (_response.getStatus() != 201) {
                    RetrofitError _error = RetrofitError.unexpectedError(null, new RuntimeException());
                    _callback.failure(_error);
                    return;
                }
                for (Header _header : _response.getHeaders()) {
                    String _name = _header.getName();
                    if (!"Location".equals(_name)) {
                        continue;
                    }
                    String _value = _header.getValue();
                    // the new id is the last path segment of the Location header
                    int _index = _value.lastIndexOf('/');
                    String _suffix = _value.substring(_index + 1);
                    // A NumberFormatException here propagates out of success() instead of reaching
                    // _callback.failure.
                    Integer id = new Integer(_suffix);
                    _callback.success(id, _response);
                    return;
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

    public NetworkDto getNetwork(java.lang.Integer id) {
        return _facade.getNetwork(id);
    }

    public void getNetwork(java.lang.Integer id, final Callback<NetworkDto> _callback) {
        _facade.getNetwork(id, _callback);
    }

    /**
     * network.id selects the resource to replace and must be set. Only 204 is accepted.
     */
    public void putNetwork(NetworkDto network) {
        Response _response = _facade.putNetwork(network.id, network);
        if (_response.getStatus() != 204) {
            throw new RuntimeException();
        }
    }

    /**
     * Non-204 responses are reported through failure(), and success() always receives a null body.
     */
    public void putNetwork(NetworkDto network, final Callback<Void> _callback) {
        _facade.putNetwork(network.id, network, new Callback<Void>() {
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

    public void deleteNetwork(java.lang.Integer id) {
        Response _response = _facade.deleteNetwork(id);
        if (_response.getStatus() != 204) {
            throw new RuntimeException();
        }
    }

    public void deleteNetwork(java.lang.Integer id, final Callback<Void> _callback) {
        _facade.deleteNetwork(id, new Callback<Void>() {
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
     * Passes "networkProjection" as the projection name, so the server returns
     * NetworkProjectionDto items instead of full networks.
     */
    public java.util.List<NetworkProjectionDto> getNetworks_NetworkProjection(java.lang.Integer _page, java.lang.Integer _size, java.util.List<java.lang.String> _sort) {
        return _facade.getNetworks_NetworkProjection(_page, _size, _sort, "networkProjection").content;
    }

    public void getNetworks_NetworkProjection(java.lang.Integer _page, java.lang.Integer _size, java.util.List<java.lang.String> _sort, final Callback<java.util.List<NetworkProjectionDto>> _callback) {
        _facade.getNetworks_NetworkProjection(_page, _size, _sort, "networkProjection", new Callback<ContentResponse<java.util.List<NetworkProjectionDto>>>() {
            @Override
            public void success(ContentResponse<List<NetworkProjectionDto>> body, Response _response) {
                _callback.success(body.content, _response);
            }

            @Override
            public void failure(RetrofitError _error) {
                _callback.failure(_error);
            }
        });
    }

    /**
     * Requests a single network in the "networkProjection" view. The result is returned unchanged
     * from the facade.
     */
    public NetworkProjectionDto getNetwork_NetworkProjection(java.lang.Integer id) {
        return _facade.getNetwork_NetworkProjection(id, "networkProjection");
    }

    public void getNetwork_NetworkProjection(java.lang.Integer id, final Callback<NetworkProjectionDto> _callback) {
        _facade.getNetwork_NetworkProjection(id, "networkProjection", _callback);
    }

    /**
     * Returns null when no network matches tenantId. If several match, only the first in server
     * order is returned and the rest are ignored.
     */
    public NetworkDto findByTenantId(java.lang.String tenantId) {
        List<NetworkDto> networks = _facade.findByTenantId(tenantId).content;
        return networks.isEmpty() ? null : networks.get(0);
    }

    /**
     * On an empty result, success() is called with null rather than failure(), so callers must
     * check for null.
     */
    public void findByTenantId(java.lang.String tenantId, final Callback<NetworkDto> _callback) {
        _facade.findByTenantId(tenantId, new Callback<ContentResponse<List<NetworkDto>>>() {
            @Override
            public void success(ContentResponse<List<NetworkDto>> body, Response _response) {
                List<NetworkDto> networks = body.content;
                if (networks.isEmpty()) {
                    _callback.success(null, _response);
                } else {
                    _callback.success(networks.get(0), _response);
                }
            }

            @Override
            public void failure(RetrofitError _error) {
                _callback.failure(_error);
            }
        });
    }

    /**
     * Projection variant of findByTenantId. It returns null on no match, and the first element
     * when there are several.
     */
    public NetworkProjectionDto findByTenantId_NetworkProjection(java.lang.String tenantId) {
        List<NetworkProjectionDto> networks = _facade.findByTenantId_NetworkProjection(tenantId, "networkProjection").content;
        return networks.isEmpty() ? null : networks.get(0);
    }

    /**
     * An empty list is still reported as success, with a null value.
     */
    public void findByTenantId_NetworkProjection(java.lang.String tenantId, final Callback<NetworkProjectionDto> _callback) {
        _facade.findByTenantId_NetworkProjection(tenantId, "networkProjection", new Callback<ContentResponse<List<NetworkProjectionDto>>>() {
            @Override
            public void success(ContentResponse<List<NetworkProjectionDto>> body, Response _response) {
                List<NetworkProjectionDto> networks = body.content;
                if (networks.isEmpty()) {
                    _callback.success(null, _response);
                } else {
                    _callback.success(networks.get(0), _response);
                }
            }

            @Override
            public void failure(RetrofitError _error) {
                _callback.failure(_error);
            }
        });
    }

    public ImageDto getNetworkFavicon(java.lang.Integer id) {
        return _facade.getNetworkFavicon(id);
    }

    public void getNetworkFavicon(java.lang.Integer id, final Callback<ImageDto> _callback) {
        _facade.getNetworkFavicon(id, _callback);
    }

    /**
     * A null favicon deletes the favicon instead of sending an empty body. Either request must
     * answer 204, or this throws.
     */
    public void putNetworkFavicon(java.lang.Integer id, java.lang.String favicon) {
        Response _response;
        if (favicon == null) {
            _response = _facade.deleteNetworkFavicon(id);
        } else {
            // The favicon string is sent as-is as a TypedString body.
            _response = _facade.putNetworkFavicon(id, new TypedString(favicon));
        }
        if (_response.getStatus() != 204) {
            throw new RuntimeException();
        }
    }

    /**
     * Callback form. It builds one shared result handler so that the delete path (null favicon)
     * and the put path both use the same 204 check.
     */
    public void putNetworkFavicon(java.lang.Integer id, java.lang.String favicon, final Callback<Void> _callback) {
        Callback<Void> _callback2 = new Callback<Void>() {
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
        if (favicon == null) {
            _facade.deleteNetworkFavicon(id, _callback2);
        } else {
            _facade.putNetworkFavicon(id, new TypedString(favicon), _callback2);
        }
    }

    /**
     * Uses the "imageProjection" view for the favicon, and the result is returned as given.
     */
    public ImageProjectionDto getNetworkFavicon_ImageProjection(java.lang.Integer id) {
        return _facade.getNetworkFavicon_ImageProjection(id, "imageProjection");
    }

    public void getNetworkFavicon_ImageProjection(java.lang.Integer id, final Callback<ImageProjectionDto> _callback) {
        _facade.getNetworkFavicon_ImageProjection(id, "imageProjection", _callback);
    }

    public ContainerSectionDto getNetworkFooter(java.lang.Integer id) {
        return _facade.getNetworkFooter(id);
    }

    public void getNetworkFooter(java.lang.Integer id, final Callback<ContainerSectionDto> _callback) {
        _facade.getNetworkFooter(id, _callback);
    }

    /**
     * A null footer removes it via deleteNetworkFooter. Non-null text is sent as a TypedString.
     * Both paths require 204.
     */
    public void putNetworkFooter(java.lang.Integer id, java.lang.String footer) {
        Response _response;
        if (footer == null) {
            _response = _facade.deleteNetworkFooter(id);
        } else {
            _response = _facade.putNetworkFooter(id, new TypedString(footer));
        }
        if (_response.getStatus() != 204) {
            throw new RuntimeException();
        }
    }

    /**
     * The shared _callback2 applies the 204 rule to whichever of delete or put is chosen below.
     */
    public void putNetworkFooter(java.lang.Integer id, java.lang.String footer, final Callback<Void> _callback) {
        Callback<Void> _callback2 = new Callback<Void>() {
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
        if (footer == null) {
            _facade.deleteNetworkFooter(id, _callback2);
        } else {
            _facade.putNetworkFooter(id, new TypedString(footer), _callback2);
        }
    }

    public ContainerSectionDto getNetworkHeader(java.lang.Integer id) {
        return _facade.getNetworkHeader(id);
    }

    public void getNetworkHeader(java.lang.Integer id, final Callback<ContainerSectionDto> _callback) {
        _facade.getNetworkHeader(id, _callback);
    }

    /**
     * A null header deletes the network header. Otherwise the string is stored. Any status other
     * than 204 throws.
     */
    public void putNetworkHeader(java.lang.Integer id, java.lang.String header) {
        Response _response;
        if (header == null) {
            _response = _facade.deleteNetworkHeader(id);
        } else {
            _response = _facade.putNetworkHeader(id, new TypedString(header));
        }
        if (_response.getStatus() != 204) {
            throw new RuntimeException();
        }
    }

    /**
     * The null check selects delete or put, and both report through the same 204-checking
     * callback.
     */
    public void putNetworkHeader(java.lang.Integer id, java.lang.String header, final Callback<Void> _callback) {
        Callback<Void> _callback2 = new Callback<Void>() {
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
        if (header == null) {
            _facade.deleteNetworkHeader(id, _callback2);
        } else {
            _facade.putNetworkHeader(id, new TypedString(header), _callback2);
        }
    }

    public ImageDto getNetworkLoginImage(java.lang.Integer id) {
        return _facade.getNetworkLoginImage(id);
    }

    public void getNetworkLoginImage(java.lang.Integer id, final Callback<ImageDto> _callback) {
        _facade.getNetworkLoginImage(id, _callback);
    }

    /**
     * A null loginImage deletes the login image instead of uploading. Only 204 is accepted.
     */
    public void putNetworkLoginImage(java.lang.Integer id, java.lang.String loginImage) {
        Response _response;
        if (loginImage == null) {
            _response = _facade.deleteNetworkLoginImage(id);
        } else {
            _response = _facade.putNetworkLoginImage(id, new TypedString(loginImage));
        }
        if (_response.getStatus() != 204) {
            throw new RuntimeException();
        }
    }

    /**
     * Callback form. A null value triggers deleteNetworkLoginImage, and a non-204 status becomes
     * failure().
     */
    public void putNetworkLoginImage(java.lang.Integer id, java.lang.String loginImage, final Callback<Void> _callback) {
        Callback<Void> _callback2 = new Callback<Void>() {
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
        if (loginImage == null) {
            _facade.deleteNetworkLoginImage(id, _callback2);
        } else {
            _facade.putNetworkLoginImage(id, new TypedString(loginImage), _callback2);
        }
    }

    public ImageProjectionDto getNetworkLoginImage_ImageProjection(java.lang.Integer id) {
        return _facade.getNetworkLoginImage_ImageProjection(id, "imageProjection");
    }

    public void getNetworkLoginImage_ImageProjection(java.lang.Integer id, final Callback<ImageProjectionDto> _callback) {
        _facade.getNetworkLoginImage_ImageProjection(id, "imageProjection", _callback);
    }

    public ImageDto getNetworkLogoImage(java.lang.Integer id) {
        return _facade.getNetworkLogoImage(id);
    }

    public void getNetworkLogoImage(java.lang.Integer id, final Callback<ImageDto> _callback) {
        _facade.getNetworkLogoImage(id, _callback);
    }

    /**
     * A null logoImage deletes the logo. Otherwise the value is sent as a TypedString. 204 is
     * required.
     */
    public void putNetworkLogoImage(java.lang.Integer id, java.lang.String logoImage) {
        Response _response;
        if (logoImage == null) {
            _response = _facade.deleteNetworkLogoImage(id);
        } else {
            _response = _facade.putNetworkLogoImage(id, new TypedString(logoImage));
        }
        if (_response.getStatus() != 204) {
            throw new RuntimeException();
        }
    }

    /**
     * Delete-or-put is chosen by the null check, and the result goes through the shared 204 check.
     */
    public void putNetworkLogoImage(java.lang.Integer id, java.lang.String logoImage, final Callback<Void> _callback) {
        Callback<Void> _callback2 = new Callback<Void>() {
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
        if (logoImage == null) {
            _facade.deleteNetworkLogoImage(id, _callback2);
        } else {
            _facade.putNetworkLogoImage(id, new TypedString(logoImage), _callback2);
        }
    }

    public ImageProjectionDto getNetworkLogoImage_ImageProjection(java.lang.Integer id) {
        return _facade.getNetworkLogoImage_ImageProjection(id, "imageProjection");
    }

    public void getNetworkLogoImage_ImageProjection(java.lang.Integer id, final Callback<ImageProjectionDto> _callback) {
        _facade.getNetworkLogoImage_ImageProjection(id, "imageProjection", _callback);
    }

    public ContainerSectionDto getNetworkSidemenu(java.lang.Integer id) {
        return _facade.getNetworkSidemenu(id);
    }

    public void getNetworkSidemenu(java.lang.Integer id, final Callback<ContainerSectionDto> _callback) {
        _facade.getNetworkSidemenu(id, _callback);
    }

    /**
     * A null sidemenu deletes it. Any status but 204 throws.
     */
    public void putNetworkSidemenu(java.lang.Integer id, java.lang.String sidemenu) {
        Response _response;
        if (sidemenu == null) {
            _response = _facade.deleteNetworkSidemenu(id);
        } else {
            _response = _facade.putNetworkSidemenu(id, new TypedString(sidemenu));
        }
        if (_response.getStatus() != 204) {
            throw new RuntimeException();
        }
    }

    /**
     * Callback form, with the same null-means-delete rule and the same 204 requirement.
     */
    public void putNetworkSidemenu(java.lang.Integer id, java.lang.String sidemenu, final Callback<Void> _callback) {
        Callback<Void> _callback2 = new Callback<Void>() {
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
        if (sidemenu == null) {
            _facade.deleteNetworkSidemenu(id, _callback2);
        } else {
            _facade.putNetworkSidemenu(id, new TypedString(sidemenu), _callback2);
        }
    }

    public ImageDto getNetworkSplashImage(java.lang.Integer id) {
        return _facade.getNetworkSplashImage(id);
    }

    /**
     * A null splashImage deletes the splash image. Both the delete and put paths must return 204.
     */
    public void putNetworkSplashImage(java.lang.Integer id, java.lang.String splashImage) {
        Response _response;
        if (splashImage == null) {
            _response = _facade.deleteNetworkSplashImage(id);
        } else {
            _response = _facade.putNetworkSplashImage(id, new TypedString(splashImage));
        }
        if (_response.getStatus() != 204) {
            throw new RuntimeException();
        }
    }

}
