/*
 * Fills a row scope in two steps. First it adds one leading item whose content is a PagerLambda
 * over the pager, keys, count and state. Then it adds one item per entry of items, with keys and
 * content types computed over items and content from ItemContentLambda. The same state holder goes
 * to the pager content and to each item's content.
 */
package app.player;

import java.util.List;

public final class RowContentBuilder implements B2.c_2 {
   public final int count;
   public final List items;
   public final List keys;
   public final L.b0_2 state;
   public final c0.o_2 pager;

   public RowContentBuilder(List items, c0.o_2 pager, List keys, int count, L.b0_2 state) {
      this.items = items;
      this.pager = pager;
      this.keys = keys;
      this.count = count;
      this.state = state;
   }

   @Override
   public final Object invoke(Object input) {
      x.h_2 scope = (x.h_2) input;
      C2.k_2.e("$this$LazyRow", scope);
      L.b0_2 state = this.state;
      c0.o_2 pager = this.pager;
      List keys = this.keys;
      int count = this.count;
      PagerLambda pagerContent = new PagerLambda(pager, keys, count, state);
      t1.a.m(scope, null, new T.a(751230538, pagerContent, true), 3);
      SelectorLambda selector = new SelectorLambda(0);
      List items = this.items;
      // The count is items.size(), and key, contentType and content all index the same items list.
      int size = items.size();
      TeamEntry key = new TeamEntry(selector, items, 6);
      KeyLambda contentType = new KeyLambda(19, items);
      ItemContentLambda content = new ItemContentLambda(1, state, items);
      scope.P(size, key, contentType, new T.a(-632812321, content, true));
      return n2.n_2.a;
   }
}
