/*
 * Implements DeepInjectComponent. The builder collects an AppModule and a NetworkModule, and the
 * constructor wires each module factory into a provider field once. Each injects overload then
 * passes its target to a private helper, which writes the target's fields from those providers.
 * Every provider field except the HTTP client one is wrapped so that it builds its object on the
 * first get() and returns that same object for the life of this component. That is how SharedPref,
 * the REST interfaces and Services are shared between injected classes. Schedulers are instead
 * requested from NetworkModule on each injection.
 */
package app.fendetia.v3.di;

import android.content.Context;
import android.content.SharedPreferences;

import app.fendetia.db.dao.provider.UserProvider;
import app.fendetia.repository.service.ActivityRestInterface;
import app.fendetia.repository.service.GooglePlaceRestInterface;
import app.fendetia.repository.service.RestInterface;
import app.fendetia.repository.service.UploadImagesInterface;
import app.fendetia.ui.agency.AgencyDetailActivity;
import app.fendetia.ui.agency.AgencyDetailActivity_MembersInjector;
import app.fendetia.ui.explore_cards.ExploreCardDetailActivity;
import app.fendetia.ui.explore_cards.ExploreCardDetailActivity_MembersInjector;
import app.fendetia.ui.explore_cards.SeeMoreExploreMapsActivity;
import app.fendetia.ui.explore_cards.SeeMoreExploreMapsActivity_MembersInjector;
import app.fendetia.ui.location.EnableLocationActivity;
import app.fendetia.ui.location.EnableLocationActivity_MembersInjector;
import app.fendetia.ui.notification_detail.NotificationDetailActivity;
import app.fendetia.ui.notification_detail.NotificationDetailActivity_MembersInjector;
import app.fendetia.v3.app.FendeTiaApp;
import app.fendetia.v3.app.FendeTiaApp_MembersInjector;
import app.fendetia.v3.modules.base.BaseActivity;
import app.fendetia.v3.modules.base.BaseActivity_MembersInjector;
import app.fendetia.v3.modules.base.BaseViewModel;
import app.fendetia.v3.modules.base.BaseViewModel_MembersInjector;
import app.fendetia.v3.modules.base.PermissionActivity;
import app.fendetia.v3.modules.base.PermissionActivity_MembersInjector;
import app.fendetia.v3.modules.base.ProgressDialog;
import app.fendetia.v3.modules.base.ProgressDialog_MembersInjector;
import app.fendetia.v3.modules.conversation.ChatMessageNotifier;
import app.fendetia.v3.modules.conversation.WebSocketService;
import app.fendetia.v3.modules.home.CustomInfoWindowAdapter;
import app.fendetia.v3.modules.home.CustomInfoWindowAdapter_MembersInjector;
import app.fendetia.v3.reciever.GpsLocationReceiver;
import app.fendetia.v3.reciever.GpsLocationReceiver_MembersInjector;
import app.fendetia.v3.services.AtlasService;
import app.fendetia.v3.services.AtlasService_MembersInjector;
import app.fendetia.v3.services.DbService;
import app.fendetia.v3.services.DbService_MembersInjector;
import app.fendetia.v3.services.ImageService;
import app.fendetia.v3.services.ImageService_MembersInjector;
import app.fendetia.v3.services.LocationBackgroundService;
import app.fendetia.v3.services.LocationBackgroundService_MembersInjector;
import app.fendetia.v3.services.LocationService;
import app.fendetia.v3.services.LocationService_MembersInjector;
import app.fendetia.v3.services.LoggingService;
import app.fendetia.v3.services.MapService;
import app.fendetia.v3.services.MapService_MembersInjector;
import app.fendetia.v3.services.NotificationService;
import app.fendetia.v3.services.NotificationService_MembersInjector;
import app.fendetia.v3.services.ResourceLoader;
import app.fendetia.v3.services.ResourceLoader_MembersInjector;
import app.fendetia.v3.services.Services;
import app.fendetia.v3.services.Services_Factory;
import app.fendetia.v3.utils.SharedPref;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerDeepInjectComponent implements DeepInjectComponent {
  // Cached Services aggregate built from eight service providers. It is handed to the app, the
  // base view model, the background location service, the GPS receiver, the progress dialog and
  // four activities.
  private Provider<Services> servicesProvider;

  private Provider<ResourceLoader> provideResourceLoaderProvider;

  // Root of the AppModule chain: SharedPreferences, then SharedPref, and the OkHttp cache are all
  // built from the Context this provider returns.
  private Provider<Context> provideContextProvider;

  private Provider<SharedPref> providesSharedPrefProvider;

  private Provider<SharedPreferences> providesSharedPreferencesProvider;

  private Provider<LocationService> provideLocationServiceProvider;

  private Provider<LoggingService> provideLoggingServiceProvider;

  private Provider<AtlasService> provideAtlasServiceProvider;

  private Provider<ImageService> provideImageServiceProvider;

  private Provider<MapService> provideMapServiceProvider;

  private Provider<DbService> provideDbServiceProvider;

  private Provider<WebSocketService> provideWebSocketServiceProvider;

  private Provider<ChatMessageNotifier> provideChatMessageNotifierProvider;

  private Provider<NotificationService> provideNotificationServiceProvider;

  // Kept as a field, unlike the AppModule, because the inject helpers call the module's scheduler
  // methods directly on every injection rather than through a provider.
  private final NetworkModule networkModule;

  // The only provider field not wrapped by DoubleCheck, so each get() asks NetworkModule again. It
  // is read only by the four REST providers, which are cached, so the module method runs at most
  // once per REST interface.
  private Provider<OkHttpClient> provideHttpClientProvider;

  private Provider<Cache> provideOkHttpCacheProvider;

  private Provider<RestInterface> provideRestApiProvider;

  private Provider<ActivityRestInterface> provideActivityRestApiProvider;

  private Provider<GooglePlaceRestInterface> provideGoogleRestApiProvider;

  private Provider<UploadImagesInterface> provideUploadImagesRestApiProvider;

  // Read only when a DbService is injected.
  private Provider<UserProvider> provideUserProvider;

  // Private, so instances come only from Builder.build(), which ensures both modules are non-null
  // before initialize runs.
  private DaggerDeepInjectComponent(AppModule appModuleParam, NetworkModule networkModuleParam) {
    this.networkModule = networkModuleParam;
    initialize(appModuleParam, networkModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Assigns providers in dependency order. A factory receives the provider field's value at the
  // moment it is created, so each field must be set before any later line passes it on. For
  // example, moving the Context line below the SharedPreferences line would hand that factory
  // null. No service object is built here, because the cached providers create their value only on
  // the first get().
  private void initialize(final AppModule appModuleParam, final NetworkModule networkModuleParam) {
    this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(appModuleParam));
    this.providesSharedPreferencesProvider = DoubleCheck.provider(AppModule_ProvidesSharedPreferencesFactory.create(appModuleParam, provideContextProvider));
    // Last link of Context to SharedPreferences to SharedPref, which is why the two lines above
    // must come first.
    this.providesSharedPrefProvider = DoubleCheck.provider(AppModule_ProvidesSharedPrefFactory.create(appModuleParam, providesSharedPreferencesProvider));
    this.provideLocationServiceProvider = DoubleCheck.provider(NetworkModule_ProvideLocationServiceFactory.create(networkModuleParam));
    this.provideLoggingServiceProvider = DoubleCheck.provider(NetworkModule_ProvideLoggingServiceFactory.create(networkModuleParam));
    this.provideAtlasServiceProvider = DoubleCheck.provider(NetworkModule_ProvideAtlasServiceFactory.create(networkModuleParam));
    this.provideImageServiceProvider = DoubleCheck.provider(NetworkModule_ProvideImageServiceFactory.create(networkModuleParam));
    this.provideMapServiceProvider = DoubleCheck.provider(NetworkModule_ProvideMapServiceFactory.create(networkModuleParam));
    this.provideDbServiceProvider = DoubleCheck.provider(NetworkModule_ProvideDbServiceFactory.create(networkModuleParam));
    // WebSocketService depends on the AtlasService provider, so the AtlasService line must precede
    // it.
    this.provideWebSocketServiceProvider = DoubleCheck.provider(NetworkModule_ProvideWebSocketServiceFactory.create(networkModuleParam, provideAtlasServiceProvider));
    // Needs both the WebSocketService and DbService providers already assigned.
    this.provideChatMessageNotifierProvider = DoubleCheck.provider(NetworkModule_ProvideChatMessageNotifierFactory.create(networkModuleParam, provideWebSocketServiceProvider, provideDbServiceProvider));
    this.provideNotificationServiceProvider = DoubleCheck.provider(NetworkModule_ProvideNotificationServiceFactory.create(networkModuleParam));
    // Comes after all eight providers it consumes. Services is therefore the last object in the
    // service chain to be wired.
    this.servicesProvider = DoubleCheck.provider(Services_Factory.create(provideLocationServiceProvider, provideLoggingServiceProvider, provideAtlasServiceProvider, provideImageServiceProvider, provideMapServiceProvider, provideDbServiceProvider, provideChatMessageNotifierProvider, provideNotificationServiceProvider));
    this.provideResourceLoaderProvider = DoubleCheck.provider(AppModule_ProvideResourceLoaderFactory.create(appModuleParam));
    // The HTTP cache is built from the same cached Context as SharedPreferences.
    this.provideOkHttpCacheProvider = DoubleCheck.provider(NetworkModule_ProvideOkHttpCacheFactory.create(networkModuleParam, provideContextProvider));
    this.provideHttpClientProvider = NetworkModule_ProvideHttpClientFactory.create(networkModuleParam, provideOkHttpCacheProvider);
    // All four REST interfaces take the same uncached client provider. Each interface is built on
    // its first get(), which happens only inside AtlasService injection.
    this.provideRestApiProvider = DoubleCheck.provider(NetworkModule_ProvideRestApiFactory.create(networkModuleParam, provideHttpClientProvider));
    this.provideActivityRestApiProvider = DoubleCheck.provider(NetworkModule_ProvideActivityRestApiFactory.create(networkModuleParam, provideHttpClientProvider));
    this.provideGoogleRestApiProvider = DoubleCheck.provider(NetworkModule_ProvideGoogleRestApiFactory.create(networkModuleParam, provideHttpClientProvider));
    this.provideUploadImagesRestApiProvider = DoubleCheck.provider(NetworkModule_ProvideUploadImagesRestApiFactory.create(networkModuleParam, provideHttpClientProvider));
    this.provideUserProvider = DoubleCheck.provider(AppModule_ProvideUserProviderFactory.create(appModuleParam));
  }

  // Each injects overload only forwards to its helper and ignores the returned instance. Java
  // selects the overload by the argument's declared type, so an object passed as a supertype
  // receives only that supertype's fields.
  @Override
  public void injects(LocationService locationService) {
    injectLocationService(locationService);
  }

  @Override
  public void injects(BaseViewModel baseViewModel) {
    injectBaseViewModel(baseViewModel);
  }

  @Override
  public void injects(ResourceLoader resourceLoaderVal) {
    injectResourceLoader(resourceLoaderVal);
  }

  @Override
  public void injects(BaseActivity baseActivity) {
    injectBaseActivity(baseActivity);
  }

  @Override
  public void injects(FendeTiaApp fendeTiaApp) {
    injectFendeTiaApp(fendeTiaApp);
  }

  @Override
  public void injects(PermissionActivity permissionActivity) {
    injectPermissionActivity(permissionActivity);
  }

  @Override
  public void injects(AtlasService atlasService) {
    injectAtlasService(atlasService);
  }

  @Override
  public void injects(ImageService imageService) {
    injectImageService(imageService);
  }

  @Override
  public void injects(MapService mapService) {
    injectMapService(mapService);
  }

  @Override
  public void injects(DbService dbService) {
    injectDbService(dbService);
  }

  @Override
  public void injects(LocationBackgroundService locationBackgroundService) {
    injectLocationBackgroundService(locationBackgroundService);
  }

  @Override
  public void injects(NotificationService notificationService) {
    injectNotificationService(notificationService);
  }

  @Override
  public void injects(GpsLocationReceiver gpsLocationReceiver) {
    injectGpsLocationReceiver(gpsLocationReceiver);
  }

  @Override
  public void injects(ProgressDialog progressDialog) {
    injectProgressDialog(progressDialog);
  }

  @Override
  public void injects(EnableLocationActivity enableLocationActivity) {
    injectEnableLocationActivity(enableLocationActivity);
  }

  @Override
  public void injects(CustomInfoWindowAdapter customInfoWindowAdapter) {
    injectCustomInfoWindowAdapter(customInfoWindowAdapter);
  }

  @Override
  public void injects(AgencyDetailActivity agencyDetailActivity) {
    injectAgencyDetailActivity(agencyDetailActivity);
  }

  @Override
  public void injects(SeeMoreExploreMapsActivity seeMoreExploreMapsActivity) {
    injectSeeMoreExploreMapsActivity(seeMoreExploreMapsActivity);
  }

  @Override
  public void injects(ExploreCardDetailActivity exploreCardDetailActivity) {
    injectExploreCardDetailActivity(exploreCardDetailActivity);
  }

  @Override
  public void injects(NotificationDetailActivity notificationDetailActivity) {
    injectNotificationDetailActivity(notificationDetailActivity);
  }

  private LocationService injectLocationService(LocationService instance) {
    // Schedulers are fetched straight from the module on each injection, not from a cached
    // provider. Whether two injected objects share a scheduler therefore depends on what
    // NetworkModule returns.
    LocationService_MembersInjector.injectNetworkScheduler(instance, NetworkModule_ProvideNetworkSchedulerFactory.provideNetworkScheduler(networkModule));
    LocationService_MembersInjector.injectAppContext(instance, provideContextProvider.get());
    LocationService_MembersInjector.injectSharedPref(instance, providesSharedPrefProvider.get());
    return instance;
  }

  // Fills five fields. Services, ResourceLoader and SharedPref come from cached providers, so
  // every view model in this component shares those same instances.
  private BaseViewModel injectBaseViewModel(BaseViewModel instance) {
    BaseViewModel_MembersInjector.injectNetworkScheduler(instance, NetworkModule_ProvideNetworkSchedulerFactory.provideNetworkScheduler(networkModule));
    BaseViewModel_MembersInjector.injectUiScheduler(instance, NetworkModule_ProvideUiSchedulerFactory.provideUiScheduler(networkModule));
    BaseViewModel_MembersInjector.injectServices(instance, servicesProvider.get());
    BaseViewModel_MembersInjector.injectResourceLoader(instance, provideResourceLoaderProvider.get());
    BaseViewModel_MembersInjector.injectSharedPref(instance, providesSharedPrefProvider.get());
    return instance;
  }

  private ResourceLoader injectResourceLoader(ResourceLoader instance) {
    ResourceLoader_MembersInjector.injectAppContext(instance, provideContextProvider.get());
    return instance;
  }

  // Sets only the schedulers and SharedPref. Services reaches activities only through the
  // overloads that inject it, such as the AgencyDetailActivity one.
  private BaseActivity injectBaseActivity(BaseActivity instance) {
    BaseActivity_MembersInjector.injectNetworkScheduler(instance, NetworkModule_ProvideNetworkSchedulerFactory.provideNetworkScheduler(networkModule));
    BaseActivity_MembersInjector.injectUiScheduler(instance, NetworkModule_ProvideUiSchedulerFactory.provideUiScheduler(networkModule));
    BaseActivity_MembersInjector.injectSharedPref(instance, providesSharedPrefProvider.get());
    return instance;
  }

  // The application object receives only the shared Services. Its first get() is what first builds
  // Services in this component, unless something injected earlier already requested it.
  private FendeTiaApp injectFendeTiaApp(FendeTiaApp instance) {
    FendeTiaApp_MembersInjector.injectServices(instance, servicesProvider.get());
    return instance;
  }

  private PermissionActivity injectPermissionActivity(PermissionActivity instance) {
    // Gets its LocationService from the same cached provider that feeds Services and AtlasService.
    PermissionActivity_MembersInjector.injectLocationService(instance, provideLocationServiceProvider.get());
    return instance;
  }

  // The widest injection, with nine fields. It is the only reader of the four REST providers, so
  // the first AtlasService injection is what first requests the HTTP cache and client. Fields are
  // written only into the instance passed in. The AtlasService that provideAtlasServiceProvider
  // hands out is not passed through this helper by the component.
  private AtlasService injectAtlasService(AtlasService instance) {
    AtlasService_MembersInjector.injectAppContext(instance, provideContextProvider.get());
    AtlasService_MembersInjector.injectNetworkScheduler(instance, NetworkModule_ProvideNetworkSchedulerFactory.provideNetworkScheduler(networkModule));
    // The field names differ from the types: injectRestApi receives the RestInterface, while
    // injectRestInterface on the next line receives the ActivityRestInterface.
    AtlasService_MembersInjector.injectRestApi(instance, provideRestApiProvider.get());
    AtlasService_MembersInjector.injectRestInterface(instance, provideActivityRestApiProvider.get());
    AtlasService_MembersInjector.injectGooglePlaceRestInterface(instance, provideGoogleRestApiProvider.get());
    AtlasService_MembersInjector.injectUploadImagesInterface(instance, provideUploadImagesRestApiProvider.get());
    AtlasService_MembersInjector.injectSharedPref(instance, providesSharedPrefProvider.get());
    AtlasService_MembersInjector.injectLocationService(instance, provideLocationServiceProvider.get());
    AtlasService_MembersInjector.injectDbService(instance, provideDbServiceProvider.get());
    return instance;
  }

  private ImageService injectImageService(ImageService instance) {
    ImageService_MembersInjector.injectAppContext(instance, provideContextProvider.get());
    ImageService_MembersInjector.injectResourceLoader(instance, provideResourceLoaderProvider.get());
    return instance;
  }

  private MapService injectMapService(MapService instance) {
    MapService_MembersInjector.injectAppContext(instance, provideContextProvider.get());
    MapService_MembersInjector.injectUiScheduler(instance, NetworkModule_ProvideUiSchedulerFactory.provideUiScheduler(networkModule));
    MapService_MembersInjector.injectResourceLoader(instance, provideResourceLoaderProvider.get());
    return instance;
  }

  // The only injection that reads the UserProvider binding.
  private DbService injectDbService(DbService instance) {
    DbService_MembersInjector.injectAppContext(instance, provideContextProvider.get());
    DbService_MembersInjector.injectUiScheduler(instance, NetworkModule_ProvideUiSchedulerFactory.provideUiScheduler(networkModule));
    DbService_MembersInjector.injectResourceLoader(instance, provideResourceLoaderProvider.get());
    DbService_MembersInjector.injectUserProvider(instance, provideUserProvider.get());
    return instance;
  }

  // Receives the same five kinds of dependency as BaseViewModel, from the same providers and
  // scheduler calls.
  private LocationBackgroundService injectLocationBackgroundService(
      LocationBackgroundService instance) {
    LocationBackgroundService_MembersInjector.injectNetworkScheduler(instance, NetworkModule_ProvideNetworkSchedulerFactory.provideNetworkScheduler(networkModule));
    LocationBackgroundService_MembersInjector.injectUiScheduler(instance, NetworkModule_ProvideUiSchedulerFactory.provideUiScheduler(networkModule));
    LocationBackgroundService_MembersInjector.injectServices(instance, servicesProvider.get());
    LocationBackgroundService_MembersInjector.injectResourceLoader(instance, provideResourceLoaderProvider.get());
    LocationBackgroundService_MembersInjector.injectSharedPref(instance, providesSharedPrefProvider.get());
    return instance;
  }

  private NotificationService injectNotificationService(NotificationService instance) {
    NotificationService_MembersInjector.injectAppContext(instance, provideContextProvider.get());
    NotificationService_MembersInjector.injectResourceLoader(instance, provideResourceLoaderProvider.get());
    return instance;
  }

  // This receiver, the progress dialog, EnableLocationActivity and the agency and explore-card
  // activities below each receive nothing but the shared Services.
  private GpsLocationReceiver injectGpsLocationReceiver(GpsLocationReceiver instance) {
    GpsLocationReceiver_MembersInjector.injectServices(instance, servicesProvider.get());
    return instance;
  }

  private ProgressDialog injectProgressDialog(ProgressDialog instance) {
    ProgressDialog_MembersInjector.injectServices(instance, servicesProvider.get());
    return instance;
  }

  private EnableLocationActivity injectEnableLocationActivity(EnableLocationActivity instance) {
    EnableLocationActivity_MembersInjector.injectServices(instance, servicesProvider.get());
    return instance;
  }

  // Receives only the application Context.
  private CustomInfoWindowAdapter injectCustomInfoWindowAdapter(CustomInfoWindowAdapter instance) {
    CustomInfoWindowAdapter_MembersInjector.injectAppContext(instance, provideContextProvider.get());
    return instance;
  }

  private AgencyDetailActivity injectAgencyDetailActivity(AgencyDetailActivity instance) {
    AgencyDetailActivity_MembersInjector.injectServices(instance, servicesProvider.get());
    return instance;
  }

  private SeeMoreExploreMapsActivity injectSeeMoreExploreMapsActivity(
      SeeMoreExploreMapsActivity instance) {
    SeeMoreExploreMapsActivity_MembersInjector.injectServices(instance, servicesProvider.get());
    return instance;
  }

  private ExploreCardDetailActivity injectExploreCardDetailActivity(
      ExploreCardDetailActivity instance) {
    ExploreCardDetailActivity_MembersInjector.injectServices(instance, servicesProvider.get());
    return instance;
  }

  private NotificationDetailActivity injectNotificationDetailActivity(
      NotificationDetailActivity instance) {
    // Unlike the other detail activities, this one receives the ResourceLoader rather than
    // Services.
    NotificationDetailActivity_MembersInjector.injectResourceLoader(instance, provideResourceLoaderProvider.get());
    return instance;
  }

  // Collects the two modules before construction. The AppModule is mandatory and the NetworkModule
  // is optional.
  public static final class Builder {
    private AppModule appModule;

    private NetworkModule networkModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      // checkNotNull throws NullPointerException on null, so passing null cannot be used to
      // request the default module.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public DeepInjectComponent build() {
      // Throws IllegalStateException naming AppModule if appModule() was never called, since the
      // Context and every app-level binding depend on it.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      // Falls back to a no-argument NetworkModule. Calling networkModule() lets a caller supply a
      // different instance instead.
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      // Each build() returns a new component with its own cached providers. Calling it twice
      // yields two separate sets of "singletons", so one component should be built and kept.
      return new DaggerDeepInjectComponent(appModule, networkModule);
    }
  }
}
