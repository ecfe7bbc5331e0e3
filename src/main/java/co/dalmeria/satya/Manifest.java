/*
 * Exposes the custom C2D_MESSAGE permission name as a string constant.
 */
package co.dalmeria.satya;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "co.dalmeria.satya.permission.C2D_MESSAGE";
    }
}
