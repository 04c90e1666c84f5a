/*
 * Dagger module that builds the app's network stack and shared services: two RxJava schedulers
 * told apart by the ForNetwork and ForUI qualifiers, a disk-backed OkHttp cache, an OkHttpClient
 * built on that cache, four Retrofit API interfaces and several no-argument services. The Cache
 * feeds provideHttpClient, whose client feeds three of the Retrofit providers through the private
 * provideRetrofit helper. AtlasService feeds the WebSocketService, which together with DbService
 * feeds the ChatMessageNotifier. Methods marked Singleton are built once per component, while the
 * schedulers and the OkHttpClient are rebuilt on each request.
 */
package app.fendetia.v3.di;

import android.content.Context;

import app.fendetia.repository.service.ActivityRestInterface;
import app.fendetia.repository.service.AuthorizationInterceptor;
import app.fendetia.repository.service.GooglePlaceRestInterface;
import app.fendetia.repository.service.RestInterface;
import app.fendetia.repository.service.UploadImagesInterface;
import app.fendetia.util.Backend;
import app.fendetia.v3.modules.conversation.ChatMessageNotifier;
import app.fendetia.v3.modules.conversation.DefaultChatMessageNotifier;
import app.fendetia.v3.modules.conversation.DefaultWebSocketService;
import app.fendetia.v3.modules.conversation.WebSocketService;
import app.fendetia.v3.services.AtlasService;
import app.fendetia.v3.services.DbService;
import app.fendetia.v3.services.ImageService;
import app.fendetia.v3.services.LocationService;
import app.fendetia.v3.services.LoggingService;
import app.fendetia.v3.services.MapService;
import app.fendetia.v3.services.NotificationService;
import app.fendetia.v3.utils.rx.ForNetwork;
import app.fendetia.v3.utils.rx.ForUI;

import dagger.Module;
import dagger.Provides;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

@Module
public class NetworkModule {

    /**
     * Qualified with ForNetwork so injection sites can ask for the I/O scheduler apart from the
     * ForUI one, since both bind the same Scheduler type.
     */
    @ForNetwork
    @Provides
    Scheduler provideNetworkScheduler() {
        return Schedulers.io();
    }

    /**
     * Work observed on this scheduler is delivered on the Android main thread.
     */
    @ForUI
    @Provides
    Scheduler provideUiScheduler() {
        return AndroidSchedulers.mainThread();
    }

    @Singleton
    @Provides
    app.fendetia.v3.services.LocationService provideLocationService(){
        return new LocationService();
    }

    @Singleton
    @Provides
    app.fendetia.v3.services.LoggingService provideLoggingService(){
        return new LoggingService();
    }

    /**
     * Stored in the app cache directory with a cap of 100 * 1024 * 1024 = 104,857,600 bytes (100
     * MiB). Singleton keeps one Cache object for every OkHttpClient this module builds.
     */
    @Singleton
    @Provides
    Cache provideOkHttpCache(Context application) {
        return new Cache(application.getCacheDir(), 100 * 1024 * 1024);
    }

    /**
     * Not scoped, so each injection of OkHttpClient builds a new client, and all of them share the
     * single Cache above.
     */
    @Provides
    OkHttpClient provideHttpClient(Cache cache) {
        // Level NONE makes this interceptor pass calls through without logging; raising the level
        // here turns logging on for every client.
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.NONE);
        // Application interceptors run in the order added: the header lambda, then authorization,
        // then logging. The lambda rewrites the response after the later ones return, replacing
        // any Cache-Control value with max-age of 60 * 60 * 24 = 86,400 seconds, one day.
        return new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request()).newBuilder().header("Cache-Control", "max-age=" + (60 * 60 * 24)).build())
                .readTimeout(60, TimeUnit.SECONDS)
                .connectTimeout(60, TimeUnit.SECONDS)
                .cache(cache)
                .addInterceptor(new AuthorizationInterceptor())
                .addInterceptor(logging)
                .retryOnConnectionFailure(true)
                .build();
    }


    /**
     * Converters are tried in the order added, so String and primitive bodies go to the scalars
     * converter and everything else falls through to Gson; the Rx adapter lets interface methods
     * return RxJava 2 types. Retrofit rejects a base URL whose path does not end in a slash.
     */
    private Retrofit provideRetrofit(OkHttpClient okHttpClient, String baseUrl) {
        return new Retrofit.Builder()
                .client(okHttpClient)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(baseUrl).build();
    }

    /**
     * Same converters and call adapter but no client, so Retrofit falls back to its own default
     * OkHttpClient without the cache, timeouts or interceptors set up in provideHttpClient.
     */
    private Retrofit provideRetrofitWithOutClient(String baseUrl) {
        return new Retrofit.Builder()
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(baseUrl).build();
    }

    @Singleton
    @Provides
    RestInterface provideRestApi(OkHttpClient okHttpClient) {
        // The base URL passes through Backend.url before reaching Retrofit; each API gets its own
        // Retrofit instance but shares the disk cache through its client.
        return provideRetrofit(okHttpClient, Backend.url("https://api.example/api/v1/app/"))
                .create(RestInterface.class);
    }

    @Singleton
    @Provides
    ActivityRestInterface provideActivityRestApi(OkHttpClient okHttpClient) {
        return provideRetrofit(okHttpClient, Backend.url("https://activity-api.example/"))
                .create(ActivityRestInterface.class);
    }

    @Singleton
    @Provides
    GooglePlaceRestInterface provideGoogleRestApi(OkHttpClient okHttpClient) {
        return provideRetrofit(okHttpClient, Backend.url("https://maps.googleapis.com/maps/api/"))
                .create(GooglePlaceRestInterface.class);
    }

    @Singleton
    @Provides
    UploadImagesInterface provideUploadImagesRestApi(OkHttpClient okHttpClient) {
        // Built through provideRetrofitWithOutClient with a fixed base URL that does not go
        // through Backend.url, so upload calls skip the authorization interceptor and the shared
        // cache.
        return provideRetrofitWithOutClient("https://s3.amazonaws.com/")
                .create(UploadImagesInterface.class);
    }

    @Singleton
    @Provides
    AtlasService provideAtlasService() {
        return new AtlasService();
    }

    @Singleton
    @Provides
    ImageService provideImageService() {
        return new ImageService();
    }

    @Singleton
    @Provides
    MapService provideMapService() {
        return new MapService();
    }

    @Singleton
    @Provides
    DbService provideDbService() {
        return new DbService();
    }

    @Singleton
    @Provides
    NotificationService provideNotificationService() {
        return new NotificationService();
    }

    /**
     * Receives the singleton AtlasService, so the socket service and every other consumer work on
     * one instance.
     */
    @Singleton
    @Provides
    WebSocketService provideWebSocketService(AtlasService atlasService) {
        return new DefaultWebSocketService(atlasService);
    }

    /**
     * Both dependencies are singletons, so the notifier sees the same socket service and DbService
     * as the rest of the component.
     */
    @Singleton
    @Provides
    ChatMessageNotifier provideChatMessageNotifier(WebSocketService webSocketService, DbService dbService) {
        return new DefaultChatMessageNotifier(webSocketService, dbService);
    }


}
