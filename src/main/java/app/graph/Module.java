/*
 * Gives the V5.M_2 contract the name Module and declares no members itself.
 */
package app.graph;

import V5.M_2;

public interface Module extends M_2 {
}
