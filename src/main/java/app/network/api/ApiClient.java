package app.network.api;

import android.content.Context;

import app.config.AppConfig;

import com.google.gson.Gson;

import com.landera.true_name.true_theme.App;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.internal.http.RealInterceptorChain;

import retrofit2.BuiltInConverters;
import retrofit2.CallAdapter;
import retrofit2.CompletableFutureCallAdapterFactory;
import retrofit2.DefaultCallAdapterFactory;
import retrofit2.OptionalConverterFactory;
import retrofit2.Platform;
import retrofit2.Retrofit;
import retrofit2.ServiceInvocationHandler;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Lớp client quản lý các yêu cầu API và khởi tạo đối tượng Retrofit.
 * Quản lý việc gọi API để lấy video flash.
 */
public class ApiClient {

    /**
     * Set only by getInstance. The constructor reads the base URL once, so a changed stored URL
     * takes effect only in a new instance.
     */
    public static ApiClient instance; // Singleton instance của ApiClient
    public FlashVideoApi service;       // Service API để gọi các yêu cầu
    public OkHttpClient httpClient;     // OkHttp client để thực hiện yêu cầu mạng

    /**
     * Constructor tạo ApiClient, thiết lập OkHttpClient và Retrofit.
     */
    public ApiClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        // Interceptor gửi lại bản sao của request gốc
        Interceptor interceptor = chain -> {
            // Builds a new request from the original through its builder. It passes that request
            // on with the chain's other two components unchanged.
            RealInterceptorChain realChain = (RealInterceptorChain) chain;
            Request request = realChain.request();
            Request newRequest = request.newBuilder().build();
            // An application interceptor's chain has no exchange yet, and exchange() would throw,
            // so none is passed.
            return realChain.proceed(newRequest, realChain.transmitter(), null);
        };

        builder.interceptors().add(interceptor);

        // Two of the client's timeouts are set to 30 seconds each.
        builder.connectTimeout(30, TimeUnit.SECONDS);
        builder.readTimeout(30, TimeUnit.SECONDS);

        httpClient = builder.build();

        // Khởi tạo Retrofit
        Platform platform = Platform.get();
        List converterFactories = new ArrayList<>();
        ArrayList callAdapterFactories = new ArrayList<>();
        Context context = App.appContext;
        String themeKey = AppConfig.themeKey;
        // URL cơ bản được lấy từ SharedPreferences
        String baseUrlString = context.getSharedPreferences("Minigame", Context.MODE_PRIVATE).getString(themeKey, "");
        Objects.requireNonNull(baseUrlString, "baseUrl == null");
        HttpUrl baseUrl = HttpUrl.get(baseUrlString);
        List<String> pathSegments = baseUrl.pathSegments();
        // A URL ending in "/" has an empty last path segment. Relative endpoint paths such as the
        // one on FlashVideoApi resolve under it.
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
        }
        Gson gson = new Gson();
        converterFactories.add(GsonConverterFactory.create(gson)); // Thêm converter factory cho Gson
        OkHttpClient client = httpClient;
        Objects.requireNonNull(client, "client == null");
        Executor callbackExecutor = platform.defaultCallbackExecutor();
        ArrayList allCallAdapterFactories = new ArrayList<>(callAdapterFactories);
        DefaultCallAdapterFactory defaultCallAdapterFactory = new DefaultCallAdapterFactory(callbackExecutor);
        // When platform.hasJava8Types is set, CompletableFutureCallAdapterFactory.INSTANCE is placed
        // ahead of the default adapter factory. Otherwise the default factory is the only one.
        allCallAdapterFactories.addAll(platform.hasJava8Types
                ? Arrays.asList(new CallAdapter.Factory[]{CompletableFutureCallAdapterFactory.INSTANCE, defaultCallAdapterFactory})
                : Collections.singletonList(defaultCallAdapterFactory));
        // Capacity is the Gson converter, plus the built-in one, plus one more when
        // platform.hasJava8Types adds OptionalConverterFactory.INSTANCE.
        ArrayList allConverterFactories = new ArrayList<>(converterFactories.size() + 1 + (platform.hasJava8Types ? 1 : 0));
        // Converters are kept in this order: built-in first, Gson next, the platform one last.
        allConverterFactories.add(new BuiltInConverters());
        allConverterFactories.addAll(converterFactories);
        allConverterFactories.addAll(platform.hasJava8Types ? Collections.singletonList(OptionalConverterFactory.INSTANCE) : Collections.emptyList());
        Retrofit retrofit = new Retrofit(client, baseUrl, Collections.unmodifiableList(allConverterFactories),
                Collections.unmodifiableList(allCallAdapterFactories), callbackExecutor, false);

        // Kiểm tra interface API trước khi tạo proxy
        if (!FlashVideoApi.class.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        // Breadth-first walk over FlashVideoApi and every superinterface. Any generic interface is
        // rejected, and the message names it.
        ArrayDeque interfaces = new ArrayDeque<>(1);
        interfaces.add(FlashVideoApi.class);
        while (!interfaces.isEmpty()) {
            Class candidate = (Class) interfaces.removeFirst();
            if (candidate.getTypeParameters().length != 0) {
                StringBuilder message = new StringBuilder("Type parameters are unsupported on ");
                message.append(candidate.getName());
                if (candidate != FlashVideoApi.class) {
                    message.append(" which is an interface of ");
                    message.append(FlashVideoApi.class.getName());
                }
                throw new IllegalArgumentException(message.toString());
            }
            Collections.addAll(interfaces, candidate.getInterfaces());
        }
        // Methods are processed up front only when this flag is set. Static methods are skipped,
        // and so are default methods where platform.hasJava8Types allows them.
        if (retrofit.validateEagerly) {
            Platform currentPlatform = Platform.get();
            for (Method method : FlashVideoApi.class.getDeclaredMethods()) {
                if (!(currentPlatform.hasJava8Types && method.isDefault()) && !Modifier.isStatic(method.getModifiers())) {
                    retrofit.loadServiceMethod(method);
                }
            }
        }

        // Every call on service goes through ServiceInvocationHandler, which builds the request
        // from the method's annotations.
        service = (FlashVideoApi) Proxy.newProxyInstance(FlashVideoApi.class.getClassLoader(),
                new Class[]{FlashVideoApi.class}, new ServiceInvocationHandler(retrofit, FlashVideoApi.class));
    }

    /**
     * Phương thức static để lấy instance duy nhất của ApiClient (Singleton pattern).
     *
     * @return instance của ApiClient.
     */
    public static synchronized ApiClient getInstance() {
        // synchronized so concurrent first calls create exactly one instance.
        if (instance == null) {
            instance = new ApiClient();
        }
        return instance;
    }
}
