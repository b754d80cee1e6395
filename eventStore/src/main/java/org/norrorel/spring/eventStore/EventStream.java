/*
 * An iterable sequence of events that also reports its version.
 */
package org.norrorel.spring.eventStore;

public interface EventStream<V, E extends Event> extends Iterable<E> {
	
	public V version();
	
}
