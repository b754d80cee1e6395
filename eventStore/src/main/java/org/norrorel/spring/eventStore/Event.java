/*
 * Contract for an event whose state can be read and changed.
 */
package org.norrorel.spring.eventStore;

public interface Event {
	
	public EventState getState();

	public void changeState(EventState state);

}
