/*
 * Keeps objects under string keys; get returns null for an unknown key, and put overwrites an
 * existing entry.
 */
package mediation.listener;

import java.util.HashMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
@Deprecated
public final class ExtrasStore {
   public final HashMap values = new HashMap();

   @Nullable
   public Object get(@NonNull String key) {
      return values.get(key);
   }

   public void put(@NonNull String key, @NonNull Object value) {
      values.put(key, value);
   }
}
