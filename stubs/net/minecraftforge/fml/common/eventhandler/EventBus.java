// Stub.
package net.minecraftforge.fml.common.eventhandler;
import java.lang.reflect.*;
import java.util.*;
import net.minecraftforge.event.RegistryEvent;

public class EventBus {
    /**
     * Keyed by method, so registering a second instance of one class replaces the first one's
     * target; Forge's bus keeps both.
     */
    private final Map<Method, Object> listeners = new LinkedHashMap<>();

    // An object's @SubscribeEvent instance methods, or a class's static ones.
    public void register(Object target) {
        boolean isClass = target instanceof Class;
        for (Method method : (isClass ? (Class<?>) target : target.getClass()).getDeclaredMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == isClass) {
                method.setAccessible(true);
                listeners.put(method, target);
            }
        }
    }

    // A registry event reaches only the methods declared for its type.
    public void post(Object event) {
        // Runs in registration order with no priority, unlike Forge.
        listeners.forEach((method, target) -> {
            Type type = method.getGenericParameterTypes()[0];
            if (!method.getParameterTypes()[0].isInstance(event) || event instanceof RegistryEvent.Register
                && ((ParameterizedType) type).getActualTypeArguments()[0] != ((RegistryEvent.Register<?>) event).getGenericType()) return;
            try {
                method.invoke(target, event);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
    }
}
