/*
 * Event handlers are Handlers over events that return Void results.
 */
package org.norrorel.spring.cqrs;

public interface EventHandler<E extends Event> extends Handler<E, Void> {

}
