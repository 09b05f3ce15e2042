/*
 * Creates a new Retrofit instance on every call. It uses an OkHttp client with a cookie jar backed
 * by SharedPreferences, Gson with DateTypeAdapter for Date fields, and an executor that posts
 * callbacks to the main looper. It reads NeptunApp's statics, so NeptunApp.onCreate must have run
 * first.
 */
package al.neptun.neptunapp.Services.Client;

import al.neptun.neptunapp.Services.TypeAdapters.DateTypeAdapter;
import al.neptun.neptunapp.Utilities.NeptunApp;

import android.os.Handler;
import android.os.Looper;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Date;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit client on globalURL. Cookies go through the same persistent jar that
 * AuthenticationUtil reads, and callbacks run on the main thread.
 */
public class ApiClient {

    public static Retrofit getClient() {
        // Each call makes a new jar, but it loads the cookies stored through the persistor, so
        // cookies saved by an earlier client are seen by this one.
        PersistentCookieJar cookieJar = new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(NeptunApp.getInstance()));
        OkHttpClient client = new OkHttpClient.Builder().cookieJar(cookieJar).build();
        Handler mainHandler = new Handler(Looper.getMainLooper());
        Gson gson = new GsonBuilder().registerTypeAdapter(Date.class, new DateTypeAdapter()).create();

        return new Retrofit.Builder()
                .baseUrl(NeptunApp.globalEnvironment.globalURL)
                .client(client)
                .callbackExecutor(mainHandler::post)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
    }
}
