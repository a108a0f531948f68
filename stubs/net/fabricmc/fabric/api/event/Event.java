// Stand-in for Fabric API's event.
package net.fabricmc.fabric.api.event;

public interface Event<T> {
    /**
     * Unlike Fabric API's, there is no register method.
     */
    T invoker();
}
