// Stand-in for Mixin: sets a merged mixin's @Shadow fields, calls its handler.
package stubs;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.stream.Stream;

public class Mixins {
    public static Object call(Class<?> mixin, Object self, Map<String, Object> shadows, String handler, Object... args) throws Exception {
        for (String name : shadows.keySet()) {
            Field field = mixin.getDeclaredField(name);
            field.setAccessible(true);
            field.set(self, shadows.get(name));
        }
        Method method = Stream.of(mixin.getDeclaredMethods()).filter(m -> m.getName().equals(handler)).findFirst().orElseThrow();
        method.setAccessible(true);
        // Calls the handler by reflection, while Mixin merges it into the target class.
        return method.invoke(self, args);
    }
}
