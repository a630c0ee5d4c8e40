// Stands in for Forge's MinecraftForge and its event bus.
package net.minecraftforge.common;

import java.lang.reflect.Method;
import java.util.ArrayList;

import net.minecraftforge.eventbus.api.SubscribeEvent;

public class MinecraftForge {
    public static final EventBus EVENT_BUS = new EventBus();

    public static class EventBus extends ArrayList<Object> {
        public void register(Object target) { add(target); }

        /**
         * Calls each public annotated method whose parameter fits, in registration order, with no
         * priorities or cancellation as Forge's bus has.
         */
        public void post(Object event) {
            try {
                for (Object target : this)
                    for (Method method : target.getClass().getMethods())
                        if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterTypes()[0].isInstance(event)) method.invoke(target, event);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
