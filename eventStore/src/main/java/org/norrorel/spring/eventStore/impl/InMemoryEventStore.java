/*
 * Keeps one event stream per aggregate id in a map, with every read and write synchronized on the
 * store. A write succeeds only when the caller's expected version equals the stored stream's
 * version.
 */
package org.norrorel.spring.eventStore.impl;

import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.norrorel.spring.eventStore.Event;
import org.norrorel.spring.eventStore.EventStore;
import org.norrorel.spring.eventStore.ListEventStream;

public class InMemoryEventStore<E extends Event> implements EventStore<Long, E> {

	private final Map<UUID, ListEventStream<E>> streams = new HashMap<>();

	@Override
	public synchronized ListEventStream<E> loadEventStream(UUID aggregateId) {
		// An unknown id yields a fresh empty stream, which is kept only once a write stores it.
		return streams.getOrDefault(aggregateId, new ListEventStream<E>());
	}

	@Override
	public synchronized void store(UUID aggregateId, long expectedVersion, List<E> newEvents) {
		ListEventStream<E> stream = loadEventStream(aggregateId);
		if (stream.version() != expectedVersion) {
			throw new ConcurrentModificationException(aggregateId + " is at version " + stream.version());
		}
		streams.put(aggregateId, stream.append(newEvents));
	}
}
