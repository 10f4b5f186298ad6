/*
 * Lazy content builder that adds one header item and then one item per list element. It adds them
 * to a grid scope in mode 0 and to a list scope in any other mode. The header wraps slotContent,
 * and the rows wrap the items and callbacks. Keys and content types for each index come from
 * IndexedLookup and TypeLookup over the same list, and each content function is wrapped in a
 * CacheKey with a fixed number.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;

public final class ListItemsContent implements UnaryFunction {
   public final int mode;
   public final List items;
   public final CacheKey slotContent;
   public final AudioShareHelper callbacks;

   public ListItemsContent(List items, CacheKey slotContent, AudioShareHelper callbacks, int mode) {
      this.mode = mode;
      this.items = items;
      this.slotContent = slotContent;
      this.callbacks = callbacks;
   }

   @Override
   public final Object invoke(Object scope) {
      int mode = this.mode;
      Object unit = Unit.INSTANCE;
      AudioShareHelper callbacks = this.callbacks;
      CacheKey slotContent = this.slotContent;
      List items = this.items;
      switch (mode) {
         case 0: {
            GridItemScope gridScope = (GridItemScope)scope;
            gridScope.getClass();
            // Only the grid header is added with a SpanProvider; the list branch adds its header
            // without one.
            SpanProvider span = new SpanProvider(14);
            HeaderContent header = new HeaderContent(slotContent, 3);
            GridItemScope.addItem(gridScope, span, new CacheKey(1184352332, header, true));
            KeyFactory keys = new KeyFactory(9);
            // The element count is read once and passed to addItems. RowContent receives the whole
            // list and the callbacks, with 0 for grid rows and 1 for list rows.
            int size = items.size();
            IndexedLookup keyLookup = new IndexedLookup(11, keys, items);
            TypeLookup typeLookup = new TypeLookup(6, items);
            RowContent row = new RowContent(items, callbacks, 0);
            gridScope.addItems(size, keyLookup, typeLookup, new CacheKey(-1942245546, row, true));
            return unit;
         }
         default: {
            ListItemScope listScope = (ListItemScope)scope;
            listScope.getClass();
            HeaderContent header = new HeaderContent(slotContent, 2);
            ListItemScope.addItem(listScope, new CacheKey(279705530, header, true));
            KeyFactory keys = new KeyFactory(8);
            int size = items.size();
            IndexedLookup keyLookup = new IndexedLookup(12, keys, items);
            TypeLookup typeLookup = new TypeLookup(7, items);
            RowContent row = new RowContent(items, callbacks, 1);
            listScope.addItems(size, keyLookup, typeLookup, new CacheKey(2039820996, row, true));
            return unit;
         }
      }
   }
}
