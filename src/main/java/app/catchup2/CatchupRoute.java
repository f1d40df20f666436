/*
 * Holds one static composable lambda wrapping CatchupContent, created at class load.
 */
package app.catchup2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class CatchupRoute
{
   public static final ComposableLambdaImpl routeLambda = new ComposableLambdaImpl(1869386732, CatchupContent.INSTANCE, false);
}
