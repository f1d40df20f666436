/*
 * Layout policy that measures every child with the same constraints. It sizes itself to the widest
 * child's width and the tallest child's height, then places the children through a ListLambda over
 * the measured list. With no children, both sizes are 0.
 */
package selection;

import kotlin.collections.MapsKt;

import java.util.ArrayList;
import java.util.List;
import lambdas.ListLambda;
import layout.LayoutPolicy;
import layout.LayoutResult;
import layout.LayoutScope;
import layout.MeasurableChild;
import layout.PlacedItem;

public final class SelectionLayoutMeasure implements LayoutPolicy {

   public static final SelectionLayoutMeasure INSTANCE = new SelectionLayoutMeasure();

   @Override
   public final LayoutResult measure(LayoutScope scope, List measurables, long constraints) {
      ArrayList placeables = new ArrayList(measurables.size());

      int index = 0;
      for(int count = measurables.size(); index < count; ++index) {
         placeables.add(((MeasurableChild)measurables.get(index)).measure(constraints));
      }

      // Running maximum, first of widths and later of heights.
      Number extent = 0;
      int count = placeables.size();

      for(int i = 0; i < count; ++i) {
         PlacedItem item = (PlacedItem)placeables.get(i);
         extent = Math.max(extent.intValue(), item.width);
      }

      // index is reused to hold the final width before extent is reset for the height pass.
      index = extent.intValue();
       count = placeables.size();
       extent = 0;

      for(int i = 0; i < count; ++i) {
         PlacedItem item = (PlacedItem)placeables.get(i);
         extent = Math.max(extent.intValue(), item.height);
      }

      // count now holds the final height passed to layout.
      count = extent.intValue();
      ListLambda placement = new ListLambda(3, placeables);
      return scope.layout(index, count, MapsKt.emptyMap(), placement);
   }

}
