/*
 * Contract for a navigation target that gives a route and its parameter list.
 */
package app.navigation2;

import java.util.List;

public interface Routable {
    String getRoute();

    List getParameters();
}
