/*
 * Groups a theme's four color maps: alert, background, primary and secondary colors.
 */
package co.dalmeria.trix.api;

import java.util.Map;

public class ThemeView {
  
  public Map<String, String> alertColors;
  public Map<String, String> backgroundColors;
  public Map<String, String> primaryColors;
  public Map<String, String> secondaryColors;

}
