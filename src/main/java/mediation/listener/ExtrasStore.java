package mediation.listener;

import java.util.HashMap;

import n.o0_2;
import n.q0_2;

@Deprecated
public final class ExtrasStore {
   /**
    * Raw map, so values of any type are stored and returned uncast.
    */
   public final HashMap values = new HashMap();

   @q0_2
   public Object get(@o0_2 String key) {
      return values.get(key);
   }

   public void put(@o0_2 String key, @o0_2 Object value) {
      values.put(key, value);
   }
}
