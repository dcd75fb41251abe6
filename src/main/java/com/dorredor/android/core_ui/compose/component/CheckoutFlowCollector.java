/*
 * Navigation listener that keeps the bottom-navigation check marks in step with the back stack
 * each time the destination changes. It collects the back-stack entries whose destination is a
 * NavGraph, and it marks a menu item checked when one of those graphs has the item's id. Each
 * checked item is logged through the logger of the SyncListsCoroutine passed in. If no item is
 * checked afterwards, the first value of the menu map is checked instead. The items come from the
 * static BottomNavRegistry.menuItems, so this state is shared beyond the listener instance.
 */
package com.dorredor.android.core_ui.compose.component;

import android.os.Bundle;
import com.google.android.play.core.assetpacks.z0_2;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import logging.LogSink;
import logging.Logger2;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import kotlin.collections.CollectionsKt;

public final class CheckoutFlowCollector implements NavController.OnDestinationChangedListener {
   public final BottomNavRegistry registry;
   public final SyncListsCoroutine syncLists;

   public CheckoutFlowCollector(SyncListsCoroutine syncLists) {
      BottomNavRegistry registry = BottomNavRegistry.INSTANCE;
      this.syncLists = syncLists;
      this.registry = registry;
   }

   @Override
   public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
      z0_2.r("controller", controller);
      z0_2.r("<anonymous parameter 1>", destination);
      SyncListsCoroutine syncLists = this.syncLists;
      ((LogSink)syncLists.logger).log("[NAV] addOnDestinationChangedListener");
      // Only entries whose destination is a NavGraph are kept, so a plain destination on the stack
      // can never check an item by its own id.
      ArrayList graphEntries = new ArrayList<>();
      Iterator entryIterator = controller.getCurrentBackStack().getValue().iterator();

      while(entryIterator.hasNext()) {
         Object entry = entryIterator.next();
         if (((NavBackStackEntry)entry).getDestination() instanceof NavGraph) {
            graphEntries.add(entry);
         }
      }

      Collection items = BottomNavRegistry.menuItems.values();
      z0_2.q("graphState.menuItems.values", items);
      Logger2 logger = syncLists.logger;
      Iterator itemIterator = items.iterator();

      while(itemIterator.hasNext()) {
         BottomNavItem item = (BottomNavItem)itemIterator.next();
         boolean checked = false;
         // Home is never checked here; other items are checked when their graph is on the back stack
         if (item.id != BottomNavTab.HOME.getMenuId()) {
            Iterator graphIterator = graphEntries.iterator();
            while(graphIterator.hasNext()) {
               if (((NavBackStackEntry)graphIterator.next()).getDestination().getId() == item.id) {
                  checked = true;
                  break;
               }
            }
         }

         if (checked) {
            ((LogSink)logger).log("[NAV] " + controller.getContext().getString(item.title) + " checked");
         }

         // Every item is written on every change, so an item whose graph has left the back stack
         // is unchecked on this pass.
         item._isChecked.setValue(checked);
      }

      Collection checkItems = BottomNavRegistry.menuItems.values();
      z0_2.q("graphState.menuItems.values", checkItems);
      // The result is read back through isChecked() after all the writes above, instead of being
      // tracked while the loop runs.
      boolean noneChecked = true;
      if (!checkItems.isEmpty()) {
         Iterator checkIterator = checkItems.iterator();
         while(checkIterator.hasNext()) {
            if (((BottomNavItem)checkIterator.next()).isChecked()) {
               noneChecked = false;
               break;
            }
         }
      }

      if (noneChecked) {
         ((LogSink)logger).log("[NAV] none-checked. Checking Home");
         Collection homeItems = BottomNavRegistry.menuItems.values();
         z0_2.q("graphState.menuItems.values", homeItems);
         // The fallback checks whichever item the map's values yield first, and that is the Home
         // item only if Home comes first in the map's order.
         Object first = CollectionsKt.first((Iterable)homeItems);
         z0_2.q("graphState.menuItems.values.first()", first);
         ((BottomNavItem)first)._isChecked.setValue(Boolean.TRUE);
      }
   }
}
