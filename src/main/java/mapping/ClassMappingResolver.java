package mapping;

import com.fasterxml.jackson.databind.DeserializationConfig;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.AbstractTypeResolver;
import java.io.Serializable;
import java.util.HashMap;

public class ClassMappingResolver extends AbstractTypeResolver.a_2 implements Serializable {
    private static final long serialVersionUID = -8929386427526115130L;

    // Registered mappings, keyed by class
    public HashMap<com.fasterxml.jackson.databind.type.ClassKey, JavaType> _classMappings = new HashMap<com.fasterxml.jackson.databind.type.ClassKey, JavaType>();

    @Override
    public JavaType a(DeserializationConfig context, com.fasterxml.jackson.databind.JavaType type, JavaType relatedType) {
        // Looks up by the raw class of the requested type; when nothing is registered, the
        // incoming related type is returned unchanged.
        final JavaType item = _classMappings.get(new com.fasterxml.jackson.databind.type.ClassKey(type.x()));
        return item != null ? item : relatedType;
    }

    public ClassMappingResolver addMapping(Class<?> origin, JavaType target) {
        // A second mapping for the same class replaces the first.
        _classMappings.put(new com.fasterxml.jackson.databind.type.ClassKey(origin), target);

        return this;
    }
}
