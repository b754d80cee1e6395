/*
 * Holds an aggregate's events in a list with a long version; append builds a new stream instead of
 * altering this one.
 */
package org.norrorel.spring.eventStore;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class ListEventStream<E extends Event> implements EventStream<Long, E>{

	private final long version;

	private final List<E> events;

	/**
	 * Empty stream at version 0, the starting point before any append.
	 */
	public ListEventStream() {
		this.version = 0l;
		this.events = Collections.emptyList();
	}

	public ListEventStream(long version, List<E> events) {
		this.version = version;
		this.events = events;
	}

	/**
	 * Returns a new stream holding the existing and the given events, with the version raised by one.
	 */
	public ListEventStream append(List<E> newEvents) {
		// Copying leaves this stream untouched; version 3 plus two new events gives version 4, not
		// 5.
		List<E> events = new LinkedList<E>(this.events);
		events.addAll(newEvents);

		return new ListEventStream<E>(version + 1, Collections.unmodifiableList(events));
	}

	@Override
	public Iterator<E> iterator() {
		return new EventStreamIterator<E>(events);
	}

	@Override
	public Long version() {
		return version;
	}
}
