/*
 * Loads an aggregate's events by UUID and stores new ones against an expected version.
 */
package org.norrorel.spring.eventStore;

import java.util.List;
import java.util.UUID;

public interface EventStore<V, E extends Event> {
	
    public EventStream<Long, E> loadEventStream(UUID aggregateId);

	public void store(UUID aggregateId, long expectedVersion, List<E> newEvents);
	
}
