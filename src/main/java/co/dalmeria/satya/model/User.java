/*
 * Serializable holder for a username and password pair.
 */
package co.dalmeria.satya.model;

import java.io.Serializable;

public class User implements Serializable {
    public String username;
    public String password;
}
