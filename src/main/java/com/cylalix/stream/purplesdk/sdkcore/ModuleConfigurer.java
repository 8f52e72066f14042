/*
 * Fills the SDK's Koin module with nine bindings, all in the root scope and none with a name
 * qualifier or extra bound types. PSDatabase, PSApiRepository, SessionData, LoginTracker and
 * PsApiService are singletons, made once and then shared, while BackupDbData, PsAuthData,
 * EpgParseState and ConnectionInfoModel are factories, made anew on each get. Each binding pairs a
 * target class with the INSTANCE of a definition object whose invoke builds the value, so
 * dependencies such as PSDatabase are only looked up when a value is first needed.
 */
package com.cylalix.stream.purplesdk.sdkcore;

import app.welnotia.LoginTracker;
import app.welnotia.SessionData;

import app.parse.BackupDbData;
import app.parse.EpgParseState;
import app.parse.PsAuthData;
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.ConnectionInfoModel;

import api.repository.PSApiRepository;
import api.repository.PsApiService;

import com.cylalix.stream.purplesdk.sdkdatabase.PSDatabase;

import koinsupport.FactoryDefinitions;
import koinsupport.SingleDefinitions;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;

import java.util.List;

/* compiled from: pskoinmodules.kt */
public final class ModuleConfigurer extends Lambda<Unit> implements Function1<Module, Unit> {
    public static final ModuleConfigurer INSTANCE = new ModuleConfigurer();

    public ModuleConfigurer() {
        super(1);
    }

    @Override
    public final Unit invoke(Module $this$module) {
        Intrinsics.checkNotNullParameter($this$module, "$this$module");
        PSDatabaseDefinition pSDatabaseDefinition = PSDatabaseDefinition.INSTANCE;
        ScopeRegistry.Companion scopeRegistry = ScopeRegistry.Companion;
        // The root scope qualifier places the definition in the container's root scope, so any
        // scope can resolve it.
        Qualifier databaseScope = scopeRegistry.getRootScopeQualifier();
        Kind singleton = Kind.Singleton;
        // An empty secondary type list means the value can only be looked up by its own class, not
        // by a supertype or interface.
        List databaseTypes = CollectionsKt.emptyList();
        // BeanDefinition takes the scope, the target class, no name qualifier (so one binding per
        // class), the building lambda, the kind and the extra bound types.
        // SingleDefinitions.register turns it into a SingleInstanceFactory, which caches the first
        // result.
        SingleInstanceFactory databaseFactory = SingleDefinitions.register(new BeanDefinition<>(databaseScope, Reflection.getOrCreateKotlinClass(PSDatabase.class), null, pSDatabaseDefinition, singleton, databaseTypes), $this$module);
        // PskoinmodulesKt builds this module with createdAtStart false, so this branch is skipped
        // and the database is built lazily on first get rather than when Koin starts.
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(databaseFactory);
        }
        new KoinDefinition<>($this$module, databaseFactory);
        RemoteRepositoryDefinition remoteRepositoryDefinition = RemoteRepositoryDefinition.INSTANCE;
        Qualifier repositoryScope = scopeRegistry.getRootScopeQualifier();
        List repositoryTypes = CollectionsKt.emptyList();
        // This is registered ahead of the PsApiService it depends on. That works because Koin
        // resolves the dependency inside invoke at get time, not while the module is being filled.
        SingleInstanceFactory repositoryFactory = SingleDefinitions.register(new BeanDefinition<>(repositoryScope, Reflection.getOrCreateKotlinClass(PSApiRepository.class), null, remoteRepositoryDefinition, singleton, repositoryTypes), $this$module);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(repositoryFactory);
        }
        new KoinDefinition<>($this$module, repositoryFactory);
        DefaultServiceProvider defaultServiceProvider = DefaultServiceProvider.INSTANCE;
        Qualifier sessionScope = scopeRegistry.getRootScopeQualifier();
        List sessionTypes = CollectionsKt.emptyList();
        // SessionData is made once for the container, so every factory below that asks for it sees
        // the same session object.
        SingleInstanceFactory sessionFactory = SingleDefinitions.register(new BeanDefinition<>(sessionScope, Reflection.getOrCreateKotlinClass(SessionData.class), null, defaultServiceProvider, singleton, sessionTypes), $this$module);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(sessionFactory);
        }
        new KoinDefinition<>($this$module, sessionFactory);
        DefaultBindingProvider defaultBindingProvider = DefaultBindingProvider.INSTANCE;
        Qualifier loginTrackerScope = scopeRegistry.getRootScopeQualifier();
        List loginTrackerTypes = CollectionsKt.emptyList();
        SingleInstanceFactory loginTrackerFactory = SingleDefinitions.register(new BeanDefinition<>(loginTrackerScope, Reflection.getOrCreateKotlinClass(LoginTracker.class), null, defaultBindingProvider, singleton, loginTrackerTypes), $this$module);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(loginTrackerFactory);
        }
        new KoinDefinition<>($this$module, loginTrackerFactory);
        LocalSourceFactory localSourceFactory = LocalSourceFactory.INSTANCE;
        Qualifier backupScope = scopeRegistry.getRootScopeQualifier();
        // From here on the kind is Factory: FactoryDefinitions.register yields a
        // FactoryInstanceFactory that calls the lambda on every get, and these bindings have no
        // createdAtStart step.
        Kind factory = Kind.Factory;
        List backupTypes = CollectionsKt.emptyList();
        FactoryInstanceFactory backupFactory = FactoryDefinitions.register(new BeanDefinition<>(backupScope, Reflection.getOrCreateKotlinClass(BackupDbData.class), null, localSourceFactory, factory, backupTypes), $this$module);
        new KoinDefinition<>($this$module, backupFactory);
        CompositeRepositoryFactory compositeRepositoryFactory = CompositeRepositoryFactory.INSTANCE;
        Qualifier authScope = scopeRegistry.getRootScopeQualifier();
        List authTypes = CollectionsKt.emptyList();
        // The factories chain here: getting one PsAuthData also builds one new BackupDbData, while
        // its PSDatabase and SessionData come from the singleton caches.
        FactoryInstanceFactory authFactory = FactoryDefinitions.register(new BeanDefinition<>(authScope, Reflection.getOrCreateKotlinClass(PsAuthData.class), null, compositeRepositoryFactory, factory, authTypes), $this$module);
        new KoinDefinition<>($this$module, authFactory);
        EpgParseStateDefinition epgParseStateDefinition = EpgParseStateDefinition.INSTANCE;
        Qualifier epgScope = scopeRegistry.getRootScopeQualifier();
        List epgTypes = CollectionsKt.emptyList();
        FactoryInstanceFactory epgFactory = FactoryDefinitions.register(new BeanDefinition<>(epgScope, Reflection.getOrCreateKotlinClass(EpgParseState.class), null, epgParseStateDefinition, factory, epgTypes), $this$module);
        new KoinDefinition<>($this$module, epgFactory);
        // The session's current connection, asked for each time, so it follows logins and switches.
        Qualifier connectionScope = scopeRegistry.getRootScopeQualifier();
        List connectionTypes = CollectionsKt.emptyList();
        FactoryInstanceFactory connectionFactory = FactoryDefinitions.register(new BeanDefinition<>(connectionScope, Reflection.getOrCreateKotlinClass(ConnectionInfoModel.class), null, CurrentConnectionDefinition.INSTANCE, factory, connectionTypes), $this$module);
        new KoinDefinition<>($this$module, connectionFactory);
        ApiServiceDefinition apiServiceDefinition = ApiServiceDefinition.INSTANCE;
        Qualifier apiServiceScope = scopeRegistry.getRootScopeQualifier();
        List apiServiceTypes = CollectionsKt.emptyList();
        // PsApiService is a singleton, so the Retrofit instance and Gson built in
        // ApiServiceDefinition are made only once, and PSApiRepository resolves this same object.
        SingleInstanceFactory apiServiceFactory = SingleDefinitions.register(new BeanDefinition<>(apiServiceScope, Reflection.getOrCreateKotlinClass(PsApiService.class), null, apiServiceDefinition, singleton, apiServiceTypes), $this$module);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(apiServiceFactory);
        }
        new KoinDefinition<>($this$module, apiServiceFactory);
        return Unit.INSTANCE;
    }
}
