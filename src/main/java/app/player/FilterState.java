/*
 * Mutable holder for a title, a subtitle, bounds starting at 0, 0, and a cache map.
 */
package app.player;

import java.util.HashMap;

public final class FilterState {
   public String title;
   public String subtitle;
   public final x.x_2 bounds = new x.x_2(0, 0);
   public final HashMap cache = new HashMap<>();
}
