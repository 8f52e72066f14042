package koinsupport;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;

/** Registers a singleton definition in a Koin module, as Koin's single { } does. */
public final class SingleDefinitions {
    private SingleDefinitions() {
    }

    public static <T> SingleInstanceFactory<T> register(BeanDefinition<T> definition, Module module) {
        // Unlike FactoryDefinitions, one instance is kept per Koin application and returned on
        // every get.
        SingleInstanceFactory<T> factory = new SingleInstanceFactory<>(definition);
        module.indexPrimaryType(factory);
        return factory;
    }
}
