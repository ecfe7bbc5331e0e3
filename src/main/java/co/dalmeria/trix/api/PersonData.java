package co.dalmeria.trix.api;

import co.dalmeria.trix.api.v2.PermissionData;

import java.io.Serializable;
import java.util.List;

/**
 * Everything a session starts with, in one answer: the signed-in person (with the ids of the posts
 * they bookmarked and recommended), the network, the stations they can read with their permissions
 * there, the menu entries, and the hosts that serve featured audio and video by hash.
 */
public class PersonData implements Serializable {

    private static final long serialVersionUID = 1L;

    public List<MenuEntryDto> menuEntries;
    public NetworkDto network;
    public List<PermissionData> permissions;
    public PersonDto person;
    public String publicAudioHost;
    public String publicVideoHost;
    public List<StationView> stations;

}
