package koinsupport;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.module.Module;

/** Registers a factory definition (a new instance on every get) in a Koin module, as factory { } does. */
public final class FactoryDefinitions {
    private FactoryDefinitions() {
    }

    public static <T> FactoryInstanceFactory<T> register(BeanDefinition<T> definition, Module module) {
        FactoryInstanceFactory<T> factory = new FactoryInstanceFactory<>(definition);
        // Only the primary type is indexed. Secondary bound types are not registered by this call.
        module.indexPrimaryType(factory);
        return factory;
    }
}
