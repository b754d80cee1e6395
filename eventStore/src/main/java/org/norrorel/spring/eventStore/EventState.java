/*
 * The two states an event can hold: OK or rejected.
 */
package org.norrorel.spring.eventStore;

public enum EventState {
	
	OK, REJECTED

}
