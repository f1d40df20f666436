package app.catchup2;

import composition.ComposableBlock;

public abstract class CatchupRoute
{
   /**
    * Shared composable block wrapping CatchupContent, built once at class load.
    */
   public static final ComposableBlock routeLambda = new ComposableBlock(1869386732, CatchupContent.INSTANCE, false);
}
