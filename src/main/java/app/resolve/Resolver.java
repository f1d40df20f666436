/*
 * Single-method contract that maps a C_2 source to a P_2 result.
 */
package app.resolve;

import V5.P_2;

import b6.C_2;

public interface Resolver {

    P_2 resolve(C_2 source);
}
