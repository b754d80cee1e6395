package org.norrorel.spring.cqrs;

/**
 * I do not have anything in common.
 */
public interface Event {

}
