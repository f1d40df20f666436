/*
 * Navigation graph singleton for the debug area. A static initializer builds, once at class load,
 * a map from route key to DebugScreenDestination. The NavGraph getters then return that map, the
 * same destination as start, the name "Debug" and an empty child list.
 */
package app.debug;

import kotlin.collections.CollectionsKt;
import app.debug2.DebugScreenDestination;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.collections.MapsKt;
import kotlin.collections.EmptyList;

import navigation.Destination;
import navigation.NavGraph;

public final class DebugScreen implements NavGraph
{
   public static final DebugScreen INSTANCE;
   public static final LinkedHashMap screensByKey;

   static
   {
      DebugScreen debugScreen = new DebugScreen();
      INSTANCE = debugScreen;
      DebugScreenDestination destination = DebugScreenDestination.instance;
      Iterable routes = CollectionsKt.listOf(destination);
      // With one route the computed capacity is below 16, so the check below sets it to 16.
      int minCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(routes, 10));
      if (minCapacity < 16)
      {
         minCapacity = 16;
      }
      LinkedHashMap map = new LinkedHashMap(minCapacity);
      for (Object element : routes)
      {
         // Each element is stored under the same key, leaving one entry whose value is the last
         // route.
         map.put("debug_screen", element);
      }
      screensByKey = map;
   }

   @Override // navigation.NavGraph
   public final String getName()
   {
      return "Debug";
   }

   @Override // navigation.NavGraph
   public final List getChildren()
   {
      return EmptyList.INSTANCE;
   }

   @Override // navigation.NavGraph
   public final Destination getStartDestination()
   {
      return DebugScreenDestination.instance;
   }

   @Override // navigation.NavGraph
   public final LinkedHashMap getDestinations()
   {
      return screensByKey;
   }
}
