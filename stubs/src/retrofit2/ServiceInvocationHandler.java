// Stand-in for the InvocationHandler that retrofit2.Retrofit.create gives its service proxy.
package retrofit2;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public final class ServiceInvocationHandler implements InvocationHandler {
    final Retrofit retrofit;

    public ServiceInvocationHandler(Retrofit retrofit, Class<?> service) {
        this.retrofit = retrofit;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        // Arguments and default methods are ignored here, unlike Retrofit's proxy.
        return method.getDeclaringClass() == Object.class ? method.invoke(this, args) : retrofit.loadServiceMethod(method);
    }
}
