/*
 * Holds one shared Limiter, built with 15 when the class loads.
 */
package app.config;

import limits.Limiter;

public abstract class AppConstants
{
    public static final Limiter defaultLimiter = new Limiter(15);
}
