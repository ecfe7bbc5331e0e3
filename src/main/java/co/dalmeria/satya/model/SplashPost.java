package co.dalmeria.satya.model;

import java.io.Serializable;
import java.util.Date;

/**
 * Información de posteos para usar como splash screen
 */
public class SplashPost implements Serializable {
    public Date displayDate;
    public boolean sponsor;
    public int postId;
}
