// Stand-in for the InvocationHandler of retrofit2.Retrofit.create (shrunk name p.z).
package p;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public final class z implements InvocationHandler {
    final a0 a;

    public z(a0 retrofit, Class<?> service) {
        a = retrofit;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        return method.getDeclaringClass() == Object.class ? method.invoke(this, args) : a.b(method);
    }
}
