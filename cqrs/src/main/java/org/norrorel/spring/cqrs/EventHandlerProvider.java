/*
 * Returns a list of event handlers, so one event can reach several.
 */
package org.norrorel.spring.cqrs;

import java.util.List;

public interface EventHandlerProvider {

    public <E extends Event> List<EventHandler<E>> getHandler(E event);

}
