/*
 * Serializable push notification record that FcmService fills from a message's data map, with a
 * random id and the message id as hash.
 */
package co.dalmeria.satya.model;

import java.io.Serializable;

public class Notification implements Serializable {
    public int id;
    public String title;
    public String body;
    public String imageUrl;
    public String type;
    public String entityType;
    public int entityId;
    public int stationId;
    public int receiverId;
    public String hash;
    public boolean test;
}
