// Stand-in: the ads SDK's host of reflective calls (internal, no served package holds it) that
// ads/ReflectiveTask asks for a method by class and method name; the target is the argument the calls get.
package ads;

import java.lang.reflect.Method;

public class ReflectionHost {
    public Object target;
    public TimingLogger logger;

    public Method findMethod(String className, String methodName) {
        try {
            for (Method method : Class.forName(className).getMethods()) {
                if (method.getName().equals(methodName)) {
                    return method;
                }
            }
        } catch (ClassNotFoundException | LinkageError e) {
            return null;
        }
        return null;
    }
}
