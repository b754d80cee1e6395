/*
 * Hands out a list's own iterator through hasNext and next, so the list is walked once, front to
 * back.
 */
package org.norrorel.spring.eventStore;

import java.util.Iterator;
import java.util.List;

public class EventStreamIterator<E extends Event> implements Iterator<E> {

	private final Iterator<E> events;

	public EventStreamIterator(List<E> events) {
		this.events = events.iterator();
	}

	@Override
	public boolean hasNext() {
		return events.hasNext();
	}

	@Override
	public E next() {
		return events.next();
	}
}
