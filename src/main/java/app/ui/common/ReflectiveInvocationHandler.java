package app.ui.common;

import I2.k_2;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Forwards every proxied call to the method of the same name and parameter types,
 * looked up through the class loader of the wrapped target.
 */
public final class ReflectiveInvocationHandler implements InvocationHandler {
    public final k_2 target;

    public ReflectiveInvocationHandler(k_2 target) {
        this.target = target;
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        k_2 adapter = target;
        // The declaring class is resolved again through the loader of k_2, so the proxied
        // interface and the target may come from different loaders. getDeclaredMethod finds only
        // methods declared on that class itself, not inherited ones.
        ClassLoader classLoader = k_2.class.getClassLoader();
        try {
            String targetCls = method.getDeclaringClass().getName();
            Class<?> c = Class.forName(targetCls, true, classLoader);
            Class[] paramTypes = method.getParameterTypes();
            return c.getDeclaredMethod(method.getName(), paramTypes).invoke(adapter, args);
        } catch (InvocationTargetException e) {
            // Rethrows the exception the target method itself raised, not the reflective wrapper
            // around it.
            throw e.getTargetException();
        } catch (ReflectiveOperationException e) {
            // A class or method that cannot be found or reached surfaces as an unchecked exception
            // naming the proxied method.
            throw new RuntimeException("Reflection failed for method " + method, e);
        }
    }
}
