/*
 * Maps classes to y_2 values: a() wraps the type's x() result in an x9.b_2 key and returns the
 * registered value, or relatedType when none is registered.
 */
package mapping;

import g9.g_2;

import j9.y_2;
import j9.z_2;

import java.io.Serializable;
import java.util.HashMap;

public class ClassMappingResolver extends z_2.a_2 implements Serializable {
    private static final long serialVersionUID = -8929386427526115130L;

    // Registered mappings, keyed by class
    public HashMap<x9.b_2, y_2> _classMappings = new HashMap<x9.b_2, y_2>();

    @Override
    public y_2 a(g_2 context, g9.c_2 type, y_2 relatedType) {
        final y_2 item = _classMappings.get(new x9.b_2(type.x()));
        return item != null ? item : relatedType;
    }

    /**
     * Returns this so calls can be chained; a key equal to an existing one overwrites the earlier
     * target.
     */
    public ClassMappingResolver addMapping(Class<?> origin, y_2 target) {
        _classMappings.put(new x9.b_2(origin), target);

        return this;
    }
}
