/*
 * Base event starting in OK; final accessors keep subclasses from overriding how state is read or
 * set.
 */
package org.norrorel.spring.eventStore.impl;

import org.norrorel.spring.eventStore.Event;
import org.norrorel.spring.eventStore.EventState;

public abstract class AbstractEvent implements Event{

	private EventState state = EventState.OK;

	@Override
	public final EventState getState() {
		return state;
	}

	@Override
	public final void changeState(EventState state) {
		this.state = state;
	}

}
