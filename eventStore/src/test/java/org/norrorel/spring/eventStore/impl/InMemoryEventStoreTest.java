/*
 * Writes to two aggregates and checks three things: each aggregate's version counts only its own
 * events, a write with an old expected version throws, and a stream loaded earlier keeps its
 * contents after later appends.
 */
package org.norrorel.spring.eventStore.impl;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import org.junit.jupiter.api.Test;
import org.norrorel.spring.eventStore.Event;

class InMemoryEventStoreTest {

	@Test
	void storesEachAggregateApartAndRefusesAStaleVersion() {
		InMemoryEventStore<Event> store = new InMemoryEventStore<>();
		UUID one = UUID.randomUUID();
		UUID other = UUID.randomUUID();
		Event first = new AbstractEvent() {};
		Event second = new AbstractEvent() {};

		store.store(one, 0, List.of(first));
		var before = store.loadEventStream(one);
		store.store(one, 1, List.of(second));
		store.store(other, 0, List.of(second));

		// Aggregate one is at version 2 after two writes, so expecting 1 is stale and nothing is
		// appended.
		assertThrows(ConcurrentModificationException.class, () -> store.store(one, 1, List.of(first)));
		assertIterableEquals(List.of(first), before);
		assertIterableEquals(List.of(first, second), store.loadEventStream(one));
		assertEquals(2L, store.loadEventStream(one).version());
		assertEquals(1L, store.loadEventStream(other).version());
	}
}
