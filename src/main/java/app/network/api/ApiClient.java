package app.network.api;

import android.content.Context;

import app.config.AppConfig;

import b.i.e.i_2;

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

import m.a0;
import m.d0;
import m.m0.h.f_2;
import m.w;
import m.x;

import p.c;
import p.e;
import p.g_2;
import p.r;
import p.v;
import p.z;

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
    public a0 httpClient;              // OkHttp client để thực hiện yêu cầu mạng

    /**
     * Constructor tạo ApiClient, thiết lập OkHttpClient và Retrofit.
     */
    public ApiClient() {
        a0.b_2 builder = new a0.b_2();

        // Interceptor gửi lại bản sao của request gốc
        x interceptor = chain -> {
            // Builds a new request from the original through its builder. It passes that request
            // on with the chain's other two components unchanged.
            f_2 realChain = (f_2) chain;
            d0 request = realChain.e;
            d0 newRequest = new d0.a(request).a();
            return realChain.b(newRequest, realChain.b_4, realChain.c);
        };

        builder.e_3.add(interceptor);

        // Two of the client's timeouts are set to 30 seconds each.
        builder.a(30, TimeUnit.SECONDS);
        builder.b(30, TimeUnit.SECONDS);

        httpClient = new a0(builder);

        // Khởi tạo Retrofit
        v platform = v.a;
        List converterFactories = new ArrayList<>();
        ArrayList callAdapterFactories = new ArrayList<>();
        Context context = App.context;
        String themeKey = AppConfig.themeKey;
        // URL cơ bản được lấy từ SharedPreferences
        String baseUrlString = context.getSharedPreferences("Minigame", Context.MODE_PRIVATE).getString(themeKey, "");
        Objects.requireNonNull(baseUrlString, "baseUrl == null");
        w baseUrl = w.j(baseUrlString);
        List<String> pathSegments = baseUrl.g;
        // A URL ending in "/" has an empty last path segment. Relative endpoint paths such as the
        // one on FlashVideoApi resolve under it.
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
        }
        i_2 gson = new i_2();
        converterFactories.add(new p.f0.a.a(gson)); // Thêm converter factory cho Gson
        a0 client = httpClient;
        Objects.requireNonNull(client, "client == null");
        Executor callbackExecutor = platform.a();
        ArrayList allCallAdapterFactories = new ArrayList<>(callAdapterFactories);
        p.i_2 defaultCallAdapterFactory = new p.i_2(callbackExecutor);
        // When platform.b is set, g_2.a is placed ahead of the default adapter factory. Otherwise
        // the default factory is the only one.
        allCallAdapterFactories.addAll(platform.b
                ? Arrays.asList(new e.a[]{g_2.a, defaultCallAdapterFactory})
                : Collections.singletonList(defaultCallAdapterFactory));
        // Capacity is the Gson converter, plus the built-in one, plus one more when platform.b
        // adds r.a.
        ArrayList allConverterFactories = new ArrayList<>(converterFactories.size() + 1 + (platform.b ? 1 : 0));
        // Converters are kept in this order: built-in first, Gson next, the platform one last.
        allConverterFactories.add(new c());
        allConverterFactories.addAll(converterFactories);
        allConverterFactories.addAll(platform.b ? Collections.singletonList(r.a) : Collections.emptyList());
        p.a0 retrofit = new p.a0(client, baseUrl, Collections.unmodifiableList(allConverterFactories),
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
        // and so are default methods where platform.b allows them.
        if (retrofit.g) {
            v currentPlatform = v.a;
            for (Method method : FlashVideoApi.class.getDeclaredMethods()) {
                if (!(currentPlatform.b && method.isDefault()) && !Modifier.isStatic(method.getModifiers())) {
                    retrofit.b(method);
                }
            }
        }

        // Every call on service goes through z, which builds the request from the method's
        // annotations.
        service = (FlashVideoApi) Proxy.newProxyInstance(FlashVideoApi.class.getClassLoader(),
                new Class[]{FlashVideoApi.class}, new z(retrofit, FlashVideoApi.class));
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
