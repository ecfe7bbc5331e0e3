/*
 * Stand-in for the Icepick library (not served by any registry): only the members the app calls.
 * Marks a field that the class's $$Icepick injector saves and restores.
 */
package icepick;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.FIELD)
public @interface State {
}
