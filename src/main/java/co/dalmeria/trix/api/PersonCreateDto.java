package co.dalmeria.trix.api;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Lombok adds accessors, equals, hashCode and toString over all four fields, the password
 * included.
 */
@ToString
@EqualsAndHashCode
@Setter
@Getter
public class PersonCreateDto {

    /**
     * Underscored name; JSON binding uses this exact key unless mapped elsewhere.
     */
    public String user_login;

    public String name;

    public String email;

    public String password;

}
