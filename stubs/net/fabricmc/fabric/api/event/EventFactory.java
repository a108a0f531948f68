// Stand-in for Fabric API's event factory.
package net.fabricmc.fabric.api.event;

import java.lang.reflect.Array;
import java.util.function.Function;

public final class EventFactory {
    public static <T> Event<T> createArrayBacked(Class<? super T> type, Function<T[], T> invokerFactory) {
        // Unlike Fabric, the invoker never sees listeners.
        T invoker = invokerFactory.apply((T[]) Array.newInstance(type, 0));
        return () -> invoker;
    }
}
