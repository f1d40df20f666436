/*
 * Navigation graph singleton for the catch-up area. A static initializer builds a map from route
 * key to destination once, at class load. The NavGraph getters then return that map, JalleZaRoute
 * as the start destination, the name and an empty child list.
 */
package app.catchup2;

import kotlin.collections.CollectionsKt;
import java.util.LinkedHashMap;
import java.util.List;

import jalleza.JalleZaRoute;

import kotlin.collections.MapsKt;
import kotlin.collections.EmptyList;

import com.ramcosta.composedestinations.spec.DestinationSpec;
import navigation.NavGraph;

public final class CatchupScreen implements NavGraph
{
   public static final CatchupScreen INSTANCE;
   public static final LinkedHashMap screensByKey;

   static
   {
      CatchupScreen catchupScreen = new CatchupScreen();
      INSTANCE = catchupScreen;
      JalleZaRoute destination = JalleZaRoute.INSTANCE;
      Iterable routes = CollectionsKt.listOf(destination);
      // With the one-route list, size 1 gives a capacity below 16, which the check below raises to
      // 16.
      int minCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(routes, 10));
      if (minCapacity < 16)
      {
         minCapacity = 16;
      }
      LinkedHashMap map = new LinkedHashMap(minCapacity);
      for (Object element : routes)
      {
         // Every element goes under the same key, so the map ends with one entry whose value is
         // the last route.
         map.put("audio_catchup_screen", element);
      }
      screensByKey = map;
   }

   @Override // navigation.NavGraph
   public final String getName()
   {
      return "JalleZa";
   }

   @Override // navigation.NavGraph
   public final List getChildren()
   {
      return EmptyList.INSTANCE;
   }

   @Override // navigation.NavGraph
   public final DestinationSpec getStartDestination()
   {
      return JalleZaRoute.INSTANCE;
   }

   @Override // navigation.NavGraph
   public final LinkedHashMap getDestinations()
   {
      return screensByKey;
   }
}
